package com.evdenia.sections.photoeditor.editor.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;
import com.evdenia.utils.SquaredImageView;
import com.google.android.ads.support.AppConfig;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BackgroundTasks;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.ListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the server's photo-editor resource files of one type (stickers here), cached first and
 * fetched when the cache is empty. A tap returns the picked file under "BUNDLE_KEY_URL".
 */
public class StickerActivity extends BaseActivity {

    private String screenTitle;
    private ImageAdapter adapter;
    private TextView txtEmpty;

    /** The resource file type asked of the server and the cache. */
    protected String getResourceType() {
        return "STICKERS";
    }

    protected int getSpanCount() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenTitle = getIntent().getStringExtra("SCREEN_TITLE");
        setContentView(R.layout.activity_sticker);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtEmpty = findViewById(R.id.txtEmpty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);

        BackgroundTasks.getInstance().execute(
                () -> AppManager.getInstance().getDataModule().getPERFilesEntities(getResourceType(), AppConfig.RESOURCE_SCOPE),
                this::onCachedFiles);
    }

    @Override
    public String getDescription() {
        return screenTitle;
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

    private void onCachedFiles(List<PERFilesEntity> cached) {
        if (cached != null && !cached.isEmpty()) {
            showFiles(cached);
            return;
        }
        AppManager.getInstance().getNetworkModule().getPhotoEditorResourceFiles(getResourceType(), AppConfig.RESOURCE_SCOPE,
                new ListCallback<PERFilesEntity>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onResult(boolean success, List<PERFilesEntity> items, String message, ErrorCodes errorCode) {
                        hideProgress();
                        ErrorReporter.report(StickerActivity.this, errorCode, message);
                        showFiles(success ? items : null);
                    }
                });
    }

    private void showFiles(List<PERFilesEntity> entities) {
        List<String> files = new ArrayList<>();
        if (entities != null) {
            for (PERFilesEntity entity : entities) {
                if (entity.getFiles() != null) {
                    files.addAll(entity.getFiles());
                }
            }
        }
        adapter.setItems(files);
        txtEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFileSelected(String file) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_URL", file);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class ImageAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

        ImageAdapter() {
            super(StickerActivity.this, false, null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            ImageView imageView = new SquaredImageView(parent.getContext(), null);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(6, 6, 6, 6);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, String file, int position) {
            String url = AppManager.getInstance().getMediaShareManager().getImageUrl(StickerActivity.this, file);
            Glide.with(StickerActivity.this).load(url).placeholder(R.drawable.progress_animation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> onFileSelected(file));
        }
    }
}
