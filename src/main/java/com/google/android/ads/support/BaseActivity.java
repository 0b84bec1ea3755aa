package com.google.android.ads.support;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.gms.ads.AdView;

/**
 * Base of the screens with a toolbar and a bottom banner: the banner goes into the container that
 * {@link #getAdContainerId()} names (-1: no banner), at {@link #getAdSize()}. The items of the
 * app-links menu (optionmenu_app_links_common), which screens and their fragments add to their
 * options, are handled here: each opens one page of the developer's other apps.
 */
public abstract class BaseActivity extends AppActivity {

    protected AdView adView;

    public void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setTitle(getDescription());
            setSupportActionBar(toolbar);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.appLinksPopularAppsBtn) {
            Router.getInstance().openAppLinks(this, AppPromotionPageType.PROMOTED);
            return true;
        } else if (id == R.id.appLinksSimilarAppsBtn) {
            Router.getInstance().openAppLinks(this, AppPromotionPageType.SIMILAR);
            return true;
        } else if (id == R.id.appLinksMoreAppsBtn) {
            Router.getInstance().openAppLinks(this, AppPromotionPageType.ALL);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
