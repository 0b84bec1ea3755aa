package com.google.android.ads.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppFlowManager {
    private final String tag = "AppFlowModule";
    Context context;
    /**
     * Null until initSessionState creates it, so getSessionState returns null before that call.
     */
    SessionState sessionState;
    /**
     * Cached on the first dpToPx call from the context given then; later calls reuse that value
     * whatever context they pass.
     */
    private Float density;
    /**
     * Created on first use by getFontHandler and then reused for later font requests.
     */
    private Handler fontHandler = null;

    public AppFlowManager(Context context) {
        this.context = context;
    }

    /**
     * Starts a HandlerThread named fonts on the first call and wraps its looper, so loadTypeface
     * requests share one background thread.
     */
    private Handler getFontHandler() {
        if (fontHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            fontHandler = new Handler(handlerThread.getLooper());
        }
        return fontHandler;
    }

    /**
     * Enqueues a DownloadManager request that saves fileDownloadUrl as fileName, then toasts on
     * completion. Without the storage permission it only asks for it and returns.
     */
    @SuppressLint("Range")
    public void downloadFile(final AppActivity activity, final String fileDownloadUrl,
            final String fileName, final String fileDownloadTitle, final String fileDownloadDesc) {
        // Cleared when the permission is missing, so the method returns after asking; the listener
        // then calls downloadFile again with the same arguments, and a refusal shows a long toast
        // instead.
        boolean couldDownloadFile = true;
        if (ContextCompat.checkSelfPermission(activity, activity.getStoragePermission())
                != PackageManager.PERMISSION_GRANTED) {
            couldDownloadFile = false;
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getResources().getString(R.string.please_provide_permission_to_download_file),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestId) {
                            if (isGranted) {
                                downloadFile(activity, fileDownloadUrl, fileName, fileDownloadTitle, fileDownloadDesc);
                            } else {
                                // Permission not granted
                                Toast.makeText(activity, activity.getResources().getString(R.string.please_provide_permission_to_download_file), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }

        if (!couldDownloadFile) {
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileDownloadUrl));
        request.setTitle(fileDownloadTitle);
        request.setDescription(fileDownloadDesc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves under fileName in the shared public Downloads directory, and the notification
        // stays visible after the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        // Shown as soon as the request is queued, before any bytes arrive.
        Toast.makeText(activity, activity.getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        // A new receiver is registered on the activity for DOWNLOAD_COMPLETE broadcasts on each
        // call; its toast names this call's fileName.
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(activity, activity.getResources().getString(R.string.file_downloading_complete, fileName), Toast.LENGTH_SHORT).show();
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Multiplies dp by the display density and truncates toward zero with the int cast; for
     * example 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    public int dpToPx(int dp, Context context) {
        if (this.density == null) {
            this.density = Float.valueOf(context.getResources().getDisplayMetrics().density);
        }
        return (int) (dp * this.density.floatValue());
    }

    /**
     * Shows a yes/no exit dialog with no neutral label; only the positive click acts, while the
     * negative and neutral handlers do nothing and leave the app running.
     */
    public void confirmExit(AppActivity activity) {
        ConfirmDialog.show(activity, activity.getResources().getString(R.string.do_you_want_to_exit),
                activity.getResources().getString(R.string.yes), activity.getResources().getString(R.string.no),
                null,
                new ConfirmDialogListener() {
                    @Override
                    public void onNegativeClick(DialogFragment dialog) {

                    }

                    @Override
                    public void onPositiveClick(DialogFragment dialog) {
                        // Finishes the activity and also removes its task from the recents list.
                        activity.finishAndRemoveTask();
                    }

                    @Override
                    public void onNeutralClick(DialogFragment dialog) {

                    }
                });
    }

    /**
     * Uses the app's tinyUrl when it has non-whitespace text, otherwise builds a Play Store
     * details link from this package name; a missing app record from the data module also gives
     * the store link.
     */
    public String getAppLink(AppActivity activity) {
        App app = AppManager.getInstance().getDataModule().getApp();
        String AppLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        if (app != null && app.getTinyUrl() != null && app.getTinyUrl().trim().length() > 0) {
            AppLink = app.getTinyUrl();
        }
        return AppLink;
    }

    /**
     * A null app or null tag list yields a one-element list holding MISCELLANEOUS, since splitting
     * a string with no comma gives that single element; the list from Arrays.asList is fixed-size,
     * so callers cannot add to it.
     */
    public List<String> getAppTags(App app) {
        if (app != null && app.getTags() != null)
            return app.getTags();
        return Arrays.asList("MISCELLANEOUS".split(","));
    }

    /**
     * Returns the activity only while it is neither destroyed nor finishing, and otherwise, or for
     * any non-activity context, its application context; a null input returns null. The background
     * setters pass this result to Glide.with, which rejects a destroyed activity.
     */
    public Context getSafeContext(Context context) {
        if (context == null)
            return null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed() && !activity.isFinishing())
                return activity;
        }
        return context.getApplicationContext();
    }

    /**
     * Unlike getAppTags, a missing menu or tag list gives an immutable empty list, so any
     * hasMenuTag check is then false.
     */
    public List<String> getMenuTags(Menu menu) {
        if (menu != null && menu.getTags() != null)
            return menu.getTags();
        return Collections.emptyList();
    }

    public SessionState getSessionState() {
        return this.sessionState;
    }

    public List<String> getSectionTags(Section section) {
        if (section != null && section.getTags() != null)
            return section.getTags();
        return Collections.emptyList();
    }

    /**
     * Replaces any earlier SessionState with one bound to this fragment manager and container id.
     */
    public void initSessionState(FragmentManager fragmentManager, int containerId) {
        this.sessionState = new SessionState(fragmentManager, containerId);
    }

    /**
     * Likes are enabled for a section that carries the "LIKES" tag; the context argument is not used.
     */
    public boolean areLikesEnabled(Context context, Section section) {
        // Asks the singleton's AppFlowManager rather than this instance, so the answer comes from
        // whichever manager AppManager holds.
        if (section != null && AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "LIKES"))
            return true;
        return false;
    }

    /**
     * Reports whether PackageManager names an installer whose package contains
     * com.android.vending. An empty or null installer gives false, and any Throwable during the
     * lookup is swallowed, leaving false. The installer and the outcome are both logged under the
     * AppFlowModule tag.
     */
    public boolean isStoreVersion(Context paramContext) {
        boolean bool = false;
        try {
            PackageManager packageManager = paramContext.getPackageManager();
            String str = packageManager.getInstallerPackageName(paramContext.getPackageName());
            AppManager.getInstance().getAppLogger().log("AppFlowModule", "installer:" + str);
            if (!TextUtils.isEmpty(str) && str.indexOf("com.android.vending") != -1) {
                bool = true;
            }
        } catch (Throwable throwable) {
        }
        AppManager.getInstance().getAppLogger().log("AppFlowModule", "isStoreVersion:" + bool);
        return bool;
    }

    /**
     * A null app returns false before getAppTags is reached, so the MISCELLANEOUS fallback only
     * matches for a non-null app whose tag list is null; hasAppTag(app, MISCELLANEOUS) is then
     * true.
     */
    public boolean hasAppTag(App app, String tag) {
        if (app != null)
            return getAppTags(app).contains(tag);
        return false;
    }

    public boolean hasMenuTag(Menu menu, String tag) {
        if (menu != null)
            return getMenuTags(menu).contains(tag);
        return false;
    }

    public boolean hasSectionTag(Section section, String tag) {
        if (section != null)
            return getSectionTags(section).contains(tag);
        return false;
    }

    /**
     * The constant 1 is Window.FEATURE_NO_TITLE; the platform requires this call before the
     * activity sets its content view.
     */
    public void requestNoTitle(Activity activity) {
        activity.requestWindowFeature(1);
    }

    /**
     * Shares a message carrying the app link, preferably with an image. Past the permission gate,
     * an app logo whose URL resolves is downloaded and shared later from the callback; with no
     * logo, the launcher icon is inserted into MediaStore and shared at once. textOnly is read
     * only when the downloaded logo is shared.
     */
    public void shareApp(final AppActivity activity, final boolean textOnly) {
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Home->share app", "Id=11431aa2-6fca-11eb-ae6e-005056910262");
        final String DefaultSubject = "Sleep Relaxing Music: meditation,relaxing sounds";
        boolean permissionGranted = true;
        String storagePermission = activity.getStoragePermission();
        if (ContextCompat.checkSelfPermission(activity, storagePermission)
                != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
            // Request code 102 is the same one downloadFile and shareMediaLink use; a grant
            // re-enters shareApp with the same textOnly flag, and a refusal shows a centered
            // message.
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getString(R.string.please_provide_permission_to_share_app_details, DefaultSubject),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestId) {
                            if (isGranted) {
                                shareApp(activity, textOnly);
                            } else {
                                activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(R.string.please_provide_permission_to_share_app_details, DefaultSubject));
                            }
                        }
                    });
        }
        if (!permissionGranted) {
            return;
        }
        // Built only after the gate, with getAppLink supplying either the tinyUrl or the store
        // link.
        final String message = activity.getString(R.string.i_just_found_this_usefully_app_you_can_download_this_app_from_here, DefaultSubject, getAppLink(activity));
        boolean performBasicShare = true;
        if (ContextCompat.checkSelfPermission(activity, storagePermission) == PackageManager.PERMISSION_GRANTED) {
            try {
                App app = AppManager.getInstance().getDataModule().getApp();
                if (app != null && app.getLogo() != null) {
                    // Once the image URL resolves, the text-only fallback is off, so a failed logo
                    // download hides the loading view and shares nothing.
                    String logoUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, app.getLogo());
                    performBasicShare = logoUrl == null;
                    if (logoUrl != null) {
                        // Progress stays visible until the logo download ends; onSuccess and
                        // onError both hide it.
                        activity.showProgress(Gravity.CENTER_VERTICAL);
                        AppManager.getInstance().getMediaShareManager().downloadImageAsBitmap(activity, logoUrl, new FileCallback<Bitmap>() {
                            private static void shareFile(AppActivity appActivity, boolean shareTextOnly, String shareSubject, String shareMessage, File file) {
                                Uri uri = FileUriHelper.getUriForFile(appActivity, file);
                                if (uri != null && !shareTextOnly) {
                                    ShareContent shareContent = new ShareContent(appActivity.getString(R.string.share_app), shareSubject, shareMessage, uri.toString(), "image/*", null, null);
                                    AppManager.getInstance().getMediaShareManager().shareContent(appActivity, shareContent);
                                }
                            }

                            @Override
                            public void onError(String errorMessage, Throwable error) {
                                activity.hideProgress();
                            }

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                activity.hideProgress();
                                MediaShareManager mediaShareManager = AppManager.getInstance().getMediaShareManager();
                                mediaShareManager.getImageContentUri(activity, bitmap, Bitmap.CompressFormat.PNG, file -> shareFile(activity, textOnly, DefaultSubject, message, file));
                            }
                        });
                    }
                } else {
                    // No logo or a null app: the launcher icon is decoded and inserted into the
                    // public MediaStore images, and the returned content URI string is parsed for
                    // sharing.
                    Bitmap launcherBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.launcher);
                    // insertImage returns null on failure and Uri.parse then throws
                    // NullPointerException; the catch below logs it, and performBasicShare is
                    // still true at that point, so the text share runs.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), launcherBitmap, null, null));
                    performBasicShare = true;
                    if (uri != null) {
                        ShareContent shareContent = new ShareContent(activity.getString(R.string.share_app), DefaultSubject, message, uri.toString(), "image/*", null, null);
                        AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
                        performBasicShare = false;
                    }
                }
            } catch (NullPointerException exception) {
                // Only NullPointerException is caught here; other exceptions propagate to the
                // caller.
                AppManager.getInstance().getAppLogger().log("AppFlowModule", "Exception::" + exception.getMessage() + ", " + exception.getCause());
            }
        }
        // True when the logo URL did not resolve or the launcher insert failed; the asynchronous
        // logo path and a successful launcher share have already set it false.
        if (performBasicShare) {
            ShareContent shareContent = new ShareContent(activity.getString(R.string.share_app), DefaultSubject, message, null, "text/plain", null, null);
            AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
        }
    }

    /**
     * Turns the family name into a query string through FontQuery and requests it from the Google
     * Fonts provider, checked against the certificate array resource. The callback receives true
     * with the typeface or false with null, and a null callback is skipped.
     */
    public void loadTypeface(final AppActivity activity, String familyName, final FontQuery.Callback callback) {
        FontQuery fontQuery = new FontQuery(familyName);
        String queryString = fontQuery.toQueryString();
        final FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", queryString, R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.FontRequestCallback fontRequestCallback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int reasonCode) {
                if (callback != null) {
                    callback.onFontLoaded(false, null);
                }
            }

            @Override
            public void onTypefaceRetrieved(Typeface font) {
                if (callback != null) {
                    callback.onFontLoaded(true, font);
                }
            }
        };
        // Font fetching runs on the shared fonts handler thread rather than on the caller's
        // thread.
        FontsContractCompat.requestFont(activity, fontRequest, fontRequestCallback, getFontHandler());
    }

    /**
     * Sets the view background to the app's bgImageUrl image when that URL is non-blank, or to the
     * menus list color otherwise. A URL that getImageUrl cannot resolve, or a null safe context,
     * leaves the background unchanged. A successful Glide load arrives later on the main thread at
     * the image's original size.
     */
    public void setAppBackground(View view, AppActivity activity) {
        App app = AppManager.getInstance().getDataModule().getApp();
        if (app != null && app.getBgImageUrl() != null && app.getBgImageUrl().trim().length() > 0) {
            final String imageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, app.getBgImageUrl());
            if (imageUrl != null) {
                // Goes through getSafeContext so Glide never receives a destroyed or finishing
                // activity.
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (context != null) {
                    Glide.with(context)
                            .load(imageUrl)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    view.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            }
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.menus_list_bg_color));
        }
    }

    /**
     * Same flow as setAppBackground but for a caller-given URL, with the section color as the
     * fallback when that URL is null or blank.
     */
    public void setSectionBackground(View view, AppActivity activity, String imageUrl) {
        if (imageUrl != null && imageUrl.trim().length() > 0) {
            final String resolvedImageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, imageUrl);
            if (resolvedImageUrl != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (context != null) {
                    Glide.with(context)
                            .load(resolvedImageUrl)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    view.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            }
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.section_bg_color));
        }
    }

    /**
     * Same flow as setAppBackground, reading bgImageUrl from the data module's current menu and
     * falling back to the sections list color.
     */
    public void setMenuBackground(View view, AppActivity activity) {
        Menu menu = AppManager.getInstance().getDataModule().getCurrentMenu();
        if (menu != null && menu.getBgImageUrl() != null && menu.getBgImageUrl().trim().length() > 0) {
            final String imageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, menu.getBgImageUrl());
            if (imageUrl != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (context != null) {
                    Glide.with(context)
                            .load(imageUrl)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    view.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            }
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.sections_list_bg_color));
        }
    }

    /**
     * Shares a message about mediaUrl with an image, following the same permission gate and
     * fallback chain as shareApp. The image comes from imgUrl when it is non-blank, else from the
     * app logo, else from the launcher icon. Title, subject and message are all formatted with
     * mediaUrl, and every ShareContent here takes an extra trailing argument of 1.
     */
    public void shareMediaLink(final AppActivity activity, final String mediaUrl, final String imgUrl) {
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Home->share app", "Id=11431aa2-6fca-11eb-ae6e-005056910262Share sound file" + mediaUrl);
        final String DefaultSubject = "Sleep Relaxing Music: meditation,relaxing sounds";
        boolean permissionGranted = true;
        String storagePermission = activity.getStoragePermission();
        if (ContextCompat.checkSelfPermission(activity, storagePermission)
                != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
            // A grant re-enters shareMediaLink with the same URLs; a refusal shows a centered
            // message naming mediaUrl.
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getString(R.string.please_provide_permission_to_share_media_link, mediaUrl),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestId) {
                            if (isGranted) {
                                shareMediaLink(activity, mediaUrl, imgUrl);
                            } else {
                                // Permission not granted
                                activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(R.string.please_provide_permission_to_share_media_link, mediaUrl));
                            }
                        }
                    });
        }
        if (!permissionGranted) {
            return;
        }
        boolean performBasicShare = true;
        final String message = activity.getString(R.string.hey_checkout_audio_in_mobile_app_you_can_download_this_app_from_here, mediaUrl,
                DefaultSubject, getAppLink(activity));
        final String subject = activity.getString(R.string.checkout_audio_in_mobile_application, mediaUrl, DefaultSubject);
        final String title = activity.getString(R.string.share_audio_in, mediaUrl, DefaultSubject);
        if (ContextCompat.checkSelfPermission(activity, storagePermission) == PackageManager.PERMISSION_GRANTED) {
            try {
                if (imgUrl != null && imgUrl.trim().length() > 0) {
                    // Cleared as soon as imgUrl is non-blank, before it is resolved, so on this
                    // path the text share at the end does not run, whatever happens to the image
                    // download.
                    performBasicShare = false;
                    String resolvedImageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, imgUrl);
                    if (resolvedImageUrl != null) {
                        AppManager.getInstance().getMediaShareManager().downloadImageAsBitmap(activity, resolvedImageUrl, new FileCallback<Bitmap>() {
                            private static void shareFile(AppActivity appActivity, String shareTitle, String shareSubject, String shareMessage, File file) {
                                Uri uri = FileUriHelper.getUriForFile(appActivity, file);
                                if (uri != null) {
                                    ShareContent shareContent = new ShareContent(shareTitle, shareSubject, shareMessage, uri.toString(), "image/*", null, null, 1);
                                    AppManager.getInstance().getMediaShareManager().shareContent(appActivity, shareContent);
                                }
                                appActivity.hideProgress();
                            }

                            @Override
                            public void onError(String errorMessage, Throwable error) {
                                activity.hideProgress();
                            }

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                MediaShareManager mediaShareManager = AppManager.getInstance().getMediaShareManager();
                                // Here progress is hidden inside shareFile after the share call,
                                // not at the start of onSuccess as in the logo path.
                                mediaShareManager.getImageContentUri(activity, bitmap, Bitmap.CompressFormat.PNG, file -> shareFile(activity, title, subject, message, file));
                            }
                        });
                    }
                } else {
                    // Blank imgUrl: this branch repeats shareApp's logo and launcher-icon
                    // handling, but with the media title, subject and message.
                    App app = AppManager.getInstance().getDataModule().getApp();
                    if (app != null && app.getLogo() != null) {
                        String logoUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, app.getLogo());
                        performBasicShare = logoUrl == null;
                        if (logoUrl != null) {
                            activity.showProgress(Gravity.CENTER_VERTICAL);
                            AppManager.getInstance().getMediaShareManager().downloadImageAsBitmap(activity, logoUrl, new FileCallback<Bitmap>() {
                                private static void shareFile(AppActivity appActivity, String shareTitle, String shareSubject, String shareMessage, File file) {
                                    Uri uri = FileUriHelper.getUriForFile(appActivity, file);
                                    if (uri != null) {
                                        ShareContent shareContent = new ShareContent(shareTitle, shareSubject, shareMessage, uri.toString(), "image/*", null, null, 1);
                                        AppManager.getInstance().getMediaShareManager().shareContent(appActivity, shareContent);
                                    }
                                }

                                @Override
                                public void onError(String errorMessage, Throwable error) {
                                    activity.hideProgress();
                                }

                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    activity.hideProgress();
                                    MediaShareManager mediaShareManager = AppManager.getInstance().getMediaShareManager();
                                    mediaShareManager.getImageContentUri(activity, bitmap, Bitmap.CompressFormat.PNG, file -> shareFile(activity, title, subject, message, file));
                                }
                            });
                        }
                    } else {
                        Bitmap launcherBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.launcher);
                        // As in shareApp, a failed insert makes Uri.parse throw, the catch logs
                        // it, and the text share runs because performBasicShare is still true.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), launcherBitmap, null, null));
                        performBasicShare = true;
                        if (uri != null) {
                            ShareContent shareContent = new ShareContent(title, subject, message, uri.toString(), "image/*", null, null, 1);
                            AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
                            performBasicShare = false;
                        }
                    }
                }
            } catch (NullPointerException exception) {
                AppManager.getInstance().getAppLogger().log("AppFlowModule", "Exception::" + exception.getMessage() + ", " + exception.getCause());
            }
        }
        // Runs when the logo URL failed to resolve or the launcher insert failed; the image paths
        // above clear the flag.
        if (performBasicShare) {
            ShareContent shareContent = new ShareContent(title, subject, message, null, "text/plain", null, null, 1);
            AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
        }
    }
}
