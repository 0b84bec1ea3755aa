/*
 * Feeds a list of image Uris to a RecyclerView, one square cell per Uri, loading each image with
 * Glide without disk caching. The host activity provides its context through
 * AppFlowManager.getSafeContext, and when that returns null the cell is left without a new image.
 * Taps are passed on as adapter positions to the single listener set by the owner.
 */
package com.evdenia.widget.localgallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.SquaredImageView;

import java.util.ArrayList;

public class LocalGalleryGridAdapter extends RecyclerView.Adapter<LocalGalleryGridAdapter.ImageViewHolder>{

    private final String logTag = "LocalGalleryGridAdapter";
    /**
     * Null until setImages receives a non-null list. Meanwhile getItemCount reports 0, so no
     * binding happens.
     */
    ArrayList<Uri> images = null;
    AppActivity host;
    public LocalGalleryGridAdapter(AppActivity hostActivity) {
        super();
        this.host = hostActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // position is captured at bind time, and each rebind replaces the cell's click listener
        // with one holding the new position.
        Uri imageUri = images.get(position);
        Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(host);

        if (context != null){
            // DiskCacheStrategy.NONE skips Glide's disk cache, so a fresh bind reads from the Uri
            // again unless the memory cache still holds it.
            Glide.with(context).load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.image);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before any listener is set is ignored.
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public LocalGalleryGridAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.localgallery_grid_item, viewGroup, false);
        return new ImageViewHolder(itemView);
    }

    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }

    /**
     * A null argument keeps the old list but still triggers a full redraw.
     */
    public void setImages(ArrayList<Uri> images){
        if(images != null){
            this.images = images;
        }
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        SquaredImageView image;
        public ImageViewHolder(View view) {
            super(view);
            // Each grid item layout must contain a SquaredImageView with this id.
            image = (SquaredImageView) view.findViewById(R.id.SquaredImageView_image);
        }
    }
}
