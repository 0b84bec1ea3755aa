/*
 * Draws one emoji from its metadata at the given x and baseline; when EmojiCompat.get().i()
 * returns true it first fills the span's width and full line height with a shared paint coloured
 * from EmojiCompat.get().c().
 */
package com.google.android.ads.support;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiIndicatorSpan extends EmojiSpan {
    private static Paint indicatorPaint;

    public EmojiIndicatorSpan(androidx.emoji2.text.g metadata) {
        super(metadata);
    }

    /**
     * Creates the paint once and reuses it for every instance, so its colour is read from
     * EmojiCompat only at creation.
     */
    private static Paint getIndicatorPaint() {
        if (indicatorPaint == null) {
            indicatorPaint = new TextPaint();
            indicatorPaint.setColor(EmojiCompat.get().c());
            indicatorPaint.setStyle(Paint.Style.FILL);
        }
        return indicatorPaint;
    }

    @Override
    public void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text,
                     int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        // Optionally highlight the emoji's bounds with the indicator color
        if (EmojiCompat.get().i()) {
            canvas.drawRect(x, top, x + getWidth(), bottom, getIndicatorPaint());
        }
        // Drawn after the rectangle so the emoji sits on top of it, using the caller's paint
        // rather than the indicator paint.
        getMetadata().draw(canvas, x, baseline, paint);
    }
}
