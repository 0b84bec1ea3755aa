package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evdenia.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The app's preferences hold every value as a string; readers parse them back. Image names resolve against the server. */
@RunWith(RobolectricTestRunner.class)
public class MediaShareManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MediaShareManager preferences = AppManager.getInstance().getMediaShareManager();

    @Test
    public void valuesSavedAsStringsAreReadBackAsBooleanIntAndLong() {
        preferences.saveString(context, "TEST_FLAG", "true");
        preferences.saveString(context, "TEST_COUNT", "42");
        preferences.saveString(context, "TEST_TIME", "1700000000000");
        assertTrue(preferences.getBoolean(context, "TEST_FLAG"));
        assertEquals(42, preferences.getInt(context, "TEST_COUNT"));
        assertEquals(42L, preferences.getLong(context, "TEST_COUNT"));
        assertEquals(1700000000000L, preferences.getLong(context, "TEST_TIME"));

        // a null value is not saved: the old one stays
        preferences.saveString(context, "TEST_COUNT", null);
        assertEquals("42", preferences.getString(context, "TEST_COUNT"));

        // unparsable and missing values read as the defaults
        preferences.saveString(context, "TEST_FLAG", "yes");
        preferences.saveString(context, "TEST_COUNT", "many");
        assertFalse(preferences.getBoolean(context, "TEST_FLAG"));
        assertEquals(-1, preferences.getInt(context, "TEST_COUNT"));
        assertEquals(0L, preferences.getLong(context, "TEST_COUNT"));
        assertEquals(-1, preferences.getInt(context, "TEST_TIME"));
        String missing = "TEST_MISSING_" + System.nanoTime();
        assertFalse(preferences.getBoolean(context, missing));
        assertEquals(-1, preferences.getInt(context, missing));
        assertEquals(0L, preferences.getLong(context, missing));
        assertNull(preferences.getString(context, missing));
    }

    @Test
    public void imageNamesResolveUnderTheServersImagesWhileUrlsAndFilesStayAsTheyAre() throws Exception {
        AppRun.pointAt("http://127.0.0.1:9");
        assertEquals("http://127.0.0.1:9/api/images/section.png", preferences.getImageUrl(context, "section.png"));

        assertEquals("https://example.org/a.png", preferences.getImageUrl(context, "https://example.org/a.png"));
        assertEquals("content://provider/a.png", preferences.getImageUrl(context, "content://provider/a.png"));
        assertEquals("file:///sdcard/a.png", preferences.getImageUrl(context, "file:///sdcard/a.png"));
        File local = File.createTempFile("img", ".png");
        local.deleteOnExit();
        assertEquals(local.getAbsolutePath(), preferences.getImageUrl(context, local.getAbsolutePath()));

        assertNull(preferences.getImageUrl(context, "  "));
        assertNull(preferences.getImageUrl(context, null));
    }
}
