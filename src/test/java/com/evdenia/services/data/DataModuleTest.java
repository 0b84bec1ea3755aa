package com.evdenia.services.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store rules the screens rest on: refresh flags, likes kept across a reload, search, clear(), saved pairs read back. */
@RunWith(RobolectricTestRunner.class)
public class DataModuleTest {

    private DataModule data;

    @Before
    public void emptyStore() {
        StoreAssume.assumeStoreCanOpen();
        data = AppManager.getInstance().getDataModule();
        data.clear();
    }

    @Test
    public void refreshFlagsAreRaisedByNewerServerTimesAndClearedOnlyWhenTheSectionHasItems() {
        assertFalse(data.isSectionUpdated("menu"));
        assertFalse(data.isSectionUpdated(null));
        data.setSectionUpdated("menu", true);
        assertTrue(data.isSectionUpdated("menu"));
        data.setSectionUpdated("menu", false);
        assertFalse(data.isSectionUpdated("menu"));

        data.updateUpdateTime("section_sec-quotes", 100L);
        assertTrue(data.isSectionUpdated("section_sec-quotes"));
        // no quotes stored yet: reading them keeps the flag
        assertTrue(data.getQuotesBySection("sec-quotes").isEmpty());
        assertTrue(data.isSectionUpdated("section_sec-quotes"));
        data.saveQuotesKeepLiked(Arrays.asList(quote("q1", "Sleep is the best meditation.")));
        assertEquals(1, data.getQuotesBySection("sec-quotes").size());
        assertFalse(data.isSectionUpdated("section_sec-quotes"));
        // the same server time again is nothing new
        data.updateUpdateTime("section_sec-quotes", 100L);
        assertFalse(data.isSectionUpdated("section_sec-quotes"));
    }

    @Test
    public void reloadedQuotesKeepTheUsersLikes() {
        Quote liked = quote("q1", "Sleep is the best meditation.");
        liked.setLiked(true);
        data.insertQuote(liked);
        data.insertQuote(quote("q2", "Tonight, let the day go."));

        // the server's copies carry no likes
        data.saveQuotesKeepLiked(Arrays.asList(quote("q1", "Sleep is the best meditation!"), quote("q2", "Tonight, let the day go."), quote("q3", "Breathe in peace.")));

        List<Quote> quotes = data.getQuotesBySection("sec-quotes");
        assertEquals(3, quotes.size());
        List<String> likedUuids = new ArrayList<>();
        for (Quote quote : data.getLikedQuotes()) {
            likedUuids.add(quote.getUuid());
        }
        assertEquals(Arrays.asList("q1"), likedUuids);
        assertEquals("Sleep is the best meditation!", data.getLikedQuotes().get(0).getContent());
    }

    @Test
    public void searchFindsByTextWithinTheSectionOrMenuOnly() {
        data.saveQuotesKeepLiked(Arrays.asList(quote("q1", "Sleep is the best meditation."), quote("q2", "Tonight, let the day go.")));
        Quote elsewhere = quote("q3", "Sleep well.");
        elsewhere.setSectionUuid("sec-other");
        data.insertQuote(elsewhere);
        List<Quote> found = data.searchQuotes("sec-quotes", "Sleep");
        assertEquals(1, found.size());
        assertEquals("q1", found.get(0).getUuid());
        assertEquals(2, data.searchQuotes("sec-quotes", null).size());
        assertTrue(data.searchQuotes(null, "Sleep").isEmpty());

        data.insertSections(Arrays.asList(section("s1", "menu-read", "Bedtime Stories"), section("s2", "menu-read", "Calm Quotes"),
                section("s3", "menu-sounds", "Nature Stories")));
        List<Section> sections = data.searchSections("menu-read", "Stories");
        assertEquals(1, sections.size());
        assertEquals("s1", sections.get(0).getUuid());

        data.insertMenus(Arrays.asList(menu("m1", "Sounds & Music"), menu("m2", "Read & Learn")));
        assertEquals("m2", data.searchMenus("Read").get(0).getUuid());
        assertEquals(1, data.searchMenus("Read").size());
    }

    @Test
    public void clearForgetsTheStoredAndRememberedContent() {
        App app = new App();
        app.setTitle("Sleep Relaxing Music");
        data.saveApp(app);
        data.insertMenus(Arrays.asList(menu("m1", "Sounds & Music")));
        data.setCurrentMenu(data.getMenus().get(0));
        data.setSectionUpdated("menu", true);
        assertEquals("Sleep Relaxing Music", data.getApp().getTitle());

        data.clear();

        assertNull(data.getApp());
        assertTrue(data.getMenus().isEmpty());
        assertNull(data.getCurrentMenu());
        assertFalse(data.isSectionUpdated("menu"));
    }

    @Test
    public void anAppSavedAgainIsReadBackAsSavedLast() {
        App app = new App();
        app.setTitle("Sleep Relaxing Music");
        data.saveApp(app);
        app.setTitle("Sleep Music");
        data.saveApp(app);
        assertEquals("Sleep Music", data.getApp().getTitle());
    }

    @Test
    public void paramNamesAreThoseOfTheGivenParamEntity() {
        long ann = pair(0, "name", "Ann");
        pair(ann, "city", "Oslo");
        pair(0, "email", "bob@example.com");
        List<String> names = new ArrayList<>(Arrays.asList(data.getParamNames(ann)));
        Collections.sort(names);
        assertEquals(Arrays.asList("city", "name"), names);
    }

    private long pair(long paramEntityId, String name, String value) {
        TBMParamPairEntity pair = new TBMParamPairEntity();
        pair.setParamEntityId(paramEntityId);
        pair.setParamName(name);
        pair.setParamValue(value);
        data.saveTBMParamPairWithParent(pair);
        return pair.getParamEntityId();
    }

    private static Quote quote(String uuid, String content) {
        Quote quote = new Quote();
        quote.setUuid(uuid);
        quote.setSectionUuid("sec-quotes");
        quote.setContent(content);
        quote.setDisplayOrder(1);
        return quote;
    }

    private static Section section(String uuid, String menuUuid, String title) {
        Section section = new Section();
        section.setUuid(uuid);
        section.setMenuUuid(menuUuid);
        section.setTitle(title);
        section.setDisplayOrder(1);
        return section;
    }

    private static Menu menu(String uuid, String title) {
        Menu menu = new Menu();
        menu.setUuid(uuid);
        menu.setTitle(title);
        menu.setDisplayOrder(1);
        return menu;
    }
}
