package com.google.android.ads.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The tag checks the drawer (KIDS), the search bars (SEARCH_BAR) and the likes (LIKES) rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowManagerTest {

    private final AppFlowManager flow = AppManager.getInstance().getAppFlowManager();

    @Test
    public void appWithoutTagsCountsAsMiscellaneousAndOtherwiseHasOnlyItsOwnTags() {
        App untagged = new App();
        assertTrue(flow.hasAppTag(untagged, "MISCELLANEOUS"));
        assertFalse(flow.hasAppTag(untagged, "KIDS"));

        App kids = new App();
        kids.setTags(Arrays.asList("KIDS", "GAMES"));
        assertTrue(flow.hasAppTag(kids, "KIDS"));
        assertFalse(flow.hasAppTag(kids, "MISCELLANEOUS"));
        assertFalse(flow.hasAppTag(null, "MISCELLANEOUS"));
    }

    @Test
    public void menuAndSectionTagsAreFoundOnlyInTheirOwnList() {
        Menu menu = new Menu();
        assertFalse(flow.hasMenuTag(menu, "SEARCH_BAR"));
        menu.setTags(Collections.singletonList("SEARCH_BAR"));
        assertTrue(flow.hasMenuTag(menu, "SEARCH_BAR"));
        assertFalse(flow.hasMenuTag(menu, "LIKES"));
        assertFalse(flow.hasMenuTag(null, "SEARCH_BAR"));

        Section section = new Section();
        assertFalse(flow.hasSectionTag(section, "SEARCH_BAR"));
        section.setTags(Arrays.asList("LIKES", "SEARCH_BAR"));
        assertTrue(flow.hasSectionTag(section, "SEARCH_BAR"));
        assertFalse(flow.hasSectionTag(null, "SEARCH_BAR"));
    }

    @Test
    public void onlySectionsTaggedLikesCanBeLiked() {
        Context context = RuntimeEnvironment.getApplication();
        Section likeable = new Section();
        likeable.setTags(Arrays.asList("SEARCH_BAR", "LIKES"));
        Section plain = new Section();
        plain.setTags(Collections.singletonList("SEARCH_BAR"));

        assertTrue(flow.areLikesEnabled(context, likeable));
        assertFalse(flow.areLikesEnabled(context, plain));
        assertFalse(flow.areLikesEnabled(context, new Section()));
        assertFalse(flow.areLikesEnabled(context, null));
    }
}
