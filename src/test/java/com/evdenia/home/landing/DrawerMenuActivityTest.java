package com.evdenia.home.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;

import com.evdenia.base.ChildActivity;
import com.evdenia.base.ErrorActivity;
import com.evdenia.home.landing.verticalmenu.MenuListFragment;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BoxStoreHolder;
import com.google.android.ads.support.ScreenSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

/** Jobs 1 and 2: the launcher's start (home screen or error screens) and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuActivityTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    /** Starts the launcher on an empty store against the stand-in and waits for its home screen. */
    public static DrawerMenuActivity startHome(String baseDomain, String... shownTexts) throws Exception {
        AppManager.getInstance().getDataModule().clear();
        ScreenSupport.pointAt(baseDomain);
        DrawerMenuActivity launcher = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        ScreenSupport.awaitTexts(launcher, shownTexts);
        return launcher;
    }

    @Test
    public void launcherShowsTheMenuListTheAppsHomeLayoutNamesWithTheServersMenus() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DrawerMenuActivity launcher = startHome(server.baseDomain(), "Sounds & Music", "Read & Learn", "Images & Creative");

        // the stand-in's app has home layout 1 (LIST): the menu list, fragment 101
        assertTrue(launcher.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MenuListFragment);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals("Sleep Relaxing Music", AppManager.getInstance().getDataModule().getApp().getTitle());
    }

    @Test
    public void withTheServerUnreachableAndNothingStoredTheLauncherShowsTheRefreshError() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ScreenSupport.pointAt("http://127.0.0.1:" + closedPort);
        DrawerMenuActivity launcher = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();

        Intent error = ScreenSupport.awaitStarted(launcher);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals(2, error.getIntExtra("ERROR_CODE", -1));
        assertTrue(launcher.isFinishing());
        ErrorActivity shown = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
        assertTrue(ScreenSupport.texts(shown).contains("Refresh App"));
    }

    @Test
    public void withoutAStoreTheLauncherShowsThatTheDeviceIsNotSupported() throws Exception {
        Field store = BoxStoreHolder.class.getDeclaredField("store");
        store.setAccessible(true);
        Object opened = store.get(null);
        store.set(null, null);
        try {
            DrawerMenuActivity launcher = Robolectric.buildActivity(DrawerMenuActivity.class).create().get();
            Intent error = shadowOf(launcher).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            assertEquals(1, error.getIntExtra("ERROR_CODE", -1));
            assertTrue(launcher.isFinishing());
            ErrorActivity shown = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
            assertTrue(String.join("|", ScreenSupport.texts(shown)).contains("does not support your device"));
        } finally {
            store.set(null, opened);
        }
    }

    @Test
    public void drawerEntriesOpenFavouritesSettingsAppLinksRatingAndTheAboutPage() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DrawerMenuActivity launcher = startHome(server.baseDomain(), "Sounds & Music");
        android.view.Menu drawerMenu = launcher.navigationView.getMenu();

        // nothing liked yet: the favourites overview
        launcher.onNavigationItemSelected(drawerMenu.findItem(R.id.myfavouriteBtn));
        Intent favourites = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), favourites.getComponent().getClassName());
        assertEquals(123, favourites.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));

        launcher.onNavigationItemSelected(drawerMenu.findItem(R.id.settingBtn));
        assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        int[] linkEntries = {R.id.popularAppsMenuBtn, R.id.similarAppsMenuBtn, R.id.moreAppsMenuBtn};
        String[] pageTypes = {"PROMOTED", "SIMILAR", "ALL"};
        for (int i = 0; i < linkEntries.length; i++) {
            launcher.onNavigationItemSelected(drawerMenu.findItem(linkEntries[i]));
            Intent links = shadowOf(launcher).getNextStartedActivity();
            assertEquals(ChildActivity.class.getName(), links.getComponent().getClassName());
            assertEquals(134, links.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
            assertEquals(pageTypes[i], links.getStringExtra("AppPromotionPageType"));
        }

        launcher.onNavigationItemSelected(drawerMenu.findItem(R.id.rateUsMenuBtn));
        Intent rate = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + launcher.getPackageName()), rate.getData());

        // the about page's address is the server's redirect value "9"
        launcher.onNavigationItemSelected(drawerMenu.findItem(R.id.buyMeACoffeeBtn));
        Intent about = ScreenSupport.awaitStarted(launcher);
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals(Uri.parse(server.baseDomain() + "/api/files/about.html"), about.getData());
    }

    @Test
    public void backClosesTheOpenDrawerAndOnlyThenAsksToExit() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        DrawerMenuActivity launcher = startHome(server.baseDomain(), "Sounds & Music");
        launcher.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(launcher.drawer.isDrawerOpen(GravityCompat.START));

        launcher.onBackPressed();
        // the drawer slides shut; Robolectric doesn't run that animation by itself
        for (int i = 0; i < 40 && launcher.drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            launcher.drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.drawer.isDrawerOpen(GravityCompat.START));
        assertNull(launcher.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));

        launcher.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment question = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertNotNull(question);
        ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
    }
}
