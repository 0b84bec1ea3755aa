package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The writing pad (1123) and the image puzzle (1122), opened from their sections. */
@RunWith(RobolectricTestRunner.class)
public class WritingPadAndPuzzleTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private static final List<Integer> SOLVED = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);

    private final Application app = RuntimeEnvironment.getApplication();
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        host = EditorTestSupport.host();
    }

    private Section section(SectionType type) {
        Section section = EditorTestSupport.section(type, 2);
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
        Router.getInstance().openMediaFile(host, letters, section(SectionType.SECTION_WRITINGPAD), false);
        assertEquals(1123, shadowOf(host).peekNextStartedActivity().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", 0));
        ChildActivity child = EditorTestSupport.open(host, ChildActivity.class);
        AppRun.layOut(child);
        MediaGalleryWritingPadFragment pad = (MediaGalleryWritingPadFragment) shownFragment(child);
        assertTrue("the picked image is drawn on",
                AppRun.idleUntil(() -> pad.photoEditorView.getSource().getDrawable() != null, 10000));

        File creations = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app);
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
        Router.getInstance().openMediaFile(host, new MediaFile(), section(SectionType.SECTION_IMAGEPUZZLE), false);
        assertEquals(1122, shadowOf(host).peekNextStartedActivity().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", 0));
        TransparentToolbarChildActivity child = EditorTestSupport.open(host, TransparentToolbarChildActivity.class);
        PhotoEditorFragment puzzle = (PhotoEditorFragment) shownFragment(child);
        assertTrue("the section's image is cut into 9 tiles",
                AppRun.idleUntil(() -> puzzle.puzzleGrid.getChildCount() == 9, 10000));

        Field orderField = PhotoEditorFragment.class.getDeclaredField("order");
        orderField.setAccessible(true);
        @SuppressWarnings("unchecked") List<Integer> order = (List<Integer>) orderField.get(puzzle);
        assertNotEquals("a new puzzle starts shuffled", SOLVED, order);
        GridLayout grid = puzzle.puzzleGrid;
        for (int position = 0; position < order.size(); position++) {
            int tileHere = order.indexOf(position);
            if (tileHere != position) {
                grid.getChildAt(position).performClick();
                grid.getChildAt(tileHere).performClick();
            }
        }
        assertEquals(SOLVED, order);
        assertEquals(app.getString(R.string.puzzle_solved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void puzzleWithoutItsImageTellsTheUser() throws Exception {
        Section section = section(SectionType.SECTION_IMAGEPUZZLE);
        section.setBgImageUrl(server.baseDomain() + "/api/images/missing.png");
        Router.getInstance().openMediaFile(host, new MediaFile(), section, false);
        EditorTestSupport.open(host, TransparentToolbarChildActivity.class);
        String message = app.getString(R.string.error_in_loading_image_please_check_your_network_connectivity);
        assertTrue(AppRun.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
