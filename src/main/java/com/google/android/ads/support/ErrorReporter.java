package com.google.android.ads.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;

import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The app's static helpers: error reports to the user, JSON, HTML text, clipboard, themes,
 * gradient colours and bitmaps.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final Gson GSON = new Gson();
    private static final int[][] GRADIENTS = {
            {0xFF3F51B5, 0xFF9C27B0}, {0xFF009688, 0xFF3F51B5}, {0xFFE91E63, 0xFFFF9800},
            {0xFF263238, 0xFF607D8B}, {0xFF4CAF50, 0xFF00BCD4}, {0xFF673AB7, 0xFFE91E63}};
    private static final Random RANDOM = new Random();

    private ErrorReporter() {
    }

    /** Tells the user of a failed call; a success says nothing. */
    public static void report(AppActivity activity, ErrorCodes errorCode, String message) {
        if (errorCode == null || errorCode == ErrorCodes.SUCCESS) {
            return;
        }
        Log.e(TAG, errorCode + ": " + message);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && message != null) {
            activity.hideProgress();
            activity.showToast(message);
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
        }
    }

    /** The style of a theme id from the server; every id uses the app's one theme. */
    public static int getThemeResource(Long themeId) {
        return R.style.AppTheme;
    }

    /** Two colours for a gradient background, picked at random. */
    public static int[] getGradientColors(Context context) {
        return GRADIENTS[RANDOM.nextInt(GRADIENTS.length)].clone();
    }

    /** Whether the screen can still show the branding designs (its activity is alive). */
    public static boolean isSupported(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    /** The bitmap at this uri, or null when it cannot be read. */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
