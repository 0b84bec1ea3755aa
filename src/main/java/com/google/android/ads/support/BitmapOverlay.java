package com.google.android.ads.support;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One image laid over the photo frame's picture, with where it sits: a matrix from the bitmap's
 * own coordinates to the view's.
 */
public class BitmapOverlay {

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private boolean placed = false;

    public BitmapOverlay(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * First placement: fitted into the view's centre at up to half its size.
     */
    public void placeIn(int viewWidth, int viewHeight) {
        if (placed || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float scale = Math.min(viewWidth * 0.5f / bitmap.getWidth(), viewHeight * 0.5f / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f, (viewHeight - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    public boolean contains(float x, float y) {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds.contains(x, y);
    }

    public void moveBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void scaleBy(float factor, float focusX, float focusY) {
        matrix.postScale(factor, factor, focusX, focusY);
    }
}
