package com.evdenia.sections.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Story;
import com.evdenia.sections.SectionScreens;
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

/** Stories listed (107, fav 128) and searched; a story (106) is read with its text fetched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StoriesTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void searchedStoryIsReadWithItsFetchedTextAndLikedIntoTheFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-stories", 107, 3);
        assertTrue(SectionScreens.texts(list).containsAll(List.of("The Sleepy Owl", "Moonlight River", "The Quiet Garden")));
        SectionScreens.search(list, "Owl");
        SectionScreens.awaitExactly(list, 1);

        SectionScreens.tapRow(list, 0);
        ChildActivity detail = SectionScreens.follow(list, 106);
        assertEquals("story-1", ((Story) detail.getIntent().getParcelableExtra("BUNDLE_KEY_STORY")).getUuid());
        assertTrue("the fetched text is shown", AppRun.idleUntil(() -> SectionScreens.shownHtml(detail).contains("Once upon a time"), 20000));
        assertTrue(SectionScreens.shownHtml(detail).contains("(1)"));
        assertTrue("and kept with the story",
                AppManager.getInstance().getDataModule().getStoryByUuid("story-1").getContent().contains("Once upon a time"));

        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        Router.getInstance().openStoriesList(detail);
        ChildActivity favourites = SectionScreens.follow(detail, 128);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("The Sleepy Owl"));
    }
}
