/*
 * Stand-in for com.malinskiy:superrecyclerview (built on the old support library, which does not
 * run beside AndroidX): a RecyclerView inside a SwipeRefreshLayout, with pull to refresh and a
 * "load more" call when the last rows come into view. Only the members the app calls.
 */
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    private int itemLeftMoreThreshold = 10;
    private boolean loadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeToRefresh = new SwipeRefreshLayout(context);
        swipeToRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        swipeToRefresh.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                checkMore();
            }
        });
    }

    private void checkMore() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (onMoreListener == null || loadingMore || adapter == null || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int total = adapter.getItemCount();
        if (total - lastVisible <= itemLeftMoreThreshold) {
            loadingMore = true;
            moreProgress.setVisibility(VISIBLE);
            onMoreListener.onMoreAsked(total, itemLeftMoreThreshold, lastVisible);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    /** As the library does, any change of the rows ends a "load more" (so the next one can start). */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rowsChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    rowsChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    rowsChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    rowsChanged();
                }
            });
        }
    }

    private void rowsChanged() {
        loadingMore = false;
        hideMoreProgress();
        swipeToRefresh.setRefreshing(false);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setEnabled(true);
        swipeToRefresh.setOnRefreshListener(listener);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        itemLeftMoreThreshold = max;
    }

    public void hideMoreProgress() {
        moreProgress.setVisibility(GONE);
    }

    public void setLoadingMore(boolean isLoadingMore) {
        loadingMore = isLoadingMore;
        if (!isLoadingMore) {
            hideMoreProgress();
        }
    }
}
