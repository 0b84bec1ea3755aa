package com.google.android.ads.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * content:// Uris for the app's files through its FileProvider (authority
 * com.evdenia.sleeprelaxingmusic.provider, paths in res/xml/file_paths.xml), and the file name a
 * download URL is kept under.
 */
public final class FileUriHelper {

    public static final String AUTHORITY = "com.evdenia.sleeprelaxingmusic.provider";
    private static final String TAG = "FileUriHelper";

    private FileUriHelper() {
    }

    /** Null when the file is null or lies outside the provider's paths. */
    public static Uri getUriForFile(Context context, File file) {
        if (file == null) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "getUriForFile: " + file, e);
            return null;
        }
    }

    /** The last path segment of the URL, for example "rain.mp3"; null when the URL has none. */
    public static String getFileName(Context context, String url) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).getLastPathSegment();
    }

    /** Lets every app that can take the intent read (and write) the Uri. */
    public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        intent.addFlags(flags);
        List<ResolveInfo> targets = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : targets) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
    }
}
