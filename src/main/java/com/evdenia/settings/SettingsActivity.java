package com.evdenia.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.Router;

/**
 * The app's settings: the About Us page (fragment 117), the privacy policy and the terms, and
 * clearing the cache. After the cache is cleared the app starts again from its launcher screen,
 * which loads its content afresh.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.TextView_aboutUs).setOnClickListener(v -> openAboutUs());
        findViewById(R.id.TextView_privacyPolicy).setOnClickListener(v -> Router.getInstance().openPrivacyPolicy(this));
        findViewById(R.id.TextView_terms).setOnClickListener(v -> Router.getInstance().openTermsPage(this));
        findViewById(R.id.TextView_clearCache).setOnClickListener(v -> confirmClearCache());
    }

    private void openAboutUs() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 117);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        Intent intent = new Intent(this, ChildActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void confirmClearCache() {
        AppManager.getInstance().getDialogHelper().showConfirmDialog(this, getString(R.string.settings_clear_cache_confirm), confirmed -> {
            if (!confirmed) {
                return;
            }
            AppManager.getInstance().getAnalyticsTracker().logEvent(this, "Settings->clear cache", "");
            boolean cleared = AppManager.getInstance().getMediaShareManager().clearCache(this);
            showMessage(Gravity.CENTER_VERTICAL, getString(cleared ? R.string.settings_cache_cleared : R.string.something_went_wrong));
            Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launcher != null) {
                launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launcher);
            }
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getDescription() {
        return getString(R.string.settings);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }
}
