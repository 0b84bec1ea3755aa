package com.google.android.ads.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.testing.AppRun;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Small steps the tests of the start, drawer, menus, favourites, about and settings share. */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    /**
     * AppRun.pointAt plus a fresh Retrofit client: NetworkModule keeps its first client (and that
     * base URL) for the whole run, while each test's ContentServerRule has a new port.
     */
    public static void pointAt(String baseDomain) {
        AppRun.pointAt(baseDomain);
        try {
            Field retrofit = NetworkModule.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(null, null);
            Field apiService = NetworkModule.class.getDeclaredField("apiService");
            apiService.setAccessible(true);
            apiService.set(AppManager.getInstance().getNetworkModule(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown in the activity's window after a layout pass. */
    public static List<String> texts(Activity activity) {
        AppRun.layOut(activity);
        List<String> texts = new ArrayList<>();
        AppRun.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits until all these texts are on the screen. */
    public static void awaitTexts(Activity activity, String... wanted) throws InterruptedException {
        List<String> expected = java.util.Arrays.asList(wanted);
        boolean shown = AppRun.idleUntil(() -> texts(activity).containsAll(expected), 30000);
        assertTrue("not shown: " + expected + " in " + texts(activity), shown);
    }

    /** Taps the row (the nearest clickable parent) that shows this text. */
    public static void tap(Activity activity, String text) {
        AppRun.layOut(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            assertTrue("nothing to tap around " + text, view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next activity the given one starts, waiting for background work and network. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        AppRun.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 30000);
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), started[0]);
        return started[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))
                && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
