/*
 * Shows one section's media files in a two-column grid, with an optional search bar. onCreateView
 * reads the section from the arguments, creates a MediaListPresenter for it, builds the grid and
 * adapter, and starts loading; results come back through onMediaLoaded. When the section carries
 * the SEARCH_BAR tag, the menu's search view sends each query change and each submit to
 * presenter.search, and closing it reloads the full list. Photo frame sections get a checkered
 * background instead of the section's background image.
 */
package com.evdenia.sections.imggallery.collections.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.evdenia.utils.GridSpacingItemDecoration;
import com.google.android.ads.support.MediaLoadListener;
import com.google.android.ads.support.MediaListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class MediaGridFragment extends BaseFragment implements
        MediaLoadListener {
    private final String TAG = MediaGridFragment.class.getSimpleName();
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MediaGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *  PRESENTER PART
     */
    MediaListPresenter presenter;


    /**
     *  VIEW PART
     */
    SearchView searchView;

    AppActivity activity;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    MediaGridAdapter adapter;


    /**
     * CODE PART
     */
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    private void setupRecyclerView(){
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        int spacing = 10;
        int spanCount = 2;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));
        recyclerView.setLayoutManager(layoutManager);

        // Lets RecyclerView skip measuring itself again when items change, since its size does not
        // depend on its content.
        recyclerView.getRecyclerView().setHasFixedSize(true);

        // showAdOption is true here, while the favorites grid passes false.
        adapter = new MediaGridAdapter(activity, true, AdmobAdsModule.NativeAdType.MEDIUM);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                presenter.openMedia(view, section,  model);
            }
        });

        // With a span count of 2, a type 1 item spans both columns and any other item takes one,
        // so regular cells pair up two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the whole row
                switch(adapter.getItemViewType(position)){
                    case 1:
                        return layoutManager.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
    }

    private boolean isPhotoFrameSection(){
        try{
            // Any exception, such as a null section or a null section type, is caught and treated
            // as not a photo frame.
            if(section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId())) return true;
        }catch (Exception exe){ }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the search item can be set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu );
        MenuItem searchItem = menu.findItem(R.id.action_search);

        // The search item is shown and wired only when this section has the SEARCH_BAR tag;
        // otherwise it is hidden, while the app links items stay.
        if(AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR")){
            searchItem.setVisible(true);

            searchView = (SearchView)searchItem.getActionView();
            // Starts collapsed to an icon and expands into a text field when tapped.
            searchView.setIconifiedByDefault(true);

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {

                @Override
                public boolean onClose() {
                    loadData(false);
                    // Returning false lets SearchView carry out its default close handling; the
                    // reload brings back the unfiltered list after any search.
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String text) {

                    // Every text change runs a search, so the grid follows the query as it is
                    // typed; returning true marks the change as handled.
                    presenter.search(text);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String text) {
                    // clearFocus drops focus from the field so the keyboard can close. Returning
                    // true keeps SearchView from running its own default search action.
                    searchView.clearFocus();
                    presenter.search(text);
                    return true;
                }
            });
        }else{
            searchItem.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_grid, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        readArguments();

        presenter = new MediaListPresenter(activity, section,this, false);
        setupRecyclerView();
        loadData(false);

        // isPhotoFrameSection tolerates a null section, but the else branch dereferences it, so
        // any section other than a photo frame section needs the section argument.
        if(isPhotoFrameSection()) rootView.setBackgroundResource(R.drawable.checkerbg);
        else AppManager.getInstance().getAppFlowManager().setSectionBackground(rootView, activity, section.getBgImageUrl());

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // The title comes from the section rather than from the screenTitle argument, and is empty
        // when no section was given.
        return (section!=null ? section.getTitle() : "");
    }

    public void readArguments(){
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection= args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    @Override
    public void onMediaLoaded(List<MediaFile> list) {
        activity.hideProgress();

        // A null result keeps the items already shown, so the empty message appears only when
        // nothing has loaded yet.
        if(list!=null){
            adapter.setItems(list);
            adapter.updateRecyclerView(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.getItemCount() == 0)
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        // The spinner turned on here is switched off in onMediaLoaded.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadMedia();
    }
}
