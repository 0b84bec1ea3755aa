/*
 * Default with both base values passed as null, created only from this package or subclasses.
 */
package com.google.android.ads.support;

public final class EmptyDefault extends DefaultBase {

    protected EmptyDefault() {
        super(null, null);
    }
}
