/*
 * Same flow as the transparent-toolbar child activity, with a native-ads layout. onCreate binds
 * the toolbar, installs it as the action bar with a back icon and sets up the session state on
 * fragment_container. openFragmentFromIntent then shows the fragment that Router builds from the
 * intent's id extra. The home button goes back.
 */
package com.evdenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.evdenia.sleeprelaxingmusic.R;

public class WithNativeAdsChildActivity extends BaseActivity {
    private final String tag = "WithNativeAdsChildActivity";
    /**
     * Assigned by the generated binding when ButterKnife.bind runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public String getDescription() {
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }

    /**
     * The fragment id is -1 when the extra is missing; all extras, id included, become the
     * fragment's arguments, and an empty bundle is used when there are none.
     */
    public void openFragmentFromIntent() {
        int fragmentId = getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1);

        Bundle fragmentArgs = null;
        if (getIntent() == null || getIntent().getExtras() == null) {
            fragmentArgs = new Bundle();
        } else {
            fragmentArgs = getIntent().getExtras();
        }
        Fragment fragment = Router.getInstance().createFragment(this, fragmentId, fragmentArgs);
        // Depends on initSessionState having run in onCreate first.
        AppManager.getInstance().getAppFlowManager().getSessionState()
                .show(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_native_ads_child);
        ButterKnife.bind(this);
        // setupToolbar receives the toolbar only after ButterKnife.bind has filled the field, since it is
        // null before that.
        setupToolbar(toolbar);
        // The back icon is set before the toolbar becomes the support action bar.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_button));
        setSupportActionBar(toolbar);
        AppManager.getInstance().getAppFlowManager().initSessionState(getSupportFragmentManager(), R.id.fragment_container);
        openFragmentFromIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (navigation) button goes back through super.onBackPressed; other items go to
        // the base handler.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
