package com.google.android.ads.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes a bitmap at full quality into an open stream (for example one opened on a MediaStore Uri),
 * closes the stream and gives the Uri the stream belongs to, or throws.
 */
public class BitmapSaveToStreamTask implements Callable<Uri> {

    private final Context context;
    private final Bitmap bitmap;
    private final FileOutputStream stream;
    private final Bitmap.CompressFormat format;
    private final Uri uri;

    public BitmapSaveToStreamTask(Context context, Bitmap bitmap, FileOutputStream stream,
            Bitmap.CompressFormat format, Uri uri) {
        this.context = context;
        this.bitmap = bitmap;
        this.stream = stream;
        this.format = format;
        this.uri = uri;
    }

    @Override
    public Uri call() throws IOException {
        try (FileOutputStream out = stream) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("bitmap not written to " + uri);
            }
            out.flush();
        }
        return uri;
    }
}
