/*
 * Shows alert dialogs and toasts and reports user choices through callbacks. Each method builds
 * and shows its own dialog from the context or activity passed to it; the constructor's context is
 * only stored. The one shared state is selectedIndex, which the single-choice dialog writes on
 * every tap and reads when Done is pressed.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evdenia.sleeprelaxingmusic.R;

public class DialogHelper {

    private final String tag = getClass().getSimpleName();
    /**
     * Shared by every single-choice dialog from this helper, so two such dialogs open at once
     * overwrite each other's selection.
     */
    private int selectedIndex = 0;
    Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * The callback gets true for Yes and false for No; closing the dialog any other way does not
     * call it at all.
     */
    public void showConfirmDialog(Context context, String msg, final ConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.please_confirm)
                .setMessage(msg)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(true);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                    }
                })
                .show();
    }

    public void showInfoDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showSingleChoiceDialog(final AppActivity activity, String title, final String[] options, final ChoiceCallback callback) {
        selectedIndex = 0; // reset to default choice

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // 0: Default choice, selected first
        builder.setSingleChoiceItems(options, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // remember selection
                AppManager.getInstance().getAppLogger().log(tag, "which::" + which);
                // Only the tap updates the field and nothing is reported until Done, so if the
                // choice changes several times, only the last one is reported.
                selectedIndex = which;
            }
        });

        // done , ok click listener
        builder.setPositiveButton(activity.getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().getAppLogger().log(tag, "DONE which::" + which);
                // Here which is the button id, not an item, so the index comes from selectedIndex.
                // options must be non-empty: with no tap the index is 0, and options[0] is read.
                callback.onChoiceSelected(selectedIndex, options[selectedIndex]);
            }
        });

        builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel closes the dialog without calling the callback.
                dialog.dismiss();
            }
        });
        // When the activity is finishing or destroyed, nothing is shown and the callback never
        // runs.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public interface ConfirmCallback {
        void onResult(boolean confirmed);
    }
}
