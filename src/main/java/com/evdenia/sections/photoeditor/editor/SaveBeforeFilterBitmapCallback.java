/*
 * Completes the save branch of the save-before-filter dialog. When captureView delivers the
 * flattened bitmap, it becomes the editor's sourceBitmap and displayed base image, and
 * filterApplied is cleared. The waiting SaveResultListener is then told true, which re-runs the
 * requested panel or branding action. On failure, it logs, shows a toast and reports false with no
 * bitmap.
 */
package com.evdenia.sections.photoeditor.editor;

import android.graphics.Bitmap;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.PhotoframeWithFiltersBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

class SaveBeforeFilterBitmapCallback implements OnSaveBitmap {
    final SaveBeforeFilterDialogListener dialogListener;

    SaveBeforeFilterBitmapCallback(SaveBeforeFilterDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        // Assigning before display means a later discard restores this flattened image, not the
        // one from before the save.
        dialogListener.editor.sourceBitmap = saveBitmap;
        dialogListener.editor.getPhotoEditorView().getSource().setImageBitmap(dialogListener.editor.sourceBitmap);
        dialogListener.editor.filterApplied = false;
        dialogListener.callback.onResult(true, saveBitmap);
    }

    public void onFailure(Exception e) {
        AppManager.getInstance().getAppLogger().logError(PhotoframeWithFiltersBaseActivity.TAG, "showSaveDialogBeforeApplyingOtherFilter()->error::" + e.getCause());
        AppManager.getInstance().getDialogHelper().showToast(dialogListener.editor, dialogListener.editor.getString(R.string.something_went_wrong));
        dialogListener.callback.onResult(false, null);
    }
}
