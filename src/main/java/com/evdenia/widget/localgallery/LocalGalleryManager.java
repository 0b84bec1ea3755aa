package com.evdenia.widget.localgallery;

import android.content.Context;
import android.net.Uri;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.FileUriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The user's creations: the images saved in the app's creations directory.
 */
public class LocalGalleryManager {

    private static LocalGalleryManager instance;

    public static synchronized LocalGalleryManager getInstance() {
        if (instance == null) {
            instance = new LocalGalleryManager();
        }
        return instance;
    }

    /**
     * Content Uris of the saved images, newest first; null when the directory cannot be read.
     */
    public ArrayList<Uri> getImages(Context context) {
        File directory = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(context);
        File[] files = directory == null ? null : directory.listFiles(file -> file.isFile() && isImage(file.getName()));
        if (files == null) {
            return null;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<Uri> images = new ArrayList<>();
        for (File file : files) {
            Uri uri = FileUriHelper.getUriForFile(context, file);
            if (uri != null) {
                images.add(uri);
            }
        }
        return images;
    }

    /**
     * Deletes the saved image the Uri names; false when it is not one of the saved images or
     * could not be deleted.
     */
    public boolean deleteImage(Context context, Uri uri) {
        File directory = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(context);
        String name = uri == null ? null : uri.getLastPathSegment();
        if (directory == null || name == null) {
            return false;
        }
        File file = new File(directory, name);
        return file.isFile() && file.delete();
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp");
    }
}
