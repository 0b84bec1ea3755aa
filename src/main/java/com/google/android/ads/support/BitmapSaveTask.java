package com.google.android.ads.support;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Writes a bitmap into a file in the given format at full quality; gives the file, or throws. */
public class BitmapSaveTask implements Callable<File> {

    private final Context context;
    private final Bitmap bitmap;
    private final File file;
    private final Bitmap.CompressFormat format;

    public BitmapSaveTask(Context context, Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        this.context = context;
        this.bitmap = bitmap;
        this.file = file;
        this.format = format;
    }

    @Override
    public File call() throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("bitmap not written to " + file);
            }
            out.flush();
        }
        return file;
    }
}
