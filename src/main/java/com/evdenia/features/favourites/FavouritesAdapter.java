/*
 * Shows a list of Section rows, each with a label and a logo image, and reports row taps to a
 * single listener. The base adapter is built with the activity, a finite-type flag and a native ad
 * placement, and this class overrides its item hooks only to inflate rows, fill them and wire
 * clicks. The row label comes from getSectionLabel, and a tap reads that shown label back,
 * trimmed, so the title reported with the section matches what the user saw.
 */
package com.evdenia.features.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

public class FavouritesAdapter extends BaseRecyclerAdapter<Section,FavouritesAdapter.QuotesViewHolder> {

    private final String TAG = FavouritesAdapter.class.getSimpleName();

    /**
     * Used both for resource strings and as the context passed when resolving logo image URLs.
     */
    AppActivity activity;
    /**
     * Null until setListener is called, and clicks made before then are ignored.
     */
    OnSectionClickListener listener;

    public FavouritesAdapter(AppActivity activity, boolean isFiniteType, AdmobAdsModule.NativeAdType nativeAdType) {
        super(activity, isFiniteType, nativeAdType);
        this.activity = activity;
    }

    /**
     * Compares the section's type with each SectionType id in turn using equals and returns a
     * localized plural label on the first match. Static data sections, and any type that matches
     * none of the ids, fall back to the section's own title. The section type must not be null,
     * because equals is called on it.
     */
    public String getSectionLabel(Section section) {

        if ( section.getSectionType().equals(SectionType.SECTION_HTML_TEMPLATE.getId()) )
            return activity.getResources().getString(R.string.pages);

        if ( section.getSectionType().equals(SectionType.SECTION_WEB_URL.getId()) )
            return activity.getResources().getString(R.string.web_urls);

        if ( section.getSectionType().equals(SectionType.SECTION_CONTACT.getId()) )
            return activity.getResources().getString(R.string.contacts);

        if ( section.getSectionType().equals(SectionType.SECTION_STORY.getId())  )
            return activity.getResources().getString(R.string.stories);

        if ( section.getSectionType().equals(SectionType.SECTION_QUOTE.getId())  )
            return activity.getResources().getString(R.string.quotes);

        if ( section.getSectionType().equals(SectionType.SECTION_IMAGEGALLERY.getId()) )
            return activity.getResources().getString(R.string.images);

        // Static data sections show their own title rather than a shared label.
        if ( section.getSectionType().equals(SectionType.SECTION_STATIC_DATA.getId()) )
            return section.getTitle();

        if ( section.getSectionType().equals(SectionType.SECTION_WRITINGPAD.getId()) )
            return activity.getResources().getString(R.string.writing_pad);

        if ( section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId()) )
            return activity.getResources().getString(R.string.photo_frames);

        if ( section.getSectionType().equals(SectionType.SECTION_PDF.getId()) )
            return activity.getResources().getString(R.string.pdf);

        if ( section.getSectionType().equals(SectionType.SECTION_VIDEO.getId()) )
            return activity.getResources().getString(R.string.videos);

        if ( section.getSectionType().equals(SectionType.SECTION_AUDIO.getId()) )
            return activity.getResources().getString(R.string.audios);

        if ( section.getSectionType().equals(SectionType.SECTION_PHOTOEDITOR.getId()) )
            return activity.getResources().getString(R.string.photo_editors);

        if ( section.getSectionType().equals(SectionType.SECTION_IMAGEPUZZLE.getId()) )
            return activity.getResources().getString(R.string.image_puzzles);

        if ( section.getSectionType().equals(SectionType.SECTION_SOUNDS.getId()) )
            return activity.getResources().getString(R.string.sounds);

        if ( section.getSectionType().equals(SectionType.SECTION_WASTICKER.getId()) )
            return activity.getResources().getString(R.string.whatsapp_stickers);

        return section.getTitle();
    }

    /**
     * Holds one row's title and logo views; the constructor has ButterKnife fill the annotated
     * fields from the row view.
     */
    public static class QuotesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.TextView_title)
        TextView TextView_title;

        @BindView(R.id.ImageView_logo)
        ImageView ImageView_logo;

        public QuotesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Runs on every bind, including for recycled holders, so the label, image and click listener
     * are all set again each time.
     */
    @Override
    public void onBindItemViewHolder(QuotesViewHolder holder, Section section, int position) {

        holder.TextView_title.setText(getSectionLabel(section));
        // The layout's placeholder is put back first, so a recycled holder does not keep the
        // previous row's image when the logo is null or empty.
        Glide.with(holder.ImageView_logo.getContext().getApplicationContext()).clear(holder.ImageView_logo);
        holder.ImageView_logo.setImageResource(R.drawable.placeholder);
        // The remote image is requested only for a non-empty logo string, and only when both the
        // resolved URL and the safe context are non-null; otherwise the placeholder set above
        // stays.
        if(section.getLogo() != null && section.getLogo().length() > 0){

            String image_url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, section.getLogo());

            if(image_url!=null){

                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);

                if(context!=null){

                    // Shows a progress animation, loads a thumbnail at half size first, and
                    // decodes the image at 50 by 50 pixels with a center crop.
                    Glide.with(context)
                            .load(image_url)
                            .thumbnail(0.5f)
                            .override(50, 50)
                            .centerCrop()
                            .placeholder(R.drawable.progress_animation)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(holder.ImageView_logo);
                }

            }
        }

        // A new listener replaces the previous one on each bind, so a tap always reports the
        // section currently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null){
                    // The title is read back from the shown label and trimmed rather than
                    // recomputed from the section.
                    String aa = holder.TextView_title.getText().toString().trim();
                    final String title = aa;
                    listener.onItemClick(holder.itemView, section,title);
                }
            }
        });

    }

    /**
     * Inflates with the parent's context and without attaching, so that RecyclerView adds the row
     * itself.
     */
    @Override
    public QuotesViewHolder onCreateItemViewHolder(ViewGroup parent, final int viewType,  LayoutInflater inflater) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fav_sections_list_item, parent, false);

        return new QuotesViewHolder(view);

    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setListener(OnSectionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view, its section and the label text shown for that row.
     */
    public interface OnSectionClickListener {
        void onItemClick(View view, Section item, String title);
    }
}
