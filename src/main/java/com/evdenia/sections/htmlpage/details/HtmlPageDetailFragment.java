/*
 * Displays one HTML template page in a WebView and lets the user like it, share it or reload it.
 * onCreateView reads the section and page from the arguments and builds an
 * HtmlPageDetailPresenter. If a page arrived in the arguments, setupWebView configures the WebView
 * and loads it at once; otherwise refresh asks the presenter, which hands the page back through
 * onTemplateSelected. progressDialog also marks whether the WebView is already set up: setup runs
 * only while it is null, and later pages go through loadPage alone. Toggling a like sets a result
 * on the host activity, which the favourites list watches so it can reload.
 */
package com.evdenia.sections.htmlpage.details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.HtmlTemplateCallback;
import com.google.android.ads.support.HtmlPageDetailPresenter;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * Shows one HTML page in a WebView, with like, share and refresh menu items. The page comes from
 * the arguments, or later from the presenter through onTemplateSelected(item).
 */
public class HtmlPageDetailFragment extends BaseFragment implements HtmlTemplateCallback {

    /**
     * Tag passed to the app logger when loadPage finds no HTML to show.
     */
    private final String logTag = HtmlPageDetailFragment.class.getSimpleName();
    AppActivity activity;
    MenuItem likeMenuItem;
    /**
     * Stays null until setupWebView first runs; onTemplateSelected uses that null to choose
     * between a full setup and a plain reload.
     */
    ProgressDialog progressDialog = null;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created in onCreateView; refresh, share and like all call into it, so none of them may run
     * before the view exists.
     */
    private HtmlPageDetailPresenter presenter;
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;
    /**
     * Filled from the arguments or replaced by onTemplateSelected; loadPage, the like icon, share
     * and like all read whichever page is current.
     */
    private HtmlTemplatePage htmlPage = null;

    /**
     * The bundle should carry the keys that loadArguments reads; without a page under
     * BUNDLE_KEY_HTMLPAGE_SELECTED, the page is fetched through the presenter instead.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new HtmlPageDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Enables JavaScript, shows the loading dialog, and installs a client that hides the dialog
     * when a page finishes or fails and shows it again on each navigation; then loads the current
     * page.
     */
    private void setupWebView() {

        // web setting
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);

        // The dialog stays up until onPageFinished or onReceivedError dismisses it; keeping the
        // reference also tells onTemplateSelected that setup has already run.
        progressDialog = ProgressDialog.show(activity, "", "Loading...");

        webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, R.string.something_went_wrong_please_refresh, Toast.LENGTH_SHORT).show();

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Loads the target URL in this same WebView and reports the navigation as handled; the
            // same dialog is shown again and then hidden by onPageFinished.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }

                view.loadUrl(url);

                return true;
            }
        });

        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        loadPage();
    }

    private void loadPage() {
        // Needs a page whose HTML string is non-empty; a null page, a null string or an empty
        // string only writes a log entry and leaves the WebView as it is.
        if (htmlPage != null && htmlPage.getPage() != null && htmlPage.getPage().length() > 0) {

            // The action bar shows the page's own title when it has one and falls back to the
            // section title otherwise.
            if (htmlPage.getTitle() != null) {
                activity.getSupportActionBar().setTitle(htmlPage.getTitle());
            } else {
                activity.getSupportActionBar().setTitle(section.getTitle());
            }

            // The charset is given as UTF-8 and there is no base URL. The HTML is passed through
            // as given.
            webview.loadDataWithBaseURL(null, htmlPage.getPage(), "text/html", "UTF-8", null);
        } else {
            AppManager.getInstance().getAppLogger().log(logTag, "Html Source Loading Failed.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and the like, share and refresh
        // items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.optionmenu_like_share_refresh, menu);
        menuInflater.inflate(R.menu.optionmenu_app_links_common, menu);

        // likeMenuItem is set only here, and onStatusChanged uses it without a null check, so
        // onStatusChanged must not run before the menu is created.
        likeMenuItem = menu.findItem(R.id.menu_item_like);

        // Likes can be switched off per section; the item is hidden rather than removed, so
        // onStatusChanged can still set its icon.
        boolean canLike = AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, section);
        if (!canLike) {
            likeMenuItem.setVisible(false);
        }

        // The starting icon follows the page's liked state; with no page yet it shows as not
        // liked.
        onStatusChanged((htmlPage != null && htmlPage.isLiked()));

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_htmlpage_detail, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // Must run before the presenter is built, because the presenter receives section and
        // htmlPage.
        loadArguments();

        presenter = new HtmlPageDetailPresenter(activity, section, this, htmlPage);

        // With no page in the arguments, fetching is handed to the presenter, and the result comes
        // back through onTemplateSelected(item).
        if (htmlPage == null) {
            refresh(false);
        } else {
            setupWebView();
        }

        return rootView;
    }

    @Override
    public void onStatusChanged(boolean isLiked) {

        // Swaps the like item between the filled icon and the outline icon.
        if (isLiked) {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite_liked);
        } else {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (R.id.menu_item_share == item.getItemId()) {
            presenter.share(htmlPage);

        } else if (R.id.menu_item_like == item.getItemId()) {
            presenter.toggleLike(htmlPage);

            // The result is set on every toggle, whether it likes or unlikes the page;
            // FavHtmlPageListFragment reloads when it sees RESULT_OK with this extra set to true.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
            activity.setResult(Activity.RESULT_OK, resultIntent);
        } else if (R.id.menu_item_refresh == item.getItemId()) {
            // The reloaded page returns through onTemplateSelected, which reuses the already
            // configured WebView.
            refresh(false);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTemplateSelected(HtmlTemplatePage item) {

        // Clears the activity-level progress indicator before the page is loaded; the WebView then
        // shows its own dialog.
        activity.hideProgress();
        htmlPage = item;
        if (progressDialog == null) {
            setupWebView();
        } else {
            loadPage();
        }
    }

    @Override
    public String getScreenTitle() {
        // Gives an empty string when no section was passed in.
        return (section != null ? section.getTitle() : "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Assumes arguments were set, as newInstance does. Missing keys leave the section and page
     * null, the flag false and the title empty.
     */
    public void loadArguments() {
        Bundle bundle = getArguments();
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        htmlPage = bundle.getParcelable("BUNDLE_KEY_HTMLPAGE_SELECTED");
    }

    public void refresh(boolean isAlbum) {
        // The result arrives asynchronously through onTemplateSelected.
        presenter.loadPage();
    }
}
