/*
 * Fragment that shows one gallery image in a zoomable PhotoView, with a share-or-edit button and a
 * like button. newInstance packs the media file, favourites flag and title into arguments, and
 * onCreate unpacks them. onCreateView then inflates the layout, binds the views, logs an analytics
 * event, loads the image through Glide and wires the buttons. The like button flips the liked
 * state, saves it, updates the icon and sets a refresh result on the host activity.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.sleeprelaxingmusic.R;

public class ImageGalleryItemFragment extends BaseFragment {
	FloatingActionButton shareButton;
	FloatingActionButton likeButton;

	/**
	 * Set in onCreateView by casting getActivity; used for analytics, sharing, messages and the
	 * activity result.
	 */
	AppActivity activity;
	PhotoView photoView;
	LinearLayout speechLayout;
	FloatingActionButton playSoundButton;
	FloatingActionButton writingPadButton;
	private final String TAG = "ImageGalleryPagerItemFragment";
	/**
	 * Set in onCreate only when its key is present; onCreateView dereferences it, so the arguments
	 * must carry the media file key.
	 */
	private MediaFile mediaFile;
	private boolean isFavSection;
	/**
	 * Empty string when the argument is absent; getScreenTitle returns it.
	 */
	private String screenTitle;

	public ImageGalleryItemFragment() {
	}

	/**
	 * Uses the given bundle as the arguments unchanged, so it must hold the same keys that
	 * newInstance writes.
	 */
	public static ImageGalleryItemFragment fromBundle(Bundle bundle) {
		ImageGalleryItemFragment imageGalleryItemFragment = new ImageGalleryItemFragment();
		imageGalleryItemFragment.setArguments(bundle);
		return imageGalleryItemFragment;
	}

	/**
	 * All three arguments go into the Bundle so they survive fragment re-creation; onCreate reads
	 * them back.
	 */
	public static ImageGalleryItemFragment newInstance(String screenTitle, boolean isFavSection, MediaFile mediaFile) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("BUNDLE_KEY_IMAGEGALLERY_SELECTED", mediaFile);
		arguments.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
		arguments.putString("BUNDLE_KEY_SCREEN_TITLE", screenTitle);
		ImageGalleryItemFragment imageGalleryItemFragment = new ImageGalleryItemFragment();
		imageGalleryItemFragment.setArguments(arguments);
		return imageGalleryItemFragment;
	}

	/**
	 * Needs rootView to be inflated first; onCreateView calls this right after inflating.
	 */
	private void bindViews() {
		shareButton = rootView.findViewById(R.id.fabShareImage);
		likeButton = rootView.findViewById(R.id.fabLikeImage);
		photoView = rootView.findViewById(R.id.photoView);
		speechLayout = rootView.findViewById(R.id.LinearLayout_speech);
		playSoundButton = rootView.findViewById(R.id.ImageButton_playSound);
		writingPadButton = rootView.findViewById(R.id.ImageButton_openWritingPad);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Requires arguments to have been set, as both factory methods do; getArguments would
		// otherwise be null.
		Bundle bundle2 = getArguments();
		if (bundle2.containsKey("BUNDLE_KEY_IMAGEGALLERY_SELECTED")) {
			mediaFile = bundle2.getParcelable("BUNDLE_KEY_IMAGEGALLERY_SELECTED");
		}

		// The flag and the title fall back to false and an empty string when their keys are
		// missing.
		isFavSection = bundle2.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
		screenTitle = bundle2.getString("BUNDLE_KEY_SCREEN_TITLE", "");
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		rootView = layoutInflater.inflate(R.layout.fragment_gallery_item, viewGroup, false);
		// The host must be an AppActivity, or this cast throws ClassCastException.
		activity = (AppActivity) getActivity();
		bindViews();

		AppManager
				.getInstance()
				.getAnalyticsTracker()
				.logEvent(
						activity,
						"MediaFile->image displayed in gallery",
						"Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());

		// getImageUrl can return null, and then no image is loaded.
		String url = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, mediaFile.getUrl());
		if (url != null) {
			// Glide receives the safe context instead of the activity, and a null context also
			// skips loading.
			Context applicationContext = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
			if (applicationContext != null) {
				// The placeholder animation shows until the image arrives, and AUTOMATIC lets
				// Glide choose what to keep in its disk cache.
				Glide.with(applicationContext).load(url)
						.placeholder(R.drawable.progress_animation).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(photoView);
			}
		}

		// Non-GIF images open in the editor unless the app runs in the kids category; otherwise they are shared
		if (mediaFile.getUrl() != null && !mediaFile.getUrl().toLowerCase().endsWith("gif") && !AppManager.getInstance().getAppFlowManager().hasAppTag(null, "KIDS")) {
			shareButton.setImageResource(R.drawable.ic_arrow_forward_white_24dp);
		} else {
			shareButton.setImageResource(R.drawable.ic_share);
		}
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Blocks repeat taps on this button for a while after each tap.
				AppManager.getInstance().getMediaShareManager().disableClickTemporarily(shareButton, 5);
				// Repeats the same test that chose the icon, evaluated again at tap time, so the
				// action matches the arrow or share icon.
				if (mediaFile.getUrl() != null && !mediaFile.getUrl().toLowerCase().endsWith("gif") && !AppManager.getInstance().getAppFlowManager().hasAppTag(null, "KIDS")) {
					AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "MediaFile->edit image", "Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());
					openEditor();
				} else {
					AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "MediaFile->image shared", "Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());
					AppManager.getInstance().getMediaShareManager().shareImageFromUrl(activity, mediaFile.getUrl());
				}
			}
		});

		likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Shorter block than the share button, so quick like toggles stay possible.
				AppManager.getInstance().getMediaShareManager().disableClickTemporarily(likeButton, 2);
				AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "MediaFile->image liked", "Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());
				toggleFavorite();
				// Tells the calling activity to refresh its favourites page; this is set on every
				// tap, whether the file was liked or unliked.
				Intent intent = new Intent();
				intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
				activity.setResult(Activity.RESULT_OK, intent);
			}
		});
		// Sets the initial icon from the stored liked state.
		setLikeIcon(mediaFile.isLiked());
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public String getScreenTitle() {
		return screenTitle;
	}

	private void openEditor() {
		Router.getInstance().openPhotoEditor(activity, mediaFile.getUrl(), getString(R.string.image_editor), true, true);
	}

	/**
	 * Flips the liked flag, refreshes the icon and saves the file before choosing the message and
	 * event from the new state.
	 */
	private void toggleFavorite() {
		if (mediaFile.isLiked()) {
			mediaFile.setLiked(false);
		} else {
			mediaFile.setLiked(true);
		}

		setLikeIcon(mediaFile.isLiked());
		AppManager.getInstance().getDataModule().insertMediaFile(mediaFile);
		String message = activity.getResources().getString(R.string.removed_from_your_favourites);
		// For example, an unliked file becomes liked here, so added_in_your_favourites is shown
		// and the add event is logged.
		if (mediaFile.isLiked()) {
			message = activity.getResources().getString(R.string.added_in_your_favourites);
			AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "MediaFile->add in fav", "Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());
		} else {
			AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "MediaFile->remove from fav", "Id=" + mediaFile.getUuid() + ", url=" + mediaFile.getUrl());
		}

		activity.showMessage(Gravity.CENTER_VERTICAL, message);
	}

	private void setLikeIcon(boolean liked) {
		if (liked) {
			likeButton.setImageResource(R.drawable.ic_action_favorite_liked);
		} else {
			likeButton.setImageResource(R.drawable.ic_action_favorite);
		}
	}
}
