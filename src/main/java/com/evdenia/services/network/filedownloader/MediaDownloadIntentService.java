package com.evdenia.services.network.filedownloader;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file. {@link #download} runs the download on a background thread and
 * reports the written path, or the error, on the main thread; the service itself does the same
 * for an intent with {@link #EXTRA_URL} and {@link #EXTRA_PATH}, without a listener. The file
 * appears under its path only once it is complete.
 */
public class MediaDownloadIntentService extends IntentService {

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    private static final String TAG = "MediaDownloadService";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public MediaDownloadIntentService() {
        super("MediaDownloadIntentService");
    }

    public static void download(Context context, final String url, final String destPath,
            final DownloadCallbacks.DownloadListener<String> listener) {
        EXECUTOR.execute(() -> {
            String error = null;
            try {
                downloadToFile(url, destPath);
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + url, e);
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final String failure = error;
            if (listener != null) {
                MAIN.post(() -> {
                    if (failure == null) {
                        listener.onSuccess(destPath);
                    } else {
                        listener.onError(failure);
                    }
                });
            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        try {
            downloadToFile(url, intent.getStringExtra(EXTRA_PATH));
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
        }
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Writes into "<path>.part" and renames it to the path when the body is complete. */
    static void downloadToFile(String url, String destPath) throws IOException {
        File dest = new File(destPath);
        File part = new File(destPath + ".part");
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (!part.renameTo(dest)) {
            part.delete();
            throw new IOException("cannot move " + part + " to " + dest);
        }
    }
}
