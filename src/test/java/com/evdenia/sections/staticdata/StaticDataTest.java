package com.evdenia.sections.staticdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sections.staticdata.list.StaticDataListAdapter;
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

import java.util.List;

/** Static data: the list (131) pages 20 items at a time from the server and searches there; detail (132), fav (133). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StaticDataTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private Section section() throws Exception {
        return SectionScreens.item(server.baseDomain(), "sections", "a", "sec-static", Section.class);
    }

    private ChildActivity openList() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openStaticDataSection(host, section(), false);
        ChildActivity list = SectionScreens.follow(host, 131);
        assertTrue(SectionScreens.awaitRows(list, 20, 20000));
        return list;
    }

    private static List<StaticData> items(ChildActivity list) {
        return ((StaticDataListAdapter) SectionScreens.list(list).getAdapter()).getItems();
    }

    /** Scrolls to the last row, which asks for the next page when there is one. */
    private static void scrollToEnd(ChildActivity list) {
        RecyclerView rows = SectionScreens.list(list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.layOut(list);
    }

    @Test
    public void pagesLoadAsTheListScrollsUntilTheLastPageAndATapOpensAnItem() throws Exception {
        ChildActivity list = openList();
        assertTrue("every page arrives as the list scrolls on", AppRun.idleUntil(() -> {
            scrollToEnd(list);
            return items(list).size() >= 45;
        }, 30000));
        scrollToEnd(list);
        AppRun.idleUntil(() -> false, 1500);
        assertEquals("nothing after the last page", 45, items(list).size());
        for (int i = 0; i < 45; i++) {
            assertTrue("in server order: " + items(list).get(i).getTitle(), items(list).get(i).getTitle().endsWith(" tip " + (i + 1)));
        }

        SectionScreens.tapRow(list, 1);
        android.content.Intent detail = SectionScreens.nextStarted(list, 5000);
        assertEquals("a tap opens the item", 132, detail.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("sd-002", ((StaticData) detail.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM")).getId());
    }

    @Test
    public void searchShowsOnlyTheServersMatchesForTheLastText() throws Exception {
        ChildActivity list = openList();
        SectionScreens.search(list, "music");
        SectionScreens.awaitExactly(list, 9);
        for (StaticData item : items(list)) {
            assertTrue(item.getTitle(), item.getTitle().startsWith("Music tip"));
        }
    }


    @Test
    public void detailShowsTheFetchedPropertiesAndALikeListsItInTheFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        StaticData listed = SectionScreens.item(server.baseDomain(), "staticData", "id", "sd-002", StaticData.class);
        listed.setPropertyMap(null); // the detail asks the server for the whole item
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openStaticDataDetail(host, listed, section(), false);
        ChildActivity detail = SectionScreens.follow(host, 132);
        assertTrue(AppRun.idleUntil(() -> SectionScreens.shownHtml(detail).contains("<b>Category</b>: Music"), 20000));
        assertTrue(SectionScreens.shownHtml(detail).contains("<h3>Music tip 2</h3>"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("sd-002", AppManager.getInstance().getDataModule().getStaticData("sd-002").getId());
        Router.getInstance().openStaticDataFavourites(detail, section());
        ChildActivity favourites = SectionScreens.follow(detail, 133);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("Music tip 2"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertNull("unliked: gone from the store", AppManager.getInstance().getDataModule().getStaticData("sd-002"));
    }
}
