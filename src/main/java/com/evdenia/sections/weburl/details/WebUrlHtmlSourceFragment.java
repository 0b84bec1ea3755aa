package com.evdenia.sections.weburl.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.WebUrlInternalPresenter;
import com.google.android.ads.support.WebUrlInternalView;

/**
 * A web link of type HTML_SOURCE (id 121): the HTML source the link carries, shown in a WebView;
 * like, share and reload as for an internal link.
 */
public class WebUrlHtmlSourceFragment extends BaseFragment implements WebUrlInternalView {

    WebView webview;
    MenuItem favoriteMenuItem;
    private Section section;
    private String screenTitle;
    private WebUrl webUrl;
    private WebUrlInternalPresenter presenter;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new WebUrlHtmlSourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weburl_html_source, container, false);
        webview = rootView.findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        webUrl = args.getParcelable("BUNDLE_KEY_WEBURL");
        presenter = new WebUrlInternalPresenter(activity, section, this, webUrl);
        if (webUrl != null) {
            loadContent();
        } else {
            presenter.load();
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_like_share_refresh, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        favoriteMenuItem = menu.findItem(R.id.menu_item_like);
        favoriteMenuItem.setVisible(AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, section));
        setFavoriteIcon(webUrl != null && webUrl.isLiked());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            AppManager.getInstance().getAppFlowManager().shareApp(activity, false);
        } else if (item.getItemId() == R.id.menu_item_like && webUrl != null) {
            presenter.toggleFavorite(webUrl);
        } else if (item.getItemId() == R.id.menu_item_refresh) {
            presenter.load();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setFavoriteIcon(boolean isFavorite) {
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setIcon(isFavorite ? R.drawable.ic_action_favorite_liked : R.drawable.ic_action_favorite);
        }
    }

    @Override
    public void onWebUrlLoaded(WebUrl webUrl) {
        activity.hideProgress();
        this.webUrl = webUrl;
        if (isAdded()) {
            loadContent();
        }
    }

    @Override
    public String getScreenTitle() {
        if (webUrl != null && webUrl.getTitle() != null) {
            return webUrl.getTitle();
        }
        return screenTitle;
    }

    /**
     * The link's HTML source: the HTML itself (in its url field, else its file path), shown with
     * the content server as base so relative paths resolve; a source that is an http address is
     * the page holding that HTML.
     */
    private void loadContent() {
        if (webUrl == null) {
            return;
        }
        String source = webUrl.getUrl() != null && webUrl.getUrl().trim().length() > 0 ? webUrl.getUrl() : webUrl.getFilepath();
        if (source == null) {
            return;
        }
        if (source.startsWith("http")) {
            webview.loadUrl(source);
        } else {
            webview.loadDataWithBaseURL(AppManager.getInstance().getNetworkModule().getBaseUrl(),
                    source, "text/html", "utf-8", null);
        }
    }
}
