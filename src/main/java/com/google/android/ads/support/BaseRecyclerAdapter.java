package com.google.android.ads.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.NativeAdParentViewHolder;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the items, binds each through the subclass, and shows one
 * native-ad row (view type 1) once an ad has loaded for the list's NativeAdType.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_AD = 1;

    protected final AppActivity activity;
    protected final List<T> items = new ArrayList<>();
    private final boolean adsInit;
    private final AdmobAdsModule.NativeAdType adType;
    private View nativeAdView;
    private boolean adRequested;
    private int visibleThreshold = 5;

    public BaseRecyclerAdapter(AppActivity activity, boolean adsInit, AdmobAdsModule.NativeAdType adType) {
        this.activity = activity;
        this.adsInit = adsInit;
        this.adType = adType;
    }

    public abstract void onBindItemViewHolder(VH holder, T item, int position);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    /** Replaces the rows with these items. */
    public void setItems(List<T> newItems) {
        items.clear();
        addItems(newItems);
    }

    /** Appends these items to the rows. */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /** Shows the rows in the list and asks for the list's native ad once. */
    public void updateRecyclerView(SuperRecyclerView recyclerView) {
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
        notifyDataSetChanged();
        if (adsInit && !adRequested && !items.isEmpty()) {
            adRequested = true;
            AppManager.getInstance().getAdmobAdsModule().loadNativeAd(activity, adType, adView -> {
                nativeAdView = adView;
                notifyDataSetChanged();
            });
        }
    }

    private int adPosition() {
        if (nativeAdView == null) {
            return -1;
        }
        return adType == AdmobAdsModule.NativeAdType.ONE_MEDIUM_AD_AT_BOTTOM ? items.size() : Math.min(3, items.size());
    }

    private int itemIndex(int position) {
        int ad = adPosition();
        return ad != -1 && position > ad ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        return items.size() + (nativeAdView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == adPosition() ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_AD) {
            return new NativeAdParentViewHolder(inflater.inflate(R.layout.native_ad_parent_item, parent, false));
        }
        return onCreateItemViewHolder(parent, viewType, inflater);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdParentViewHolder) {
            NativeAdParentViewHolder adHolder = (NativeAdParentViewHolder) holder;
            adHolder.adParentLL.removeAllViews();
            if (nativeAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            adHolder.adParentLL.addView(nativeAdView);
            return;
        }
        int index = itemIndex(position);
        onBindItemViewHolder((VH) holder, items.get(index), index);
    }
}
