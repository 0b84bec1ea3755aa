package com.evdenia.sections.photoframe;

import static com.evdenia.base.EditorTestSupport.open;
import static com.evdenia.base.EditorTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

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
import com.google.android.ads.support.Router;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A photo-frame section's frame, a camera photo cut in, saved and handed to the editor. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Test
    public void frameWithCameraPhotoIsSavedAndOpenedInTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditorTestSupport.Host host = EditorTestSupport.host();
        EditorTestSupport.handled(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Section section = section(SectionType.SECTION_PHOTOFRAME, 2);
        section.setBgImageUrl(server.baseDomain() + "/api/images/bg.png");
        MediaFile frameItem = new MediaFile();
        frameItem.setUrl(server.baseDomain() + "/api/images/frame.png");
        Router.getInstance().openMediaFile(host, frameItem, section, false);
        assertEquals(section.getBgImageUrl(), shadowOf(host).peekNextStartedActivity().getStringExtra("BUNDLE_KEY_BG_URL"));
        PhotoFrameActivity frame = open(host, PhotoFrameActivity.class);
        AppRun.layOut(frame);
        TzPhotoFrameView frameView = frame.findViewById(R.id.mPhotoFrameView);
        assertTrue("the frame is loaded", AppRun.idleUntil(() -> frameView.getBitmap() != null, 10000));

        // Saving with no photo in the frame asks for one: Camera.
        frame.findViewById(R.id.mImgSave).performClick();
        assertEquals(app.getString(R.string.camera), EditorTestSupport.pressConfirm(frame, DialogInterface.BUTTON_POSITIVE));
        Intent camera = shadowOf(frame).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(frame).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(frame).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        Uri cropped = EditorTestSupport.servesImage("content://com.example.gallery/cropped.png");
        shadowOf(frame).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImageActivity.EXTRA_RESULT_URI, cropped));
        assertTrue("the cropped photo is a layer of the frame",
                AppRun.idleUntil(() -> frameView.getImageOverlayCount() == 1, 10000));

        frame.findViewById(R.id.mImgSave).performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(frame).peekNextStartedActivity() != null, 10000));
        Intent editor = shadowOf(frame).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        File saved = new File(editor.getStringExtra("BUNDLE_KEY_URL"));
        assertEquals(AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertTrue(frame.isFinishing());
    }
}
