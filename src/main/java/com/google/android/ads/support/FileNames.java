package com.google.android.ads.support;

/** File names made from titles: every character other than a letter, digit, '.', '-' or '_' becomes '_'. */
public final class FileNames {

    private FileNames() {
    }

    public static String sanitize(String name) {
        if (name == null) {
            return null;
        }
        return name.trim().replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
