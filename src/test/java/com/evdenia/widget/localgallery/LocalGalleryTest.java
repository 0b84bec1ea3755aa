package com.evdenia.widget.localgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.StoreAssume;
import com.evdenia.utils.HackyViewPager;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private final Application app = RuntimeEnvironment.getApplication();
    private File creations;
    private File older;
    private File newer;
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        host = EditorTestSupport.host();
        creations = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app);
        older = EditorTestSupport.png(new File(creations, "older.png"));
        older.setLastModified(1_000_000L);
        newer = EditorTestSupport.png(new File(creations, "newer.jpg"));
        newer.setLastModified(2_000_000L);
        new File(creations, "notes.txt").createNewFile();
    }

    @Test
    public void creationsSectionOpensTheGridAndATapOpensThePager() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        Router.getInstance().openSection(host, EditorTestSupport.section(SectionType.SECTION_YOUR_CREATIONS_GALLERY, 0));
        assertEquals(creations.getAbsolutePath(), shadowOf(host).peekNextStartedActivity().getStringExtra("ROOT_PATH"));
        LocalGalleryGridActivity grid = EditorTestSupport.open(host, LocalGalleryGridActivity.class);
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
        assertEquals("the saved images, newest first", Arrays.asList("newer.jpg", "older.png"),
                Arrays.asList(images.get(0).getLastPathSegment(), images.get(1).getLastPathSegment()));
        Router.getInstance().openLocalGalleryDetail(host, images, position, host.activityResultLauncher);
        LocalGalleryDetailActivity pager = EditorTestSupport.open(host, LocalGalleryDetailActivity.class);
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
        assertTrue("nothing is deleted before the answer", older.exists());
        assertEquals(app.getString(R.string.delete), EditorTestSupport.pressConfirm(pager, DialogInterface.BUTTON_POSITIVE));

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
