/*
 * Saves, downloads and shares images and files, and also stores string-backed preferences and
 * device details. Every share or save flow first checks storage permission; when it is missing,
 * the flow requests it and re-enters itself on a grant. GIF URLs are downloaded as files into an
 * app root directory under the files dir, while other images are loaded as bitmaps through Glide
 * and written under cache/images. Either result goes to shareContent, which shows an interstitial
 * and opens the share activity once the ad closes. Many calls go through AppManager's shared
 * MediaShareManager rather than this instance, so cached state such as preferences lives on that
 * shared object.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.ads.support.BackgroundTasks.Callback;
import com.evdenia.base.BasePermissionActivity.PermissionResultListener;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.network.filedownloader.DownloadCallbacks.DownloadListener;
import com.evdenia.services.network.filedownloader.MediaDownloadIntentService;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.widget.ShareContentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class MediaShareManager {
    Context context;
    /**
     * Filled by getPreferences on first use and then reused for every later call, whatever context
     * is passed then.
     */
    private SharedPreferences prefs;
    /**
     * Simple class name, used as the tag for every logger call in this class.
     */
    private final String logTag = getClass().getSimpleName();

    public MediaShareManager(Context context) {
        this.context = context;
    }

    /**
     * Static accessor so the anonymous download listener can log with this instance's tag.
     */
    static String getLogTag(MediaShareManager mediaShareManager) {
        return mediaShareManager.logTag;
    }

    /**
     * Static bridge that lets the permission callback re-enter the private shareImage after a
     * grant.
     */
    static void shareImageAfterPermission(MediaShareManager mediaShareManager, AppActivity appActivity, String imageUrl, FileCallback fileCallback) {
        mediaShareManager.shareImage(appActivity, imageUrl, fileCallback);
    }

    private void shareImage(final AppActivity appActivity, final String imageUrl, final FileCallback<Bitmap> fileCallback) {
        boolean hasPermission = false;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(appActivity, appActivity.getStoragePermission()) == 0) {
            hasPermission = true;
        } else {
            // Every permission request in this class uses request code 102.
            appActivity.requestPermissionWithRationale(appActivity, 102, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image), new PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean permissionGranted, int requestCode) {
                    if (permissionGranted) {
                        MediaShareManager.shareImageAfterPermission(MediaShareManager.this, appActivity, imageUrl, fileCallback);
                    } else {
                        fileCallback.onError("Permission Denied.", null);
                    }
                }
            });
        }
        if (hasPermission) {
            // The extension check ignores case, so "photo.GIF" also takes the file-download path.
            if (imageUrl != null && imageUrl.toLowerCase().endsWith(".gif")) {
                downloadMediaFile(appActivity, imageUrl, new FileCallback<File>() {
                    @Override
                    public void onError(String message, Throwable error) {
                        fileCallback.onError(message, error);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null && file.exists() && file.canRead() && file.canRead() && file.length() > 0) {
                            Uri uri = FileUriHelper.getUriForFile(appActivity, file);
                            if (uri != null) {
                                // The content URI string is sent with MIME type image/gif,
                                // together with the original URL.
                                ShareContent shareContent = new ShareContent("Share via:", null, null, uri.toString(), "image/gif", imageUrl, null);
                                AppManager.getInstance().getMediaShareManager().shareContent(appActivity, shareContent);
                                // Success carries no bitmap on this path because the image was
                                // shared as a file.
                                fileCallback.onSuccess(null);
                                return;
                            }
                            fileCallback.onError("_shareImage()=>downloadMedia->onSuccess->imageContentUri is null", null);
                            return;
                        }
                        appActivity.showMessage(Gravity.CENTER, appActivity.getString(R.string.offline));
                    }
                });
            } else if (imageUrl == null) {
                fileCallback.onError("_shareImage()=>image url is null", null);
            } else {
                AppManager.getInstance().getMediaShareManager().downloadImageAsBitmap(appActivity, imageUrl, new FileCallback<Bitmap>() {
                    @Override
                    public void onError(String message, Throwable error) {
                        fileCallback.onError(message, error);
                    }

                    // Converts the saved file into a content URI and shares it; a null URI ends in
                    // onError instead of a share.
                    private static void shareDownloadedBitmap(AppActivity activity, String url, FileCallback<Bitmap> callback, Bitmap bitmap, File file) {
                        Uri uri = FileUriHelper.getUriForFile(activity, file);
                        if (uri != null) {
                            ShareContent shareContent = new ShareContent("Share via:", null, null, uri.toString(), "image/*", url, null);
                            AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
                            callback.onSuccess(bitmap);
                            return;
                        }
                        callback.onError("_shareImage()=>downloadImageAsBitmap->imageContentUri is null", null);
                    }

                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                        // WebP sources stay WebP; everything else, JPEG URLs included, is written
                        // as PNG on this path.
                        if (imageUrl != null && imageUrl.toLowerCase().endsWith(".webp")) {
                            compressFormat = Bitmap.CompressFormat.WEBP;
                        }
                        // The bitmap is written on a background task, and sharing continues only
                        // in that task's result callback.
                        MediaShareManager.this.getImageContentUri(appActivity, bitmap, compressFormat, new Callback<File>() {
                            @Override
                            public void onResult(File file) {
                                shareDownloadedBitmap(appActivity, imageUrl, fileCallback, bitmap, file);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Builds the download target from the root directory and a name derived from the URL; returns
     * null when the directory is missing or no name can be derived. The file itself is not created
     * here.
     */
    private File getCachedFile(Activity activity, String url) {
        File appRootDirectory = getAppRootDirectory(activity);
        if (appRootDirectory != null && appRootDirectory.exists()) {
            String fileName = FileUriHelper.getFileName(activity, url);
            if (fileName != null) {
                return new File(appRootDirectory, fileName);
            }
            return null;
        }
        return null;
    }

    public void saveString(Context context, String key, String value) {
        // A null context, key or value makes this a no-op.
        if (context != null && key != null && value != null) {
            // commit writes synchronously on the calling thread.
            getPreferences(context).edit().putString(key, value).commit();
        }
    }

    /**
     * Writes the bitmap to rootDirectory/fileName as PNG in the background, and the callback
     * receives the task's result.
     */
    public void saveBitmapPng(Context context, String fileName, Bitmap bitmap, Callback<File> callback) {
        File appRootDirectory = getAppRootDirectory(context);
        File file = new File(appRootDirectory, fileName);
        AppManager.getInstance().getMediaShareManager().compressBitmapToFile(context, bitmap, file, Bitmap.CompressFormat.PNG, callback);
    }

    public void shareImageFromUrl(final AppActivity appActivity, final String imageUrl) {
        if (imageUrl != null) {
            appActivity.showProgress(Gravity.CENTER_VERTICAL);
            // The raw value is first normalized by getImageUrl, so a bare name becomes baseUrl +
            // "images/" + name. A null result from there reaches shareImage and, once permission
            // is held, ends in its null-URL error.
            AppManager.getInstance().getMediaShareManager().shareImage(appActivity, AppManager.getInstance().getMediaShareManager().getImageUrl(appActivity, imageUrl), new FileCallback<Bitmap>() {
                @Override
                public void onError(String reason, Throwable error) {
                    // The progress indicator shown above is hidden on both outcomes.
                    appActivity.hideProgress();
                    String message = error != null ? error.getMessage() : "";
                    // The event detail is the error message (or empty), a comma, then the
                    // requested URL.
                    AppManager.getInstance().getAnalyticsTracker().logEvent(appActivity, "MediaFile->image share error", message + ", " + imageUrl);
                    appActivity.showMessage(Gravity.CENTER_VERTICAL, appActivity.getResources().getString(R.string.share_image_failed_please_check_your_network_and_try_again));
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    appActivity.hideProgress();
                }
            });
        }
    }

    /**
     * Once permission is held, shows an interstitial and then opens ShareContentActivity with the
     * content in the PAYLOAD extra. The share opens when the ad closes, whether or not an ad was
     * actually shown.
     */
    public void shareContent(final AppActivity appActivity, final ShareContent shareContent) {
        boolean hasPermission;
        if (ContextCompat.checkSelfPermission(appActivity, appActivity.getStoragePermission()) == 0) {
            hasPermission = true;
        } else {
            appActivity.requestPermissionWithRationale(appActivity, 102, appActivity.getResources().getString(R.string.please_provide_permission_to_save_and_share_content), new PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean permissionGranted, int requestCode) {
                    if (permissionGranted) {
                        MediaShareManager.this.shareContent(appActivity, shareContent);
                        return;
                    }
                    appActivity.showMessage(Gravity.CENTER_VERTICAL, appActivity.getResources().getString(R.string.please_provide_permission_to_save_and_share_content));
                }
            });
            hasPermission = false;
        }
        if (hasPermission) {
            // The activity is started only inside the ad-closed callback, so the share screen
            // appears after the ad.
            AppManager.getInstance().getAdmobAdsModule().showInterstitial(appActivity, new AdmobAdsModule.OnAdClosedListener() {
                @Override
                public void onClosed(boolean isAdShown) {
                    Intent intent = new Intent(appActivity, ShareContentActivity.class);
                    intent.putExtra("PAYLOAD", shareContent);
                    appActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Writes the bitmap to cache/images/shared_image plus a format extension and passes the file
     * to the callback; it starts no share itself. Without permission, the callback gets null at
     * once, and if the user later grants permission the method runs again and the callback then
     * gets the file.
     */
    public void shareBitmap(final AppActivity appActivity, final Bitmap bitmap, final Bitmap.CompressFormat compressFormat, final Callback<File> callback) {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(appActivity, appActivity.getStoragePermission()) == 0) {
            hasPermission = true;
        } else {
            appActivity.requestPermissionWithRationale(appActivity, 102, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image), new PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean permissionGranted, int requestCode) {
                    if (permissionGranted) {
                        MediaShareManager.this.shareBitmap(appActivity, bitmap, compressFormat, callback);
                        return;
                    }
                    appActivity.showMessage(Gravity.CENTER_VERTICAL, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image));
                }
            });
        }
        if (hasPermission) {
            // mkdirs returns false when the directory already exists, so this log line also
            // appears on every call after the first.
            File imagesDirectory = new File(appActivity.getCacheDir(), "images");
            if (!imagesDirectory.mkdirs()) {
                AppManager.getInstance().getAppLogger().log(this.logTag, "Error in mkdirs(): writeInFile");
            }
            // WEBP gives .webp, JPEG gives .jpeg, and any other format gives .png. Because the
            // name is fixed, each call overwrites the previous image saved in the same format.
            String extension = compressFormat == Bitmap.CompressFormat.WEBP ? ".webp" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpeg" : ".png";
            compressBitmapToFile(appActivity, bitmap, new File(imagesDirectory, "shared_image" + extension), compressFormat, callback);
            return;
        }
        callback.onResult(null);
    }

    /**
     * Runs a BitmapSaveTask on BackgroundTasks and hands its result to the callback.
     */
    public void compressBitmapToFile(Context context, Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat, Callback<File> callback) {
        BackgroundTasks.getInstance().execute(new BitmapSaveTask(context, bitmap, file, compressFormat), callback);
    }

    /**
     * Same as compressBitmapToFile, but the task writes to the given stream and carries the Uri to
     * the callback.
     */
    public void compressBitmapToStream(Context context, Bitmap bitmap, FileOutputStream fileOutputStream, Bitmap.CompressFormat compressFormat, Uri uri, Callback<Uri> callback) {
        BackgroundTasks.getInstance().execute(new BitmapSaveToStreamTask(context, bitmap, fileOutputStream, compressFormat, uri), callback);
    }

    public String getTempImageName() {
        // A millisecond timestamp keeps names distinct between calls, giving the form
        // tmp_<millis>.png.
        return "tmp_" + System.currentTimeMillis() + ".png";
    }

    public String getTempFileName() {
        // A fixed name, so every caller of this method refers to the same file.
        return "tmp.png";
    }

    public File createTempFile(Context context, String prefix) throws IOException {
        // File.createTempFile needs a prefix of at least three characters and, with a null suffix,
        // appends ".tmp" after a unique part.
        return File.createTempFile(prefix, null, getAppRootDirectory(context));
    }

    /**
     * Returns false only if a step outside the inner try throws; failures to delete files are only
     * logged or ignored.
     */
    public boolean clearCache(final Context context) {
        try {
            // File.delete fails on a non-empty directory, so this often only logs and leaves the
            // root directory in place.
            if (!getAppRootDirectory(context).delete()) {
                AppManager.getInstance().getAppLogger().log(this.logTag, "Error in delete(): deleteAllCachedFiles()");
            }
            // Glide's clearDiskCache must run off the main thread, so it gets its own thread and
            // may still be running when this method returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    com.bumptech.glide.Glide.get(context).clearDiskCache();
                }
            }).start();
            AppManager.getInstance().getDataModule().clear();
            try {
                // Removes the cache directory itself along with its contents; errors here do not
                // change the true result.
                deleteRecursively(context.getCacheDir());
            } catch (Exception unused) {
            }
            return true;
        } catch (Exception unused2) {
            return false;
        }
    }

    /**
     * Deletes depth-first: children first, then the directory itself. It stops at the first child
     * that cannot be removed and returns false. It also returns false for null or for a path that
     * is neither a file nor a directory, such as a missing one.
     */
    public boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String childName : file.list()) {
                if (!deleteRecursively(new File(file, childName))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    public void disableClickTemporarily(final View view, int delay) {
        // Clicks are blocked at once, and the re-enable is posted to the main looper so it runs on
        // the UI thread.
        view.setClickable(false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 1000);
    }

    /**
     * Picks the encode format from the trimmed, lowercased URL, so " A.JPG " gives JPEG, ".webp"
     * gives WEBP and anything else gives PNG. imageUrl must be non-null. The bitmap or the
     * GlideException reaches the callback through the listener.
     */
    public void downloadImageAsBitmap(final AppActivity appActivity, String imageUrl, final FileCallback<Bitmap> fileCallback) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        if (imageUrl.trim().toLowerCase().endsWith(".webp")) {
            compressFormat = Bitmap.CompressFormat.WEBP;
        } else if (imageUrl.trim().toLowerCase().endsWith(".jpeg") || imageUrl.trim().toLowerCase().endsWith(".jpg")) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        appActivity.showProgress(Gravity.CENTER_VERTICAL);
        Context activityContext = AppManager.getInstance().getAppFlowManager().getSafeContext(appActivity);
        if (activityContext != null) {
            // submit starts the load without a view target, so the result arrives only through
            // this listener, using automatic disk caching.
            com.bumptech.glide.Glide.with(activityContext).asBitmap().encodeFormat(compressFormat).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    fileCallback.onError("downloadImageAsBitmap()=>onLoadFailed", glideException);
                    appActivity.hideProgress();
                    // Returning false lets Glide carry on with its normal handling of the failure;
                    // the same holds in onResourceReady.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    appActivity.hideProgress();
                    fileCallback.onSuccess(bitmap);
                    return false;
                }
            }).submit();
        }
    }

    /**
     * Serves the cached copy when it exists, is readable and is non-empty; otherwise, when online,
     * it downloads to that same path. Only URLs starting with "http" are handled. Non-http URLs
     * and being offline never reach the callback, and offline only shows a message.
     */
    public void downloadMediaFile(final AppActivity appActivity, final String url, final FileCallback<File> fileCallback) {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(appActivity, appActivity.getStoragePermission()) == 0) {
            hasPermission = true;
        } else {
            appActivity.requestPermissionWithRationale(appActivity, 102, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image), new PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean permissionGranted, int requestCode) {
                    if (permissionGranted) {
                        MediaShareManager.this.downloadMediaFile(appActivity, url, fileCallback);
                    } else {
                        fileCallback.onError("Permission Denied.", null);
                    }
                }
            });
        }
        if (hasPermission && url != null && url.startsWith("http")) {
            final File cachedFile = getCachedFile(appActivity, url);
            // A missing path, a missing or unreadable file, or a zero-length file forces a fresh
            // download.
            if (cachedFile == null || !cachedFile.exists() || !cachedFile.canRead() || cachedFile.length() <= 0) {
                if (AppManager.getInstance().getNetworkModule().isOnline()) {
                    // If getCachedFile returned null there is no path to download to, so the
                    // caller gets an error.
                    if (cachedFile == null) {
                        fileCallback.onError("Error in file download, Please try again after some time.", null);
                        return;
                    }
                    MediaDownloadIntentService.download(appActivity, url, cachedFile.getAbsolutePath(), new DownloadListener<String>() {
                        @Override
                        public void onError(String error) {
                            AppManager.getInstance().getAppLogger().log(MediaShareManager.getLogTag(MediaShareManager.this), "File download exception::" + error);
                            fileCallback.onError("Error in file download, Please try again after some time.", null);
                        }

                        @Override
                        public void onSuccess(String filePath) {
                            // The callback gets a File for the path computed up front, not the
                            // path string the service reports.
                            fileCallback.onSuccess(new File(cachedFile.getAbsolutePath()));
                        }
                    });
                } else {
                    appActivity.showMessage(Gravity.CENTER, appActivity.getString(R.string.offline));
                }
            } else {
                fileCallback.onSuccess(cachedFile);
            }
        }
    }

    /**
     * The first call fixes the SharedPreferences for the life of this object; mode 0 is
     * Context.MODE_PRIVATE.
     */
    public SharedPreferences getPreferences(Context context) {
        if (this.prefs == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Sleep Relaxing Music: meditation,relaxing sounds", 0);
            this.prefs = sharedPreferences;
            return sharedPreferences;
        }
        return this.prefs;
    }

    public String getRootDirectoryName() {
        // The app title is passed through FileNames.sanitize to form the directory name under the
        // files dir.
        return FileNames.sanitize("Sleep Relaxing Music: meditation,relaxing sounds");
    }

    /**
     * Returns filesDir/<root directory name>, creating it when needed. If mkdirs fails or anything
     * throws, it falls back to filesDir itself, so callers may get the parent rather than the
     * subdirectory.
     */
    public File getAppRootDirectory(Context context) {
        File filesDir = context.getFilesDir();
        try {
            File rootDirectory = new File(filesDir, AppManager.getInstance().getMediaShareManager().getRootDirectoryName());
            if (rootDirectory.exists() || rootDirectory.mkdirs()) {
                return rootDirectory;
            }
            AppManager.getInstance().getAppLogger().log(this.logTag, "getAppRootDirectory: mkdirs() not created directory");
            return filesDir;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().log(this.logTag, "getAppRootDirectory: exception" + e.getMessage());
            return filesDir;
        }
    }

    /**
     * Copies the drawing cache into a new bitmap so the copy remains usable after the cache is
     * turned off again.
     */
    public Bitmap captureView(AppActivity appActivity, View view, boolean... autoScale) {
        view.setDrawingCacheEnabled(true);
        // When a first autoScale value is given, it goes to getDrawingCache(boolean); otherwise
        // the no-argument form is used.
        Bitmap bitmap = Bitmap.createBitmap(autoScale != null && autoScale.length > 0 ? view.getDrawingCache(autoScale[0]) : view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Values are stored as strings, and Boolean.parseBoolean does not throw. Only "true" in any
     * case gives true; a missing key or any other text gives false.
     */
    public boolean getBoolean(Context context, String key) {
        if (context != null && key != null) {
            String value = getPreferences(context).getString(key, null);
            if (value != null) {
                try {
                    return Boolean.parseBoolean(value);
                } catch (Exception unused) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * A missing key or unparsable text gives -1, so a stored "-1" cannot be told apart from
     * failure; for example, "abc" gives -1.
     */
    public int getInt(Context context, String key) {
        if (context != null && key != null) {
            String value = getPreferences(context).getString(key, null);
            if (value != null) {
                try {
                    return Integer.parseInt(value);
                } catch (Exception unused) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * A missing key or unparsable text gives 0, the same as a stored "0".
     */
    public long getLong(Context context, String key) {
        if (context != null && key != null) {
            String value = getPreferences(context).getString(key, null);
            if (value != null) {
                try {
                    return Long.parseLong(value);
                } catch (Exception unused) {
                    return 0L;
                }
            }
        }
        return 0L;
    }

    public String getString(Context context, String key) {
        if (context != null && key != null) {
            return getPreferences(context).getString(key, null);
        }
        return null;
    }

    /**
     * Built once and saved under SUPPORT_EMAIL_HEADER; later calls return the saved text, even if
     * the OS has been updated since.
     */
    public String getSupportEmailHeader(Context context) {
        String savedHeader = AppManager.getInstance().getMediaShareManager().getString(context, "SUPPORT_EMAIL_HEADER");
        if (savedHeader != null) {
            return savedHeader;
        }
        StringBuilder sdkVersion = new StringBuilder();
        sdkVersion.append("android : ");
        sdkVersion.append(Build.VERSION.RELEASE);
        // Scans the public constants of Build.VERSION_CODES by reflection for the one equal to
        // SDK_INT. On API 30, for instance, this appends " : R : sdk=30". A field that cannot be
        // read keeps -1 and never matches.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            int fieldValue = -1;
            try {
                // For a static field, getInt ignores the object passed in.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                AppManager.getInstance().getAppLogger().log(this.logTag, "Exception::" + e.getMessage() + ", " + e.getCause());
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                sdkVersion.append(" : ");
                sdkVersion.append(name);
                sdkVersion.append(" : ");
                sdkVersion.append("sdk=");
                sdkVersion.append(fieldValue);
            }
        }
        String header = "DEVICE= " + Build.DEVICE + ", BRAND:" + Build.BRAND + ", MODEL:" + Build.MODEL + ", MANUFACTURER:" + Build.MANUFACTURER + "\nSDK Version= " + sdkVersion + ", DISPLAY:" + Build.DISPLAY + "\nApp Version= 2.0.60\nPlease do not change above details.";
        AppManager.getInstance().getMediaShareManager().saveString(context, "SUPPORT_EMAIL_HEADER", header);
        return header;
    }

    /**
     * Same steps as shareBitmap: writes cache/images/shared_image plus an extension and returns a
     * File, not a URI. Without permission it gives null at once and may call back again after a
     * grant.
     */
    public void getImageContentUri(final AppActivity appActivity, final Bitmap bitmap, final Bitmap.CompressFormat compressFormat, final Callback<File> callback) {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(appActivity, appActivity.getStoragePermission()) == 0) {
            hasPermission = true;
        } else {
            appActivity.requestPermissionWithRationale(appActivity, 102, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image), new PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean permissionGranted, int requestCode) {
                    if (permissionGranted) {
                        MediaShareManager.this.getImageContentUri(appActivity, bitmap, compressFormat, callback);
                        return;
                    }
                    appActivity.showMessage(Gravity.CENTER_VERTICAL, appActivity.getResources().getString(R.string.please_provide_permission_to_save_image));
                }
            });
        }
        if (hasPermission) {
            File imagesDirectory = new File(appActivity.getCacheDir(), "images");
            if (!imagesDirectory.mkdirs()) {
                AppManager.getInstance().getAppLogger().log(this.logTag, "Error in mkdirs(): getImageContentUri()");
            }
            String extension = compressFormat == Bitmap.CompressFormat.WEBP ? ".webp" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpeg" : ".png";
            compressBitmapToFile(appActivity, bitmap, new File(imagesDirectory, "shared_image" + extension), compressFormat, callback);
            return;
        }
        callback.onResult(null);
    }

    public String getImageUrl(Context context, String image) {
        if (image != null && image.trim().length() > 0) {
            if (image.startsWith("http") || new File(image).exists() || image.startsWith("content://") || image.startsWith("file://")) {
                return image;
            }
            String baseUrl = AppManager.getInstance().getNetworkModule().getBaseUrl();
            if (baseUrl != null && baseUrl.trim().length() > 0) {
                return baseUrl + "images/" + image;
            }
            return null;
        }
        AppManager.getInstance().getAppLogger().log(this.logTag, "Error getImageUrl()::img=" + image);
        return null;
    }

    /**
     * Builds "35" followed by one digit per Build field, each the field's length mod 10, giving 15
     * characters from 13 fields. A BOARD of "abc", for example, gives 3. The first value saved
     * under DEVICE_ID is returned on every later call, and devices whose build strings have the
     * same lengths get the same id.
     */
    public String getDeviceId(Context context) {
        String deviceId = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String savedDeviceId = AppManager.getInstance().getMediaShareManager().getString(context, "DEVICE_ID");
        if (savedDeviceId != null) {
            return savedDeviceId;
        }
        AppManager.getInstance().getMediaShareManager().saveString(context, "DEVICE_ID", deviceId);
        return deviceId;
    }
}
