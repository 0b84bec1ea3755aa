package com.google.android.ads.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evdenia.sleeprelaxingmusic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment id 1122, the image puzzle of an image-puzzle section: the section's background image
 * (BUNDLE_KEY_BG_URL) cut into 3 x 3 shuffled tiles; tapping two tiles swaps them, and the puzzle
 * is solved when the image is whole again. Shuffle starts over.
 */
public class PhotoEditorFragment extends BaseFragment {

    private static final int SIZE = 3;
    private final String tag = "PhotoEditorFragment";
    GridLayout puzzleGrid;
    private final List<Bitmap> tiles = new ArrayList<>();
    // order.get(position) is the tile shown at that position
    private final List<Integer> order = new ArrayList<>();
    private int selected = -1;
    private String screenTitle;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new PhotoEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_photo_editor, container, false);
        puzzleGrid = rootView.findViewById(R.id.GridLayout_puzzle);
        rootView.findViewById(R.id.Button_shuffle).setOnClickListener(v -> shuffle());
        Bundle args = getArguments();
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", getString(R.string.image_puzzles));
        String imageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, args.getString("BUNDLE_KEY_BG_URL"));
        if (imageUrl == null) {
            activity.showMessage(Gravity.CENTER_VERTICAL, getString(R.string.error_in_loading_image_please_check_your_network_connectivity));
            return rootView;
        }
        AppManager.getInstance().getMediaShareManager().downloadImageAsBitmap(activity, imageUrl, new FileCallback<Bitmap>() {
            // Glide's submit() answers on its own thread; the tiles are views, so they are made on the main thread.
            @Override
            public void onSuccess(Bitmap bitmap) {
                activity.runOnUiThread(() -> {
                    if (isAdded()) {
                        cutTiles(bitmap);
                        shuffle();
                    }
                });
            }

            @Override
            public void onError(String message, Throwable error) {
                AppManager.getInstance().getAppLogger().logError(tag, "puzzle image not loaded: " + message, error);
                activity.runOnUiThread(() -> activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(R.string.error_in_loading_image_please_check_your_network_connectivity)));
            }
        });
        return rootView;
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    private void cutTiles(Bitmap bitmap) {
        int tileWidth = bitmap.getWidth() / SIZE;
        int tileHeight = bitmap.getHeight() / SIZE;
        tiles.clear();
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                tiles.add(Bitmap.createBitmap(bitmap, col * tileWidth, row * tileHeight, tileWidth, tileHeight));
            }
        }
    }

    /** Lays the tiles out in a new order that is not already the solved one. */
    private void shuffle() {
        if (tiles.isEmpty()) {
            return;
        }
        order.clear();
        for (int i = 0; i < tiles.size(); i++) {
            order.add(i);
        }
        while (isSolved()) {
            Collections.shuffle(order);
        }
        selected = -1;
        puzzleGrid.removeAllViews();
        puzzleGrid.setColumnCount(SIZE);
        int tileSize = getResources().getDisplayMetrics().widthPixels / SIZE - 2;
        for (int position = 0; position < order.size(); position++) {
            ImageView tileView = new ImageView(activity);
            tileView.setScaleType(ImageView.ScaleType.FIT_XY);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = tileSize;
            params.height = tileSize * tiles.get(0).getHeight() / tiles.get(0).getWidth();
            params.setMargins(1, 1, 1, 1);
            tileView.setLayoutParams(params);
            final int tilePosition = position;
            tileView.setOnClickListener(v -> onTileClicked(tilePosition));
            puzzleGrid.addView(tileView);
            showTile(position);
        }
    }

    private void onTileClicked(int position) {
        if (isSolved()) {
            return;
        }
        if (selected == -1) {
            selected = position;
            puzzleGrid.getChildAt(position).setAlpha(0.5f);
            return;
        }
        Collections.swap(order, selected, position);
        puzzleGrid.getChildAt(selected).setAlpha(1f);
        showTile(selected);
        showTile(position);
        selected = -1;
        if (isSolved()) {
            AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "ImagePuzzle->solved", screenTitle);
            activity.showMessage(Gravity.CENTER_VERTICAL, getString(R.string.puzzle_solved));
        }
    }

    private void showTile(int position) {
        ((ImageView) puzzleGrid.getChildAt(position)).setImageBitmap(tiles.get(order.get(position)));
    }

    private boolean isSolved() {
        for (int i = 0; i < order.size(); i++) {
            if (order.get(i) != i) {
                return false;
            }
        }
        return true;
    }
}
