// Stand-in for the Ariana library (com.fxn.ariana, not served here): builds a linear gradient
// drawable from colours and an angle, the one call the app makes.
package com.fxn.ariana;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class Ariana {

    private Ariana() {
    }

    /**
     * A linear gradient through the given colours (at least one), running in the given direction.
     * A single colour gives a plain fill.
     */
    public static Drawable drawable(int[] colors, GradientAngle angle) {
        int[] stops = colors;
        if (stops.length == 1) {
            stops = new int[]{colors[0], colors[0]};
        }
        GradientDrawable drawable = new GradientDrawable(angle.getOrientation(), stops);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }
}
