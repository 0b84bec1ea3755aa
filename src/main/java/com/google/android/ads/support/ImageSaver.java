package com.google.android.ads.support;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves the editor's images into the device's picture collection (MediaStore), so the system
 * gallery shows them too.
 */
public class ImageSaver {

    /** Gets the picture's content Uri, or null when it could not be written. */
    public interface OnUriReady {
        void onUriReady(Uri uri);
    }

    private static ImageSaver instance;

    public static synchronized ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    /**
     * Writes the bitmap as PNG: over the picture at existingUri when there is one (a later save of
     * the same edit), otherwise as a new picture named fileName in Pictures/&lt;app directory&gt;.
     */
    public void saveToUri(Context context, String fileName, Bitmap bitmap, Uri existingUri, OnUriReady callback) {
        final Context appContext = context.getApplicationContext();
        BackgroundTasks.getInstance().execute(() -> write(appContext, fileName, bitmap, existingUri),
                uri -> callback.onUriReady(uri));
    }

    private Uri write(Context context, String fileName, Bitmap bitmap, Uri existingUri) throws Exception {
        if (bitmap == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = existingUri;
        if (uri == null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"
                        + AppManager.getInstance().getMediaShareManager().getRootDirectoryName());
            }
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
        }
        try (OutputStream out = resolver.openOutputStream(uri, "wt")) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        }
        return uri;
    }

    /** Tells the media scanner about the picture, for galleries that only list scanned files. */
    public void notifyGallery(Context context, Uri uri) {
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(uri);
        context.sendBroadcast(scan);
    }
}
