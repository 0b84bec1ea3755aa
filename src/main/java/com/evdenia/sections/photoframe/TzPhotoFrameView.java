/*
 * Extends the photo editor view with a DraggableImageView placed behind the existing children.
 * That view can start with a drawable from XML and holds bitmap overlays. addOverlay wraps each
 * bitmap in a BitmapOverlay and records the id returned by the draggable view under a running
 * counter. The overlay count reported to callers comes straight from the draggable view's overlay
 * list.
 */
package com.evdenia.sections.photoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.BitmapOverlay;
import com.evdenia.sections.photoeditor.editor.TzPhotoEditorView;

import java.util.HashMap;

public class TzPhotoFrameView extends TzPhotoEditorView {


    private DraggableImageView draggableImageView;
    /**
     * Maps each overlayCounter value to the id returned by addImageOverlay for that slot.
     */
    private HashMap<Integer,Integer> overlayIds = new HashMap<>();

    /**
     * Increases by one per non-null bitmap added; clearOverlays does not reset it.
     */
    private int overlayCounter = 0;
    public TzPhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDraggableImage(attrs);
    }

    private void initDraggableImage(AttributeSet attrs) {
        draggableImageView = new DraggableImageView(getContext());
        // Fixed view id 4 for the draggable image.
        draggableImageView.setId(4);
        draggableImageView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, which turns the centre-in-parent rule on.
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);


        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TzPhotoFrameView);
            // Index 0 is the first attribute of the TzPhotoFrameView styleable; with no value, the
            // view starts without a drawable.
            Drawable overlayDrawable = a.getDrawable(0);
            if (overlayDrawable != null) {

                draggableImageView.setImageDrawable(overlayDrawable);
            }
        }

        // Index 0 makes it the first child, so it is drawn beneath the children the parent view
        // already added.
        addView(draggableImageView, 0, rlParams);
    }

    /**
     * Null bitmaps are ignored. The counter is incremented before lookup, so the first overlay
     * uses key 1. A key already in the map replaces that slot's overlay; otherwise a new overlay
     * is added and its id stored.
     */
    public void addOverlay(Bitmap bitmap) {
        if(bitmap!=null){
            BitmapOverlay overlay = new BitmapOverlay(bitmap);


            overlayCounter++;
            // Reuse the overlay slot already registered for this counter value, otherwise add a new one
            if(overlayIds.containsKey(overlayCounter)){
                draggableImageView.replaceImageOverlay(overlay, overlayIds.get(overlayCounter));
            }else{
                int overlayId = draggableImageView.addImageOverlay(overlay);
                overlayIds.put(overlayCounter, overlayId);
            }


        }

    }

    /**
     * Removes every overlay and invalidates to force a redraw; the counter and id map keep their
     * entries.
     */
    public void clearOverlays() {

        draggableImageView.removeAllOverlays();
        draggableImageView.invalidate();

    }

    public DraggableImageView getDraggableImageView() {
        return draggableImageView;
    }

    /**
     * Returns 0 when the overlay list is null; the activity uses this to choose between saving and
     * asking for an image.
     */
    public int getImageOverlayCount(){
        if(draggableImageView.getOverlayList()!=null){
            return draggableImageView.getOverlayList().size();
        }

        return 0;
    }

}
