// Stand-in for the Ariana library (com.fxn.ariana, not served here): the direction of a gradient.
package com.fxn.ariana;

import android.graphics.drawable.GradientDrawable;

/** Where a gradient starts and where it ends. */
public enum GradientAngle {
    LEFT_TO_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    RIGHT_TO_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    BOTTOM_TO_TOP(GradientDrawable.Orientation.BOTTOM_TOP),
    LEFT_TOP_TO_RIGHT_BOTTOM(GradientDrawable.Orientation.TL_BR),
    RIGHT_BOTTOM_TO_LEFT_TOP(GradientDrawable.Orientation.BR_TL),
    LEFT_BOTTOM_TO_RIGHT_TOP(GradientDrawable.Orientation.BL_TR),
    RIGHT_TOP_TO_LEFT_BOTTOM(GradientDrawable.Orientation.TR_BL);

    private final GradientDrawable.Orientation orientation;

    GradientAngle(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }
}
