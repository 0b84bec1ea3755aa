package com.evdenia.features.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.data.DataModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The favourites overview (123) lists the kinds whose sections take likes; a tap opens that kind's favourites. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    @Test
    public void overviewListsTheLikeableKindsAndATapOpensThatKindsFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DataModule data = AppManager.getInstance().getDataModule();
        data.clear();
        data.insertSections(Arrays.asList(
                section("sec-quotes", SectionType.SECTION_QUOTE, "Calm Quotes", 1, "LIKES"),
                section("sec-more-quotes", SectionType.SECTION_QUOTE, "More Quotes", 2, "LIKES"),
                section("sec-static", SectionType.SECTION_STATIC_DATA, "Relaxation Library", 3, "LIKES"),
                section("sec-stories", SectionType.SECTION_STORY, "Bedtime Stories", 4, "SEARCH_BAR")));
        AppActivity home = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Router.getInstance().openFavouritesList(home);
        Intent overview = shadowOf(home).getNextStartedActivity();
        assertEquals(123, overview.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        ChildActivity screen = Robolectric.buildActivity(ChildActivity.class, overview).setup().get();

        // one row per kind ("Quotes" once for both quote sections); static data by section title;
        // the stories section takes no likes
        ScreenSupport.awaitTexts(screen, "Quotes", "Relaxation Library");
        assertEquals(1, Collections.frequency(ScreenSupport.texts(screen), "Quotes"));
        assertFalse(ScreenSupport.texts(screen).contains("Stories"));

        ScreenSupport.tap(screen, "Quotes");
        Intent quotes = shadowOf(screen).getNextStartedActivity();
        assertEquals(127, quotes.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));

        ScreenSupport.tap(screen, "Relaxation Library");
        Intent staticData = shadowOf(screen).getNextStartedActivity();
        assertEquals(133, staticData.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Section section = staticData.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM");
        assertEquals("sec-static", section.getUuid());
    }

    private static Section section(String uuid, SectionType type, String title, int order, String tag) {
        Section section = new Section();
        section.setUuid(uuid);
        section.setTitle(title);
        section.setMenuUuid("menu-read");
        section.setSectionType(type.getId());
        section.setItemCount(3L);
        section.setDisplayOrder(order);
        section.setTags(Collections.singletonList(tag));
        return section;
    }
}
