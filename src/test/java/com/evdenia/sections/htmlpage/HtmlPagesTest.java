package com.evdenia.sections.htmlpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import org.robolectric.annotation.Config;

/** HTML pages listed (115, fav 130); a page (116) shown, liked, refreshed and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class HtmlPagesTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void detailShowsThePageItWasOpenedWith() throws Exception {
        String base = server.baseDomain();
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openHtmlPageDetail(host, SectionScreens.item(base, "htmlTemplatePages", "a", "page-2", HtmlTemplatePage.class),
                SectionScreens.item(base, "sections", "a", "sec-pages", Section.class), false);
        assertTrue(SectionScreens.shownHtml(SectionScreens.follow(host, 116)).contains("<h2>Evening Routine</h2>"));
    }

    @Test
    public void listSearchDetailLikeRefreshShareAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-pages", 115, 3);
        SectionScreens.search(list, "Evening");
        SectionScreens.awaitExactly(list, 1);
        SectionScreens.tapRow(list, 0);
        ChildActivity detail = SectionScreens.follow(list, 116);
        assertTrue(SectionScreens.shownHtml(detail).contains("<h2>Evening Routine</h2>"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("page-2", AppManager.getInstance().getDataModule().getLikedHtmlTemplatePages().get(0).getUuid());
        SectionScreens.clickMenu(detail, R.id.menu_item_refresh);
        assertTrue("shown again from the server", AppRun.idleUntil(() -> SectionScreens.shownHtml(detail).contains("Evening Routine"), 10000));

        SectionScreens.clickMenu(detail, R.id.menu_item_share);
        Intent share = SectionScreens.nextStarted(detail, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(((ShareContent) share.getParcelableExtra("PAYLOAD")).getText().contains("Keep a regular bedtime"));

        Router.getInstance().openPagesList(detail);
        ChildActivity favourites = SectionScreens.follow(detail, 130);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("Evening Routine"));
    }
}
