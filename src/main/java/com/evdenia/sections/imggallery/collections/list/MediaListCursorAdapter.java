/*
 * Binds media items to list rows that each show a title and a thumbnail. The base adapter calls
 * onCreateItemViewHolder to inflate a row, whose holder ButterKnife fills, and then
 * onBindItemViewHolder to put an item into it. Images load through Glide from a URL resolved by
 * the media share manager. Row taps go to the listener set with setOnItemClickListener.
 */
package com.evdenia.sections.imggallery.collections.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * Adapter for Media list.
 */
public class MediaListCursorAdapter extends BaseRecyclerAdapter<MediaFile, MediaListCursorAdapter.ViewHolder> {

    private final String logTag = "MediaListCursorAdapter";
    Section section;
    AppActivity activity;
    OnItemClickListener onItemClickListener;


    public MediaListCursorAdapter(AppActivity context, boolean isGrid, AdmobAdsModule.NativeAdType nativeAdType, Section section) {
        super(context, isGrid, nativeAdType);

        // The value 6 is handed to the base adapter; the section is kept for building fallback
        // titles.
        this.setVisibleThreshold(6);
        this.section = section;
        this.activity = context;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final MediaFile item, int adapterPosition) {

        //Set media name.
        if (item.getTitle() != null) {
            holder.TextView_title.setText(item.getTitle());
        } else {
            // Without a title, a numeric source becomes a one-based label: source "4" shows "5 - "
            // followed by the section title. A source that does not parse throws, the catch
            // swallows it, and the title text stays as it was.
            try {
                if (item.getSource() != null) {
                    int pos = Integer.parseInt(item.getSource());
                    holder.TextView_title.setText((pos + 1) + " - " + section.getTitle());
                }
            } catch (Exception ex) {
            }
        }

        //Set text color.
        holder.TextView_title.setTextColor(activity.getResources().getColor(R.color.colorAccent));

        //Load thumb image
        if (item.getThumbUrl() != null && item.getThumbUrl().length() > 0) {

            // A null safe context skips loading, so the image view keeps whatever it already
            // showed.
            android.content.Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
            if (context != null) {

                BaseRequestOptions thumbUrl =
                        com.bumptech.glide.Glide.with(context)
                                .load(
                                        AppManager.getInstance().getMediaShareManager().getImageUrl(activity,
                                                item.getThumbUrl() != null ? item.getThumbUrl() : item.getUrl())
                                );

                ((RequestBuilder) ((RequestBuilder) thumbUrl.placeholder(R.drawable.placeholder)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.ImageView_logo);
            }


        } else {
            String imageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, item.getUrl());
            if (imageUrl != null) {
                android.content.Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (context != null) {
                    BaseRequestOptions thumbUrl =
                            com.bumptech.glide.Glide.with(context)
                                    .load(imageUrl);

                    ((RequestBuilder) ((RequestBuilder) thumbUrl.placeholder(R.drawable.placeholder)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.ImageView_logo);
                }
            }
        }

        // The listener is set on every bind so a recycled row reports the item it shows now, not
        // an earlier one; taps do nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {

        // Uses the parent's context, not the passed inflater; attachToRoot is false because
        // RecyclerView adds the row itself, while the parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;
        @BindView(R.id.ImageView_logo)
        ImageView ImageView_logo;

        public ViewHolder(View v) {
            super(v);

            // Fills TextView_title and ImageView_logo; both ids must exist in the inflated row.
            ButterKnife.bind(this, v);
        }
    }


    public interface OnItemClickListener {

        void onItemClick(View view, MediaFile item);
    }
}
