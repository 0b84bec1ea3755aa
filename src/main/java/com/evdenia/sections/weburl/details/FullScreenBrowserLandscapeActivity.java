package com.evdenia.sections.weburl.details;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;

/**
 * A web link of type INTERNAL_FULLSCREEN_LANDSCAPE, full screen without toolbar; the manifest fixes
 * the orientation. Links open inside; back goes back in the page history, then closes.
 */
public class FullScreenBrowserLandscapeActivity extends BaseActivity {

    WebView webview;
    private WebUrl webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_browser);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webUrl = getIntent().getParcelableExtra("BUNDLE_KEY_WEBURL");
        AppManager.getInstance().getAnalyticsTracker().logEvent(this, "WebUrl->show fullscreen url", "Id=" + webUrl.getUuid());
        if (!AppManager.getInstance().getNetworkModule().isOnline()) {
            showMessage(Gravity.CENTER_VERTICAL, getString(R.string.offline));
        } else if (webUrl.getFilepath() != null) {
            // As for an internal link: an http path as it is, any other resolved on the server.
            webview.loadUrl(webUrl.getFilepath().startsWith("http") ? webUrl.getFilepath()
                    : AppManager.getInstance().getMediaShareManager().getImageUrl(this, webUrl.getFilepath()));
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getDescription() {
        return webUrl != null ? webUrl.getTitle() : getString(R.string.app_name);
    }

    @Override
    public int getAdContainerId() {
        return -1;
    }
}
