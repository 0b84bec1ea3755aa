package com.evdenia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.MediaShareManager;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app the way its host does: settings pointing at this machine, then waits on its work. */
public final class AppRun {

    private AppRun() {
    }

    /** Points the app at this base domain and keeps it from asking the built-in config host. */
    public static void pointAt(String baseDomain) {
        Context context = RuntimeEnvironment.getApplication();
        MediaShareManager preferences = AppManager.getInstance().getMediaShareManager();
        preferences.saveString(context, "PREFKEY_BASE_DOMAIN", baseDomain);
        preferences.saveString(context, "PREFKEY_TZAPPS_TIMESTAMP", String.valueOf(System.currentTimeMillis()));
        preferences.saveString(context, "PREFKEY_TZAPPS_BasePathCheckFrequency", String.valueOf(24L * 3600 * 1000));
    }

    /** Runs the main looper until the condition holds (background work and network included). */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Every shown text in the activity's window, in layout order. */
    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
