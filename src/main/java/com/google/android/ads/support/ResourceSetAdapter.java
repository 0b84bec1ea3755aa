package com.google.android.ads.support;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * An editor panel listing the photo-editor resource sets of one type (crop masks, frame borders,
 * overlays): read from the store, or fetched from the server when the store has none. A tap hands
 * the row's set to {@link #onSetSelected(PERSet)}.
 */
public abstract class ResourceSetAdapter extends RecyclerView.Adapter<ResourceSetAdapter.SetViewHolder> {

    protected final AppActivity activity;
    private final List<PERSet> sets = new ArrayList<>();
    private boolean loading = false;

    protected ResourceSetAdapter(AppActivity activity) {
        this.activity = activity;
        refresh();
    }

    /**
     * The resource type name the sets are filed under on the server.
     */
    protected abstract String getResourceType();

    protected abstract void onSetSelected(PERSet set);

    /**
     * Loads the sets when the panel has none yet (the first load may have failed offline).
     */
    public void refresh() {
        if (!sets.isEmpty() || loading) {
            return;
        }
        loading = true;
        BackgroundTasks.getInstance().execute(
                () -> AppManager.getInstance().getDataModule().getPERSetEntities(getResourceType(), AppConfig.RESOURCE_SCOPE),
                this::ensureSets);
    }

    private void ensureSets(List<PERSetEntity> saved) {
        if (saved != null && !saved.isEmpty()) {
            loading = false;
            addSets(saved);
            return;
        }
        AppManager.getInstance().getNetworkModule().getPhotoEditorResourceSets(getResourceType(), AppConfig.RESOURCE_SCOPE,
                new ListCallback<PERSetEntity>() {
                    @Override
                    public void onStart() {
                        activity.showProgress(Gravity.CENTER_VERTICAL);
                    }

                    @Override
                    public void onResult(boolean success, List<PERSetEntity> items, String message, ErrorCodes code) {
                        loading = false;
                        activity.hideProgress();
                        ErrorReporter.report(activity, code, message);
                        if (success && items != null) {
                            addSets(items);
                        }
                    }
                });
    }

    private void addSets(List<PERSetEntity> entities) {
        sets.clear();
        for (PERSetEntity entity : entities) {
            if (entity.getResourceSets() != null) {
                sets.addAll(entity.getResourceSets());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false);
        return new SetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder holder, int position) {
        PERSet set = sets.get(position);
        holder.nameView.setText(set.getTitle());
        String thumb = set.getThumb() != null ? set.getThumb() : set.getImg1();
        String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, thumb);
        Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
        if (url != null && context != null) {
            Glide.with(context).load(url).placeholder(R.drawable.progress_animation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && pos < sets.size()) {
                onSetSelected(sets.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    static class SetViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView nameView;

        SetViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgFilterView);
            nameView = itemView.findViewById(R.id.txtFilterName);
        }
    }
}
