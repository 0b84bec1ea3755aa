package com.evdenia.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.ads.support.BaseActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** Shared by the editor, creations and share-screen tests. */
public final class EditorTestSupport {

    private EditorTestSupport() {
    }

    /** A plain screen of the app's kind to start the screens under test from, as Router's callers do. */
    public static class Host extends BaseActivity {
        @Override
        public String getDescription() {
            return "host";
        }

        @Override
        public int getAdContainerId() {
            return -1;
        }
    }

    /**
     * FileProvider keeps its roots in a static cache keyed by authority; each Robolectric test has
     * new app directories, so the cache of an earlier test would refuse this test's files.
     */
    public static void resetFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static File png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks an entry of the shown single-choice dialog (DialogHelper) and presses Done. */
    public static String[] choose(int index) {
        AlertDialog choices = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null && dialog.isShowing()) {
                choices = (AlertDialog) dialog;
            }
        }
        String[] labels = new String[choices.getListView().getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(choices.getListView().getItemAtPosition(i));
        }
        choices.getListView().performItemClick(null, index, index);
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return labels;
    }
}
