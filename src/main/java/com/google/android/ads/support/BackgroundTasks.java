package com.google.android.ads.support;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread and hands its result to a callback on the main thread. A task
 * that throws hands on null, so its caller always hears back.
 */
public class BackgroundTasks {

    private static final String TAG = "BackgroundTasks";
    private static BackgroundTasks instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized BackgroundTasks getInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
        return instance;
    }

    public <T> void execute(Callable<T> task, Callback<T> callback) {
        executor.execute(() -> {
            T result = null;
            try {
                result = task.call();
            } catch (Throwable e) {
                Log.e(TAG, "background task failed", e);
            }
            final T delivered = result;
            if (callback != null) {
                mainHandler.post(() -> callback.onResult(delivered));
            }
        });
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}
