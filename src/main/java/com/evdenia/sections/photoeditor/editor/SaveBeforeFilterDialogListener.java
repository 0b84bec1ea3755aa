/*
 * Handles the three buttons of the dialog shown by PhotoEditorActivity.showSaveDialog. Save
 * captures the editor view and hands the bitmap to SaveBeforeFilterBitmapCallback. Discard puts
 * sourceBitmap back as the base image, clears filterApplied and every added layer, then reports
 * false. Cancel does nothing, so the pending action is dropped.
 */
package com.evdenia.sections.photoeditor.editor;

import androidx.fragment.app.DialogFragment;

import com.google.android.ads.support.SaveResultListener;
import com.google.android.ads.support.ConfirmDialogListener;

class SaveBeforeFilterDialogListener implements ConfirmDialogListener {
    final PhotoEditorActivity editor;
    final SaveResultListener callback;

    SaveBeforeFilterDialogListener(PhotoEditorActivity editor, SaveResultListener callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void onPositiveClick(DialogFragment dialog) {
        editor.captureView(editor.getPhotoEditorView(), new SaveBeforeFilterBitmapCallback(SaveBeforeFilterDialogListener.this));
    }

    @Override
    public void onNeutralClick(DialogFragment dialog) {
    }

    @Override
    public void onNegativeClick(DialogFragment dialog) {
        // With no saved base image there is nothing to restore, so the method returns without
        // reporting and the pending action is not re-run.
        if (editor.sourceBitmap == null) {
            return;
        }
        //replace with original image
        editor.getPhotoEditorView().getSource().setImageBitmap(editor.sourceBitmap);
        editor.filterApplied = false;
        editor.getPhotoEditorView().getTzPhotoEditor().clearAllViews();
        callback.onResult(false, null);
    }
}
