package com.evdenia.features.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BackgroundTasks;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.ShareContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the picked images out in a grid and saves the collage to the creations folder. Opened to
 * select a collage ("SELECT_COLLAGE"), it returns the saved image's content Uri under "DATA";
 * otherwise it shares the saved image.
 */
public class CollageEditorActivity extends BaseActivity {

    private static final int WIDTH = 1080;
    private static final int GAP = 12;

    private final List<Uri> images = new ArrayList<>();
    private boolean selectCollage;
    private Bitmap collage;
    private ImageView imgCollage;
    private View txtEmpty;
    private ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCollage = getIntent().getBooleanExtra("SELECT_COLLAGE", false);
        setContentView(R.layout.activity_collage_editor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imgCollage = findViewById(R.id.imgCollage);
        txtEmpty = findViewById(R.id.txtEmpty);
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() != RESULT_OK || data == null) {
                return;
            }
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    images.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                images.add(data.getData());
            }
            buildCollage();
        });
        findViewById(R.id.btnAddImages).setOnClickListener(v -> pickImages());
        findViewById(R.id.btnSave).setOnClickListener(v -> saveCollage());
        if (savedInstanceState == null) {
            pickImages();
        }
    }

    @Override
    public String getDescription() {
        return getString(R.string.image_collage);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void pickImages() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            pickLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)));
        } catch (Exception e) {
            showMessage(getString(R.string.gallery_app_not_found_please_install_gallery_app_to_pick_image));
        }
    }

    /** Columns and rows as near a square as the image count allows, each cell centre-cropped. */
    private void buildCollage() {
        List<Uri> uris = new ArrayList<>(images);
        showProgress();
        BackgroundTasks.getInstance().execute(() -> {
            int columns = (int) Math.ceil(Math.sqrt(uris.size()));
            int rows = (int) Math.ceil(uris.size() / (double) columns);
            int cell = (WIDTH - GAP * (columns + 1)) / columns;
            Bitmap bitmap = Bitmap.createBitmap(WIDTH, rows * cell + GAP * (rows + 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (int i = 0; i < uris.size(); i++) {
                try {
                    Bitmap image = Glide.with(getApplicationContext()).asBitmap().load(uris.get(i)).centerCrop().submit(cell, cell).get();
                    canvas.drawBitmap(image, GAP + (i % columns) * (cell + GAP), GAP + (i / columns) * (cell + GAP), null);
                } catch (Exception e) {
                    AppManager.getInstance().getAppLogger().logError("CollageEditorActivity", "image not loaded: " + uris.get(i), e);
                }
            }
            return bitmap;
        }, bitmap -> {
            hideProgress();
            collage = bitmap;
            imgCollage.setImageBitmap(bitmap);
            txtEmpty.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
        });
    }

    private void saveCollage() {
        if (collage == null || images.isEmpty()) {
            showMessage(getString(R.string.collage_add_images_first));
            return;
        }
        AppManager.getInstance().getMediaShareManager().saveBitmapPng(this, AppManager.getInstance().getMediaShareManager().getTempImageName(), collage, file -> {
            Uri uri = file != null ? FileUriHelper.getUriForFile(this, file) : null;
            if (uri == null) {
                showMessage(getString(R.string.failed_to_save_image));
                return;
            }
            if (selectCollage) {
                Intent intent = new Intent();
                intent.putExtra("DATA", uri);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast(getString(R.string.image_saved_successfully));
                AppManager.getInstance().getMediaShareManager().shareContent(this,
                        new ShareContent(getString(R.string.share_via), getString(R.string.image_collage), null, uri.toString(), "image/*", null, null));
            }
        });
    }
}
