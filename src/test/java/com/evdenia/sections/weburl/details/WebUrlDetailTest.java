package com.evdenia.sections.weburl.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.sections.SectionScreens;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 12: a web link opens by its type: in-app browser, HTML source, full screen, or outside. */
@RunWith(RobolectricTestRunner.class)
public class WebUrlDetailTest {

    private static final String BASE = "http://127.0.0.1:1";
    private static final String PAGE = BASE + "/api/files/page.html";

    private Section section;
    private ChildActivity host;

    @Before
    public void setUp() throws Exception {
        section = SectionScreens.item(BASE, "sections", "a", "sec-weblinks", Section.class);
        host = SectionScreens.host();
    }

    private Intent openLink(String uuid) throws Exception {
        WebUrl link = SectionScreens.item(BASE, "webUrls", "a", uuid, WebUrl.class);
        Router.getInstance().openWebUrlDetail(host, link, section, false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        assertNotNull(uuid + " opens something", intent);
        WebUrl passed = intent.getParcelableExtra("BUNDLE_KEY_WEBURL");
        assertEquals(uuid, passed == null ? uuid : passed.getUuid());
        return intent;
    }

    private static String shownUrl(Activity activity) {
        WebView web = SectionScreens.find(activity.getWindow().getDecorView(), WebView.class);
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void internalLinkOpensInTheAppsBrowser() throws Exception {
        Intent intent = openLink("weburl-1");
        assertEquals(ChildActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(120, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Activity browser = SectionScreens.open(intent);
        assertEquals(PAGE, shownUrl(browser));
        assertEquals("Sleep Foundation", ((ChildActivity) browser).getSupportActionBar().getTitle());
    }

    @Test
    public void externalLinkGoesToAnotherApp() throws Exception {
        Intent intent = openLink("weburl-2");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertNull("no screen of the app", intent.getComponent());
        assertEquals(PAGE, intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void htmlSourceLinkShowsItsSource() throws Exception {
        Intent intent = openLink("weburl-3");
        assertEquals(121, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals(BASE + "/api/files/source.html", shownUrl(SectionScreens.open(intent)));
    }

    @Test
    public void fullScreenLinksOpenTheirBrowserInTheirOrientation() throws Exception {
        Intent landscape = openLink("weburl-4");
        assertEquals(FullScreenBrowserLandscapeActivity.class.getName(), landscape.getComponent().getClassName());
        assertEquals(PAGE, shownUrl(SectionScreens.open(landscape)));

        Intent portrait = openLink("weburl-5");
        assertEquals(FullScreenBrowserPortraitActivity.class.getName(), portrait.getComponent().getClassName());
        assertEquals(PAGE, shownUrl(SectionScreens.open(portrait)));
    }

    @Test
    public void externalLinkWithAFileNameIsResolvedOnTheServer() throws Exception {
        WebUrl link = SectionScreens.item(BASE, "webUrls", "a", "weburl-2", WebUrl.class);
        link.setFilepath("external.html");
        Router.getInstance().openWebUrlDetail(host, link, section, false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        assertTrue(intent.getDataString(), intent.getDataString().endsWith("/api/images/external.html"));
    }
}
