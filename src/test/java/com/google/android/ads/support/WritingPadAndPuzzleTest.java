package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdenia.base.ChildActivity;
import com.evdenia.base.EditorTestSupport;
import com.evdenia.base.TransparentToolbarChildActivity;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.widget.ShareContentActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** Job 16: the writing pad (1123) and the image puzzle (1122), opened from their sections. */
@RunWith(RobolectricTestRunner.class)
public class WritingPadAndPuzzleTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private Application app;
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EditorTestSupport.resetFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
    }

    private Section section(SectionType type, String title) {
        Section section = new Section();
        section.setTitle(title);
        section.setSectionType(type.getId());
        section.setItemCount(2L);
        section.setBgImageUrl(server.baseDomain() + "/api/images/gallery3.png");
        return section;
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void writingPadSavesTheDrawingToCreationsAndSharesIt() throws Exception {
        MediaFile letters = new MediaFile();
        letters.setUrl(server.baseDomain() + "/api/images/gallery2.png");
        Router.getInstance().openMediaFile(host, letters, section(SectionType.SECTION_WRITINGPAD, "Writing Pad"), false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1123, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", 0));

        ChildActivity child = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
        AppRun.layOut(child);
        MediaGalleryWritingPadFragment pad = (MediaGalleryWritingPadFragment) shownFragment(child);
        assertTrue("the picked image is drawn on",
                AppRun.idleUntil(() -> pad.photoEditorView.getSource().getDrawable() != null, 10000));

        File creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
        int before = creations.list().length;
        pad.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_share));
        assertTrue(AppRun.idleUntil(() -> shadowOf(child).peekNextStartedActivity() != null, 10000));
        assertEquals("saved into the creations directory", before + 1, creations.list().length);
        Intent share = shadowOf(child).getNextStartedActivity();
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        ShareContent payload = share.getParcelableExtra("PAYLOAD");
        assertEquals(FileUriHelper.AUTHORITY, Uri.parse(payload.getFileUri()).getAuthority());
        assertEquals(SectionType.SECTION_YOUR_CREATIONS_GALLERY.name(), payload.getSectionType());
    }

    @Test
    public void puzzleIsShuffledAndSolvedBySwappingTiles() throws Exception {
        Router.getInstance().openMediaFile(host, new MediaFile(), section(SectionType.SECTION_IMAGEPUZZLE, "Image Puzzle"), false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransparentToolbarChildActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1122, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", 0));

        TransparentToolbarChildActivity child = Robolectric.buildActivity(TransparentToolbarChildActivity.class, intent).setup().get();
        PhotoEditorFragment puzzle = (PhotoEditorFragment) shownFragment(child);
        assertTrue("the section's image is cut into 9 tiles",
                AppRun.idleUntil(() -> puzzle.puzzleGrid.getChildCount() == 9, 10000));

        Field orderField = PhotoEditorFragment.class.getDeclaredField("order");
        orderField.setAccessible(true);
        @SuppressWarnings("unchecked") List<Integer> order = (List<Integer>) orderField.get(puzzle);
        assertFalse("a new puzzle starts shuffled", isSolved(order));
        GridLayout grid = puzzle.puzzleGrid;
        for (int position = 0; position < order.size(); position++) {
            int tileHere = order.indexOf(position);
            if (tileHere != position) {
                grid.getChildAt(position).performClick();
                grid.getChildAt(tileHere).performClick();
            }
        }
        assertTrue(isSolved(order));
        assertEquals(app.getString(R.string.puzzle_solved), ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        assertTrue("a solved puzzle stays solved", isSolved(order));
    }

    private static boolean isSolved(List<Integer> order) {
        for (int i = 0; i < order.size(); i++) {
            if (order.get(i) != i) {
                return false;
            }
        }
        return true;
    }
}
