package com.evdenia.sections.stories.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Story;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Job 10 (list 107, fav 128, detail 106): stories from the server, searched, read with their fetched text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StoriesListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private ChildActivity list;

    @Before
    public void openStories() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        list = SectionScreens.openSection(server.baseDomain(), "sec-stories");
        assertEquals(107, list.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue("stories arrive", SectionScreens.awaitRows(list, 3, 20000));
    }

    private static String shownHtml(Activity activity) {
        ShadowWebView.LoadData data = Shadows.shadowOf(SectionScreens.find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadData();
        return data == null ? "" : data.data;
    }

    /** Taps the first row and opens the story it names. */
    private ChildActivity openFirstStory() throws Exception {
        SectionScreens.tapRow(list, 0);
        Intent intent = SectionScreens.nextStarted(list, 5000);
        assertEquals(106, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("story-1", ((Story) intent.getParcelableExtra("BUNDLE_KEY_STORY")).getUuid());
        return SectionScreens.open(intent);
    }

    @Test
    public void searchFindsAStoryWhoseTextIsFetchedWhenOpened() throws Exception {
        assertTrue(SectionScreens.texts(list).containsAll(java.util.List.of("The Sleepy Owl", "Moonlight River", "The Quiet Garden")));
        SectionScreens.search(list, "Owl");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 1, 10000));

        ChildActivity detail = openFirstStory();
        assertTrue("the fetched text is shown", AppRun.idleUntil(() -> shownHtml(detail).contains("Once upon a time"), 20000));
        assertTrue(shownHtml(detail).contains("(1)"));
        assertTrue("and kept with the story",
                AppManager.getInstance().getDataModule().getStoryByUuid("story-1").getContent().contains("Once upon a time"));
    }

    @Test
    public void aLikedStoryIsInTheFavourites() throws Exception {
        ChildActivity detail = openFirstStory();
        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        Router.getInstance().openStoriesList(detail);
        Intent intent = SectionScreens.nextStarted(detail, 5000);
        assertEquals(128, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        ChildActivity favourites = SectionScreens.open(intent);
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        AppRun.idleUntil(() -> false, 500);
        assertEquals(1, SectionScreens.list(favourites).getAdapter().getItemCount());
        assertTrue(SectionScreens.texts(favourites).contains("The Sleepy Owl"));
    }
}
