/*
 * RecyclerView adapter listing photo filters, each row being a thumbnail key paired with a
 * PhotoFilter. The constructor starts a background read of cached filter sets. If the cache is
 * null or empty, the sets are fetched from the network while a progress indicator shows. Every
 * resource in each set becomes a row, titled by its PhotoFilter constant name. Binding loads the
 * thumbnail through Glide and shows the name with underscores replaced by spaces. Tapping a row
 * passes its filter to the FilterListener.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;

public class PhotoFilterAdapter extends RecyclerView.Adapter<PhotoFilterAdapter.FilterViewHolder> {

    /**
     * Receives the click event when a filter row is tapped
     */
    private FilterListener listener;
    AppActivity activity;

    /**
     * Hold actual data to be added in RecyclerView
     */
    private List<Pair<String, PhotoFilter>> filters = new ArrayList<>();

    public PhotoFilterAdapter(AppActivity activity, FilterListener listener) {
        this.listener = listener;
        this.activity = activity;

        requestFilters();
    }

    /**
     * Used as the loading step handed to BackgroundTasks.execute. Its result goes to
     * ensureFilters.
     */
    private static List<PERSetEntity> loadCachedFilters() {
        return AppManager.getInstance().getDataModule().getPERSetEntities(
              "IMAGEFILTERS", AppConfig.RESOURCE_SCOPE);
    }

    /**
     * A null or empty cached list falls back to the network request. Otherwise the cached sets are
     * added straight away.
     */
    private void ensureFilters(List<PERSetEntity> savedFilters) {
        if ((savedFilters == null) || (savedFilters.size() == 0))
            AppManager.getInstance().getNetworkModule().getPhotoEditorResourceSets("IMAGEFILTERS", AppConfig.RESOURCE_SCOPE,
                  new ListCallback<PERSetEntity>() {
                      @Override public void onStart() {
                          activity.showProgress(Gravity.CENTER_VERTICAL);
                      }

                      @Override
                      public void onResult(boolean success, List<PERSetEntity> resultData, String message, ErrorCodes errorCode) {
                          // The error code and message are reported for every network result
                          // before progress is hidden. Rows are added only for a successful,
                          // non-empty result.
                          ErrorReporter.report(activity, errorCode, message);
                          activity.hideProgress();
                          if (success && (resultData != null) && (resultData.size() > 0)) {
                              addFilters(resultData);
                          }
                      }
                  });
        else {
              addFilters(savedFilters);
        }
    }

    private void requestFilters(){
        BackgroundTasks.getInstance().execute(PhotoFilterAdapter::loadCachedFilters, this::ensureFilters);
    }

    /**
     * Appends to the existing rows without clearing them. This is why refresh reloads only while
     * the list is still empty, which avoids duplicate rows.
     */
    private void addFilters(List<PERSetEntity> filterEntityList) {
        if ((filterEntityList != null) && (filterEntityList.size() > 0))  {
            for(PERSetEntity setEntity : filterEntityList) {
                List<PERSet> resourceList = setEntity.getResourceSets();
                if ((resourceList != null) && (resourceList.size() > 0))  {
                    for(PERSet set : resourceList)
                        this.filters.add(new Pair(set.getImg1(), toPhotoFilter(set.getTitle())));
                }
            }

            notifyDataSetChanged();
        }

    }

    /**
     * Loads the filters again when the panel has none yet (the first load may have failed
     * offline).
     */
    public void refresh() {
        if (filters.isEmpty()) {
            requestFilters();
        }
    }

    public PhotoFilter toPhotoFilter(String enumStr) {
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for a title that
        // matches no constant.
        return PhotoFilter.valueOf(enumStr);
    }


    /**
     * Called to include data into a row using the given holder
     */
    @Override
    public void onBindViewHolder(FilterViewHolder filterViewHolder, int position) {
        Pair<String, PhotoFilter> filter = filters.get(position);

        // The stored key is turned into a URL by MediaShareManager. If the URL is null, or there
        // is no safe context, no image is requested for this row.
        String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, filter.first);
        if (url != null) {
            Context ctx =  AppManager.getInstance()
                  .getAppFlowManager().getSafeContext(activity);

            if (ctx != null)
                Glide.with(ctx).load(url).placeholder(R.drawable.progress_animation).diskCacheStrategy(DiskCacheStrategy.ALL)
                      .into(filterViewHolder.thumbnail);
        }

        // A constant such as A_B is displayed as "A B".
        filterViewHolder.nameView.setText(filter.second.name().replace("_", " "));
    }

    /**
     * Called when RecyclerView needs a new filterViewHolder to represent dataset item.
     */
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_filter_view, viewGroup, false);
        FilterViewHolder filterViewHolder = new FilterViewHolder(view);

        return filterViewHolder;
    }

    /**
     * Returns total number of items in data set held by the adapter.
     */
    @Override
    public int getItemCount() {
        // Also returns 0 when the filters list is null.
        return filters != null ? filters.size() : 0;
    }

    /**
     * Provide a direct reference to each of the views within a data filterViewHolder
     * and hold all row related methods
     */
    class FilterViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameView;

        FilterViewHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.imgFilterView);
            nameView = (TextView) itemView.findViewById(R.id.txtFilterName);

            /**
             * Setup Click Listener for all filter items.
             */
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's current layout position picks the filter, so a tap maps to
                    // whichever item is shown at that position now.
                    int layoutPosition = FilterViewHolder.this.getLayoutPosition();
                    listener.applyFilter(filters.get(layoutPosition).second);
                }
            });
        }
    }

}
