package com.evdenia.sections.photoeditor.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.TextPayload;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

/**
 * Job 8: the photo editor opened for a photo-editor section's item (what the detailed list 1124
 * calls), its undo/redo and save, the text tool's round trip through the text editor, and the
 * image picker of ImageSelectorBaseActivity (camera and gallery into the crop screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private Application app;
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EditorTestSupport.resetFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
    }

    private PhotoEditorActivity openEditorOnServerImage() throws InterruptedException {
        Section section = new Section();
        section.setTitle("Photo Editor");
        section.setSectionType(SectionType.SECTION_PHOTOEDITOR.getId());
        section.setItemCount(3L);
        MediaFile item = new MediaFile();
        item.setUrl(server.baseDomain() + "/api/images/gallery1.png");

        Router.getInstance().openMediaFile(host, item, section, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("BUNDLE_KEY_SHOW_BRANDING_BTN", false));
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        AppRun.layOut(editor);
        assertTrue("the item's image is the editor's source",
                AppRun.idleUntil(() -> editor.getPhotoEditorView().getBitmap() != null, 10000));
        return editor;
    }

    @Test
    public void sectionItemOpensEditor_undoRedoAndSaveWriteToCreations() throws Exception {
        PhotoEditorActivity editor = openEditorOnServerImage();

        ViewGroup layer = (ViewGroup) editor.getPhotoEditorView().getEditorLayer();
        int plain = layer.getChildCount();
        editor.getPhotoEditorView().getTzPhotoEditor().addText("Hello", Color.RED);
        assertEquals(plain + 1, layer.getChildCount());
        editor.findViewById(R.id.btnUndo).performClick();
        assertEquals("undo takes the text off", plain, layer.getChildCount());
        editor.findViewById(R.id.btnRedo).performClick();
        assertEquals("redo puts it back", plain + 1, layer.getChildCount());

        File creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
        int before = creations.list().length;
        editor.findViewById(R.id.fabSaveImage).performClick();
        assertTrue("saved into the creations directory",
                AppRun.idleUntil(() -> creations.list().length == before + 1, 10000));
    }

    @Test
    public void backAsksFirst_saveAndExitSavesThenCloses() throws Exception {
        PhotoEditorActivity editor = openEditorOnServerImage();
        File creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
        int before = creations.list().length;
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("back does not close at once", editor.isFinishing());
        DialogFragment ask = (DialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getSimpleName());
        Button saveAndExit = ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.save_and_exit), saveAndExit.getText().toString());
        saveAndExit.performClick();
        assertTrue(AppRun.idleUntil(editor::isFinishing, 10000));
        assertEquals(before + 1, creations.list().length);
    }

    @Test
    public void saveWithoutAnImageAsksForOne() {
        Section section = new Section();
        section.setSectionType(SectionType.SECTION_PHOTOEDITOR.getId());
        section.setItemCount(0L);
        Router.getInstance().openMediaFile(host, null, section, false);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        File creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
        int before = creations.list().length;
        editor.findViewById(R.id.fabSaveImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.please_select_photo_by_tap_on_camera_button), ShadowToast.getTextOfLatestToast());
        assertEquals(before, creations.list().length);
    }

    @Test
    public void textFromTheTextEditorIsAddedToThePhoto() throws Exception {
        PhotoEditorActivity editor = openEditorOnServerImage();
        ViewGroup layer = (ViewGroup) editor.getPhotoEditorView().getEditorLayer();
        int plain = layer.getChildCount();
        TextPayload request = new TextPayload();
        request.setType(103);
        Router.getInstance().openTextEditor(editor, "Enter Text", request, editor.textLauncher);
        Intent textEditor = shadowOf(editor).getNextStartedActivity();
        assertEquals(103, ((TextPayload) textEditor.getParcelableExtra("PAYLOAD")).getType());

        TextPayload typed = new TextPayload();
        typed.setType(103);
        typed.setText("Good night");
        typed.setColor(Color.YELLOW);
        shadowOf(editor).receiveResult(textEditor, Activity.RESULT_OK, new Intent().putExtra("PAYLOAD", typed));
        assertEquals("the returned text is a new layer", plain + 1, layer.getChildCount());
    }

    /** An empty photo-editor section starts the editor in capture mode: camera or gallery. */
    private PhotoEditorActivity openCaptureEditorAndPick(int choice, Intent handled) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.picker";
        handler.activityInfo.name = "Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(handled, handler);
        Section section = new Section();
        section.setTitle("Photo Editor");
        section.setSectionType(SectionType.SECTION_PHOTOEDITOR.getId());
        section.setItemCount(0L);
        Router.getInstance().openMediaFile(host, null, section, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("CAPTURE_IMAGE", intent.getStringExtra("BUNDLE_KEY_URL"));
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();

        String[] sources = EditorTestSupport.choose(choice);
        assertEquals(Arrays.asList(app.getString(R.string.camera), app.getString(R.string.gallery)), Arrays.asList(sources));
        return editor;
    }

    @Test
    public void cameraPhotoGoesToTheCropScreen() {
        PhotoEditorActivity editor = openCaptureEditorAndPick(0, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(FileUriHelper.AUTHORITY, output.getAuthority());

        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("the camera's file is cropped", output, crop.getData());
    }

    @Test
    public void galleryPickIsCopiedAndGoesToTheCropScreen() throws Exception {
        PhotoEditorActivity editor = openCaptureEditorAndPick(1, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        File photo = EditorTestSupport.png(new File(app.getCacheDir(), "picked.png"));
        shadowOf(app.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppRun.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null, 10000));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("the picked image is copied into the app's files", FileUriHelper.AUTHORITY, crop.getData().getAuthority());
    }
}
