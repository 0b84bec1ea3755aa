package com.evdenia.features.aboutus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class AboutUsAdapter extends BaseRecyclerAdapter<SocialMediaLink, AboutUsAdapter.LinksViewHolder> {
    private final String TAG = "AboutUsAdapter";
    AppActivity activity;
    ItemClickListener listener;

    public AboutUsAdapter(AppActivity activity, boolean forceShowAds, AdmobAdsModule.NativeAdType adsType) {
        super(activity, forceShowAds, adsType);
        this.activity = activity;
    }


    @Override
    public void onBindItemViewHolder(final LinksViewHolder holder, final SocialMediaLink link, int position) {
        holder.TextView_title.setText(link.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(holder.itemView, link);
            }
        });
    }

    @Override
    public LinksViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sociallink_list_item, parent, false);
        return new LinksViewHolder(v);
    }


    public static class LinksViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;

        public LinksViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setOnItemClickListener(final ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, SocialMediaLink Link);
    }
}
