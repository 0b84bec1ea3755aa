/*
 * Shows a single quote in a gradient-styled text view, with options to like it, share it as text
 * or as a PNG image, or copy it. onCreateView reads the arguments and builds the presenter with
 * the section and any quote passed in. It then either shows that quote at once or asks the
 * presenter for one, which comes back through onQuoteLoaded. The quote field is shared state: each
 * quote action does nothing while it is null. The like icon is applied both when the quote is
 * shown and when the menu is created, because either may happen first.
 */
package com.evdenia.sections.quotes.details;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fxn.ariana.GradientAngle;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.FileUriHelper;
import com.fxn.ariana.Ariana;
import com.google.android.ads.support.MediaShareManager;
import com.google.android.ads.support.QuotesDetailPresenter;
import com.google.android.ads.support.QuotesDetailView;
import com.google.android.ads.support.ShareContent;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;

public class QuotesDetailFragment extends BaseFragment implements QuotesDetailView {
    private final String tag = "QuotesDetailFragment";
    /**
     * Cast from the host in onCreateView; progress, analytics, clipboard and sharing calls all use
     * it, so they assume the view has been created.
     */
    AppActivity activity;

    /**
     * Assigned by ButterKnife.bind in onCreateView from the views of fragment_quotes_details.
     */
    @BindView(R.id.TextView_quote) TextView TextView_quote;
    @BindView(R.id.swipeContainer) SwipeRefreshLayout swipeContainer;

    /**
     * Built in onCreateView after loadArguments, so it receives the section and quote read from
     * the bundle.
     */
    private QuotesDetailPresenter presenter;

    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;
    /**
     * Null until it arrives in the arguments or through onQuoteLoaded; showQuote and the menu
     * actions check it first.
     */
    private Quote quote = null;

    /**
     * Null until onCreateOptionsMenu runs; setLiked returns early until then.
     */
    MenuItem likeMenuItem;

    /**
     * Keeping the bundle as fragment arguments lets loadArguments read it again when the fragment
     * is recreated.
     */
    public static QuotesDetailFragment newInstance(Bundle bundle) {
        QuotesDetailFragment qdFrag = new QuotesDetailFragment();
        qdFrag.setArguments(bundle);

        return qdFrag;
    }

    /**
     * Pull-to-refresh asks the presenter for the quote again; the spinner is stopped in
     * onQuoteLoaded.
     */
    private void setupRefreshListener() {
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuote(true);
            }
        });
    }

    /**
     * Parses the content as HTML for display and sets the like icon; position 0 is passed because
     * this screen holds one item.
     */
    private void showQuote() {
        if (this.quote != null) {
            int [] gradientColors = ErrorReporter.getGradientColors(activity);
            TextView_quote.setBackground(Ariana.drawable(gradientColors, GradientAngle.LEFT_BOTTOM_TO_RIGHT_TOP));

            TextView_quote.setText(ErrorReporter.fromHtml(quote.getContent()));
            setLiked(this.quote.isLiked(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated into the same menu, so their items appear together.
        inflater.inflate(R.menu.optionmenu_like_share_sharetext_copytext, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        likeMenuItem = menu.findItem(R.id.action_like);

        // The like item is hidden when likes are disabled for this section, but its icon is still
        // kept in step below.
        boolean likesEnabled = AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, this.section);

        if(!likesEnabled) {
            likeMenuItem.setVisible(false);
        }

        // Covers a quote that was shown before the menu existed, when setLiked had no item to
        // update.
        if(this.quote != null)
            setLiked(this.quote.isLiked(), 0);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_details, container, false);
        // The host must be an AppActivity, otherwise this cast throws.
        activity = (AppActivity) getActivity();
        // Views must be bound before the refresh listener is set and before showQuote touches the
        // text view.
        ButterKnife.bind(this, view);

        // Arguments are read first because the presenter constructor takes the section and quote
        // from them.
        this.loadArguments();
        this.setupRefreshListener();
        this.presenter = new QuotesDetailPresenter(activity, this.section, this, this.quote);

        // A quote passed in the bundle is shown directly without a load.
        if(this.quote != null)
            showQuote();
        else
            this.loadQuote(false);

        return view;
    }

    @Override
    public void onQuoteLoaded(Quote quote) {
        // Stops both the progress indicator and the pull-to-refresh spinner, whichever one started
        // the load.
        activity.hideProgress();
        swipeContainer.setRefreshing(false);
        this.quote = quote;

        showQuote();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each quote action below is skipped while no quote is present.
        if (item.getItemId() == R.id.action_share_as_text) {
            if (this.quote != null) {

                String logMsg = "Id=" + quote.getUuid();

                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->share as text", logMsg);

                presenter.share(quote);
            }
        } else if (item.getItemId() == R.id.action_share_as_image) {
            if (this.quote != null) {
                // The capture runs as a task posted to the text view instead of directly inside
                // the menu callback.
                TextView_quote.post(new Runnable() {
                    @Override
                    public void run() {

                                String logMsg = "Id=" + quote.getUuid();
                                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->share as image", logMsg);

                                activity.showProgress(Gravity.CENTER_VERTICAL);

                                MediaShareManager previewSharingManager = AppManager.getInstance().getMediaShareManager();

                                // The bitmap is taken from the text view, so the shared image
                                // includes its gradient background and current text.
                                Bitmap bmp = previewSharingManager.captureView(activity,
                                        TextView_quote);

                                if (bmp != null) {
                                    // Saving reports back through a callback, and progress is
                                    // hidden there whether or not a file was produced.
                                    previewSharingManager.saveBitmapPng(activity, previewSharingManager.getTempFileName(),
                                            bmp, file -> {
                                                activity.hideProgress();
                                                if ((file != null) && file.exists()) {

                                                    // FileUriHelper turns the saved file into a Uri; if
                                                    // that yields null, nothing is shared.
                                                    Uri imageUri = FileUriHelper.getUriForFile(activity, file);
                                                    if (imageUri != null) {
                                                        ShareContent shareContent = new ShareContent(
                                                                "Share Quote As Image",
                                                                "Quote",
                                                                null,
                                                                imageUri.toString(),
                                                                "image/*",
                                                                null,
                                                                null);

                                                        AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
                                                    }
                                                } else {
                                                    AppManager.getInstance().getAppLogger().logError("QuotesDetailFragment", "Share Quote As Image: created Uri from file is null");
                                                }
                                            });
                                } else {
                                    activity.hideProgress();
                                    AppManager.getInstance().getAppLogger().logError("QuotesDetailFragment", "Share Quote As Image: Created bitmap from view is null");
                                }
                            }
                });
            }
        } else if (item.getItemId() == R.id.action_copy) {
            if (this.quote != null) {

                String logMsg = "Id=" + quote.getUuid();

                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->copy", logMsg);

                // Copies the stored content as it is, not the HTML-parsed text that is displayed.
                ErrorReporter.copyToClipboard(activity, quote.getContent());
            }
        } else if (item.getItemId() == R.id.action_like) {
            if (this.quote != null) {
                // The icon changes only when setLiked is called back.
                presenter.toggleLike(this.quote, 0);
            }
        } else {
            // Items that are not handled here go to the base class.
            return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // Returns a fixed string, whatever the section or arguments.
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }

    @Override
    public void setLiked(boolean isLiked, int position) {
        // Reached from showQuote during onCreateView before the menu exists; onCreateOptionsMenu
        // applies the state later.
        if(likeMenuItem == null) {
            return;
        }

        likeMenuItem.setIcon(isLiked ? R.drawable.ic_action_favorite_liked: R.drawable.ic_action_favorite);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void loadArguments() {
        // Expects arguments set through newInstance; without a bundle the reads below throw.
        Bundle b = getArguments();

        this.section = b.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        this.isFavSection = b.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        // Each key has a default, except the parcelables, which are null when absent.
        this.screenTitle = b.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        this.quote = b.getParcelable("BUNDLE_KEY_QUOTE");
    }

    /**
     * The flag is not passed on, so a first load and a pull-to-refresh make the same presenter
     * call.
     */
    public void loadQuote(boolean forceRefresh) {
        presenter.loadQuote();
    }
}
