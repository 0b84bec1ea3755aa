package com.google.android.ads.support;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import com.alexvasilkov.gestures.Settings;

/**
 * The helpers share static scratch objects, so they are not thread-safe and should be called on
 * one thread, such as the UI thread.
 */
public class GravityUtils {
	

    private static final Matrix matrix = new Matrix();
    private static final RectF imageRect = new RectF();
    private static final Rect viewRect = new Rect();
    private static final Rect settingsRect = new Rect();

    /**
     * Computes the position given by the settings' gravity flags.
     */
    public static void computeGravityPoint(Settings settings, Point point) {
        // The shared rect is filled here, and its gravity position is then written into viewRect.
        Rect rect = settingsRect;
        computeGravityRect(settings, rect);

        // A zero-size box placed by gravity gives the anchor point; for example, centre gravity in
        // a 100x50 rect gives (50,25).
        Gravity.apply(settings.j(), 0, 0, rect, viewRect);
        point.set(viewRect.left, viewRect.top);
    }

    /**
     * Computes position and size of the image based on given matrix and the settings' gravity flags.
     */
    public static void computeImageBounds(Matrix matrix, Settings settings, Rect rect) {
        // Starts from the image size in settings and maps it through the matrix, so scale and
        // rotation change the bounding size.
        imageRect.set(0, 0, settings.l(), settings.k());
        matrix.mapRect(imageRect);

        // Rounding is needed because Gravity takes integer sizes; for example, 99.6 becomes 100.
        int w = Math.round(imageRect.width());
        int h = Math.round(imageRect.height());

        viewRect.set(0, 0, settings.u(), settings.t());
        Gravity.apply(settings.j(), w, h, viewRect, rect);
    }

    /**
     * Computes position and size of the image for given matrix holder and the settings' gravity flags.
     */
    public static void computeBounds(MatrixState matrixHolder, Settings settings, Rect rect) {
        // Reuses the static matrix so that no new object is allocated on each call.
        Matrix matrix = GravityUtils.matrix;
        matrixHolder.copyMatrix(matrix);
        computeImageBounds(matrix, settings, rect);
    }

    public static void computeGravityRect(Settings settings, Rect rect) {
        // Places the p() by o() size inside the u() by t() view area according to the gravity.
        viewRect.set(0, 0, settings.u(), settings.t());
        Gravity.apply(settings.j(), settings.p(), settings.o(), viewRect, rect);
    }

   
}
