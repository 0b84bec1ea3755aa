/*
 * Generic host activity that reads banner settings and a fragment id from its launching intent,
 * sets up the toolbar and shows the fragment Router builds for that id in R.id.fragment_container.
 * The banner fields set in onCreate drive the getAdContainerId and getAdSize overrides. The
 * session state must be initialized before any fragment is handed to it.
 */
package com.evdenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.evdenia.sleeprelaxingmusic.R;

public class ChildActivity extends BaseActivity {

    private final String logTag = ChildActivity.class.getSimpleName();
    /**
     * Defaults to true when the intent has no such extra. When false, getAdContainerId returns -1
     * instead of the container id.
     */
    private boolean showBottomBanner;
    /**
     * Values 1, 2 and 3 select BANNER, LARGE_BANNER and MEDIUM_RECTANGLE. A missing extra gives 1.
     */
    private int bottomBannerType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getAdContainerId() {
        if (showBottomBanner) {
            return R.id.LinearLayout_adViewContainer;
        }
        return -1;
    }

    @Override
    public AdSize getAdSize() {
        if (bottomBannerType == 1) {
            return AdSize.BANNER;
        } else if (bottomBannerType == 2) {
            return AdSize.LARGE_BANNER;
        } else if (bottomBannerType == 3) {
            return AdSize.MEDIUM_RECTANGLE;
        }
        // Any other value, such as 0 or 4, falls back to BANNER, the same as type 1.
        return AdSize.BANNER;
    }

    @Override
    public String getDescription() {
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }

    public void showFragmentFromIntent() {
        // -1 is the default when no id was sent, and in that case this method shows nothing.
        int fragmentId = getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1);
        if (fragmentId != -1) {
            Bundle bundle;
            // The whole extras bundle, including the fragment id and banner keys, becomes the
            // fragment's arguments. The empty Bundle covers an intent that has no extras map.
            if (getIntent() != null && getIntent().getExtras() != null) {
                bundle = getIntent().getExtras();
            } else {
                bundle = new Bundle();
            }
            Fragment fr = Router.getInstance().createFragment(this, fragmentId, bundle);
            AppManager.getInstance().getAppFlowManager().getSessionState().show(fr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        ButterKnife.bind(this);
        showBottomBanner = getIntent().getBooleanExtra("BUNDLE_KEY_SHOW_BOTTOM_BANNER", true);
        bottomBannerType = getIntent().getIntExtra("BUNDLE_KEY_BOTTOM_BANNER_TYPE", 1);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        // Kept before showFragmentFromIntent, which hands the new fragment to the same session state.
        AppManager.getInstance().getAppFlowManager().initSessionState(getSupportFragmentManager(), R.id.fragment_container);
        showFragmentFromIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
