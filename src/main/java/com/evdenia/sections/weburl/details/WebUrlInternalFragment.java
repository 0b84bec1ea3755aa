/*
 * Shows one WebUrl entry inside a WebView and offers like, share and refresh actions in the menu.
 * onCreateView reads the Bundle arguments, builds the presenter and sets up the WebView. It then
 * either loads the WebUrl it was given or asks the presenter to fetch one, which comes back
 * through onWebUrlLoaded. loadContent is the one path that turns the WebUrl's filepath into a page
 * load and sets the action bar title; the refresh menu item also calls it. A ProgressDialog shared
 * by these steps is opened during setup. Liking an item sets an activity result that tells a
 * favourites list to reload.
 */
package com.evdenia.sections.weburl.details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.WebUrlInternalPresenter;
import com.google.android.ads.support.WebUrlInternalView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.sleeprelaxingmusic.R;

public class WebUrlInternalFragment extends BaseFragment implements WebUrlInternalView {
    private final String logTag = "WebUrlInternalFragment";
    @BindView(R.id.webview)
    WebView webview;
    AppActivity activity;
    MenuItem favoriteMenuItem;
    ProgressDialog progressDialog;
    private Section section = null;
    private boolean isFavSection = false;
    /**
     * Fallback title for getScreenTitle, used when the WebUrl has no title of its own; it is an
     * empty string when the argument is absent.
     */
    private String screenTitle = null;
    private WebUrlInternalPresenter presenter;
    /**
     * Starts from the BUNDLE_KEY_WEBURL argument and is replaced by onWebUrlLoaded. While it is
     * null, loadContent only logs and the favourite icon shows as not liked.
     */
    private WebUrl webUrl = null;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new WebUrlInternalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupWebView() {
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // JavaScript and DOM storage are on so that script-driven pages can run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even an expired one, and
        // goes to the network only when there is none.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The dialog is shown before any load starts and is closed by onPageFinished,
        // onReceivedError or the offline branch of loadContent, so another path that never loads
        // leaves it on screen.
        progressDialog = ProgressDialog.show(activity, "", "Loading...");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(logTag, "Finished loading URL: " + url);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(logTag, "Error: " + description);
                Toast.makeText(activity, getString(R.string.something_went_wrong_please_refresh), Toast.LENGTH_SHORT).show();
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(logTag, "Processing webview url click...");
                if (progressDialog != null && !progressDialog.isShowing())
                    progressDialog.show();
                view.loadUrl(url);
                return true;
            }
        });
        loadContent();
    }

    /**
     * Checks in order: offline shows a message and closes the dialog; a usable filepath starts a
     * load; anything else is only logged.
     */
    private void loadContent() {
        if (!AppManager.getInstance().getNetworkModule().isOnline()) {
            activity.showMessage(Gravity.CENTER_VERTICAL, activity.getResources().getString(R.string.offline));
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } else if (webUrl != null && webUrl.getFilepath() != null) {
            if (webUrl.getFilepath().startsWith("http"))
                this.webview.loadUrl(webUrl.getFilepath());
            else {
                String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, webUrl.getFilepath());
                if (url != null)
                    webview.loadUrl(url);
            }
            // The title is set whenever a filepath exists, even if the resolved URL was null and
            // no page load started.
            activity.getSupportActionBar().setTitle(getScreenTitle());
        } else {
            AppManager.getInstance().getAppLogger().log(logTag, "Invalid internal url");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would not run, and favoriteMenuItem would stay
        // null.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_like_share_refresh, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);

        // Kept in a field for setFavoriteIcon, which dereferences it and so depends on this menu
        // having been created.
        favoriteMenuItem = menu.findItem(R.id.menu_item_like);

        boolean isLikeAllowed = AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, section);
        if (!isLikeAllowed)
            favoriteMenuItem.setVisible(false);

        // With no WebUrl yet, the icon shows the not-liked state.
        boolean isFavorite = webUrl != null ? webUrl.isLiked() : false;
        setFavoriteIcon(isFavorite);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_htmlpage_detail, container, false);
        // The host must be an AppActivity; any other activity makes this cast throw.
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // Must run before the presenter is built, because the presenter receives section and
        // webUrl as they are read here.
        readArguments(); // read input params
        presenter = new WebUrlInternalPresenter(activity, section, this, webUrl);

        // setupWebView itself ends by calling loadContent. With a null webUrl, the following
        // branch asks the presenter to load instead.
        setupWebView();
        if (webUrl != null)
            loadContent();
        else
            refresh(false);
        return rootView;
    }

    @Override
    public void setFavoriteIcon(boolean isFavorite) {
        // Called from onCreateOptionsMenu and through WebUrlInternalView.
        if (isFavorite) {
            favoriteMenuItem.setIcon(R.drawable.ic_action_favorite_liked);
        } else {
            favoriteMenuItem.setIcon(R.drawable.ic_action_favorite);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.menu_item_share == item.getItemId()) {
            // share
            AppManager.getInstance().getAppFlowManager().shareApp(activity, false);
        } else if (R.id.menu_item_like == item.getItemId()) {
            // The presenter toggles the liked state. Each toggle also sets RESULT_OK with
            // BUNDLE_KEY_REFRESH_FAV_PAGE set to true, which FavWebUrlListFragment checks to
            // reload its list.
            presenter.toggleFavorite(webUrl);
            // set flag to refresh fav sections page
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
            activity.setResult(Activity.RESULT_OK, intent);
        } else if (R.id.menu_item_refresh == item.getItemId()) {
            // Refresh reloads the WebUrl already held; it does not call presenter.load.
            this.loadContent();
        }
        // Every item, handled here or not, still reaches the superclass, and its return value is
        // passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWebUrlLoaded(WebUrl webUrl) {
        activity.hideProgress();
        // Stored before loadContent, which reads the field.
        this.webUrl = webUrl;
        loadContent();
    }

    @Override
    public String getScreenTitle() {
        // The WebUrl's own title wins, and the argument title is the fallback.
        if (webUrl != null && webUrl.getTitle() != null)
            return webUrl.getTitle();
        else return screenTitle;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void readArguments() {
        Bundle b = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or given arguments. A missing key yields null for section and webUrl.
        section = b.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = b.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = b.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        webUrl = b.getParcelable("BUNDLE_KEY_WEBURL");
    }

    public void refresh(boolean isManualRefresh) {
        // Delegates to the presenter, which was built with this fragment as its view.
        presenter.load();
    }
}
