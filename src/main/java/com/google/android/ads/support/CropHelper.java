package com.google.android.ads.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.evdenia.sections.photoeditor.editor.CropImageActivity;

/**
 * Opens the crop screen on an image and reads its result: the cropped image's Uri.
 */
public class CropHelper {

    private Uri source;

    public static CropHelper create() {
        return new CropHelper();
    }

    public CropHelper setSource(Uri source) {
        this.source = source;
        return this;
    }

    public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(source);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launcher.launch(intent);
    }

    /** The cropped image's Uri from the crop screen's result, or null. */
    public static Uri getResultUri(Intent data) {
        return data == null ? null : (Uri) data.getParcelableExtra(CropImageActivity.EXTRA_RESULT_URI);
    }
}
