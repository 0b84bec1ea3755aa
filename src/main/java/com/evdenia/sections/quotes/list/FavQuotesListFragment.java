/*
 * Lists the user's liked quotes in a SuperRecyclerView fed by FavQuotesPresenter. onCreateView
 * binds the view, registers an activity-result launcher, connects the adapter's per-row callbacks
 * and starts a load. The presenter answers through onQuotesLoaded, which fills or clears the
 * adapter and shows a message when no rows remain. A like toggle from a row and any setLiked
 * callback both reload the whole list rather than updating one row.
 */
package com.evdenia.sections.quotes.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.FavQuotesPresenter;
import com.google.android.ads.support.FavQuotesView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.TextPayload;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavQuotesListFragment extends BaseFragment implements FavQuotesView {
    private final String tag = "FavQuotesListFragment";

    AppActivity activity;
    @BindView(R.id.RecyclerView_quotes) SuperRecyclerView recyclerView;
    /**
     * Registered in onCreateView and passed to the text editor opened for share-as-image.
     */
    ActivityResultLauncher<Intent> imageShareLauncher = null;

    private FavQuotesPresenter presenter = null;
    private QuotesListAdapter adapter = null;
    /**
     * Read from the arguments, with "Quotes" as the default, and used as the suffix of the screen
     * title.
     */
    private String screenTitle = null;

    public static Fragment newInstance(Bundle bundle) {
        Fragment frag = new FavQuotesListFragment();
        frag.setArguments(bundle);

        return frag;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // showFavButton is true, so every row gets a like button; the other two arguments go to
        // the base adapter.
        adapter = new QuotesListAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM, true);

        adapter.setListener(new QuotesListAdapter.ActionListener() {
            @Override
            public void onFavoriteClicked(View button, Quote quote, int position) {
                // Each row action first blocks repeated taps on its button, with 5 as the argument
                // to disableClickTemporarily.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(button, 5);

                presenter.toggleLike(quote, position);

                // Reloads the list so it reflects the toggled like.
                refresh(false);
            }

            @Override
            public void onShareClicked(View button, Quote quote) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(button, 5);

                String logMsg = "Id=" + quote.getUuid();

                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->share", logMsg);

                presenter.share(quote);
            }

            @Override
            public void onCopyClicked(View button, Quote quote) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(button, 5);

                ErrorReporter.copyToClipboard(activity, quote.getContent());
            }

            @Override
            public void onShareAsImageClicked(View button, Quote quote, TextView TextView_quote) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(button, 5);

                String logMsg = "Id=" + quote.getUuid();
                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->share as image", logMsg);

                // Finds the quote's section by uuid so its title can head the editor; a missing
                // section would make getTitle throw.
                final Section quoteSection = AppManager.getInstance().getDataModule().getSectionByUuid(quote.getSectionUuid());

                TextPayload textPayload = new TextPayload();
                textPayload.setType(102);
                // The editor gets plain text taken from the HTML-parsed content, not the raw
                // markup.
                textPayload.setText(ErrorReporter.fromHtml(quote.getContent()).toString());

                // Share-as-image is done in the text editor, which is started through the
                // registered launcher.
                Router.getInstance().openTextEditor(activity, quoteSection.getTitle(), textPayload, imageShareLauncher);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);

        activity = (AppActivity) getActivity();

        ButterKnife.bind(this, view);

        Bundle b = getArguments();
        this.screenTitle = b.getString("BUNDLE_KEY_SCREEN_TITLE", "Quotes");

        // This presenter is given no section.
        presenter = new FavQuotesPresenter(activity, null, this, true);

        // Registered while the view is created, before the fragment is started, as the
        // activity-result API requires.
        imageShareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getData();
                    }
                });

        setupRecyclerView();
        // The initial load shows the refresh spinner until onQuotesLoaded hides it.
        refresh(false);

        AppManager.getInstance().getAppFlowManager().setAppBackground(view, activity);

        return view;
    }

    @Override
    public void onQuotesLoaded(List<Quote> quotes) {
        this.activity.hideProgress();

        // A null or empty result clears the adapter instead of setting items.
        if ((quotes != null) && (quotes.size() > 0)) {
            adapter.setItems(quotes);
        } else {
            adapter.clear();
        }

        // The recycler view is updated before the data-change notification.
        adapter.updateRecyclerView(recyclerView);

        adapter.notifyDataSetChanged();
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // An empty list after loading shows the not-found message instead of leaving a blank
        // screen.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView,
                    activity.getResources().getString(R.string.fav_quote_list_content_not_found));
        }
    }

    @Override
    public String getScreenTitle() {
        // Prefixes the liked label to the title from the arguments, for example the default
        // "Quotes".
        return getString(R.string.liked_) + screenTitle;
    }

    @Override
    public void setLiked(boolean isLiked, int position) {
        refresh(false);
    }

    public void refresh(boolean forceRefresh) {
        // The spinner started here is stopped in onQuotesLoaded; forceRefresh has no effect on the
        // load.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadQuotes();
    }
}
