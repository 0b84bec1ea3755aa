package com.evdenia.sections.photoframe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.ads.support.BitmapOverlay;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The photo frame's picture layer: an image view (the background) with bitmap overlays drawn on
 * top, each of which the user drags with one finger and resizes with a pinch.
 */
public class DraggableImageView extends AppCompatImageView {

    private final Map<Integer, BitmapOverlay> overlays = new LinkedHashMap<>();
    private int nextOverlayId = 1;
    private BitmapOverlay touchedOverlay;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (touchedOverlay != null) {
                    touchedOverlay.scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    invalidate();
                }
                return true;
            }
        });
    }

    /**
     * Adds an overlay on top of the others and returns its id.
     */
    public int addImageOverlay(BitmapOverlay overlay) {
        int id = nextOverlayId++;
        overlays.put(id, overlay);
        invalidate();
        return id;
    }

    public void replaceImageOverlay(BitmapOverlay overlay, int id) {
        overlays.put(id, overlay);
        invalidate();
    }

    public void removeAllOverlays() {
        overlays.clear();
        touchedOverlay = null;
    }

    public List<BitmapOverlay> getOverlayList() {
        return new ArrayList<>(overlays.values());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BitmapOverlay overlay : overlays.values()) {
            overlay.placeIn(getWidth(), getHeight());
            canvas.drawBitmap(overlay.getBitmap(), overlay.getMatrix(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (overlays.isEmpty()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedOverlay = findOverlayAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return touchedOverlay != null;
            case MotionEvent.ACTION_MOVE:
                if (touchedOverlay != null && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    touchedOverlay.moveBy(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedOverlay = null;
                return true;
            default:
                return true;
        }
    }

    /**
     * The topmost overlay under the point, or null.
     */
    private BitmapOverlay findOverlayAt(float x, float y) {
        List<BitmapOverlay> list = getOverlayList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).contains(x, y)) {
                return list.get(i);
            }
        }
        return null;
    }
}
