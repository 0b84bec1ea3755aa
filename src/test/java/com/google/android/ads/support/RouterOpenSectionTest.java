package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.features.collage.CollageEditorActivity;
import com.evdenia.services.flow.SectionType;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Router.openSection: each section type opens its own screen; a one-item section opens its item. */
@RunWith(RobolectricTestRunner.class)
public class RouterOpenSectionTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void eachSectionTypeOpensItsListScreenWithTheSection() {
        AppActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Object[][] expected = {
                {SectionType.SECTION_QUOTE, 108},
                {SectionType.SECTION_STORY, 107},
                {SectionType.SECTION_HTML_TEMPLATE, 115},
                {SectionType.SECTION_CONTACT, 113},
                {SectionType.SECTION_STATIC_DATA, 131},
                {SectionType.SECTION_WEB_URL, 119},
                {SectionType.SECTION_IMAGEGALLERY, 112},
                {SectionType.SECTION_SOUNDS, 1121},
                {SectionType.SECTION_PDF, 1121},
                {SectionType.SECTION_PHOTOFRAME, 1124},
        };
        for (Object[] row : expected) {
            SectionType type = (SectionType) row[0];
            Section section = section("sec-" + type.getId(), type, 3L);
            Router.getInstance().openSection(host, section);

            Intent started = shadowOf(host).getNextStartedActivity();
            assertNotNull(type.name(), started);
            assertEquals(type.name(), ChildActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type.name(), row[1], started.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
            Section passed = started.getParcelableExtra("BUNDLE_KEY_CURRENT_SECTION");
            assertEquals(type.name(), section.getUuid(), passed.getUuid());
            assertFalse(type.name(), started.getBooleanExtra("BUNDLE_KEY_IS_FAV_SECTION", true));
        }

        Section collage = section("sec-collage", SectionType.SECTION_IMAGE_COLLAGE_MAKER, 0L);
        collage.setThemeType(4L);
        Router.getInstance().openSection(host, collage);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CollageEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(4L, editor.getLongExtra("BUNDLE_KEY_THEME_ID", -1));
        assertFalse(editor.getBooleanExtra("SELECT_COLLAGE", true));

        Section unknown = new Section();
        unknown.setUuid("sec-unknown");
        unknown.setSectionType(999L);
        Router.getInstance().openSection(host, unknown);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void sectionWithOneItemOpensThatItemFetchedFromTheServer() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        ScreenSupport.pointAt(server.baseDomain());
        AppActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Router.getInstance().openSection(host, section("sec-quotes", SectionType.SECTION_QUOTE, 1L));

        Intent detail = ScreenSupport.awaitStarted(host);
        assertEquals(ChildActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(109, detail.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        Quote quote = detail.getParcelableExtra("BUNDLE_KEY_QUOTE");
        assertEquals("quote-1", quote.getUuid());
        // the fetched quotes were kept for the next time
        assertEquals(5, AppManager.getInstance().getDataModule().getQuotesBySection("sec-quotes").size());
    }

    static Section section(String uuid, SectionType type, Long itemCount) {
        Section section = new Section();
        section.setUuid(uuid);
        section.setTitle(uuid);
        section.setSectionType(type.getId());
        section.setItemCount(itemCount);
        return section;
    }
}
