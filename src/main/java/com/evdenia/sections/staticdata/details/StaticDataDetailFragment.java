package com.evdenia.sections.staticdata.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.StoryResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * One static-data item (id 132): its title, description and properties, fetched again from the
 * server. Liking stores the item (the store holds only liked static data), unliking removes it;
 * share sends its text.
 */
public class StaticDataDetailFragment extends BaseFragment {

    WebView webview;
    MenuItem likeMenuItem;
    private Section section;
    private StaticData staticData;
    private String screenTitle;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new StaticDataDetailFragment();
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
        rootView = inflater.inflate(R.layout.fragment_static_data_detail, container, false);
        webview = rootView.findViewById(R.id.webview);
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        staticData = args.getParcelable("BUNDLE_KEY_SELECTED_ITEM");
        showContent();
        fetchDetails();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_like_share_refresh, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        likeMenuItem = menu.findItem(R.id.menu_item_like);
        likeMenuItem.setVisible(AppManager.getInstance().getAppFlowManager().areLikesEnabled(activity, section));
        updateLikeIcon(isLiked());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_like) {
            toggleLike();
        } else if (item.getItemId() == R.id.menu_item_share) {
            share();
        } else if (item.getItemId() == R.id.menu_item_refresh) {
            fetchDetails();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        if (staticData != null && staticData.getTitle() != null) {
            return staticData.getTitle();
        }
        return screenTitle;
    }

    private boolean isLiked() {
        return AppManager.getInstance().getDataModule().getStaticData(staticData.getId()) != null;
    }

    private void updateLikeIcon(boolean liked) {
        likeMenuItem.setIcon(liked ? R.drawable.ic_action_favorite_liked : R.drawable.ic_action_favorite);
    }

    private void toggleLike() {
        boolean liked = !isLiked();
        if (liked) {
            AppManager.getInstance().getDataModule().insertStaticData(staticData);
        } else {
            AppManager.getInstance().getDataModule().deleteStaticData(staticData.getId());
            // The stored row is gone; a later like stores the item as a new row.
            staticData.setObjectId(0);
        }
        updateLikeIcon(liked);
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity,
                liked ? "StaticData->add in fav" : "StaticData->remove from fav", "Id=" + staticData.getUuid());
        activity.showMessage(Gravity.CENTER_VERTICAL, getString(liked ? R.string.added_in_your_favourites : R.string.removed_from_your_favourites));
        // Tells the favourites list that opened this screen to reload.
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    private void share() {
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "StaticData->share", "Id=" + staticData.getUuid());
        String text = staticData.getTitle() + "\n\n"
                + (staticData.getDescription() != null ? ErrorReporter.fromHtml(staticData.getDescription()).toString().trim() + "\n\n" : "")
                + AppManager.getInstance().getAppFlowManager().getAppLink(activity);
        ShareContent shareContent = new ShareContent(getString(R.string.share_via), section.getTitle(), text, null, "text/plain", null, null);
        AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
    }

    private void fetchDetails() {
        AppManager.getInstance().getNetworkModule().getStaticDataDetails2(staticData.getUuid(), new StoryResultListener<StaticData>() {
            @Override
            public void onStart() {
                activity.showProgress();
            }

            @Override
            public void onResult(boolean success, StaticData data, String message, ErrorCodes errorCode) {
                activity.hideProgress();
                ErrorReporter.report(activity, errorCode, message);
                if (success && data != null && isAdded()) {
                    data.setObjectId(staticData.getObjectId());
                    staticData = data;
                    showContent();
                }
            }
        });
    }

    /** The title, the description (HTML) and each property of the item's property map. */
    private void showContent() {
        StringBuilder html = new StringBuilder("<html><body><h3>")
                .append(TextUtils.htmlEncode(String.valueOf(staticData.getTitle()))).append("</h3>");
        if (staticData.getDescription() != null) {
            html.append(staticData.getDescription());
        }
        if (staticData.getPropertyMap() != null && staticData.getPropertyMap().trim().length() > 0) {
            try {
                JSONObject properties = new JSONObject(staticData.getPropertyMap());
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    html.append("<p><b>").append(TextUtils.htmlEncode(key)).append("</b>: ")
                            .append(TextUtils.htmlEncode(properties.optString(key))).append("</p>");
                }
            } catch (JSONException e) {
                AppManager.getInstance().getAppLogger().logError("StaticDataDetailFragment", "propertyMap is not a JSON object", e);
            }
        }
        html.append("</body></html>");
        webview.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }
}
