/*
 * A ConstraintLayout that lets its children lay out normally and then replaces its own measured
 * height with its measured width, so it always measures square.
 */
package com.evdenia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareConstraintLayout extends ConstraintLayout {

    private final String tag = "SquareConstraintLayout";

    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass must run first, because getMeasuredWidth reads the width that pass just
        // set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width,width);
    }

}
