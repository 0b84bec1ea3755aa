/*
 * Shows a section's media files as a vertical list of banner images on top of the base recycler
 * adapter, which also takes the ad options. onCreateItemViewHolder inflates a row and binds its
 * views. onBindItemViewHolder resolves an image URL for the file, loads it with Glide and wires a
 * row click. That click hands the clicked view and the file to the listener set through
 * setListener.
 */
package com.evdenia.sections.imggallery.collections.detailedlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

@SuppressWarnings("rawtypes")
public class MediaDetailedListAdapter extends BaseRecyclerAdapter<MediaFile, MediaDetailedListAdapter.ViewHolder> {

    private final String TAG = MediaDetailedListAdapter.class.getSimpleName();

    public interface OnItemClickListener {
        public abstract void onItemClick(View view, MediaFile model);
    }

    /**
     * Read at click time, so a listener set after rows are bound still receives their clicks;
     * while it is null, clicks are ignored.
     */
    OnItemClickListener listener;
    AppActivity activity;
    Section section;

    public MediaDetailedListAdapter(AppActivity activity, boolean showAdOption, AdmobAdsModule.NativeAdType nativeAdType, Section section) {
        super(activity, showAdOption, nativeAdType);

        // Handed to the base adapter, which reads it; the grid adapter passes 8 where this list
        // passes 6.
        setVisibleThreshold(6);

        this.activity = activity;
        this.section = section;
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final MediaFile file, int position) {
        // The thumbnail URL is preferred, and the full URL is used only when the thumbnail is
        // null. The media share manager turns the chosen value into the URL to load, and a null
        // result skips loading entirely.
        String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, file.getThumbUrl()!=null ? file.getThumbUrl() : file.getUrl());
        if(url!=null) {
            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
            // No load starts when no usable context comes back. Otherwise the placeholder shows
            // until the image arrives, centerCrop fills the banner, and DiskCacheStrategy.ALL
            // keeps both the source and the transformed image on disk.
            if (context != null)
                Glide.with(context).load(url).placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ImageView_banner);
        }

        // A new click listener is set on every bind, so a recycled row always reports the file it
        // currently shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, file);
            }
        });

    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_detailed_list_item, parent, false);

        return new MediaDetailedListAdapter.ViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    //normalViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ImageView_banner) ImageView ImageView_banner;
        @BindView(R.id.bannerParent) RelativeLayout bannerParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
