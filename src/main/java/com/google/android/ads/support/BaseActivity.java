package com.google.android.ads.support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

/**
 * Base of the screens with a toolbar and a bottom banner: the banner goes into the container that
 * {@link #getAdContainerId()} names (-1: no banner), at {@link #getAdSize()}.
 */
public abstract class BaseActivity extends AppActivity {

    protected AdView adView;

    public void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setTitle(getDescription());
        }
        setupBaseViews();
    }

    public void setupBaseViews() {
        if (adView != null || getAdContainerId() == -1) {
            return;
        }
        View container = findViewById(getAdContainerId());
        if (container instanceof LinearLayout) {
            adView = AppManager.getInstance().getAdmobAdsModule().showBanner((LinearLayout) container, getAdSize());
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
