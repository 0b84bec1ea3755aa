package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.data.DataModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.testing.StoreAssume;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Router.openFavourites opens the one kind of favourites there is, else the overview (123). */
@RunWith(RobolectricTestRunner.class)
public class RouterFavouritesTest {

    private DataModule data;
    private AppActivity host;

    @Before
    public void emptyStore() {
        StoreAssume.assumeStoreCanOpen();
        data = AppManager.getInstance().getDataModule();
        data.clear();
        host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void oneKindOfFavouritesOpensThatKindsListDirectly() throws Exception {
        data.insertQuote(quote("q1", true));
        data.insertQuote(quote("q2", true));
        data.insertQuote(quote("q3", false));
        assertEquals(127, openFavourites().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));

        data.clear();
        data.insertStory(story("s1", true));
        data.insertQuote(quote("q1", false));
        assertEquals(128, openFavourites().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
    }

    @Test
    public void noFavouritesOrSeveralKindsOpenTheOverview() throws Exception {
        assertEquals(123, openFavourites().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));

        data.insertQuote(quote("q1", true));
        data.insertStory(story("s1", true));
        assertEquals(123, openFavourites().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
    }

    @Test
    public void staticDataFavouritesOpenTheirSectionWhenItIsTheOnlyLikeableStaticDataSection() throws Exception {
        StaticData saved = new StaticData();
        saved.setId("sd-001");
        saved.setSectionUuid("sec-static");
        saved.setTitle("Breathing tip 1");
        data.insertStaticData(saved);
        data.insertSections(Arrays.asList(
                section("sec-static", SectionType.SECTION_STATIC_DATA, 1, "LIKES"),
                section("sec-quotes", SectionType.SECTION_QUOTE, 2, "LIKES"),
                section("sec-static-plain", SectionType.SECTION_STATIC_DATA, 3, "SEARCH_BAR")));

        Intent favourites = openFavourites();
        assertEquals(133, favourites.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Section section = favourites.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM");
        assertEquals("sec-static", section.getUuid());

        data.insertSections(Collections.singletonList(section("sec-static-tips", SectionType.SECTION_STATIC_DATA, 4, "LIKES")));
        assertEquals(123, openFavourites().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
    }

    private Intent openFavourites() throws InterruptedException {
        Router.getInstance().openFavourites(host);
        Intent started = ScreenSupport.awaitStarted(host);
        assertEquals(ChildActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    static Quote quote(String uuid, boolean liked) {
        Quote quote = new Quote();
        quote.setUuid(uuid);
        quote.setSectionUuid("sec-quotes");
        quote.setContent("Quote " + uuid);
        quote.setDisplayOrder(1);
        quote.setLiked(liked);
        return quote;
    }

    static Story story(String uuid, boolean liked) {
        Story story = new Story();
        story.setUuid(uuid);
        story.setSectionUuid("sec-stories");
        story.setTitle("Story " + uuid);
        story.setDisplayOrder(1);
        story.setLiked(liked);
        return story;
    }

    static Section section(String uuid, SectionType type, int order, String tag) {
        Section section = new Section();
        section.setUuid(uuid);
        section.setTitle(uuid);
        section.setMenuUuid("menu-read");
        section.setSectionType(type.getId());
        section.setItemCount(3L);
        section.setDisplayOrder(order);
        section.setTags(Collections.singletonList(tag));
        return section;
    }
}
