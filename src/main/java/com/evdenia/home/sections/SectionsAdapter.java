/*
 * Turns a list of sections into list rows, each showing a title and a logo, on top of a base
 * adapter that is given the pane mode and the native ad layout. The base class calls
 * onCreateItemViewHolder to inflate a row and onBindItemViewHolder to fill it for a section. Each
 * bound row passes its clicks, with its section, to the listener set through
 * setOnItemClickListener. That listener is read when the click happens, so a listener set after
 * binding still receives clicks.
 */
package com.evdenia.home.sections;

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
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class SectionsAdapter extends BaseRecyclerAdapter<Section, SectionsAdapter.QuotesViewHolder> {
    private final String tag = "SectionsAdapter";
    /**
     * Used as the context for the safe-context lookup and for building the logo image URL.
     */
    AppActivity activity;

    /**
     * Null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    OnItemClickListener listener;

    public SectionsAdapter(AppActivity activity, boolean isDualPane, AdmobAdsModule.NativeAdType nativeAdType) {
        super(activity, isDualPane, nativeAdType);
        this.activity = activity;
    }

    @Override
    public void onBindItemViewHolder(final QuotesViewHolder holder, final Section section, int position) {
        holder.TextView_title.setText(section.getTitle());
        // Only a non-null, non-empty logo triggers a load; the layout's placeholder is put back
        // first, so a recycled holder does not keep the image it last showed.
        Glide.with(holder.ImageView_logo.getContext().getApplicationContext()).clear(holder.ImageView_logo);
        holder.ImageView_logo.setImageResource(R.drawable.placeholder);
        if (section.getLogo() != null && section.getLogo().length() > 0) {
            // When no safe context is returned, nothing is loaded and the row keeps the
            // placeholder set just above.
            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
            if (context != null) {
                Glide
                    .with(context)
                    .load(AppManager.getInstance().getMediaShareManager().getImageUrl(activity, section.getLogo()))
                    .dontAnimate()
                    .placeholder(R.drawable.progress_animation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ImageView_logo);
            }
        }
        // A new click listener is set on every bind, so a recycled row reports the section it
        // shows now and not one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, section);
                }
            }
        });
    }

    @Override
    public QuotesViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.sections_list_item, parent, false);
        return new QuotesViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
/*************** Inner Classes *****************/

    public interface OnItemClickListener {
        void onItemClick(View itemView, Section section);
    }

    /**
     * The generated binding assigns these fields directly, so renaming them means changing that
     * binding too.
     */
    public static class QuotesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ImageView_logo)
        ImageView ImageView_logo;
        @BindView(R.id.TextView_title)
        TextView TextView_title;


        public QuotesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
