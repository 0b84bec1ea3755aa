package com.evdenia.features.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us (117) lists the server's social links; a tap opens the link's page (118). */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void aboutUsListsTheServersSocialLinksAndATapOpensThatPage() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        ScreenSupport.pointAt(server.baseDomain());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.TextView_aboutUs).performClick();
        ChildActivity about = Robolectric.buildActivity(ChildActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        ScreenSupport.awaitTexts(about, "Website", "Video channel", "Photo page");
        assertEquals(3, AppManager.getInstance().getDataModule().getSocialMediaLinks().size());

        ScreenSupport.tap(about, "Website");
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(118, page.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("Website", page.getStringExtra("BUNDLE_KEY_SCREEN_TITLE"));
        assertEquals(server.baseDomain() + "/api/files/page.html", page.getStringExtra("BUNDLE_KEY_WEBURL"));
    }
}
