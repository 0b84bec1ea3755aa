package com.google.android.ads.support;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with up to three buttons (positive, negative, neutral); a null label leaves that
 * button out. The pressed button is reported to the listener, then the dialog closes.
 */
public class ConfirmDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_POSITIVE = "ARG_POSITIVE";
    private static final String ARG_NEGATIVE = "ARG_NEGATIVE";
    private static final String ARG_NEUTRAL = "ARG_NEUTRAL";

    private ConfirmDialogListener listener;

    public static ConfirmDialog show(AppActivity activity, String message, String positive,
            String negative, String neutral, ConfirmDialogListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        args.putString(ARG_NEUTRAL, neutral);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE));
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE), (d, which) -> {
                if (listener != null) {
                    listener.onPositiveClick(this);
                }
            });
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), (d, which) -> {
                if (listener != null) {
                    listener.onNegativeClick(this);
                }
            });
        }
        if (args.getString(ARG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getString(ARG_NEUTRAL), (d, which) -> {
                if (listener != null) {
                    listener.onNeutralClick(this);
                }
            });
        }
        return builder.create();
    }
}
