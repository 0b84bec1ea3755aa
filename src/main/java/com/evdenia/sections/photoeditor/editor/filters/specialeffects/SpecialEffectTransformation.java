package com.evdenia.sections.photoeditor.editor.filters.specialeffects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws one PhotoSpecialFilter effect onto a copy of the image.
 */
public class SpecialEffectTransformation extends BitmapTransformation {

    private static final String ID = "com.evdenia.sections.photoeditor.editor.filters.specialeffects.SpecialEffectTransformation.";
    private final PhotoSpecialFilter filter;

    public SpecialEffectTransformation(PhotoSpecialFilter filter) {
        this.filter = filter;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        switch (filter) {
            case GRAYSCALE: {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0f);
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                canvas.drawBitmap(toTransform, 0, 0, paint);
                break;
            }
            case SEPIA: {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                canvas.drawBitmap(toTransform, 0, 0, paint);
                break;
            }
            case INVERT: {
                ColorMatrix matrix = new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                canvas.drawBitmap(toTransform, 0, 0, paint);
                break;
            }
            case VIGNETTE: {
                canvas.drawBitmap(toTransform, 0, 0, paint);
                float radius = (float) Math.hypot(width, height) / 2f;
                Paint shade = new Paint(Paint.ANTI_ALIAS_FLAG);
                shade.setShader(new RadialGradient(width / 2f, height / 2f, radius,
                        new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(200, 0, 0, 0)},
                        new float[]{0f, 0.55f, 1f}, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, width, height, shade);
                break;
            }
            case PIXELATE: {
                int block = Math.max(2, Math.max(width, height) / 60);
                Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / block), Math.max(1, height / block), false);
                canvas.drawBitmap(Bitmap.createScaledBitmap(small, width, height, false), 0, 0, null);
                break;
            }
            case BLUR: {
                // a box blur by scaling down and up again with filtering, done twice
                int factor = 8;
                Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / factor), Math.max(1, height / factor), true);
                small = Bitmap.createScaledBitmap(small, Math.max(1, width / (factor * 2)), Math.max(1, height / (factor * 2)), true);
                canvas.drawBitmap(Bitmap.createScaledBitmap(small, width, height, true), 0, 0, paint);
                break;
            }
            case NONE:
            default:
                canvas.drawBitmap(toTransform, 0, 0, paint);
                break;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpecialEffectTransformation && ((SpecialEffectTransformation) o).filter == filter;
    }

    @Override
    public int hashCode() {
        return (ID + filter.name()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + filter.name()).getBytes(StandardCharsets.UTF_8));
    }
}
