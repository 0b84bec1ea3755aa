package com.evdenia.sections.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.MediaPayload;

/**
 * The downloaded video of a MediaPayload ("PAYLOAD", its content Uri), played in the platform's
 * VideoView with the standard controls; it starts once prepared.
 */
public class VideoPlayerActivity extends BaseActivity {

    private final String tag = "VideoPlayerActivity";
    private MediaPayload payload;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        payload = getIntent().getParcelableExtra("PAYLOAD");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoView = findViewById(R.id.VideoView_player);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(player -> videoView.start());
        videoView.setOnErrorListener((player, what, extra) -> {
            AppManager.getInstance().getAppLogger().logError(tag, "video error " + what + "/" + extra);
            showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
            return true;
        });
        videoView.setVideoURI(Uri.parse(payload.getFilePath()));
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getDescription() {
        return payload != null && payload.getTitle() != null ? payload.getTitle() : getString(R.string.videos);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }
}
