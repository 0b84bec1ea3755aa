package com.google.android.ads.support;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import android.view.View;

/**
 * Base of the app's screens shown in a host activity: it keeps the host and the root view, and
 * names the screen in the host's action bar.
 */
public abstract class BaseFragment extends Fragment {

    protected AppActivity activity;
    protected View rootView;

    public abstract String getScreenTitle();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppActivity) {
            activity = (AppActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = getScreenTitle();
        if (activity != null && title != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }
}
