package com.google.android.ads.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import com.evdenia.base.ImageSelectorBaseActivity;
import com.evdenia.sections.photoeditor.editor.TzPhotoEditorView;

import java.io.File;
import java.io.IOException;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * Base of the editor screens (photo editor, photo frame): it flattens an editor view into one
 * bitmap and saves it under a file name in the app's creations directory, and it loads the bottom
 * banner once the screen has settled.
 */
public abstract class BaseEditorActivity extends ImageSelectorBaseActivity {

    /**
     * Whether the editor has an image to work on; when it has none it tells the user why.
     */
    public abstract boolean ensureImageLoaded();

    /**
     * Run by the editor screens 500 ms after onCreate: loads the banner into the ad container.
     */
    public void initializeEditor() {
        setupBaseViews();
    }

    /**
     * Shown before a save; every outcome of the save hides it again.
     */
    public void prepareSave() {
        showProgress(Gravity.CENTER);
    }

    /**
     * Flattens the editor view (its layers and the PhotoEditor's drawings, texts, stickers and
     * filter) into one bitmap. The PhotoEditor's added views are cleared afterwards, so the saved
     * bitmap becomes the new starting point. A lone editor layer is trimmed to its visible part;
     * with other layers beside it, it keeps its full size so the layers line up.
     */
    public void captureView(TzPhotoEditorView editorView, OnSaveBitmap callback) {
        SaveSettings settings = new SaveSettings.Builder()
                .setClearViewsEnabled(true)
                .setTransparencyEnabled(editorView.getChildCount() <= 1)
                .build();
        editorView.getTzPhotoEditor().saveAsBitmap(settings, new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap editorBitmap) {
                callback.onBitmapReady(composeLayers(editorView, editorBitmap));
            }
        });
    }

    /**
     * The PhotoEditor only draws its own view; layers the editor view holds beside it (the photo
     * frame's draggable image) are drawn underneath it here.
     */
    private Bitmap composeLayers(TzPhotoEditorView editorView, Bitmap editorBitmap) {
        if (editorView.getChildCount() <= 1 || editorView.getWidth() <= 0 || editorView.getHeight() <= 0) {
            return editorBitmap;
        }
        Bitmap result = Bitmap.createBitmap(editorView.getWidth(), editorView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        View editorLayer = editorView.getEditorLayer();
        for (int i = 0; i < editorView.getChildCount(); i++) {
            View child = editorView.getChildAt(i);
            if (child == editorLayer) {
                if (editorBitmap != null) {
                    canvas.drawBitmap(editorBitmap, child.getLeft(), child.getTop(), null);
                }
            } else if (child.getVisibility() == View.VISIBLE) {
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
        }
        return result;
    }

    /**
     * Writes the bitmap as PNG under fileName in the creations directory; the listener gets the
     * absolute path.
     */
    public void saveBitmapToFile(String fileName, Bitmap bitmap, PhotoEditor.OnSaveListener listener) {
        if (bitmap == null) {
            listener.onFailure(new IOException("No image to save"));
            return;
        }
        File file = new File(AppManager.getInstance().getMediaShareManager().getAppRootDirectory(this), fileName);
        AppManager.getInstance().getMediaShareManager().compressBitmapToFile(this, bitmap, file, Bitmap.CompressFormat.PNG,
                new BackgroundTasks.Callback<File>() {
                    @Override
                    public void onResult(File savedFile) {
                        if (savedFile != null && savedFile.exists()) {
                            listener.onSuccess(savedFile.getAbsolutePath());
                        } else {
                            listener.onFailure(new IOException("Could not write " + fileName));
                        }
                    }
                });
    }

    /**
     * captureView, then saveBitmapToFile.
     */
    public void saveEditedImage(String fileName, TzPhotoEditorView editorView, PhotoEditor.OnSaveListener listener) {
        captureView(editorView, new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                saveBitmapToFile(fileName, bitmap, listener);
            }
        });
    }
}
