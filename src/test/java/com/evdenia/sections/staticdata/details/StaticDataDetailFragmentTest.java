package com.evdenia.sections.staticdata.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Job 14 (detail 132, fav 133): an item's details fetched from the server; liked into the favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StaticDataDetailFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private static String shownHtml(Activity activity) {
        ShadowWebView.LoadDataWithBaseURL data = Shadows.shadowOf(SectionScreens.find(activity.getWindow().getDecorView(), WebView.class))
                .getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    @Test
    public void detailShowsTheFetchedPropertiesAndALikeListsItInTheFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        String base = server.baseDomain();
        Section section = SectionScreens.item(base, "sections", "a", "sec-static", Section.class);
        StaticData listed = SectionScreens.item(base, "staticData", "id", "sd-002", StaticData.class);
        listed.setPropertyMap(null); // the list's copy; the detail asks the server for the whole item
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openStaticDataDetail(host, listed, section, false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        ChildActivity detail = SectionScreens.open(intent);
        assertTrue(AppRun.idleUntil(() -> shownHtml(detail).contains("<b>Category</b>: Music"), 20000));
        assertTrue(shownHtml(detail).contains("<h3>Music tip 2</h3>"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("sd-002", AppManager.getInstance().getDataModule().getStaticData("sd-002").getId());
        Router.getInstance().openStaticDataFavourites(detail, section);
        ChildActivity favourites = SectionScreens.open(SectionScreens.nextStarted(detail, 5000));
        assertEquals(133, favourites.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        assertTrue(SectionScreens.texts(favourites).contains("Music tip 2"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertNull("unliked: gone from the store", AppManager.getInstance().getDataModule().getStaticData("sd-002"));
    }
}
