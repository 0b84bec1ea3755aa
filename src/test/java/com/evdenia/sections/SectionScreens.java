package com.evdenia.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.NetworkModule;
import com.google.android.ads.support.Router;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the section-screen tests share: the stand-in's items, a host screen, following Router. */
public final class SectionScreens {

    private SectionScreens() {
    }

    /** Points the app at the stand-in, dropping the Retrofit client (static) built for an earlier port. */
    public static void pointAt(String baseDomain) throws ReflectiveOperationException {
        AppRun.pointAt(baseDomain);
        NetworkModule network = AppManager.getInstance().getNetworkModule();
        Field retrofit = NetworkModule.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        Field api = NetworkModule.class.getDeclaredField("apiService");
        api.setAccessible(true);
        api.set(network, null);
    }

    /** One item of the stand-in's content.json (list key, uuid key, uuid) as the app's entity. */
    public static <T> T item(String baseDomain, String list, String key, String uuid, Class<T> type) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/content.json")), StandardCharsets.UTF_8)
                .replace("${BASE}", baseDomain + "/api");
        for (JsonElement element : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray(list)) {
            if (uuid.equals(element.getAsJsonObject().get(key).getAsString())) {
                return new Gson().fromJson(element, type);
            }
        }
        throw new IllegalArgumentException(list + " has no " + uuid);
    }

    /** FileProvider caches the first test's file roots (static); each test has its own data directory. */
    public static void freshFileProvider() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A started screen to call Router from, with the storage permission the app asks for. */
    public static ChildActivity host() throws ReflectiveOperationException {
        freshFileProvider();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(ChildActivity.class).setup().get();
    }

    /**
     * For a store test (after StoreAssume): an empty store, the app pointed at the stand-in, the
     * section opened as the menus do (Router.openSection); checks the screen and waits for its rows.
     */
    public static ChildActivity openStoredSection(String baseDomain, String sectionUuid, int fragmentId, int rows) throws Exception {
        AppManager.getInstance().getDataModule().clear();
        pointAt(baseDomain);
        ChildActivity host = host();
        Router.getInstance().openSection(host, item(baseDomain, "sections", "a", sectionUuid, Section.class));
        ChildActivity list = follow(host, fragmentId);
        assertTrue("rows arrive", awaitRows(list, rows, 20000));
        return list;
    }

    /** Opens the next screen the activity starts, after checking its fragment id. */
    public static <A extends Activity> A follow(Activity from, int fragmentId) throws Exception {
        Intent intent = nextStarted(from, 5000);
        assertNotNull("a screen opens", intent);
        assertEquals(fragmentId, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        return open(intent);
    }

    /** Waits until the list settles on exactly this many rows (after a search, in a favourites list). */
    public static void awaitExactly(Activity activity, int rows) throws InterruptedException {
        assertTrue(AppRun.idleUntil(() -> list(activity).getAdapter().getItemCount() == rows, 10000));
        AppRun.idleUntil(() -> false, 300);
        assertEquals(rows, list(activity).getAdapter().getItemCount());
    }

    /** The next screen the activity starts (waiting for downloads and the network), or null. */
    public static Intent nextStarted(Activity from, long timeoutMillis) throws InterruptedException {
        final Intent[] next = {null};
        AppRun.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            AppRun.layOut(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every text shown in the activity. */
    public static List<String> texts(Activity activity) {
        AppRun.layOut(activity);
        List<String> texts = new ArrayList<>();
        AppRun.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the latest dialog (message, list and buttons). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            AppRun.collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The first view of this type in the tree, or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows a list screen shows now, after laying it out. */
    public static RecyclerView list(Activity activity) {
        AppRun.layOut(activity);
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** Waits until the screen's list holds at least this many rows. */
    public static boolean awaitRows(Activity activity, int rows, long timeoutMillis) throws InterruptedException {
        return AppRun.idleUntil(() -> {
            RecyclerView list = list(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows;
        }, timeoutMillis);
    }

    /** Taps the row at this adapter position (scrolling to it first). */
    public static void tapRow(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        AppRun.layOut(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** An item of the screen's toolbar menu (the options the screen and its fragment add). */
    public static MenuItem menuItem(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Chooses a toolbar menu item, as a tap on it does. */
    public static void clickMenu(AppCompatActivity activity, int id) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem(activity, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen's search and types the text. */
    public static void search(Activity activity, String text) {
        MenuItem item = menuItem(activity, R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
    }

    /** The HTML the screen's WebView was last given (loadData or loadDataWithBaseURL), or "". */
    public static String shownHtml(Activity activity) {
        ShadowWebView web = shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
        if (web.getLastLoadDataWithBaseURL() != null) {
            return web.getLastLoadDataWithBaseURL().data;
        }
        return web.getLastLoadData() == null ? "" : web.getLastLoadData().data;
    }

}
