/*
 * Dialog fragment that builds a FullScreenDialog and applies the dialog style itself, leaving
 * other dialog types to the normal DialogFragment setup.
 */
package com.google.android.ads.support;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
	
	@Override
	public void setupDialog(Dialog dialog, int style) {
		if (dialog instanceof FullScreenDialog) {
			FullScreenDialog f = (FullScreenDialog)dialog;
			// Example: STYLE_NO_INPUT adds the window flags and then falls through to request the
			// title feature like NO_TITLE and NO_FRAME.
			switch(style) {
				case DialogFragment.STYLE_NO_INPUT:
					// not focusable and not touchable; falls through to request the feature
					dialog.getWindow().addFlags(24);
				case DialogFragment.STYLE_NO_TITLE:
				case DialogFragment.STYLE_NO_FRAME:
					// Feature 1 is Window.FEATURE_NO_TITLE, so these three styles show no title
					// bar.
					f.requestFeature(1);
					break;
				// Other styles return here without calling super, so a FullScreenDialog never gets
				// the base class setup.
				default:
					return;
			}
			 
		} else
			super.setupDialog(dialog, style);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		return new FullScreenDialog(U(), x2());
	}

}
