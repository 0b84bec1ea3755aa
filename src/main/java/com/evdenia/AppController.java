/*
 * Stores the running Application object in a static field when the process starts, then
 * initializes Firebase and BoxStoreHolder with it.
 */
package com.evdenia;

import android.app.Application;

import com.google.android.ads.support.BoxStoreHolder;
import com.google.firebase.FirebaseApp;

public class AppController extends Application {

    private final String logTag = AppController.class.getSimpleName();
    /**
     * Stays null until onCreate runs, and getInstance returns whatever is stored here.
     */
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        BoxStoreHolder.init(this);
    }

}
