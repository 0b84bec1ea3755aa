/*
 * Fetches app content from a REST service through Retrofit, stores it through AppManager's data
 * module, and reports each outcome to a caller's callback. Most asynchronous methods follow one
 * path: log, call onStart, build a Call with a request body plus defaultQueryParams, and hand it
 * to enqueueCall. enqueueCall checks connectivity, maps the HTTP outcome to a success flag,
 * message and ErrorCodes value, and then the method-specific callback validates, persists, clears
 * an update flag and forwards the result. The Sync variants and updateTzAppsConfig2 block the
 * calling thread instead. A static Retrofit and a lazily created ApiService are built from a base
 * URL held in preferences, and updateTzAppsConfig2 clears both when that URL changes.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.AppContentsTimestampFlag;
import com.evdenia.dtos.entity.AppTimestamp;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.models.TzAppConfigDto;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a Context for string resources, preferences and connectivity checks; everything else is
 * reached through the AppManager singleton, so that singleton must be set up before any method
 * here runs.
 */
@SuppressWarnings("ALL")
public class NetworkModule {

    /**
     * Tag passed with every log call in this class.
     */
    private final String logTag = "NetworkModule";

    /**
     * Created lazily by getApiService and cleared by updateTzAppsConfig2; it is an instance field,
     * so clearing it here does not clear the cached service held by any other NetworkModule
     * instance.
     */
    private ApiService apiService;
    /**
     * Static, so one Retrofit is shared by all instances; its base URL is fixed when it is built,
     * which is why a domain change has to null it to take effect.
     */
    private static Retrofit retrofit = null;
    Context context;
    private String message = "";

    public NetworkModule(Context context) {
        this.context = context;
    }


    /**
     * Returns false only when the response or its payload is null; otherwise it writes the update
     * times and returns true, whether or not a config block was present. It assumes
     * response.getData() is non-null once the response itself is non-null.
     */
    private boolean saveTimestamps(ApiResponse<AppTimestamp> response) {
        if (null != response && null != response.getData().getData()) {
            AppTimestamp timestamp = response.getData().getData();
            // The keys "app", "menu" and "section" match the keys that getApp2,
            // getMenus2/getMenusSync and getSections2/getSectionsSync clear with setSectionUpdated
            // after a successful fetch.
            AppManager.getInstance().getDataModule().updateUpdateTime("app", timestamp.getAppLastUpdatedOn());
            AppManager.getInstance().getDataModule().updateUpdateTime("menu", timestamp.getMenuLastUpdatedOn());
            AppManager.getInstance().getDataModule().updateUpdateTime("section", timestamp.getSectionLastUpdatedOn());

            // Each per-section flag is stored under "section_" plus its uuid; for a section uuid
            // "abc" the key is "section_abc", the same key that getHtmlTemplates, getMediaFiles,
            // getContacts2 and the other section fetchers clear.
            for (AppContentsTimestampFlag contentTimestamp : timestamp.getContentsUpdateFlags()) {
                AppManager.getInstance().getDataModule().updateUpdateTime("section_" + contentTimestamp.getSectionUuid(), contentTimestamp.getLastUpdatedOn());
            }

            // The config block is optional; when present each value is stored as a string through
            // String.valueOf, so a boolean becomes "true" or "false" and a number its decimal
            // text.
            if (timestamp.getAppConfProperty() != null) {
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_primiumAppPkg", String.valueOf(timestamp.getAppConfProperty().getPrimiumAppPkg()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_enableInterstitialAds", String.valueOf(timestamp.getAppConfProperty().isEnableInterstitialAds()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_popupThresold", String.valueOf(timestamp.getAppConfProperty().getPopupThresold()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_enableBlogLink", String.valueOf(timestamp.getAppConfProperty().isEnableBlogLink()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_enableBuyGiftLink", String.valueOf(timestamp.getAppConfProperty().isEnableBuyGiftLink()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_enablePlayGameLink", String.valueOf(timestamp.getAppConfProperty().isEnablePlayGameLink()));
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_enableBuyMeCoffeeLink", String.valueOf(timestamp.getAppConfProperty().isEnableBuyMeCoffeeLink()));
                // updateTzAppsConfig2 reads this key with getLong and uses it as the minimum
                // number of milliseconds between checks of the base domain.
                AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_TZAPPS_BasePathCheckFrequency", String.valueOf(timestamp.getAppConfProperty().getBasePathCheckFrequency()));

            }
            return true;
        }

        return false;
    }


    /**
     * Shared dispatch for every asynchronous request here. When offline it calls the callback at
     * once, on the caller's thread, and never enqueues the call. Otherwise each outcome is
     * reported exactly once: a transport failure, a non-2xx status and a 2xx response with no body
     * all map to SERVER_ERROR with the generic message, and only a 2xx with a body gives true with
     * the body and SUCCESS.
     */
    private <T> void enqueueCall(final ResultCallback<T> callback, Call<T> apiCall) {
        // Goes through AppManager's network module rather than this instance's isOnline, so the
        // check depends on the context held by that instance.
        if (!AppManager.getInstance().getNetworkModule().isOnline()) {
            AppManager.getInstance().getAppLogger().log(logTag, "User is Offline");
            callback.onResult(false, null,
                    context.getString(R.string.offline), ErrorCodes.INTERNET_OFFLINE);
            return;
        }
        // Delivery happens later, on the executor set in getRetrofit, so callers must not expect a
        // result before this method returns, except in the offline case above.
        apiCall.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                AppManager.getInstance().getAppLogger().log(logTag, "Error : " + t.toString());
                callback.onResult(false, null,
                        context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
            }

            @Override
            public void onResponse(Call<T> responseCall, Response<T> response) {
                // isSuccessful is true for status codes 200 through 299; anything else, such as
                // 404 or 500, takes the else branch and only the code is logged.
                if (response.isSuccessful()) {
                    // A 2xx with an empty body, for example a 204, leaves body() null and is
                    // treated as a server error.
                    if (null != response.body()) {
                        T responseModel = response.body();
                        callback.onResult(true, responseModel,
                                context.getString(R.string.success), ErrorCodes.SUCCESS);
                    } else {
                        AppManager.getInstance().getAppLogger().log(logTag, "response body is null");
                        callback.onResult(false, null,
                                context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
                    }
                } else {
                    AppManager.getInstance().getAppLogger().log(logTag, "error code=" + response.code());
                    callback.onResult(false, null,
                            context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
                }
            }
        });
    }

    /**
     * Builds a fresh map on every call, so no request can see changes another one made. It is
     * passed to every ApiService call here except getTzAppsConfig.
     */
    private Map<String, String> defaultQueryParams() {

        Map<String, String> map = new HashMap<>();
        map.put("i", "YOUR_APP_UUID");   // uuid
        map.put("v", "2.0.60");
        map.put("av", "v2");
        map.put("sv", "4");
        // The "h" value is the device id kept by the media share manager, so each request carries
        // the id of the device that sent it.
        map.put("h", AppManager.getInstance().getMediaShareManager().getDeviceId(context));

        return map;
    }

    /**
     * Blocks the calling thread with execute(), so it must not run on the Android main thread. It
     * skips the isOnline check: a transport failure throws IOException, while a non-2xx status or
     * a failed save returns null. On success it stores the App, clears the "app" update flag and
     * returns the App.
     */
    public App getApp2() throws IOException {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getApp()");

        Call apiCall = getApiService().getApp(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        Response<ApiResponse<App>> call = apiCall.execute();
        // The save runs inside the condition, so the "app" flag is cleared and the App returned
        // only when saveApp reports true.
        if (null != call && call.isSuccessful() && null != call.body().getData() && AppManager.getInstance().getDataModule().saveApp(call.body().getData().getData())) {
            AppManager.getInstance().getDataModule().setSectionUpdated("app", false);
            return call.body().getData().getData();
        }
        return null;
    }

    /**
     * onStart is called on the caller's thread before the request is sent. The links are stored
     * with insertPromotedAppLinks, and no update flag is cleared. If the response passed
     * enqueueCall but isValid or the insert fails, the caller gets false together with the message
     * and code enqueueCall supplied, which in that case are the success string and
     * ErrorCodes.SUCCESS.
     */
    public void getPromotedAppLinks2(final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getPromotedAppLinks()");
        callback.onStart();

        Call apiCall = getApiService().getPromotedAppLinks(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<PromotedAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PromotedAppLinkEntity>> list, String message, ErrorCodes errorCode) {

                // When isSuccess is false the && stops before list.isValid(), so the null body
                // that enqueueCall passes on failure is never touched.
                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertPromotedAppLinks(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getPromotedAppLinks():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Follows the same path as getPromotedAppLinks2 but stores the result with
     * insertSimilarAppLinks; no update flag is cleared.
     */
    public void getSimilarAppLinks2(final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getSimilarAppLinks()");
        callback.onStart();

        Call apiCall = getApiService().getSimilarAppLinks(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());
        enqueueCall(new ResultCallback<ApiResponse<List<SimilarAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<SimilarAppLinkEntity>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertSimilarAppLinks(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getSimilarAppLinks():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Follows the same path as getPromotedAppLinks2 but stores the result with
     * insertSocialMediaLinks; no update flag is cleared.
     */
    public void getSocialMediaLinks2(final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getSocialMediaLinks():");
        callback.onStart();

        Call apiCall = getApiService().getSocialMediaLinks(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<SocialMediaLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<SocialMediaLink>> list, String message, ErrorCodes errorCode) {
                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertSocialMediaLinks(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getSocialMediaLinks():isSuccess" + isSuccess);
            }
        }, apiCall);

    }

    /**
     * Follows the same path as getPromotedAppLinks2 but stores the result with insertAllAppLinks;
     * no update flag is cleared.
     */
    public void getAllAppLinks2(final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getAllAppLinks()");
        callback.onStart();

        Call apiCall = getApiService().getAllAppLinks(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<AllAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<AllAppLinkEntity>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertAllAppLinks(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getAllAppLinks():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Fetches the server's last-update times and config values and writes them through
     * saveTimestamps, which sets the flags that the fetch methods below clear. It checks with
     * saveTimestamps instead of isValid and hands the AppTimestamp itself to the listener.
     */
    public void updateAppTimestamps2(final StoryResultListener callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:updateAppTimestamps():");
        callback.onStart();

        Call apiCall = getApiService().getAppTimestamps(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<AppTimestamp>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<AppTimestamp> list, String message, ErrorCodes errorCode) {

                // saveTimestamps is only reached on success, and its own null checks decide the
                // outcome: a missing payload gives false even though the HTTP call succeeded.
                if (isSuccess && saveTimestamps(list)) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
            }
        }, apiCall);
    }

    /**
     * Stores the menus, then clears the "menu" flag that saveTimestamps sets, so the flag stays
     * set if the insert fails.
     */
    public void getMenus2(final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getMenus():");
        callback.onStart();

        Call apiCall = getApiService().getMenus(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<Menu>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Menu>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertMenus(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("menu", false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getMenus():isSuccess" + isSuccess);

            }
        }, apiCall);
    }

    /**
     * Blocking form of getMenus2, for use off the main thread. A transport failure throws
     * IOException, while a non-2xx status, a null body or a failed insert returns null and leaves
     * the "menu" flag unchanged.
     */
    public List<Menu> getMenusSync() throws IOException {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getApp()");

        Call apiCall = getApiService().getMenus(new AppUuidRequest("YOUR_APP_UUID"), defaultQueryParams());

        Response<ApiResponse<List<Menu>>> call = apiCall.execute();
        if (null != call && call.isSuccessful() && null != call.body() && AppManager.getInstance().getDataModule().insertMenus(call.body().getData().getData())) {
            AppManager.getInstance().getDataModule().setSectionUpdated("menu", false);
            return call.body().getData().getData();
        }
        return null;
    }

    /**
     * The menu uuid is sent wrapped in AppUuidRequest. A success clears the single "section" flag
     * and not any per-section "section_" key, so the content of each section keeps its own flag.
     */
    public void getSections2(final String menuUuid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getSections():menuUuid=" + menuUuid);
        callback.onStart();

        Call apiCall = getApiService().getSections(new AppUuidRequest(menuUuid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<Section>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Section>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertSections(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section", false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getSections():isSuccess" + isSuccess);

            }
        }, apiCall);
    }

    /**
     * Blocking form of getSections2 with the same storage and flag handling. It returns the stored
     * list on success and null on a non-2xx status or a failed insert.
     */
    public List<Section> getSectionsSync(String menuUuid) throws IOException {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getSections():menuUuid=" + menuUuid);
        Call apiCall = getApiService().getSections(new AppUuidRequest(menuUuid), defaultQueryParams());
        Response<ApiResponse<List<Section>>> response = apiCall.execute();
        if (response.isSuccessful() && AppManager.getInstance().getDataModule().insertSections(response.body().getData().getData())) {
            AppManager.getInstance().getDataModule().setSectionUpdated("section", false);
            return response.body().getData().getData();
        }

        return null;
    }


    /**
     * Saves the pages with saveHtmlTemplatePagesKeepLiked, then clears this section's own flag.
     * With sectionUUid "abc" the cleared key is "section_abc", matching the key saveTimestamps
     * wrote from that section's content flag.
     */
    public void getHtmlTemplates(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getHtmltemplates():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getHtmlTemplates(new SectionUuidRequest(sectionUUid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<HtmlTemplatePage>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<HtmlTemplatePage>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveHtmlTemplatePagesKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getHtmltemplates():isSuccess" + isSuccess);

            }
        }, apiCall);
    }

    /**
     * Same per-section flow as getHtmlTemplates, stored with saveMediaFilesKeepLiked and clearing
     * "section_" plus the given uuid on success.
     */
    public void getMediaFiles(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getMediafiles():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getMediaFiles(new SectionUuidRequest(sectionUUid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<MediaFile>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<MediaFile>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveMediaFilesKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getMediafiles():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Same per-section flow as getHtmlTemplates, stored with saveContactsKeepLiked and clearing
     * "section_" plus the given uuid on success.
     */
    public void getContacts2(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getContacts():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getContacts(new SectionUuidRequest(sectionUUid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<Contact>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Contact>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveContactsKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getContacts():isSuccess" + isSuccess);

            }
        }, apiCall);
    }

    /**
     * Same per-section flow as getHtmlTemplates, stored with saveStoriesKeepLiked. The stories
     * saved here are the ones getStoryContent2 later looks up by uuid.
     */
    public void getStories2(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getStories():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getStories(new SectionUuidRequest(sectionUUid), defaultQueryParams());
        enqueueCall(new ResultCallback<ApiResponse<List<Story>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Story>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveStoriesKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getStories():isSuccess" + isSuccess);

            }
        }, apiCall);
    }

    /**
     * Same per-section flow as getHtmlTemplates, stored with saveQuotesKeepLiked and clearing
     * "section_" plus the given uuid on success.
     */
    public void getQuotes2(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getQuotes():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getQuotes(new SectionUuidRequest(sectionUUid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<Quote>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Quote>> list, String message, ErrorCodes errorCode) {
                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveQuotesKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getQuotes():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Same per-section flow as getHtmlTemplates, stored with saveWebUrlsKeepLiked and clearing
     * "section_" plus the given uuid on success.
     */
    public void getWebUrls2(final String sectionUUid, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getWebUrls():sectionUuid=" + sectionUUid);
        callback.onStart();

        Call apiCall = getApiService().getWebUrls(new SectionUuidRequest(sectionUUid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<WebUrl>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<WebUrl>> list, String message, ErrorCodes errorCode) {

                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().saveWebUrlsKeepLiked(list.getData().getData())) {
                    AppManager.getInstance().getDataModule().setSectionUpdated("section_" + sectionUUid, false);
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getWebUrls():isSuccess" + isSuccess);

            }
        }, apiCall);

    }

    /**
     * Fetches only the body text of one story and merges it into the story already stored locally.
     * The listener receives the StoryContent object, not the updated Story.
     */
    public void getStoryContent2(final String storyUuid, final StoryResultListener callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getStoryContent():storyUuid=" + storyUuid);
        callback.onStart();

        Call apiCall = getApiService().getStoryContent(new AppUuidRequest(storyUuid), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<StoryContent>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<StoryContent> responseModel, String message, ErrorCodes errorCode) {

                if (isSuccess && responseModel.isValid()) {

                    String content = responseModel.getData().getData().getContent();

                    // The stored story is loaded, given the new content and inserted again, so its
                    // other fields stay as they were. The story must already be stored, since the
                    // lookup result is modified directly.
                    Story story = AppManager.getInstance().getDataModule().getStoryByUuid(storyUuid);
                    story.setContent(content);

                    AppManager.getInstance().getDataModule().insertStory(story);
                    callback.onResult(true, responseModel.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getStoryContent():isSuccess" + isSuccess);
            }
        }, apiCall);

    }

    /**
     * Sends the fixed app uuid with the file type and sub-category id in a PhotoEditorRequest, and
     * stores the result with insertPERFiles. No update flag is involved.
     */
    public void getPhotoEditorResourceFiles(String fileType, Long sub_category_id, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getPhotoeditorResourceFiles():title=" + fileType + ", type=" + sub_category_id);
        callback.onStart();

        Call apiCall = getApiService().getPhotoEditorResourceFiles(new PhotoEditorRequest("YOUR_APP_UUID", fileType, sub_category_id), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<PERFilesEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PERFilesEntity>> list, String message, ErrorCodes errorCode) {
                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertPERFiles(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getPhotoeditorResourceFiles():isSuccess" + isSuccess);
            }
        }, apiCall);

    }

    /**
     * Same flow as getPhotoEditorResourceFiles but for resource sets, stored with
     * insertPERSetEntities.
     */
    public void getPhotoEditorResourceSets(String resourceType, Long sub_category_id, final ListCallback callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getPhotoeditorResourceSets():title=" + resourceType + ", type=" + sub_category_id);
        callback.onStart();

        Call apiCall = getApiService().getPhotoEditorResourceSets(new PhotoEditorRequest("YOUR_APP_UUID", resourceType, sub_category_id), defaultQueryParams());

        enqueueCall(new ResultCallback<ApiResponse<List<PERSetEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PERSetEntity>> list, String message, ErrorCodes errorCode) {
                if (isSuccess && list.isValid() && AppManager.getInstance().getDataModule().insertPERSetEntities(list.getData().getData())) {
                    callback.onResult(true, list.getData().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getPhotoeditorResourceSets():isSuccess" + isSuccess);

            }
        }, apiCall);

    }

    /**
     * This downloads the file for the given uuid through the api service of AppManager's network
     * module. On failure, a fixed message replaces the server message, but the
     * original error code is kept.
     */
    public void downloadFileByUuid(Context mContext, String uuid, String name, final ResultCallback<ResponseBody> callback) {
        // The raw ResponseBody goes to the caller unparsed, so under OkHttp's rules the caller
        // owns reading and closing it.
        Call apiCall = AppManager.getInstance().getNetworkModule().getApiService().downloadFile(uuid, defaultQueryParams());

        enqueueCall(new ResultCallback<ResponseBody>() {
            @Override
            public void onResult(boolean isSuccess, ResponseBody responseModel, String message, ErrorCodes errorCode) {

                if (isSuccess) {
                    callback.onResult(true, responseModel,
                            null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null,
                            "Error in downloading file.", errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:registerNewUser():isSuccess" + isSuccess);
            }
        }, apiCall);

    }

    /**
     * Callback used by enqueueCall and its callers. On failure data is null and errorCode says
     * why, and on success message is the string passed at that step, which the public methods here
     * replace with null.
     */
    public interface ResultCallback<T> {
        void onResult(boolean isSuccess, T data, String message, ErrorCodes errorCode);
    }

    /**
     * Passes the parsed response through without saving it locally. It uses the api service
     * of AppManager's network module.
     */
    public void getStaticDataList2(String uuid, String query, int page, final StoryResultListener callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getStaticDataList():" + uuid);
        callback.onStart();

        // The query text and page number go to the server unchanged, so any paging rules are set
        // by the server.
        Call apiCall = AppManager.getInstance().getNetworkModule().getApiService().getStaticDataList(uuid, query, page, defaultQueryParams());

        enqueueCall(new ResultCallback<StaticDataList>() {
            @Override
            public void onResult(boolean isSuccess, StaticDataList responseModel, String message, ErrorCodes errorCode) {
                if (isSuccess) {
                    callback.onResult(true, responseModel, null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null,
                            message, errorCode);
                }

                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getStaticDataList():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Blocking check of the base domain, throttled by two stored values. It returns true only when
     * a new domain was fetched and stored, after which the next getApiService call builds a fresh
     * client against it. Offline, throttled, failed or unchanged outcomes return false, and an
     * IOException from execute() is passed to the caller.
     */
    public boolean updateTzAppsConfig2() throws IOException {

        if (!AppManager.getInstance().getNetworkModule().isOnline()) {
            AppManager.getInstance().getAppLogger().log(logTag, "User is Offline");
            // This method can run on a background thread, and a Toast must be shown from the main
            // thread, so the Toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.offline), Toast.LENGTH_LONG).show());
            return false;
        }

        long lastCheckTime = AppManager.getInstance().getMediaShareManager().getLong(context, "PREFKEY_TZAPPS_TIMESTAMP");
        long currentTime = System.currentTimeMillis();

        // Throttle by elapsed time. For example, with a last check at 1,000,000 ms, now at
        // 1,300,000 ms and a frequency of 600,000 ms, the elapsed 300,000 is below 600,000, so the
        // method returns without a request.
        if ((currentTime - lastCheckTime) < AppManager.getInstance().getMediaShareManager().getLong(context, "PREFKEY_TZAPPS_BasePathCheckFrequency")) {
            //not yet time
            return false;
        }

        AppManager.getInstance().getAppLogger().log(logTag, "ACS:updateTzAppsConfig()");
        // This request uses an absolute config URL and no default query parameters, so the reply
        // does not depend on the current base domain.
        Call<TzAppConfigDto> apiCall = getApiService().getTzAppsConfig("https://appconfig.example/config.json");

        Response<TzAppConfigDto> response = apiCall.execute();
        if (response.isSuccessful()) {
            if (null != response.body()) {
                TzAppConfigDto configDto = response.body();

                if (null != configDto) {
                    String newDomainName = "https://" + configDto.getBasepath() + ".com";
                    String lastDomainName = AppManager.getInstance().getMediaShareManager().getString(context, "PREFKEY_BASE_DOMAIN");
                    // A null stored value means no domain has been saved yet, which counts as a
                    // change. The timestamp is only written in this branch, so while the domain
                    // stays the same the throttle does not advance and the next call checks again.
                    if (null == lastDomainName || !lastDomainName.equals(newDomainName)) {
                        //change the domain
                        AppManager.getInstance().getAppLogger().log(logTag, "updateTzAppsConfig():updated basePath=" + newDomainName);
                        AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_BASE_DOMAIN", newDomainName);
                        AppManager.getInstance().getMediaShareManager().saveString(context, "PREFKEY_TZAPPS_TIMESTAMP", String.valueOf(currentTime));

                        // Both caches are cleared so that getApiService and getRetrofit rebuild
                        // with the new base URL; the static retrofit is cleared for every
                        // instance, but apiService only for this one.
                        retrofit = null;
                        apiService = null;
                        return true;
                    }
                }

            } else {
                AppManager.getInstance().getAppLogger().log(logTag, "updateTzAppsConfig():: response body is null");
            }
        } else {
            AppManager.getInstance().getAppLogger().log(logTag, "updateTzAppsConfig():: error code=" + response.code());
        }
        return false;
    }

    /**
     * The server replies with a plain list of strings, and only the first element is returned. An
     * empty or null list counts as failure, carrying whatever message and code enqueueCall passed,
     * which after an HTTP success are the success string and ErrorCodes.SUCCESS.
     */
    public void getPropValue2(String propName, final StoryResultListener callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getPropValue()");
        callback.onStart();

        Call apiCall = getApiService().getPropValue(propName, defaultQueryParams());
        enqueueCall(new ResultCallback<List<String>>() {
            @Override
            public void onResult(boolean isSuccess, List<String> list, String message, ErrorCodes errorCode) {

                if (isSuccess && null != list && list.size() > 0) {
                    callback.onResult(true, list.get(0), null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null, message, errorCode);
                }

                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getPropValue():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Passes the parsed StaticData straight to the listener without storing it. Like
     * getStaticDataList2, it gets its service through AppManager's network module.
     */
    public void getStaticDataDetails2(final String uuid, final StoryResultListener callback) {
        AppManager.getInstance().getAppLogger().log(logTag, "ACS:getStaticDataDetails():" + uuid);

        callback.onStart();

        Call apiCall = AppManager.getInstance().getNetworkModule().getApiService().getStaticDataDetails(uuid, defaultQueryParams());

        enqueueCall(new ResultCallback<StaticData>() {
            @Override
            public void onResult(boolean isSuccess, StaticData responseModel, String message, ErrorCodes errorCode) {

                if (isSuccess) {
                    callback.onResult(true, responseModel,
                            null, ErrorCodes.SUCCESS);
                } else {
                    callback.onResult(false, null,
                            message, errorCode);
                }
                AppManager.getInstance().getAppLogger().log(logTag, "ACE:getStaticDataDetails():isSuccess" + isSuccess);
            }
        }, apiCall);
    }

    /**
     * Counts a network that is still connecting as online, so a request can pass this check and
     * still end in enqueueCall's onFailure branch.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the shared Retrofit on first use and after updateTzAppsConfig2 clears it. The base
     * URL is read from getBaseUrl only at that moment, and responses are parsed with Gson.
     */
    public Retrofit getRetrofit() {
        if (null == retrofit) {
            // A default OkHttpClient, so OkHttp's default timeouts and settings apply to every
            // request.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(httpClient).addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does by itself on a device (Dalvik);
                    // on the JVM (Robolectric) it would run them on OkHttp's threads.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }

        return retrofit;
    }

    /**
     * Creates the service proxy from getRetrofit on first use; once created it keeps the Retrofit
     * it was built from until updateTzAppsConfig2 clears it.
     */
    public ApiService getApiService() {
        if (apiService == null)
            apiService = getRetrofit().create(ApiService.class);

        return apiService;
    }

    public String getBaseUrl() {
        String customPath = AppManager.getInstance().getMediaShareManager().getString(context, "PREFKEY_BASE_DOMAIN");
        if (null != customPath) {
            return customPath + "/api/";
        } else
            return "https://api-host.example/api/";
    }
}
