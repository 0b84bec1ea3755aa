/*
 * AsyncTask base that keeps an AsyncRequest for subclasses and, on the UI thread after the
 * background work, casts the result to String and hands it to deliverResult, which notifies an
 * optional AsyncCallback with the task itself rather than the string.
 */
package com.google.android.ads.support;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask {

    protected final AsyncRequest request;
    private AsyncCallback callback;

    public CallbackAsyncTask(AsyncRequest request, byte[] placeHolder) {
        this.request = request;
    }

    public final void setCallback(AsyncCallback callback) {
        this.callback = callback;
    }

    protected void deliverResult(String result) {
        if (callback != null) {
            callback.onComplete(this);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }

}
