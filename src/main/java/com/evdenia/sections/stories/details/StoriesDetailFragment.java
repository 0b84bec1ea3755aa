/*
 * Shows one story's HTML content in a WebView, with like, share and refresh actions in the menu.
 * onCreateView reads the story and section from the arguments, builds the presenter, asks it for
 * details and renders any content already present. onStoryLoaded then replaces the story and
 * renders it again. Liking flips the story's flag, updates the menu icon, saves the story, logs
 * the change and sets an activity result so the caller can refresh its favourites.
 */
package com.evdenia.sections.stories.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.StoriesDetailPresenter;
import com.google.android.ads.support.StoriesDetailView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.sleeprelaxingmusic.R;

public class StoriesDetailFragment extends BaseFragment implements StoriesDetailView {
    private final String tag = "StoriesDetailFragment";
    AppActivity activity;
    @BindView(R.id.webview)
    WebView webview;
    private StoriesDetailPresenter presenter;

    MenuItem likeMenuItem;
    private Section section = null;
    private Story story = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new StoriesDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reload() {
        loadContent();
    }

    /**
     * Needs likeMenuItem, which is set only in onCreateOptionsMenu, so this must run after the
     * menu is built.
     */
    private void updateLikeIcon(boolean isLiked) {
        if (isLiked) {
            this.likeMenuItem.setIcon(R.drawable.ic_action_favorite_liked);
        } else {
            this.likeMenuItem.setIcon(R.drawable.ic_action_favorite);
        }
    }

    /**
     * The flag is flipped before the icon, save and message, so all three reflect the new state.
     */
    private void toggleLike(Story story) {

        if (story.isLiked()) {
            story.setLiked(false);
        } else {
            story.setLiked(true);
        }
        updateLikeIcon(story.isLiked()); // update icon
        // Saves the story with its new like flag through the data module.
        AppManager.getInstance().getDataModule().insertStory(story);
        String message = this.activity.getResources().getString(R.string.removed_from_your_favourites);
        if(story.isLiked()) {
            message = this.activity.getResources().getString(R.string.added_in_your_favourites);
            AppManager.getInstance().getAnalyticsTracker().logEvent(this.activity, "Story->add in fav", "Id=" + story.getUuid());
        } else {
            AppManager.getInstance().getAnalyticsTracker().logEvent(this.activity, "Story->remove from fav", "Id=" + story.getUuid());
        }
        activity.showMessage(Gravity.CENTER_VERTICAL, message);
    }

    private void loadContent() {
        // Without a story or its content, the WebView keeps whatever it last showed.
        if (this.story == null || this.story.getContent() == null || this.story.getContent().length() <= 0) {
            return;
        }

        // Wraps the story text in html and body tags and loads it with no base URL as UTF-8 HTML.
        String content = "<HTML><body>" + this.story.getContent() + "</body></HTML>";
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_like_share_refresh, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        likeMenuItem = menu.findItem(R.id.menu_item_like);
        // The like action is hidden unless the section carries the LIKES tag, but its icon is
        // still set.
        if(!AppManager.getInstance().getAppFlowManager().hasSectionTag(this.section, "LIKES")) {
            likeMenuItem.setVisible(false);
        }
        // A missing story shows the not-liked icon.
        updateLikeIcon(this.story != null && this.story.isLiked());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_stories_details, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);
        readArguments();
        this.presenter = new StoriesDetailPresenter(activity, section, this, this.story);
        // Both branches call fetchDetails, which ignores its flag, so details are requested in
        // either case.
        if (this.story != null && this.story.getContent() != null && this.story.getContent().length() > 0) {
            fetchDetails(false);
        } else {
            fetchDetails(true);
        }
        // Renders any content passed in the arguments at once, before the presenter's result
        // arrives.
        reload();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            AppManager.getInstance().getAnalyticsTracker().logEvent(this.activity, "Story->share", "Id=" + this.story.getUuid());
            this.presenter.share(this.story);
        } else if (item.getItemId() == R.id.menu_item_refresh) {
            AppManager.getInstance().getAnalyticsTracker().logEvent(this.activity, "Story->reload details", "ID=" + this.story.getUuid());
            // Asks the presenter for the details again.
            fetchDetails(true);
        } else if (item.getItemId() == R.id.menu_item_like) {
            toggleLike(this.story);
            Intent intent = new Intent();
            // Tells the calling activity that the favourites page should be refreshed.
            intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            // Items that are not handled here, and the handled ones, all return the superclass
            // result.
            return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // The story title wins over the title from the arguments; screenTitle is used only when
        // there is no story.
        if(this.story != null) {
            return this.story.getTitle();
        }
        return this.screenTitle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * read arguments passed to fragment
     */
    public void readArguments() {
        Bundle args = getArguments();
        this.section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        this.isFavSection = args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        this.screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        // The story may be absent; onCreateView then relies on the presenter to supply it.
        this.story = args.getParcelable("BUNDLE_KEY_STORY");
    }

    public void fetchDetails(boolean shouldRefresh) {
        this.presenter.loadDetails();
    }

    @Override
    public void onStoryLoaded(Story resultStaticData) {
        activity.hideProgress();
        // Replaces the story from the arguments with the loaded one before it is rendered.
        this.story = resultStaticData;
        loadContent();
    }
}
