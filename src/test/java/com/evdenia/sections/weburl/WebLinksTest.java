package com.evdenia.sections.weburl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sections.weburl.details.FullScreenBrowserLandscapeActivity;
import com.evdenia.sections.weburl.details.FullScreenBrowserPortraitActivity;
import com.evdenia.sleeprelaxingmusic.R;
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

/** Links listed (119, fav 129); each opens by its type (120, 121, full screen, another app). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class WebLinksTest {

    private static final String BASE = "http://127.0.0.1:1";
    private static final String PAGE = BASE + "/api/files/page.html";

    @Rule
    public ContentServerRule server = new ContentServerRule();

    /** What Router.openWebUrlDetail starts for the stand-in's link. */
    private static Intent openLink(String uuid) throws Exception {
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openWebUrlDetail(host, SectionScreens.item(BASE, "webUrls", "a", uuid, WebUrl.class),
                SectionScreens.item(BASE, "sections", "a", "sec-weblinks", Section.class), false);
        return SectionScreens.nextStarted(host, 5000);
    }

    private static String shownUrl(Activity activity) {
        return Shadows.shadowOf(SectionScreens.find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void eachTypeOpensWhereItBelongs() throws Exception {
        Intent internal = openLink("weburl-1");
        assertEquals(120, internal.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        ChildActivity browser = SectionScreens.open(internal);
        assertEquals(PAGE, shownUrl(browser));
        assertEquals("Sleep Foundation", browser.getSupportActionBar().getTitle());

        Intent external = openLink("weburl-2");
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertNull("no screen of the app", external.getComponent());
        assertEquals(PAGE, external.getDataString());

        Intent source = openLink("weburl-3");
        assertEquals(121, source.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals(BASE + "/api/files/source.html", shownUrl(SectionScreens.open(source)));

        Intent landscape = openLink("weburl-4");
        assertEquals(FullScreenBrowserLandscapeActivity.class.getName(), landscape.getComponent().getClassName());
        assertEquals(PAGE, shownUrl(SectionScreens.open(landscape)));
        Intent portrait = openLink("weburl-5");
        assertEquals(FullScreenBrowserPortraitActivity.class.getName(), portrait.getComponent().getClassName());
        assertEquals(PAGE, shownUrl(SectionScreens.open(portrait)));
    }

    @Test
    public void listSearchOpenLikeAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-weblinks", 119, 5);
        SectionScreens.search(list, "Night");
        SectionScreens.awaitExactly(list, 2);
        SectionScreens.search(list, "Sleep Foundation");
        SectionScreens.awaitExactly(list, 1);

        SectionScreens.tapRow(list, 0);
        ChildActivity browser = SectionScreens.follow(list, 120);
        SectionScreens.clickMenu(browser, R.id.menu_item_like);
        assertEquals("weburl-1", AppManager.getInstance().getDataModule().getLikedWebUrls().get(0).getUuid());

        Router.getInstance().openLinksList(browser);
        ChildActivity favourites = SectionScreens.follow(browser, 129);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("Sleep Foundation"));
    }
}
