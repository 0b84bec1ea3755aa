package com.google.android.ads.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment host of the current screen (AppFlowManager.initSessionState): show() puts a
 * fragment into the host's container in place of the one shown there.
 */
public class SessionState {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public SessionState(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void show(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
