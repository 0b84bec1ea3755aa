/*
 * Declares the collage helper surface: static methods that each take a CollageUtils instance as
 * their first argument, followed by the views, bitmaps, URIs or Context they work on. The four
 * methods that also take a SaveCallback and a CoroutineContinuation return Object rather than a
 * concrete type. viewToBitmap returns its Bitmap directly, and insertBitmapToGallery and
 * saveBitmapToUri return a Uri. A shared Companion instance and the nested SaveCallback interface
 * complete the type.
 */
package com.evdenia.features.collage.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.android.ads.support.CoroutineContinuation;
import com.google.android.ads.support.KotlinDefaultMarker;

public final class CollageUtils {
    /**
     * The single shared instance is created through the marker-taking constructor with a null
     * marker, since the no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    public static final Bitmap viewToBitmap(CollageUtils utils, View view) {
        throw null;
    }

    public static final Object loadUriToBitmap(CollageUtils utils, SaveCallback callback, Uri uri, CoroutineContinuation continuation) {
        throw null;
    }

    public static final Object saveUriToFile(CollageUtils utils, SaveCallback callback, Uri uri, CoroutineContinuation continuation) {
        throw null;
    }

    public static final Object saveBitmapToGallery(CollageUtils utils, Context context, Bitmap bitmap, SaveCallback callback, CoroutineContinuation continuation) {
        throw null;
    }

    public static final Uri insertBitmapToGallery(CollageUtils utils, Context context, Bitmap bitmap) {
        throw null;
    }

    public static final Object saveBitmapToFile(CollageUtils utils, Context context, Bitmap bitmap, SaveCallback callback, CoroutineContinuation continuation) {
        throw null;
    }

    public static final Uri saveBitmapToUri(CollageUtils utils, Context context, Bitmap bitmap) {
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        // Kotlin synthetic constructor taking the default-constructor marker
        public Companion(KotlinDefaultMarker marker) {
            this();
        }
    }

    /**
     * Passed to the continuation-taking methods; onSaved receives only a Uri, while onResult also
     * carries a success flag alongside it.
     */
    public interface SaveCallback {
        void onSaved(final Uri uri);
        void onResult(final boolean success, final Uri uri);
    }
}
