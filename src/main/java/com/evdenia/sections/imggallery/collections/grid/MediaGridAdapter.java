/*
 * Shows media files as square image cells for the grid fragments, on top of the base recycler
 * adapter, which also takes the ad options. onCreateItemViewHolder inflates a cell and binds its
 * image view. onBindItemViewHolder resolves the image URL, loads it with Glide and sends clicks,
 * with the cell view and the file, to the listener set through setListener.
 */
package com.evdenia.sections.imggallery.collections.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.SquaredImageView;

@SuppressWarnings("rawtypes")
public class MediaGridAdapter extends BaseRecyclerAdapter<MediaFile, MediaGridAdapter.ViewHolder> {

    private final String TAG = MediaGridAdapter.class.getSimpleName();

    public interface OnItemClickListener {
        public abstract void onItemClick(View view, MediaFile model);
    }

    /**
     * While this is null, clicks on cells are ignored; it is read at click time, not at bind time.
     */
    OnItemClickListener listener;
    AppActivity activity;


    public MediaGridAdapter(AppActivity activity, boolean showAdOption, AdmobAdsModule.NativeAdType nativeAdType) {
        super(activity, showAdOption, nativeAdType);

        // Read by the base adapter; the grid passes 8, and the detailed list passes 6.
        setVisibleThreshold(8);

        this.activity = activity;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final MediaFile file, int position) {
        // The thumbnail URL is preferred over the full URL. If the media share manager returns
        // null, no image load is started for this cell.
        String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, file.getThumbUrl()!=null ? file.getThumbUrl() : file.getUrl());
        if(url!=null) {
            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
            if (context != null)
                Glide.with(context).load(url).placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.SquaredImageView_image);
        }
        // Set again on every bind, so a recycled cell reports the file now bound to it;
        // holder.itemView is the very view that was clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(holder.itemView, file);
            }
        });

    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {

        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_grid_item, parent, false);

        return new MediaGridAdapter.ViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    //normalViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SquaredImageView_image)
        SquaredImageView SquaredImageView_image;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
