/*
 * Shows a section's quotes in a swipe-to-refresh list with optional live search, and passes each
 * row's like, share, copy and share-as-image taps on to their handlers. onCreateView reads the
 * section from the arguments, builds a FavQuotesPresenter for it, builds the adapter and starts a
 * load. The presenter answers through the FavQuotesView callbacks onQuotesLoaded() and setLiked(),
 * which update the adapter and the list. The search item is shown only for sections tagged
 * SEARCH_BAR, and every query or close of the search box goes back to the presenter. The section
 * read from the arguments is shared by the presenter, the adapter setup, the menu, the background
 * and the screen title.
 */
package com.evdenia.sections.quotes.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import com.google.android.ads.support.BaseFragment;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.FavQuotesView;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.ads.support.Router;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.ads.support.FavQuotesPresenter;
import com.google.android.ads.support.TextPayload;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class QuotesListFragment extends BaseFragment implements FavQuotesView {
    private final String logTag = "QuotesListFragment";
    AppActivity activity;
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    SearchView searchView;
    ActivityResultLauncher<Intent> shareLauncher = null;

    private FavQuotesPresenter presenter = null;
    private QuotesListAdapter adapter = null;
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public QuotesListFragment() {}
    /**
     * The Bundle must be non-null and must carry the section under BUNDLE_KEY_CURRENT_SECTION,
     * because loadArguments() reads it without a null check when the view is created.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new QuotesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after loadArguments() and after presenter is set. The likes flag depends on
     * section, and every row listener forwards straight to presenter.
     */
    private void setupRecyclerView()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Whether likes are enabled is read once here; the adapter keeps this value until it is
        // rebuilt.
        boolean showFavButton = AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, section);

        adapter = new QuotesListAdapter(activity, false ,
                AdmobAdsModule.NativeAdType.MEDIUM, showFavButton);
        adapter.setListener(new QuotesListAdapter.ActionListener() {
            @Override
            public void onFavoriteClicked(View image, Quote item, int pos) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(image, 5);
                // pos is passed through so the presenter can report back through setLiked(), which
                // redraws only that row.
                presenter.toggleLike(item, pos);
            }

            @Override
            public void onShareClicked(View image, Quote item) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(image, 5);
                // The analytics event names the quote by its uuid, not by its position in the
                // list.
                AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Quotes->share as text" , "Id=" + item.getUuid() );
                presenter.share(item);
            }

            @Override
            public void onCopyClicked(View image, Quote item) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(image, 5);
                ErrorReporter.copyToClipboard(activity, item.getContent());
            }

            @Override
            public void onShareAsImageClicked(View view, Quote quote, TextView contentView)
            {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
                // The content is parsed as HTML and reduced to plain text before it goes to the
                // text editor. The editor's result comes back through shareLauncher, which
                // onCreateView registers.
                TextPayload textPayload = new TextPayload();
                textPayload.setType(102);
                textPayload.setText(ErrorReporter.fromHtml(quote.getContent()).toString());
                Router.getInstance().openTextEditor(activity, section.getTitle(), textPayload, shareLauncher);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so neither the
        // search item nor the shared app-link items would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // Only sections carrying the SEARCH_BAR tag get a search box. For the others the item is
        // hidden and searchView stays null.
        if(AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR")) {
            searchMenuItem.setVisible(true);
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search box reloads the full, unfiltered list. Returning false
                    // lets the SearchView also run its own default close handling.
                    refresh(false);
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Dropping focus takes the cursor out of the search field after submit. The
                    // query itself still goes to the presenter.
                    searchView.clearFocus();
                    presenter.search(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each text change runs the search at once, so the list
                    // filters as the user types.
                    presenter.search(newText);
                    return true;
                }
            });
        }
        else
        {
            searchMenuItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, view);
        // Order matters here. activity is set first because the presenter, the adapter and the
        // background call all take it. section comes from loadArguments() and is needed by the
        // presenter, the likes flag and the background. The presenter must exist before refresh()
        // calls loadQuotes().
        loadArguments();
        presenter = new FavQuotesPresenter(activity, section, this, false);
        // Registered once per view creation and handed to the text editor route in
        // onShareAsImageClicked.
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult resp) {
                resp.getResultCode();
            }
        });

        setupRecyclerView();

        // A pull-to-refresh reloads through the presenter. The spinner it shows is turned off
        // again in onQuotesLoaded().
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(true);
            }
        });

        refresh(false);
        AppManager.getInstance().getAppFlowManager().setSectionBackground(view, activity, section.getBgImageUrl());
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQuotesLoaded(List<Quote> items)
    {
        activity.hideProgress();
        // A null result keeps the current items, so a failed reload never blanks a list
        // already shown.
        if (items != null) {
            adapter.setItems(items);
            adapter.updateRecyclerView(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // This check runs after the null test, so a null answer on a still-empty list shows the
        // error message. For example, a first load that returns null leaves 0 items and the
        // message appears.
        if(adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }

    @Override
    public String getScreenTitle() {
        // screenTitle is null only until loadArguments() runs. Until then the section's title is
        // used, or an empty string when there is no section or no title.
        String title = screenTitle;
        if(title == null) {
            if(section != null && section.getTitle() != null) {
                title = section.getTitle();
            } else {
                title = "";
            }
        }
        return title;
    }

    @Override
    public void setLiked(boolean isFav, int pos) {
        // Rebinds just the row at pos, so the adapter redraws it from its current item. isFav is
        // not read here.
        adapter.notifyItemChanged(pos);
    }


    /**
     * getArguments() must be non-null. Because the title is read with an empty-string default,
     * screenTitle is a non-null String once this has run.
     */
    public void loadArguments() {
        Bundle extras = this.getArguments();
        section = extras.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = extras.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = extras.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    public void refresh(boolean isForce)
    {
        // Shows the spinner until the presenter answers through onQuotesLoaded(); the isForce flag is
        // not used here.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadQuotes();
    }
}
