/*
 * Immutable name and version pair, built only through create so that both strings are checked
 * first.
 */
package com.google.android.ads.support;

public final class LibraryVersion {
   private final String name;
    private final String version;

    private LibraryVersion(String str, String str2) {
        this.name = str;
        this.version = str2;
    }

    /**
     * Both arguments are checked before the object exists, so a null or empty name or version
     * fails here and no instance is made.
     */
    public static LibraryVersion create(String str, String str2) {
        StringChecks.checkNotEmpty(str, "Name is null or empty");
        StringChecks.checkNotEmpty(str2, "Version is null or empty");
        return new LibraryVersion(str, str2);
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
	
}
