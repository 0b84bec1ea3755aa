package com.evdenia.home.landing.verticalmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.home.landing.DrawerMenuActivity;
import com.evdenia.home.landing.DrawerMenuActivityTest;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A tap on a home menu opens its sections, or the section itself when it is the only one; the home searches its menus. */
@RunWith(RobolectricTestRunner.class)
public class MenuListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void aMenuWithSeveralSectionsOpensTheSectionsScreenAndOneWithASingleSectionOpensThatSection() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DrawerMenuActivity launcher = DrawerMenuActivityTest.startHome(server.baseDomain(), "Sounds & Music", "Links");

        ScreenSupport.tap(launcher, "Sounds & Music");
        Intent sections = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), sections.getComponent().getClassName());
        assertEquals(105, sections.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Menu menu = sections.getParcelableExtra("BUNDLE_KEY_MENU");
        assertEquals("menu-sounds", menu.getUuid());
        assertEquals("menu-sounds", AppManager.getInstance().getDataModule().getCurrentMenu().getUuid());

        // "Links" holds one section, "Useful Links" with five links: its list opens straight away
        ScreenSupport.tap(launcher, "Links");
        Intent links = ScreenSupport.awaitStarted(launcher);
        assertEquals(ChildActivity.class.getName(), links.getComponent().getClassName());
        assertEquals(119, links.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Section section = links.getParcelableExtra("BUNDLE_KEY_CURRENT_SECTION");
        assertEquals("sec-weblinks", section.getUuid());
    }

    @Test
    public void whileTheCurrentMenuHasTheSearchBarTagTheHomeSearchesTheMenusByTitle() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DrawerMenuActivity first = DrawerMenuActivityTest.startHome(server.baseDomain(), "Sounds & Music", "Images & Creative");
        ScreenSupport.tap(first, "Sounds & Music");

        // the menu opened last is remembered, and it has the SEARCH_BAR tag
        DrawerMenuActivity launcher = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        ScreenSupport.awaitTexts(launcher, "Sounds & Music", "Images & Creative");
        MenuItem search = ((Toolbar) launcher.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        assertTrue(search.isVisible());
        ((SearchView) search.getActionView()).setQuery("Creative", false);
        assertTrue(AppRun.idleUntil(() -> {
            List<String> texts = ScreenSupport.texts(launcher);
            return texts.contains("Images & Creative") && !texts.contains("Sounds & Music");
        }, 15000));
        // a title no menu has empties the list
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        assertTrue(AppRun.idleUntil(() -> !ScreenSupport.texts(launcher).contains("Images & Creative"), 15000));
    }
}
