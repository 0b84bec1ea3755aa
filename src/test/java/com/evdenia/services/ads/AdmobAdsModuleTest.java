package com.evdenia.services.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evdenia.settings.SettingsActivity;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.MediaShareManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Router opens screens from showInterstitial's listener: with no ad to show it hears false, at once and once. */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdsModuleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MediaShareManager preferences = AppManager.getInstance().getMediaShareManager();
    private final AdmobAdsModule ads = AppManager.getInstance().getAdmobAdsModule();

    @Test
    public void listenerHearsFalseAtOnceWhenAdsAreOffNotDueOrNotLoaded() {
        AppActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String now = String.valueOf(System.currentTimeMillis());

        setRules("false", "0", "0");
        assertEquals(Collections.singletonList(false), closes(activity));

        setRules("true", String.valueOf(3600_000L), now);
        assertEquals(Collections.singletonList(false), closes(activity));

        setRules("true", "0", "0");
        assertEquals(Collections.singletonList(false), closes(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), closes(activity));

        // a null listener is allowed
        ads.showInterstitial(activity, null);
    }

    private void setRules(String enabled, String threshold, String lastShown) {
        preferences.saveString(context, AdmobAdsModule.PREFKEY_ENABLE_INTERSTITIAL_ADS, enabled);
        preferences.saveString(context, AdmobAdsModule.PREFKEY_POPUP_THRESHOLD, threshold);
        preferences.saveString(context, AdmobAdsModule.PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME, lastShown);
    }

    private List<Boolean> closes(AppActivity activity) {
        List<Boolean> heard = new ArrayList<>();
        ads.showInterstitial(activity, heard::add);
        return heard;
    }
}
