package com.evdenia.features.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.LinksPresenter;
import com.google.android.ads.support.LinksView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class AboutUsFragment extends BaseFragment implements LinksView {
    private final String TAG = "AboutUsFragment";

    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    List<SocialMediaLink> links = null;
    AppActivity activity;
    AboutUsAdapter adapter;

    private String screenTitle = null;
    private LinksPresenter presenter;


    public static AboutUsFragment newInstance() {
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AboutUsAdapter(activity, false, AdmobAdsModule.NativeAdType.ONE_MEDIUM_AD_AT_BOTTOM);
        adapter.setOnItemClickListener(new AboutUsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, SocialMediaLink link) {
                presenter.onLinkClicked(view, link);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLinks(List<SocialMediaLink> link_list) {
        activity.hideProgress();
        if (link_list != null && link_list.size() > 0) {
            links = link_list;
            adapter.setItems(links);
            adapter.updateRecyclerView(recyclerView);
            adapter.notifyDataSetChanged();
        } else {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        activity = (AppActivity) getActivity();

        ButterKnife.bind(this, view);
        loadArguments();


        presenter = new LinksPresenter(activity, this);

        setupRecyclerView();

        refreshLinks(false);

        AppManager.getInstance().getAppFlowManager().setAppBackground(view, activity);
        return view;
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    public void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "About Us (v2.0.60)");
        }
    }

    public void refreshLinks(boolean forced) {
        presenter.loadLinks();
    }
}
