package com.evdenia.widget.localgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.StoreAssume;
import com.evdenia.utils.HackyViewPager;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jobs 16 and 20: "your creations" — the grid of the images saved in the creations directory and
 * the pager over them with share, delete, edit and open.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGalleryTest {

    private Application app;
    private File creations;
    private File older;
    private File newer;
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EditorTestSupport.resetFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
        for (File file : creations.listFiles()) {
            file.delete();
        }
        older = EditorTestSupport.png(new File(creations, "older.png"));
        older.setLastModified(1_000_000L);
        newer = EditorTestSupport.png(new File(creations, "newer.jpg"));
        newer.setLastModified(2_000_000L);
        new File(creations, "notes.txt").createNewFile();
        host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
    }

    @Test
    public void creationsAreTheSavedImagesNewestFirst() {
        ArrayList<Uri> images = LocalGalleryManager.getInstance().getImages(app);
        assertEquals(Arrays.asList("newer.jpg", "older.png"),
                Arrays.asList(images.get(0).getLastPathSegment(), images.get(1).getLastPathSegment()));
        assertEquals(FileUriHelper.AUTHORITY, images.get(0).getAuthority());
    }

    @Test
    public void creationsSectionOpensTheGridAndATapOpensThePager() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        Section section = new Section();
        section.setTitle("Your Creations");
        section.setSectionType(SectionType.SECTION_YOUR_CREATIONS_GALLERY.getId());
        section.setItemCount(0L);
        Router.getInstance().openSection(host, section);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LocalGalleryGridActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(creations.getAbsolutePath(), intent.getStringExtra("ROOT_PATH"));

        LocalGalleryGridActivity grid = Robolectric.buildActivity(LocalGalleryGridActivity.class, intent).setup().get();
        AppRun.layOut(grid);
        RecyclerView list = ((SuperRecyclerView) grid.findViewById(R.id.recyclerView)).getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(LocalGalleryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("POSITION", -1));

        older.delete();
        shadowOf(grid).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("RELOAD_REQUESTED", true));
        assertEquals("a deletion reloads the grid", 1, list.getAdapter().getItemCount());
    }

    private LocalGalleryPagerItemFragment openPagerAt(int position) {
        ArrayList<Uri> images = LocalGalleryManager.getInstance().getImages(app);
        Router.getInstance().openLocalGalleryDetail(host, images, position, host.activityResultLauncher);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LocalGalleryDetailActivity pager = Robolectric.buildActivity(LocalGalleryDetailActivity.class, intent).setup().get();
        assertEquals(position, ((HackyViewPager) pager.findViewById(R.id.HackyViewPager_pager)).getCurrentItem());
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (images.get(position).equals(fragment.requireArguments().getParcelable("FILE_PATH"))) {
                return (LocalGalleryPagerItemFragment) fragment;
            }
        }
        throw new AssertionError("no page for position " + position);
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndAsksTheGridToReload() {
        LocalGalleryPagerItemFragment page = openPagerAt(1);
        FragmentActivity pager = page.requireActivity();
        page.fabDeleteImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) pager.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialog.class.getSimpleName());
        assertTrue("nothing is deleted before the answer", older.exists());
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertTrue(pager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        assertTrue(shadowOf(pager).getResultIntent().getBooleanExtra("RELOAD_REQUESTED", false));
    }

    @Test
    public void shareEditAndOpenHandTheImageOn() {
        LocalGalleryPagerItemFragment page = openPagerAt(0);
        FragmentActivity pager = page.requireActivity();
        Uri image = LocalGalleryManager.getInstance().getImages(app).get(0);

        page.fabShareImage.performClick();
        Intent share = shadowOf(pager).getNextStartedActivity();
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(image.toString(), ((ShareContent) share.getParcelableExtra("PAYLOAD")).getFileUri());

        page.fabOpenInSystemGallery.performClick();
        Intent view = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(image, view.getData());

        page.fabEditImage.performClick();
        Intent edit = shadowOf(pager).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(image.toString(), edit.getStringExtra("BUNDLE_KEY_URL"));
        assertTrue(edit.getBooleanExtra("BUNDLE_KEY_SHOW_CHANGE_BG_BTN", false));
        assertTrue(pager.isFinishing());
    }
}
