package com.evdenia.sections.staticdata.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.dtos.entity.StaticData;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.ErrorReporter;

/**
 * Rows of static data: the title and the description without markup; a tap goes to the one
 * listener. Used by the section's paged list and by the liked static data.
 */
public class StaticDataListAdapter extends BaseRecyclerAdapter<StaticData, StaticDataListAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;

    public StaticDataListAdapter(AppActivity activity, boolean adsInit, AdmobAdsModule.NativeAdType nativeAdType) {
        super(activity, adsInit, nativeAdType);
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final StaticData item, int position) {
        holder.TextView_title.setText(item.getTitle());
        if (item.getDescription() != null && item.getDescription().length() > 0) {
            holder.TextView_detail.setVisibility(View.VISIBLE);
            holder.TextView_detail.setText(ErrorReporter.fromHtml(item.getDescription()).toString().trim());
        } else {
            holder.TextView_detail.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.itemView, item);
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ViewHolder(inflater.inflate(R.layout.static_data_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StaticData item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView TextView_title;
        final TextView TextView_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            TextView_title = itemView.findViewById(R.id.TextView_title);
            TextView_detail = itemView.findViewById(R.id.TextView_detail);
        }
    }
}
