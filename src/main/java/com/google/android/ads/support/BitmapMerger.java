package com.google.android.ads.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Combines the editor's source image with a mask, frame or overlay image. The second image is
 * always stretched over the whole first one.
 */
public final class BitmapMerger {

    private BitmapMerger() {
    }

    /**
     * Cuts the source to the mask's shape: only where the mask is opaque does the source stay.
     */
    public static Bitmap mergeWithContext(Context context, Bitmap source, Bitmap mask) {
        return draw(source, mask, PorterDuff.Mode.DST_IN);
    }

    /**
     * Draws the frame over the source.
     */
    public static Bitmap merge(Bitmap source, Bitmap frame) {
        return draw(source, frame, PorterDuff.Mode.SRC_OVER);
    }

    /**
     * Lightens the source with the overlay (light leaks, textures): a screen blend.
     */
    public static Bitmap mergeOverlay(Bitmap source, Bitmap overlay) {
        return draw(source, overlay, PorterDuff.Mode.SCREEN);
    }

    private static Bitmap draw(Bitmap source, Bitmap top, PorterDuff.Mode mode) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(top, null, new Rect(0, 0, source.getWidth(), source.getHeight()), paint);
        return result;
    }
}
