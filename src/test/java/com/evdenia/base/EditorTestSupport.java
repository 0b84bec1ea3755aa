package com.evdenia.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evdenia.dtos.entity.Section;
import com.evdenia.services.flow.SectionType;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.ConfirmDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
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
     * Grants the storage and camera permissions, resets FileProvider's roots and starts a Host.
     */
    public static Host host() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        resetFileProvider();
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The next screen the activity started, built and shown the way the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static Section section(SectionType type, long itemCount) {
        Section section = new Section();
        section.setTitle(type.name());
        section.setSectionType(type.getId());
        section.setItemCount(itemCount);
        return section;
    }

    /** Lets an outside app (camera, gallery) take the intent. */
    public static void handled(Intent intent) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.outside";
        handler.activityInfo.name = "Outside";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    /** Presses a button of the shown ConfirmDialog; gives the button's label. */
    public static String pressConfirm(FragmentActivity activity, int which) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getSimpleName());
        Button button = ((AlertDialog) dialog.getDialog()).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return button.getText().toString();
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

    /** The content resolver hands out a small PNG for the Uri (as a gallery app would). */
    public static Uri servesImage(String uri) throws Exception {
        File file = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "served.png"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(bytes));
        return Uri.parse(uri);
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
