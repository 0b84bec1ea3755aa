package com.google.android.ads.support;

import android.graphics.Bitmap;

/**
 * Prepares a cut-out image before a filter is merged onto it: the fully transparent margin around
 * the cut-out is trimmed, so the filter covers the cut-out itself.
 */
public class CutOutProcessor {

    private static CutOutProcessor instance;

    public static synchronized CutOutProcessor getInstance() {
        if (instance == null) {
            instance = new CutOutProcessor();
        }
        return instance;
    }

    public Bitmap process(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < left || bottom < top) {
            return source;
        }
        return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1);
    }
}
