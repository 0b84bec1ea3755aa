package com.google.android.ads.support;

import android.content.Context;

import com.evdenia.AppController;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.data.DataModule;

/**
 * Lazily created process-wide holder of the app modules; every module is built from the
 * application context on first use.
 */
public class AppManager {


    /**
     * Volatile so that double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile AppManager instance;

    private MediaShareManager preferences;
    private DataModule dataModule;
    private AppLogger storage;
    private AdmobAdsModule admobAdsModule;
    private AnalyticsTracker cache;
    private AppFlowManager rewardsModule;
    private DialogHelper analyticsModule;
    private NetworkModule wallpaperModule;

    private final String name = "AppManager";

    private AppManager() {

        // Requires AppController to be initialized before the first getInstance call.
        Context context = AppController.getInstance().getApplicationContext();

        preferences = new MediaShareManager(context);
        dataModule = new DataModule(context);
        storage = new AppLogger(context);
        admobAdsModule = new AdmobAdsModule(context);
        cache = new AnalyticsTracker(context);
        rewardsModule = new AppFlowManager(context);
        analyticsModule = new DialogHelper(context);
        wallpaperModule = new NetworkModule(context);

    }

    /**
     * Only the first call pays for locking; later calls return the cached instance without
     * synchronizing.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                // double checked locking

                if (instance == null) {
                    instance = new AppManager();
                }
            }

        }

        return instance;
    }

    public AdmobAdsModule getAdmobAdsModule() {
        return admobAdsModule;
    }

    public AppFlowManager getRewardsModule() {
        return rewardsModule;
    }

    public DataModule getDataModule() {
        return dataModule;
    }

    public AnalyticsTracker getCache() {
        return cache;
    }

    public AppLogger getStorage() {
        return storage;
    }

    public DialogHelper getAnalyticsModule() {
        return analyticsModule;
    }

    public NetworkModule getWallpaperModule() {
        return wallpaperModule;
    }

    public MediaShareManager getPreferences() {
        return preferences;
    }


}
