/*
 * Renders WebUrl rows for both list fragments on top of BaseRecyclerAdapter, which receives the
 * activity, the ad flag and the native ad type. Each row shows the title and the detail, with the
 * detail converted from HTML by ErrorReporter.fromHtml. Taps go to the single listener set through
 * setOnItemClickListener, along with the row view and its WebUrl.
 */
package com.evdenia.sections.weburl.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.ErrorReporter;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class WebUrlListCursorAdapter extends BaseRecyclerAdapter<WebUrl, WebUrlListCursorAdapter.ViewHolder> {

    private final String logTag = "WebUrlListCursorAdapter";
    /**
     * While it is null, row taps do nothing.
     */
    OnItemClickListener listener;

    public WebUrlListCursorAdapter(AppActivity activity, boolean shouldShowAds, AdmobAdsModule.NativeAdType adType) {
        super(activity, shouldShowAds, adType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, WebUrl item);
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final WebUrl webUrl, int position) {
        holder.TextView_title.setText(webUrl.getTitle());
        holder.TextView_detail.setText(ErrorReporter.fromHtml(webUrl.getDetail()));
        // A new click listener is set on each bind and captures that bind's webUrl, so a recycled
        // holder reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(holder.itemView, webUrl);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        // Each row is inflated from web_url_list_item without being attached to the parent; the
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.web_url_list_item, parent, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;
        @BindView(R.id.TextView_detail)
        TextView TextView_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills TextView_title and TextView_detail from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
