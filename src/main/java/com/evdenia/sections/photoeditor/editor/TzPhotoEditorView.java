package com.evdenia.sections.photoeditor.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * The editor's canvas: a layout holding the PhotoEditor library's view (its source image plus the
 * drawings, texts, stickers and filter added on top of it) and the PhotoEditor working on it.
 * Subclasses may add layers of their own beside it (the photo frame adds one underneath).
 */
public class TzPhotoEditorView extends RelativeLayout {

    private final PhotoEditorView editorLayer;
    private PhotoEditor photoEditor;

    public TzPhotoEditorView(Context context) {
        this(context, null);
    }

    public TzPhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editorLayer = new PhotoEditorView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(editorLayer, params);
    }

    /**
     * The image being edited.
     */
    public ImageView getSource() {
        return editorLayer.getSource();
    }

    /**
     * The library's view, the one the PhotoEditor draws and saves.
     */
    public View getEditorLayer() {
        return editorLayer;
    }

    public PhotoEditor getTzPhotoEditor() {
        if (photoEditor == null) {
            PhotoEditor.Builder builder = new PhotoEditor.Builder(getContext(), editorLayer)
                    .setPinchTextScalable(true);
            if (PhotoEditorActivity.defaultTypeface != null) {
                builder.setDefaultTextTypeface(PhotoEditorActivity.defaultTypeface);
            }
            photoEditor = builder.build();
        }
        return photoEditor;
    }

    /**
     * The source image as a bitmap, or null while no image is shown.
     */
    public Bitmap getBitmap() {
        Drawable drawable = getSource().getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
