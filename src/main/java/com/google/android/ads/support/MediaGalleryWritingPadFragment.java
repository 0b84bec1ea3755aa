package com.google.android.ads.support;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Fragment id 1123, the writing pad: the selected image of a writing-pad section
 * (BUNDLE_KEY_IMAGEGALLERY_SELECTED) to write or draw on with a finger; undo, save into the
 * creations folder, and share the result.
 */
public class MediaGalleryWritingPadFragment extends BaseFragment {

    private final String tag = "MediaGalleryWritingPadFragment";
    PhotoEditorView photoEditorView;
    private PhotoEditor photoEditor;
    private MediaFile mediaFile;
    private String screenTitle;
    private String savedFileName;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new MediaGalleryWritingPadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_media_gallery_writing_pad, container, false);
        photoEditorView = rootView.findViewById(R.id.photoEditorView);
        Bundle args = getArguments();
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", getString(R.string.writing_pad));
        mediaFile = args.getParcelable("BUNDLE_KEY_IMAGEGALLERY_SELECTED");

        photoEditor = new PhotoEditor.Builder(activity, photoEditorView).build();
        photoEditor.setBrushDrawingMode(true);
        if (mediaFile != null) {
            Glide.with(this)
                    .load(AppManager.getInstance().getMediaShareManager().getImageUrl(activity, mediaFile.getUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(photoEditorView.getSource());
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_writing_pad, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_undo) {
            photoEditor.undo();
        } else if (item.getItemId() == R.id.menu_item_save) {
            save(false);
        } else if (item.getItemId() == R.id.menu_item_share) {
            save(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    /**
     * Captures the image with its writing and stores it as a PNG in the creations folder (the same
     * name on each save in this screen, so a later save replaces the earlier one); then shares it
     * when asked.
     */
    private void save(final boolean share) {
        photoEditor.clearHelperBox();
        Bitmap bitmap = AppManager.getInstance().getMediaShareManager().captureView(activity, photoEditorView);
        if (savedFileName == null) {
            savedFileName = AppManager.getInstance().getMediaShareManager().getTempImageName();
        }
        activity.showProgress();
        AppManager.getInstance().getMediaShareManager().saveBitmapPng(activity, savedFileName, bitmap, file -> {
            activity.hideProgress();
            if (file == null || !file.exists()) {
                activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(R.string.failed_to_save_image));
                return;
            }
            AppManager.getInstance().getAnalyticsTracker().logEvent(activity, share ? "WritingPad->share" : "WritingPad->save",
                    "Id=" + (mediaFile != null ? mediaFile.getUuid() : ""));
            activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(R.string.image_saved_successfully));
            if (share) {
                shareFile(file);
            }
        });
    }

    private void shareFile(File file) {
        Uri uri = FileUriHelper.getUriForFile(activity, file);
        if (uri != null) {
            ShareContent shareContent = new ShareContent(activity.getString(R.string.share_via), null, null,
                    uri.toString(), "image/*", null, SectionType.SECTION_YOUR_CREATIONS_GALLERY.name());
            AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
        } else {
            AppManager.getInstance().getAppLogger().logError(tag, "no content uri for " + file);
        }
    }
}
