/*
 * Binds quotes to list rows, giving each a gradient background and HTML-parsed, trimmed text. Each
 * row has share, share-as-image, copy and optional like buttons, and their clicks are forwarded to
 * one ActionListener. BaseRecyclerAdapter, which is also given the ordering flag and native ad
 * type, calls onCreateItemViewHolder and onBindItemViewHolder for item rows. The listener can be
 * set at any time; clicks are dropped while it is null.
 */
package com.evdenia.sections.quotes.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fxn.ariana.GradientAngle;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.ErrorReporter;
import com.fxn.ariana.Ariana;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

public class QuotesListAdapter extends BaseRecyclerAdapter<Quote, QuotesListAdapter.ViewHolder> {
    private final String tag = "QuotesListAdapter";
    AppActivity activity;
    /**
     * When false, the like button is hidden in every row.
     */
    boolean showFavButton;
    ActionListener listener;

    public QuotesListAdapter(AppActivity activity, boolean ascending, AdmobAdsModule.NativeAdType nativeAdType, boolean showFavButton) {
        super(activity, ascending, nativeAdType);
        this.activity = activity;
        this.showFavButton = showFavButton;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder viewHolder, final Quote quote, final int position) {
        // The gradient drawable is built again on every bind.
        int [] gradientColors = ErrorReporter.getGradientColors(activity);
        viewHolder.TextView_quote.setBackground(Ariana.drawable(gradientColors, GradientAngle.LEFT_BOTTOM_TO_RIGHT_TOP));
        CharSequence charSequence = ErrorReporter.fromHtml(quote.getContent());
        // Null or empty parsed content leaves the text view unchanged, so a reused holder keeps
        // the text it showed before.
        if ((charSequence != null) && (charSequence.length() > 0)) {
            viewHolder.TextView_quote.setText(charSequence.toString().trim());
        }

        // The author line is hidden for every quote.
        viewHolder.TextView_by.setVisibility(View.GONE);

        // Click listeners are replaced on each bind so they capture this row's quote; the listener
        // field is read at click time.
        viewHolder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(listener != null) {
                    listener.onShareClicked(viewHolder.shareBtn, quote);
                }
            }
        });

        viewHolder.shareAsImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(listener != null) {
                    // The row's text view is passed along with the quote.
                    listener.onShareAsImageClicked(viewHolder.shareAsImageBtn, quote, viewHolder.TextView_quote);
                }
            }
        });

        viewHolder.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(listener != null) {
                    listener.onCopyClicked(viewHolder.copyBtn, quote);
                }
            }
        });

        if (!showFavButton) {
            viewHolder.addFavBtn.setVisibility(View.GONE);
        } else {
            // The icon reflects the quote's liked flag at bind time.
            viewHolder.addFavBtn.setImageResource(quote.isLiked()  ? R.drawable.ic_action_favorite_liked : R.drawable.ic_action_favorite);
            viewHolder.addFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(listener != null) {
                        // Passes the position this row was bound with.
                        listener.onFavoriteClicked(viewHolder.addFavBtn, quote, position);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Inflates with the parent's context; the inflater parameter is not used.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quotes_list_item, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked button as viewToHide.
     */
    public interface ActionListener {
        void onFavoriteClicked(View viewToHide, Quote quote, int adapterPosition);
        void onShareClicked(View viewToHide, Quote quote);
        void onCopyClicked(View viewToHide, Quote quote);
        void onShareAsImageClicked(View viewToHide, Quote quote, TextView TextView_quote);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_quote) TextView TextView_quote;
        @BindView(R.id.TextView_by) TextView TextView_by;

        @BindView(R.id.shareBtn) ImageView shareBtn;
        @BindView(R.id.copyBtn) ImageView copyBtn;
        @BindView(R.id.addFavBtn) ImageView addFavBtn;
        @BindView(R.id.shareAsImageBtn) ImageView shareAsImageBtn;

        /**
         * ButterKnife fills the annotated fields from itemView, so every row view must be bound
         * before it is used.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
