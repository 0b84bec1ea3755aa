package com.evdenia.features.templatemsg;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;

/**
 * Two-line rows (the platform's simple_list_item_2) for the template-message lists; a tap or a long
 * press goes to the listener.
 */
public class TBMListAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {

    public interface TextOf<T> {
        String text(T item);
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item, boolean longClick);
    }

    private final TextOf<T> title;
    private final TextOf<T> subtitle;
    private final ItemClickListener<T> listener;

    public TBMListAdapter(AppActivity activity, TextOf<T> title, TextOf<T> subtitle, ItemClickListener<T> listener) {
        super(activity, false, null);
        this.title = title;
        this.subtitle = subtitle;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(title.text(item));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(subtitle.text(item));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item, false));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemClick(item, true);
            return true;
        });
    }
}
