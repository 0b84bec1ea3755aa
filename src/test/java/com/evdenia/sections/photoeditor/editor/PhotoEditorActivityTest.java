package com.evdenia.sections.photoeditor.editor;

import static com.evdenia.base.EditorTestSupport.open;
import static com.evdenia.base.EditorTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.features.texteditor.TextEditorActivity;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.TextPayload;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The photo editor opened for a photo-editor section's item (what the detailed list 1124
 * calls): undo/redo, the text tool's answer, save, save-and-exit, and the image picker of
 * ImageSelectorBaseActivity (camera and gallery into the crop screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the share screen decodes its preview from a file descriptor
public class PhotoEditorActivityTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private Application app;
    private EditorTestSupport.Host host;
    private File creations;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = EditorTestSupport.host();
        creations = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app);
    }

    private PhotoEditorActivity openEditorOnServerImage() throws InterruptedException {
        MediaFile item = new MediaFile();
        item.setUrl(server.baseDomain() + "/api/images/gallery1.png");
        Router.getInstance().openMediaFile(host, item, section(SectionType.SECTION_PHOTOEDITOR, 3), false);
        PhotoEditorActivity editor = open(host, PhotoEditorActivity.class);
        AppRun.layOut(editor);
        assertTrue("the item's image is the editor's source",
                AppRun.idleUntil(() -> editor.getPhotoEditorView().getBitmap() != null, 10000));
        return editor;
    }

    @Test
    public void sectionItemOpensEditor_undoRedoTextAndSaveToCreations() throws Exception {
        Router.getInstance().openMediaFile(host, null, section(SectionType.SECTION_PHOTOEDITOR, 3), false);
        assertEquals("the section opens its detailed list", 1124,
                shadowOf(host).getNextStartedActivity().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", 0));
        PhotoEditorActivity editor = openEditorOnServerImage();
        ViewGroup layer = (ViewGroup) editor.getPhotoEditorView().getEditorLayer();
        int plain = layer.getChildCount();
        editor.getPhotoEditorView().getTzPhotoEditor().addText("Hello", Color.RED);
        assertEquals(plain + 1, layer.getChildCount());
        editor.findViewById(R.id.btnUndo).performClick();
        assertEquals("undo takes the text off", plain, layer.getChildCount());
        editor.findViewById(R.id.btnRedo).performClick();
        assertEquals("redo puts it back", plain + 1, layer.getChildCount());

        TextPayload request = new TextPayload();
        request.setType(103);
        Router.getInstance().openTextEditor(editor, "Enter Text", request, editor.textLauncher);
        Intent textTool = shadowOf(editor).peekNextStartedActivity();
        TextEditorActivity typing = open(editor, TextEditorActivity.class);
        ((EditText) typing.findViewById(R.id.etText)).setText("Good night");
        typing.findViewById(R.id.btnTextColor).performClick();
        assertEquals("the text colours leave out None", "Red", EditorTestSupport.choose(3)[3]);
        typing.findViewById(R.id.btnBackgroundColor).performClick();
        assertEquals("White", EditorTestSupport.choose(1)[1]);
        typing.findViewById(R.id.btnDone).performClick();
        TextPayload answer = shadowOf(typing).getResultIntent().getParcelableExtra("PAYLOAD");
        assertEquals(Color.RED, answer.getColor());
        shadowOf(editor).receiveResult(textTool, shadowOf(typing).getResultCode(), shadowOf(typing).getResultIntent());
        assertEquals("the text tool's answer is a new layer", plain + 2, layer.getChildCount());
        ArrayList<View> added = new ArrayList<>();
        layer.findViewsWithText(added, "Good night", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("a white background is kept", Color.WHITE, ((ColorDrawable) added.get(0).getBackground()).getColor());

        int before = creations.list().length;
        editor.findViewById(R.id.fabSaveImage).performClick();
        assertTrue("saved into the creations directory",
                AppRun.idleUntil(() -> creations.list().length == before + 1, 10000));
    }

    @Test
    public void shareSavesTheEditedImageAndHandsItToTheShareScreen() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        PhotoEditorActivity editor = openEditorOnServerImage();
        editor.findViewById(R.id.fabShareImage).performClick();
        assertTrue(AppRun.idleUntil(editor::isFinishing, 10000));
        ShareContentActivity screen = open(editor, ShareContentActivity.class);
        assertNotNull("the edited image is previewed", ((ImageView) screen.findViewById(R.id.ImageView_preview)).getDrawable());
        screen.findViewById(R.id.fabShare).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue("the saved creation is shared", new File(creations, image.getLastPathSegment()).isFile());
    }

    @Test
    public void backAsksFirst_saveAndExitSavesThenCloses() throws Exception {
        PhotoEditorActivity editor = openEditorOnServerImage();
        int before = creations.list().length;
        editor.onBackPressed();
        assertFalse("back does not close at once", editor.isFinishing());
        assertEquals(app.getString(R.string.save_and_exit),
                EditorTestSupport.pressConfirm(editor, DialogInterface.BUTTON_NEGATIVE));
        assertTrue(AppRun.idleUntil(editor::isFinishing, 10000));
        assertEquals(before + 1, creations.list().length);
    }

    @Test
    public void collageFromThePickerIsLaidOnThePhoto() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        App current = new App();
        current.setThemeType(1L);
        AppManager.getInstance().getDataModule().saveApp(current);
        PhotoEditorActivity editor = openEditorOnServerImage();
        ViewGroup layer = (ViewGroup) editor.getPhotoEditorView().getEditorLayer();
        int plain = layer.getChildCount();
        editor.findViewById(R.id.btnAddYourImage).performClick();
        assertEquals(app.getString(R.string.image_collage), EditorTestSupport.choose(2)[2]);
        Intent collage = shadowOf(editor).getNextStartedActivity();
        assertTrue(collage.getBooleanExtra("SELECT_COLLAGE", false));
        Uri made = EditorTestSupport.servesImage("content://com.example.gallery/collage.png");
        shadowOf(editor).receiveResult(collage, Activity.RESULT_OK, new Intent().putExtra("DATA", made));
        assertTrue(AppRun.idleUntil(() -> layer.getChildCount() == plain + 1, 10000));
    }

    /** An empty photo-editor section starts the editor in capture mode: camera or gallery. */
    private PhotoEditorActivity openCaptureEditorAndPick(int choice, Intent handled) {
        EditorTestSupport.handled(handled);
        Router.getInstance().openMediaFile(host, null, section(SectionType.SECTION_PHOTOEDITOR, 0), false);
        assertEquals("CAPTURE_IMAGE", shadowOf(host).peekNextStartedActivity().getStringExtra("BUNDLE_KEY_URL"));
        PhotoEditorActivity editor = open(host, PhotoEditorActivity.class);
        String[] sources = EditorTestSupport.choose(choice);
        assertEquals(Arrays.asList(app.getString(R.string.camera), app.getString(R.string.gallery)), Arrays.asList(sources));
        return editor;
    }

    @Test
    public void cameraPhotoGoesToTheCropScreen() {
        PhotoEditorActivity editor = openCaptureEditorAndPick(0, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent camera = shadowOf(editor).getNextStartedActivity();
        editor.findViewById(R.id.fabShareImage).performClick();
        assertFalse("share without an image shows no progress", ShadowDialog.getLatestDialog().isShowing());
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

        Uri picked = EditorTestSupport.servesImage("content://com.example.gallery/images/7");
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppRun.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null, 10000));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("the picked image is copied into the app's files", FileUriHelper.AUTHORITY, crop.getData().getAuthority());
    }
}
