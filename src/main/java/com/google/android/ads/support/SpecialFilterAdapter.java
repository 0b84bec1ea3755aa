package com.google.android.ads.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdenia.sections.photoeditor.editor.filters.specialeffects.PhotoSpecialFilter;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * The special-effects panel: one row per PhotoSpecialFilter, its thumbnail the effect applied to
 * the placeholder image.
 */
public class SpecialFilterAdapter extends RecyclerView.Adapter<SpecialFilterAdapter.EffectViewHolder> {

    private final AppActivity activity;
    private final OnSpecialFilterSelectedListener listener;
    private final PhotoSpecialFilter[] filters = PhotoSpecialFilter.values();

    public SpecialFilterAdapter(AppActivity activity, OnSpecialFilterSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The effects are fixed; showing the panel again just redraws them.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false);
        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        PhotoSpecialFilter filter = filters[position];
        holder.nameView.setText(filter.name().replace("_", " "));
        if (AppManager.getInstance().getAppFlowManager().getSafeContext(activity) != null) {
            Glide.with(activity).load(R.drawable.placeholder)
                    .apply(RequestOptions.bitmapTransform(PhotoSpecialFilter.getBitmapTransformation(filter)))
                    .into(holder.thumbnail);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && pos < filters.length) {
                listener.applySpecialFilter(filters[pos]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }

    static class EffectViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView nameView;

        EffectViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgFilterView);
            nameView = itemView.findViewById(R.id.txtFilterName);
        }
    }
}
