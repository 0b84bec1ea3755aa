package com.evdenia.sections.imggallery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdenia.base.ChildActivity;
import com.evdenia.base.TransparentToolbarChildActivity;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Image gallery (grid 112, fav 125, gallery 110): a tapped image opens full screen, to edit or like. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ImageGalleryTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    /** The image the gallery shows now. */
    private static Fragment currentPage(TransparentToolbarChildActivity gallery) {
        ViewPager pager = gallery.findViewById(R.id.HackyViewPager_pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static TransparentToolbarChildActivity followToGallery(android.app.Activity from, int position) throws Exception {
        TransparentToolbarChildActivity gallery = SectionScreens.follow(from, 110);
        assertEquals(position, ((ViewPager) gallery.findViewById(R.id.HackyViewPager_pager)).getCurrentItem());
        return gallery;
    }

    @Test
    public void aTappedImageOpensTheGalleryAtItsPlaceAndEditOpensTheEditor() throws Exception {
        String base = server.baseDomain();
        ArrayList<MediaFile> shown = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            shown.add(SectionScreens.item(base, "mediaFiles", "a", "mf-gallery-" + i, MediaFile.class));
        }
        ChildActivity host = SectionScreens.host();
        // as the grid's tap does: the file's source holds its place among the shown files
        Router.getInstance().openMediaFile(host, shown.get(2), SectionScreens.item(base, "sections", "a", "sec-gallery", Section.class), false, shown);

        TransparentToolbarChildActivity gallery = followToGallery(host, 2);
        assertEquals(4, ((ViewPager) gallery.findViewById(R.id.HackyViewPager_pager)).getAdapter().getCount());

        currentPage(gallery).getView().findViewById(R.id.fabShareImage).performClick();
        Intent editor = SectionScreens.nextStarted(gallery, 5000);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(base + "/api/images/gallery3.png", editor.getStringExtra("BUNDLE_KEY_URL"));
    }

    @Test
    public void gridFromTheServerThenALikedImageIsInTheFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity grid = SectionScreens.openStoredSection(server.baseDomain(), "sec-gallery", 112, 4);

        SectionScreens.tapRow(grid, 1);
        TransparentToolbarChildActivity gallery = followToGallery(grid, 1);
        currentPage(gallery).getView().findViewById(R.id.fabLikeImage).performClick();
        assertEquals(gallery.getString(R.string.added_in_your_favourites), ShadowToast.getTextOfLatestToast());
        assertEquals("mf-gallery-2", AppManager.getInstance().getDataModule().getLikedMediaFiles().get(0).getUuid());

        Router.getInstance().openImagesList(gallery);
        SectionScreens.awaitExactly(SectionScreens.follow(gallery, 125), 1);
    }
}
