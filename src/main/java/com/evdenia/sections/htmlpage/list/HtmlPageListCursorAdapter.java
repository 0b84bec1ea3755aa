/*
 * Supplies the rows for both page lists: each HtmlTemplatePage becomes a list item that shows its
 * title and its detail text rendered from HTML. The favourites flag and the native ad type go
 * straight to BaseRecyclerAdapter, which this class serves through its onCreateItemViewHolder and
 * onBindItemViewHolder hooks. Clicks go to the single OnItemClickListener set by the fragment that
 * owns the list.
 */
package com.evdenia.sections.htmlpage.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.ErrorReporter;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class HtmlPageListCursorAdapter extends BaseRecyclerAdapter<HtmlTemplatePage, HtmlPageListCursorAdapter.ViewHolder> {

    private final String logTag = HtmlPageListCursorAdapter.class.getSimpleName();
    AppActivity activity;
    OnItemClickListener itemClickListener;

    public HtmlPageListCursorAdapter(AppActivity activity, boolean isFavoirtes, AdmobAdsModule.NativeAdType nativeAdType) {
        super(activity, isFavoirtes, nativeAdType);
        this.activity = activity;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder viewHolder, final HtmlTemplatePage object, int pos) {
        viewHolder.TextView_title.setText(object.getTitle());
        // The detail is parsed as HTML markup, while the title is set as plain text.
        viewHolder.TextView_detail.setText(ErrorReporter.fromHtml(object.getDetail()));

        // A new listener is attached on every bind, replacing the one a recycled view held, so a
        // click always reports the item bound last; with no listener set, clicks do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.itemView, object);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.html_page_list_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /*
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;
        @BindView(R.id.TextView_detail)
        TextView TextView_detail;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds only one listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HtmlTemplatePage obj);
    }

}
