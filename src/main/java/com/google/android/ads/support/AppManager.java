/*
 * Builds one shared set of app service modules and hands them out through getters. The first
 * getInstance call creates the manager, and its constructor builds all eight modules from the
 * application context of AppController. Every later call returns that same manager and the same
 * module objects, so callers on any thread share their state. AppController must already return an
 * instance with a usable application context before the first getInstance call.
 */
package com.google.android.ads.support;

import android.content.Context;

import com.evdenia.AppController;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.data.DataModule;

public class AppManager {


    /**
     * Declared volatile so that a thread passing the unsynchronized null check sees a fully
     * constructed manager, not a partly written one.
     */
    private static volatile AppManager instance;

    private MediaShareManager mediaShareManager;
    private DataModule dataModule;
    private AppLogger appLogger;
    private AdmobAdsModule admobAdsModule;
    private AnalyticsTracker analyticsTracker;
    private AppFlowManager appFlowManager;
    private DialogHelper dialogHelper;
    private NetworkModule networkModule;

    private final String name = "AppManager";

    /**
     * Private so that getInstance is the only way to make one; every module gets the application
     * context, not an activity, so none of them holds on to a short-lived screen.
     */
    private AppManager() {

        Context context = AppController.getInstance().getApplicationContext();

        mediaShareManager = new MediaShareManager(context);
        dataModule = new DataModule(context);
        appLogger = new AppLogger(context);
        admobAdsModule = new AdmobAdsModule(context);
        analyticsTracker = new AnalyticsTracker(context);
        appFlowManager = new AppFlowManager(context);
        dialogHelper = new DialogHelper(context);
        networkModule = new NetworkModule(context);

    }

    /**
     * The outer null check skips the lock on every call after the first; the inner check under the
     * class lock stops two threads that both saw null from each building a manager.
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

    /**
     * Each getter returns the object built in the constructor; no code here assigns these fields
     * again.
     */
    public AdmobAdsModule getAdmobAdsModule() {
        return admobAdsModule;
    }

    public AppFlowManager getAppFlowManager() {
        return appFlowManager;
    }

    public DataModule getDataModule() {
        return dataModule;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public AppLogger getAppLogger() {
        return appLogger;
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public NetworkModule getNetworkModule() {
        return networkModule;
    }

    public MediaShareManager getMediaShareManager() {
        return mediaShareManager;
    }


}
