/*
 * Adapts a list of menus to RecyclerView rows for MenuListFragment. For each item, it loads the
 * logo through Glide, sets the title, forwards clicks to an optional listener, and sets a dark
 * background on six fixed ids and the accent color on every other item. The item list, refresh and
 * list ads come from BaseRecyclerAdapter.
 */
package com.evdenia.home.landing.verticalmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * RecyclerView adapter for the menu list. Ad support, the item list and refresh come from
 * BaseRecyclerAdapter.
 */
public class ListMenuAdapter extends BaseRecyclerAdapter<Menu, ListMenuAdapter.MenuViewHolder> {
    private final String tag = "ListMenuAdapter";
    /**
     * Read at click time, so it can be set after rows are bound; while it is null, clicks do
     * nothing.
     */
    ItemClickListener itemClickListener;
    AppActivity activity;

    public ListMenuAdapter(AppActivity activity, boolean isSwipeToRefresh, AdmobAdsModule.NativeAdType listAdType) {
        // The swipe-to-refresh flag and the list ad type go straight to BaseRecyclerAdapter; the
        // activity is kept for image URLs and the safe context.
        super(activity, isSwipeToRefresh, listAdType);
        this.activity = activity;
    }

    // return the menu list item view
    @Override
    public MenuViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        // Inflated against the parent with attachToRoot false, so the layout's own params apply
        // and RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.menus_list_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(MenuViewHolder holder, final Menu item, int position) {
        // Logos that are null or empty are skipped, and the layout's default image is put back in
        // place, also on a recycled holder.
        Glide.with(holder.ImageView_logo.getContext().getApplicationContext()).clear(holder.ImageView_logo);
        holder.ImageView_logo.setImageResource(R.drawable.placeholder);
        if (item.getLogo() != null && item.getLogo().length() > 0) {
            String logoImageName = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, item.getLogo());
            if (logoImageName != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (context != null) {
                    Glide.with(context)
                            .load(logoImageName)
                            .placeholder(R.drawable.progress_animation)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(holder.ImageView_logo);
                }
            }
        }

        holder.TextView_title.setText(item.getTitle());

        // Each bind sets a new listener, replacing the one left from the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, item);
                }
            }
        });

        // These are the same six ids as topButtonUuids in MenuListWithTopBtnRowFragment. getUuid
        // must not be null here, since equals is called on it.
        if (item.getUuid().equals("14446a04-946c-11eb-ab7d-005056910262") ||
                item.getUuid().equals("17ae5ff8-946d-11eb-ab7d-005056910262") ||
                item.getUuid().equals("58d86286-9471-11eb-ab7d-005056910262") ||
                item.getUuid().equals("c3abbe56-96af-11ed-a1eb-0242ac120002") ||
                item.getUuid().equals("7bcdee0c-96b3-11ed-a1eb-0242ac120002") ||
                item.getUuid().equals("3b905a58-9f48-11ed-a8fc-0242ac120002")
        ) {


            holder.LinearLayout_parent.setBackgroundResource(R.color.cardview_dark_background);
        } else {
            // Both branches set a color, so a recycled holder never keeps the previous item's
            // background.
            holder.LinearLayout_parent.setBackgroundResource(R.color.colorAccent);
        }
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ITEM CLICK CALLBACK LISTENER
     */
    public interface ItemClickListener {
        void onItemClick(View view, Menu menu);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before onBindItemViewHolder
     * reads them.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ImageView_logo)
        ImageView ImageView_logo;

        @BindView(R.id.TextView_title)
        TextView TextView_title;

        @BindView(R.id.LinearLayout_parent)
        LinearLayout LinearLayout_parent;



        public MenuViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
