/*
 * An image view that replaces its measured height with its measured width after the normal measure
 * pass, so it measures square whatever the drawable's shape.
 */
package com.evdenia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class SquaredImageView extends AppCompatImageView {

    private final String tag = "SquaredImageView";

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Both dimensions take the width; for example, 300 by 180 becomes 300 by 300.
        setMeasuredDimension(width,width);
    }

}
