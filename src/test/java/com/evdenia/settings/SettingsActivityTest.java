package com.evdenia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.home.landing.DrawerMenuActivity;
import com.evdenia.services.data.DataModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 23 and 18: the settings entries, the web pages (118) of privacy and terms, clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private DataModule data;

    @Before
    public void emptyStoreAgainstTheServer() {
        StoreAssume.assumeStoreCanOpen();
        data = AppManager.getInstance().getDataModule();
        data.clear();
        ScreenSupport.pointAt(server.baseDomain());
    }

    @Test
    public void entriesOpenAboutUsAndThePrivacyAndTermsPagesTheServerNames() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.TextView_aboutUs).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(117, about.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));

        // the addresses are the server's redirect values "5" and "6"
        settings.findViewById(R.id.TextView_privacyPolicy).performClick();
        Intent privacy = ScreenSupport.awaitStarted(settings);
        assertEquals(118, privacy.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals(server.baseDomain() + "/api/files/privacy.html", privacy.getStringExtra("BUNDLE_KEY_WEBURL"));
        assertEquals(settings.getString(R.string.privacy_policy), privacy.getStringExtra("BUNDLE_KEY_SCREEN_TITLE"));

        settings.findViewById(R.id.TextView_terms).performClick();
        Intent terms = ScreenSupport.awaitStarted(settings);
        assertEquals(ChildActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(118, terms.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals(server.baseDomain() + "/api/files/terms.html", terms.getStringExtra("BUNDLE_KEY_WEBURL"));
    }

    @Test
    public void clearingTheCacheOnlyAfterYesEmptiesTheStoreAndStartsTheAppAgain() {
        App app = new App();
        app.setTitle("Sleep Relaxing Music");
        data.saveApp(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.TextView_clearCache).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(data.getApp());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.TextView_clearCache).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(data.getApp());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(DrawerMenuActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
    }

    private static void press(int button) {
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
