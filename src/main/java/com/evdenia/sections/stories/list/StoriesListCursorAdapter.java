/*
 * Turns Story objects into list rows that show a title and a small logo, on top of a base adapter
 * that takes the activity, an ads flag and a native ad type. onCreateItemViewHolder inflates a
 * row, and its holder binds the two views. onBindItemViewHolder renders the HTML title and reloads
 * the logo through Glide. It also sets a click handler that passes the row view and its story to
 * the listener given through setOnItemClickListener.
 */
package com.evdenia.sections.stories.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ErrorReporter;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class StoriesListCursorAdapter extends BaseRecyclerAdapter<Story, StoriesListCursorAdapter.ViewHolder> {
    /**
     * Set by the owning fragment; while it is null, row taps do nothing.
     */
    OnItemClickListener listener;
    private final String tag = StoriesListCursorAdapter.class.getSimpleName();

    public StoriesListCursorAdapter(AppActivity activity, boolean adsInit, AdmobAdsModule.NativeAdType adType) {
        super(activity, adsInit, adType);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final Story obj, int position) {
        // The title is treated as HTML and converted by fromHtml before it is shown.
        holder.TextView_title.setText(ErrorReporter.fromHtml(obj.getTitle()));
        // The image view is cleared first, so a recycled holder does not keep an earlier image
        // when the logo is null or empty.
        Glide.with(holder.ImageView_logo.getContext().getApplicationContext()).clear(holder.ImageView_logo);
        holder.ImageView_logo.setImageDrawable(null);
        if(obj.getLogo() != null && obj.getLogo().length() > 0) {
            // Turns the logo field into a full image URL; a null result leaves the view empty.
            String imgUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this.activity, obj.getLogo());
            if(imgUrl!=null) {
                // A null context from getSafeContext skips the load, and the row stays without a
                // logo.
                Context activty = AppManager.getInstance().getAppFlowManager().getSafeContext(this.activity);
                // Loads the image at 50x50 pixels, center-cropped, with a half-size thumbnail
                // first and the animated placeholder until it arrives. DiskCacheStrategy.ALL keeps
                // both the source and the transformed image on disk, and the casts only carry the
                // builder type across the chained calls.
                if(activty != null) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activty)
                            .load(imgUrl)
                            .thumbnail(0.5f)
                            .override(50, 50))
                            .centerCrop())
                            .placeholder(R.drawable.progress_animation))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(holder.ImageView_logo);
                }
            }
        }

        // A new handler is set on each bind, so a recycled row reports the story it shows now;
        // listener is read at tap time, so a listener set later still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onItemClick(holder.itemView, obj);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Inflates with the parent's context and attachToRoot set to false, because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stories_list_item, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Its two fields are filled by ButterKnife in the constructor and read on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;

        @BindView(R.id.ImageView_logo)
        ImageView ImageView_logo;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the tapped row view and the story bound to it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Story obj);
    }

}
