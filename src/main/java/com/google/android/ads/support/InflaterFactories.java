/*
 * Static helper that installs a Factory2 on a LayoutInflater through setFactory2.
 */
package com.google.android.ads.support;

import android.view.LayoutInflater;

public final class InflaterFactories {
    public static void setFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
    }
}
