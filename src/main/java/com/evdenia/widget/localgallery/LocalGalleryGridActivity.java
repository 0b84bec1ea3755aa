/*
 * Shows locally stored images in a two-column grid and opens the detail pager when one is tapped.
 * onCreate binds views, reads the title, configures the recycler, attaches the adapter and its
 * click listener, loads the images and registers a result launcher. When the detail screen returns
 * RESULT_OK with RELOAD_REQUESTED set to true, the list is fetched again from LocalGalleryManager
 * and a deletion message is shown. The images field is shared by loadImages and the click
 * listener, so a tap passes on the list the grid is currently showing.
 */
package com.evdenia.widget.localgallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.Router;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.ArrayList;

public class LocalGalleryGridActivity extends BaseActivity {

    private String screenTitle = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;

    LocalGalleryGridAdapter galleryAdapter;
    /**
     * Stays null until the first loadImages call, and each reload replaces it.
     */
    private ArrayList<Uri> images = null;
    ActivityResultLauncher<Intent> pickerLauncher = null;

    /**
     * setImages ignores a null list, so if the manager returns null the adapter keeps its previous
     * images while the "not found" message still appears.
     */
    private void loadImages() {
        images = LocalGalleryManager.getInstance().getImages(this);
        galleryAdapter.setImages(images);
        if (images == null || images.size() == 0) {
            showMessage(recyclerView, getString(R.string.localgallery_content_not_found));

        }
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public String getDescription() {
        return screenTitle == null ? getString(R.string.creations_gallery) : screenTitle;
    }

    public void readScreenTitle() {
        Bundle bundle = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // A missing extra yields "", not null, so the fallback title in getDescription is not used
        // once this has run.
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localgallery_grid);
        ButterKnife.bind(this);
        readScreenTitle();

        setupToolbar(toolbar);


        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);
        // Adding or removing items will not change the recycler's own size.
        recyclerView.getRecyclerView().setHasFixedSize(true);
        // Two divider decorations together draw lines in both directions between cells.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Two columns per row, so for example 5 images fill 3 rows with one cell in the last.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        galleryAdapter = new LocalGalleryGridAdapter(this);
        recyclerView.setAdapter(galleryAdapter);
        galleryAdapter.setOnItemClickListener(new LocalGalleryGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // pickerLauncher is assigned later in onCreate, but taps can only arrive after
                // onCreate returns, so it is set by the time this runs.
                Router.getInstance().openLocalGalleryDetail(LocalGalleryGridActivity.this, images, position, pickerLauncher);
            }
        });
        loadImages();
        AppManager.getInstance().getAppFlowManager().setAppBackground(findViewById(R.id.content_main), this);

        // Registered during onCreate because activity result launchers must be registered before
        // the activity is started.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The pager fragment's finishAfterDelete sets RESULT_OK with this extra set to
                    // true, and only that case reloads here.
                    boolean isDeleted = result.getData().getBooleanExtra("RELOAD_REQUESTED", false);
                    if (isDeleted) {
                        loadImages();
                        showMessage(Gravity.CENTER_VERTICAL, getString(com.evdenia.sleeprelaxingmusic.R.string.image_deleted_successfully));

                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.optionmenu_search, menu);
        getMenuInflater().inflate(R.menu.optionmenu_app_links_common, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
