package com.evdenia.sections.weburl.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.WebUrl;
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
import org.robolectric.annotation.Config;

/** Job 12 (list 119, fav 129): the section's links from the server, searched, opened, liked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class WebUrlListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void linksSearchOpenLikeAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity list = SectionScreens.openSection(server.baseDomain(), "sec-weblinks");
        assertEquals(119, list.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue("links arrive", SectionScreens.awaitRows(list, 5, 20000));
        SectionScreens.search(list, "Night");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 2, 10000));
        SectionScreens.search(list, "Sleep Foundation");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 1, 10000));

        SectionScreens.tapRow(list, 0);
        Intent intent = SectionScreens.nextStarted(list, 5000);
        assertEquals("an INTERNAL link opens the app's browser", 120, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("weburl-1", ((WebUrl) intent.getParcelableExtra("BUNDLE_KEY_WEBURL")).getUuid());
        ChildActivity browser = SectionScreens.open(intent);
        SectionScreens.clickMenu(browser, R.id.menu_item_like);
        assertEquals("weburl-1", AppManager.getInstance().getDataModule().getLikedWebUrls().get(0).getUuid());

        Router.getInstance().openLinksList(browser);
        ChildActivity favourites = SectionScreens.open(SectionScreens.nextStarted(browser, 5000));
        assertEquals(129, favourites.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        assertTrue(SectionScreens.texts(favourites).contains("Sleep Foundation"));
    }
}
