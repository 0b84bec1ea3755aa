package com.google.android.ads.support;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/** Told the brush or shape settings the user chose. */
public interface OnShapeSelectedListener {
    void onShapeSelected(ShapeBuilder shapeBuilder);
}
