package com.google.android.ads.support;

import androidx.fragment.app.DialogFragment;

/** Hears which button of a {@link ConfirmDialog} was pressed. */
public interface ConfirmDialogListener {
    void onPositiveClick(DialogFragment dialog);

    void onNegativeClick(DialogFragment dialog);

    void onNeutralClick(DialogFragment dialog);
}
