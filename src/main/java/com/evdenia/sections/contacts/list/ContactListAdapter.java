package com.evdenia.sections.contacts.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseRecyclerAdapter;

/**
 * Rows of contacts: logo, title and address; a tap goes to the one listener. Used by a section's
 * contacts and by the liked contacts.
 */
public class ContactListAdapter extends BaseRecyclerAdapter<Contact, ContactListAdapter.ViewHolder> {

    private OnItemClickListener listener;

    public ContactListAdapter(AppActivity activity, boolean adsInit, AdmobAdsModule.NativeAdType adType) {
        super(activity, adsInit, adType);
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final Contact contact, int position) {
        holder.TextView_title.setText(contact.getTitle());
        if (contact.getAddress() != null && contact.getAddress().length() > 0) {
            holder.TextView_detail.setVisibility(View.VISIBLE);
            holder.TextView_detail.setText(contact.getAddress());
        } else {
            holder.TextView_detail.setVisibility(View.GONE);
        }
        String logoUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, contact.getLogo());
        Glide.with(holder.ImageView_logo)
                .load(logoUrl)
                .placeholder(R.drawable.ic_supervisor_account)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ImageView_logo);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.itemView, contact);
            }
        });
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ViewHolder(inflater.inflate(R.layout.contact_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Contact contact);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ImageView_logo;
        final TextView TextView_title;
        final TextView TextView_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            ImageView_logo = itemView.findViewById(R.id.ImageView_logo);
            TextView_title = itemView.findViewById(R.id.TextView_title);
            TextView_detail = itemView.findViewById(R.id.TextView_detail);
        }
    }
}
