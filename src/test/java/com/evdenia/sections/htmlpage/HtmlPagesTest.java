package com.evdenia.sections.htmlpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Job 11 (list 115, fav 130, detail 116): HTML pages listed, shown, liked, shared and refreshed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class HtmlPagesTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private static String shownHtml(Activity activity) {
        ShadowWebView.LoadData data = Shadows.shadowOf(SectionScreens.find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadData();
        return data == null ? "" : data.data;
    }

    @Test
    public void detailShowsThePageItWasOpenedWith() throws Exception {
        String base = server.baseDomain();
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openHtmlPageDetail(host, SectionScreens.item(base, "htmlTemplatePages", "a", "page-2", HtmlTemplatePage.class),
                SectionScreens.item(base, "sections", "a", "sec-pages", Section.class), false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        assertEquals(116, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        ChildActivity detail = SectionScreens.open(intent);
        assertTrue(shownHtml(detail).contains("<h2>Evening Routine</h2>"));
    }

    @Test
    public void listSearchDetailLikeShareRefreshAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity list = SectionScreens.openSection(server.baseDomain(), "sec-pages");
        assertEquals(115, list.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue("pages arrive", SectionScreens.awaitRows(list, 3, 20000));
        SectionScreens.search(list, "Evening");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 1, 10000));

        SectionScreens.tapRow(list, 0);
        ChildActivity detail = SectionScreens.open(SectionScreens.nextStarted(list, 5000));
        assertTrue(shownHtml(detail).contains("<h2>Evening Routine</h2>"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("page-2", AppManager.getInstance().getDataModule().getLikedHtmlTemplatePages().get(0).getUuid());

        SectionScreens.clickMenu(detail, R.id.menu_item_refresh);
        assertTrue("shown again from the server", AppRun.idleUntil(() -> shownHtml(detail).contains("Evening Routine"), 10000));

        SectionScreens.clickMenu(detail, R.id.menu_item_share);
        Intent share = SectionScreens.nextStarted(detail, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(((ShareContent) share.getParcelableExtra("PAYLOAD")).getText().contains("Keep a regular bedtime"));

        Router.getInstance().openPagesList(detail);
        ChildActivity favourites = SectionScreens.open(SectionScreens.nextStarted(detail, 5000));
        assertEquals(130, favourites.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        assertTrue(SectionScreens.texts(favourites).contains("Evening Routine"));
    }
}
