package com.evdenia.home.sections;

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
import com.evdenia.settings.SettingsActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The sections screen (105) of a menu lists its sections, searches them and opens one. */
@RunWith(RobolectricTestRunner.class)
public class SectionsFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void aMenusSectionsAreListedSearchedByTitleAndOpenedByATap() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        ScreenSupport.pointAt(server.baseDomain());
        AppActivity home = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Menu read = new Menu();
        read.setUuid("menu-read");
        read.setTitle("Read & Learn");
        read.setItemCount(6);
        read.setTags(Collections.singletonList("SEARCH_BAR"));

        Router.getInstance().openMenu(home, read);
        ChildActivity screen = Robolectric.buildActivity(ChildActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ScreenSupport.awaitTexts(screen, "Calm Quotes", "Bedtime Stories", "Sleep Guides", "Relaxation Library");

        // the menu has the SEARCH_BAR tag: the search box shows and filters by title
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        assertTrue(search.isVisible());
        ((SearchView) search.getActionView()).setQuery("Stories", false);
        assertTrue(AppRun.idleUntil(() -> {
            List<String> texts = ScreenSupport.texts(screen);
            return texts.contains("Bedtime Stories") && !texts.contains("Calm Quotes") && !texts.contains("Sleep Guides");
        }, 15000));
        // a title no section has empties the list
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        assertTrue(AppRun.idleUntil(() -> !ScreenSupport.texts(screen).contains("Bedtime Stories"), 15000));
        ((SearchView) search.getActionView()).setQuery("Stories", false);
        ScreenSupport.awaitTexts(screen, "Bedtime Stories");

        ScreenSupport.tap(screen, "Bedtime Stories");
        Intent stories = shadowOf(screen).getNextStartedActivity();
        assertEquals(107, stories.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Section section = stories.getParcelableExtra("BUNDLE_KEY_CURRENT_SECTION");
        assertEquals("sec-stories", section.getUuid());
    }
}
