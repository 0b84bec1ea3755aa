/*
 * RecyclerView row holder whose item view must contain R.id.LinearLayout_adViewContainer.
 * ButterKnife binds that LinearLayout in the constructor and exposes it publicly as adParentLL.
 */
package com.evdenia.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdenia.sleeprelaxingmusic.R;

public class NativeAdParentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.LinearLayout_adViewContainer)
    public LinearLayout adParentLL;

    public NativeAdParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
