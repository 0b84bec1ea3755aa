package com.evdenia.features.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.AppLink;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseRecyclerAdapter;

/** Rows of the developer's other apps: logo and title; a tap goes to the one listener. */
public class AppLinksAdapter extends BaseRecyclerAdapter<AppLink, AppLinksAdapter.ViewHolder> {

    private OnItemClickListener listener;

    public AppLinksAdapter(AppActivity activity, boolean adsInit, AdmobAdsModule.NativeAdType adType) {
        super(activity, adsInit, adType);
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final AppLink appLink, int position) {
        holder.TextView_title.setText(appLink.getTitle());
        Glide.with(holder.ImageView_logo)
                .load(AppManager.getInstance().getMediaShareManager().getImageUrl(activity, appLink.getLogo()))
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ImageView_logo);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.itemView, appLink);
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ViewHolder(inflater.inflate(R.layout.app_links_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppLink appLink);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ImageView_logo;
        final TextView TextView_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ImageView_logo = itemView.findViewById(R.id.ImageView_logo);
            TextView_title = itemView.findViewById(R.id.TextView_title);
        }
    }
}
