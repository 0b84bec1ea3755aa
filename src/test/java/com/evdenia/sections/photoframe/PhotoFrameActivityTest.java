package com.evdenia.sections.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sections.photoeditor.editor.CropImageActivity;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;

/** Job 8: a photo-frame section's frame, a camera photo cut in, saved and handed to the editor. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EditorTestSupport.resetFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private void pressConfirm(PhotoFrameActivity frame, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) frame.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getSimpleName());
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void frameWithCameraPhotoIsSavedAndOpenedInTheEditor() throws Exception {
        EditorTestSupport.Host host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
        Section section = new Section();
        section.setTitle("Photo Frames");
        section.setSectionType(SectionType.SECTION_PHOTOFRAME.getId());
        section.setItemCount(2L);
        section.setBgImageUrl(server.baseDomain() + "/api/images/bg.png");
        MediaFile frameItem = new MediaFile();
        frameItem.setUrl(server.baseDomain() + "/api/images/frame.png");
        Router.getInstance().openMediaFile(host, frameItem, section, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoFrameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(section.getBgImageUrl(), intent.getStringExtra("BUNDLE_KEY_BG_URL"));

        PhotoFrameActivity frame = Robolectric.buildActivity(PhotoFrameActivity.class, intent).setup().get();
        AppRun.layOut(frame);
        TzPhotoFrameView frameView = frame.findViewById(R.id.mPhotoFrameView);
        assertTrue("the frame is loaded", AppRun.idleUntil(() -> frameView.getBitmap() != null, 10000));

        // Saving with no photo in the frame asks for one: Camera.
        frame.findViewById(R.id.mImgSave).performClick();
        pressConfirm(frame, DialogInterface.BUTTON_POSITIVE);
        Intent cameraIntent = shadowOf(frame).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraIntent.getAction());
        shadowOf(frame).receiveResult(cameraIntent, Activity.RESULT_OK, null);
        Intent crop = shadowOf(frame).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        Uri cropped = Uri.parse("content://com.evdenia.sleeprelaxingmusic.provider/files/cropped.png");
        File photo = EditorTestSupport.png(new File(app.getCacheDir(), "cropped.png"));
        shadowOf(app.getContentResolver()).registerInputStream(cropped, new FileInputStream(photo));
        shadowOf(frame).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImageActivity.EXTRA_RESULT_URI, cropped));
        assertTrue("the cropped photo is a layer of the frame",
                AppRun.idleUntil(() -> frameView.getImageOverlayCount() == 1, 10000));

        frame.findViewById(R.id.mImgSave).performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(frame).peekNextStartedActivity() != null, 10000));
        Intent editor = shadowOf(frame).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        File saved = new File(editor.getStringExtra("BUNDLE_KEY_URL"));
        assertEquals(AppManager.getInstance().getPreferences().getAppRootDirectory(app), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertTrue(frame.isFinishing());
    }
}
