package com.evdenia.sections.staticdata.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the static-data list pages 20 items at a time from the server and searches there. */
@RunWith(RobolectricTestRunner.class)
public class StaticDataListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private ChildActivity list;

    @Before
    public void openList() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity host = SectionScreens.host();
        Section section = SectionScreens.item(server.baseDomain(), "sections", "a", "sec-static", Section.class);
        Router.getInstance().openStaticDataSection(host, section, false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        assertEquals(131, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        list = SectionScreens.open(intent);
    }

    private int rows() {
        return SectionScreens.list(list).getAdapter().getItemCount();
    }

    /** Scrolls to the last row, which asks for the next page when there is one. */
    private void scrollToEnd() {
        RecyclerView rows = SectionScreens.list(list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.layOut(list);
    }

    @Test
    public void pagesOfTwentyLoadAsTheListScrollsUntilTheLastPage() throws Exception {
        assertTrue(SectionScreens.awaitRows(list, 20, 20000));
        assertTrue("every page arrives as the list scrolls on", AppRun.idleUntil(() -> {
            scrollToEnd();
            return rows() >= 45;
        }, 30000));
        scrollToEnd();
        AppRun.idleUntil(() -> false, 1500);
        assertEquals("nothing after the last page", 45, rows());
        java.util.List<StaticData> items = ((StaticDataListAdapter) SectionScreens.list(list).getAdapter()).getItems();
        for (int i = 0; i < 45; i++) {
            assertTrue("in server order: " + items.get(i).getTitle(), items.get(i).getTitle().endsWith(" tip " + (i + 1)));
        }
    }

    @Test
    public void searchAsksTheServerAndShowsOnlyMatchingItems() throws Exception {
        assertTrue(SectionScreens.awaitRows(list, 20, 20000));
        SectionScreens.search(list, "music");
        assertTrue(AppRun.idleUntil(() -> rows() == 9, 20000));
        AppRun.idleUntil(() -> false, 1000);
        assertEquals("only the last text's results", 9, rows());
        for (StaticData item : ((StaticDataListAdapter) SectionScreens.list(list).getAdapter()).getItems()) {
            assertTrue(item.getTitle(), item.getTitle().startsWith("Music tip"));
        }
    }

    @Test
    public void tappingAnItemOpensItsDetail() throws Exception {
        assertTrue(SectionScreens.awaitRows(list, 20, 20000));
        SectionScreens.tapRow(list, 1);
        Intent detail = SectionScreens.nextStarted(list, 5000);
        assertNotNull(detail);
        assertEquals(132, detail.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("Music tip 2", detail.getStringExtra("BUNDLE_KEY_SCREEN_TITLE"));
        StaticData item = detail.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM");
        assertEquals("sd-002", item.getId());
    }
}
