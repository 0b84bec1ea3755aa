package com.evdenia.features.aboutus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.evdenia.sleeprelaxingmusic.R;

public class WebBrowserFragment extends BaseFragment {
    private final String TAG = "WebBrowserFragment";

    @BindView(R.id.WebView_webview)
    WebView webview;

    private AppActivity activity;
    private String screenTitle = null;
    private String url;


    public static WebBrowserFragment newInstance(Bundle bundle) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, 0).show();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String loadUrl) {
                // Hand links and tel/sms/mailto/geo/maps schemes to an external app
                if (loadUrl == null || !(loadUrl.indexOf("?link=") != -1 || loadUrl.indexOf("tel://") != -1 || loadUrl.indexOf("sms://") != -1 || loadUrl.indexOf("mailto://") != -1 || loadUrl.indexOf("geo://") != -1 || loadUrl.indexOf("maps://") != -1)) {
                    return false;
                }
                try {
                    webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl)));
                    return true;
                } catch (Exception e) {
                    Log.i(TAG, "shouldOverrideUrlLoading Exception:" + e);
                    return true;
                }
            }
        });

        webview.setWebChromeClient(new WebChromeClient());
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                fileName = trimFileName(fileName, true) + ".apk";
                AppManager.getInstance().getAppFlowManager().downloadFile(activity, url, fileName, fileName, "Downloading file...");
            }
        });
        if (url != null && url.startsWith("http")) {
            webview.loadUrl(url);
        } else
            webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
    }


    // Removes everything after the first dot (not at the start), or only the last extension
    public static String trimFileName(String str, boolean removeAllExtensions) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return str.replaceAll("(?<!^)[.]" + (removeAllExtensions ? ".*" : "[^.]*$"), "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_browser, container, false);
        ButterKnife.bind(this, view);
        activity = (AppActivity) getActivity();
        loadArguments();
        setupWebView();


        return view;
    }


    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    public void loadArguments() {
        Bundle bundle = getArguments();
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        url = bundle.getString("BUNDLE_KEY_WEBURL");
    }

}
