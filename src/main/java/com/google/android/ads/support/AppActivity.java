package com.google.android.ads.support;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.evdenia.base.BasePermissionActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's base activity: a progress indicator and the ways a screen tells the user something
 * (toast, toast at a gravity, snackbar on a view, error dialog).
 */
public abstract class AppActivity extends BasePermissionActivity {

    private ProgressDialog progressDialog;

    public void showProgress() {
        showProgress(Gravity.CENTER);
    }

    public void showProgress(int gravity) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setGravity(gravity);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showMessage(Gravity.CENTER, message);
    }

    public void showMessage(int gravity, String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public void showMessage(View view, String message) {
        if (view == null) {
            showToast(message);
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void showError(String message) {
        hideProgress();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
