package com.google.android.ads.support;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Prepares a cropped or cut-out image before it is laid on the editor: a mutable ARGB copy,
 * scaled down so its longer side is at most the screen's longer side.
 */
public class CutOutTask implements Callable<Bitmap> {

    private final Context context;
    private final Bitmap bitmap;

    public CutOutTask(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        int maxSide = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap prepared = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (maxSide > 0 && longer > maxSide) {
            float scale = (float) maxSide / longer;
            prepared = Bitmap.createScaledBitmap(prepared, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return prepared;
    }
}
