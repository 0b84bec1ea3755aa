/*
 * Plays one local sound file passed in the intent. The screen has play/pause, a seek bar, a repeat
 * toggle with an auto-stop timer, and buttons for ringtone and share. onCreate reads the payload,
 * sets up the toolbar, resets the stored repeat flag, then initViews adds preview images and
 * prepares a MediaPlayer from the payload's file path. The play button's tag holds the playing
 * state (1 playing, 0 not). One main-thread handler runs both the 100 ms progress loop and the
 * auto-stop timer. maxSet, duration and currentPosition are static, so every instance of this
 * activity shares them.
 */
package com.evdenia.sections.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.ChoiceCallback;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.MediaPayload;
import com.google.android.ads.support.Router;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SoundPlayerActivity extends BaseActivity implements View.OnClickListener {

    private final String tag = "SoundPlayerActivity";
    @BindView(R.id.ImageButton_audio_repeat)
    ImageButton ImageButton_audio_repeat;
    @BindView(R.id.ImageView_preview)
    ViewFlipper ImageView_preview;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtSongTime)
    TextView txtSongTime;
    @BindView(R.id.fabPlayPause)
    FloatingActionButton fabPlayPause;
    @BindView(R.id.fabRingtone)
    FloatingActionButton fabRingtone;
    @BindView(R.id.fabShare)
    FloatingActionButton fabShare;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Created in initViews and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Runs the progress loop and the auto-stop timer on the main thread; onDestroy removes
     * everything still pending on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the position, shows it as minutes and seconds, and moves the seek bar to it. It posts
     * itself again every 100 ms while playing. For example, 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, shown as "2 m, 5 s".
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    currentPosition = mediaPlayer.getCurrentPosition();
                    String etime = String.format("%d m, %d s",
                            TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                            TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition)));
                    txtStartTime.setText(etime);
                    seekBar.setProgress(currentPosition);
                    //repeat yourself that again in 100 miliseconds
                    if (mediaPlayer.isPlaying()) {
                        handler.postDelayed(this, 100);
                    } else {
                        // Once playback is no longer running the loop ends, and resetting maxSet
                        // makes the next start set the seek bar maximum again.
                        maxSet = 0;
                    }
                }
            } catch (Exception e) {
                // Nothing posts the loop again after an exception, so progress updates end here.
                AppManager.getInstance().getAppLogger().log(tag, "Exception mediaPlayer run =" + e.getMessage());
            }
        }
    };
    /**
     * Read from the PAYLOAD extra. initViews and the ringtone and share buttons expect it to be
     * non-null.
     */
    private MediaPayload payload;
    /**
     * Holds the pending auto-stop task so a later choice can cancel it.
     */
    private Runnable autoStopRunnable;
    //to set seekMax only once
    private static int maxSet = 0;
    /**
     * Duration and position are in milliseconds, the same unit the seek bar uses.
     */
    private static int duration = 0;
    private static int currentPosition = 0;


    /*************** UI Handling *****************/

    private boolean isPlaying() {
        // A missing tag, or a tag that is not an Integer, counts as not playing.
        Integer isTag = 0;
        if (fabPlayPause.getTag() != null && fabPlayPause.getTag() instanceof Integer) {
            isTag = (Integer) fabPlayPause.getTag();
        }
        return isTag == 1;
    }

    /**
     * Stops and re-prepares the player, then starts again only while the stored repeat flag is
     * set.
     */
    private void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        stopPlayback();
        if (AppManager.getInstance().getMediaShareManager().getBoolean(this, "is_repeat_active")) {
            startPlayback();
        }
    }

    /**
     * The play button's tag decides whether this pauses or starts.
     */
    private void togglePlayback() {
        if (isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * The ImageView is added to the flipper before loading, so a slot exists even when the URL or
     * context is null and no image is loaded.
     */
    private void addPreviewImage(String previewImageUrl) {
        ImageView imageView = new ImageView(getApplicationContext());
        ImageView_preview.addView(imageView);
        final String previewUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this, previewImageUrl);
        if (previewUrl != null) {
            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
            if (context != null) {
                Glide
                        .with(context)
                        .load(previewUrl)
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            }
        }
    }

    /**
     * The progress loop is not removed here; it ends by itself on its next tick because the player
     * is no longer playing.
     */
    private void pausePlayback() {
        if (mediaPlayer != null) {
            fabPlayPause.setImageResource(android.R.drawable.ic_media_play);
            fabPlayPause.setTag(0);
            mediaPlayer.pause();
        }
    }

    /**
     * Starts or resumes the player, shows the total length and current position, and sets the seek
     * bar maximum only while maxSet is 0. For example, a duration of 3725000 ms is shown as "62 m,
     * 5 s".
     */
    private void startPlayback() {
        try {
            // Returning here leaves the button state unchanged when no player exists.
            if (mediaPlayer == null) return;
            fabPlayPause.setImageResource(android.R.drawable.ic_media_pause);
            fabPlayPause.setTag(1);
            mediaPlayer.start();
/*******  Start of seekBar *********/
            duration = mediaPlayer.getDuration();
            currentPosition = mediaPlayer.getCurrentPosition();

            if (maxSet == 0) {
                AppManager.getInstance().getAppLogger().log(tag, "seekBar.setMax(eTime)::" + duration);
                seekBar.setMax(duration);
                maxSet = 1;
            }

            txtSongTime.setText(String.format("%d m, %d s",
                    TimeUnit.MILLISECONDS.toMinutes((long) duration),
                    TimeUnit.MILLISECONDS.toSeconds((long) duration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration)))
            );
            txtStartTime.setText(String.format("%d m, %d s",
                    TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                    TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition)))
            );
            seekBar.setProgress(currentPosition);
            // Starts the progress loop, which then keeps posting itself while playing.
            handler.postDelayed(progressRunnable, 100);
/*******  End of seekBar *********/
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().log(tag, "Exception playMedia()=" + e.getMessage());
        }

    }

    /**
     * Saves the flag as the string "true" or "false", changes the button icon and color, and also
     * starts or pauses playback. Turning repeat on plays, and turning it off pauses.
     */
    private void setRepeat(boolean isRepeatActive) {
        AppManager.getInstance().getMediaShareManager().saveString(this, "is_repeat_active", String.valueOf(isRepeatActive));
        ImageButton_audio_repeat.setImageResource(isRepeatActive ? R.drawable.ic_action_repeat : R.drawable.ic_action_repeat_sel);
        ImageButton_audio_repeat.setBackgroundColor(getResources().getColor(isRepeatActive ? R.color.gnt_red : R.color.gnt_gray));
        if (isRepeatActive) {
            startPlayback();
        } else {
            pausePlayback();
        }
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    /**
     * Also used as the action bar title in initViews.
     */
    @Override
    public String getDescription() {
        if (payload != null && payload.getTitle() != null) {
            return payload.getTitle();
        } else {
            return this.getString(R.string.media_player);
        }
    }

    /**
     * A stopped MediaPlayer must be prepared again before start works. Any failure of that prepare
     * is ignored, and a later start then fails inside startPlayback's catch.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            fabPlayPause.setImageResource(android.R.drawable.ic_media_play);
            fabPlayPause.setTag(0);
            mediaPlayer.stop();
            this.seekBar.setProgress(0);
            this.maxSet = 0;
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {

            }
        }
    }

/*************** Private Methods *****************/

    private long getAutoStopDuration(int type) {
        // Maps a dialog index to milliseconds in the same order as the dialog's items: 1 is one
        // minute up to 8, which is 24 × 60 × 60 × 1000 = 86400000 ms and still fits in an int.
        // Index 0 is handled before this method is called, and any other value gives 5 seconds.
        if (type == 1) {
            return (60 * 1000);
        } else if (type == 2)
        {
            return (5 * 60 * 1000);
        } else if (type == 3)
        {
            return (10 * 60 * 1000);
        } else if (type == 4)
        {
            return (30 * 60 * 1000);
        } else if (type == 5)
        {
            return (60 * 60 * 1000);
        } else if (type == 6)
        {
            return (6 * 60 * 60 * 1000);
        } else if (type == 7)
        {
            return (12 * 60 * 60 * 1000);
        } else if (type == 8)
        {
            return (24 * 60 * 60 * 1000);
        } else
            return (5 * 1000);  //5 SECONDS
    }

    public void showAutoStopDialog() {
        // This order must match the index mapping in getAutoStopDuration.
        String[] items = {getString(R.string.manual_stop), getString(R.string.minutes_1), getString(R.string.minutes_5),
                getString(R.string.minutes_10), getString(R.string.minutes_30),
                getString(R.string.hour_1), getString(R.string.hours_6), getString(R.string.hours_12), getString(R.string.hours_24)};

        String title = this.getString(R.string.select_auto_stop_time_duration);
        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this, title, items, new ChoiceCallback() {
            @Override
            public void onChoiceSelected(int selectedIndex, String selectedValue) {
                AppManager.getInstance().getAppLogger().log("MTK", "displayRepeatPeriodSelectionDialog=>time duration=" + selectedIndex);
                // Any choice turns repeat on, which also starts playback, and cancels the previous
                // timer.
                setRepeat(true);
                if (autoStopRunnable != null) {
                    handler.removeCallbacks(autoStopRunnable);
                    autoStopRunnable = null;
                }

                String message = "";
                if (selectedIndex == 0) {
                    message = getString(R.string.you_have_to_stop_media_player_manually);
                } else {
                    long millis = getAutoStopDuration(selectedIndex);
                    // The selected item's label is appended to the message text.
                    message = getString(R.string.media_player_will_auto_stop_after) + selectedValue;
                    // The timer is not cancelled when repeat is turned off by hand, but a later
                    // choice replaces it.
                    autoStopRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setRepeat(false);
                        }
                    };
                    handler.postDelayed(autoStopRunnable, millis);
                }
                showMessage(Gravity.CENTER, message);
            }
        });
    }

/*************** Interface Methods Override *****************/

    @Override
    public void onClick(View v) {
        // The repeat button turns repeat off right away when it is on. When it is off, the button
        // opens the auto-stop dialog, and the dialog turns repeat on.
        switch (v.getId()) {
            case R.id.fabPlayPause:
                togglePlayback();
                break;
            case R.id.ImageButton_audio_repeat:
                if (AppManager.getInstance().getMediaShareManager().getBoolean(this, "is_repeat_active")) {
                    setRepeat(false);
                } else {
                    showAutoStopDialog();
                }
                break;
            case R.id.fabRingtone:
                // Playback is paused first, so the sound is not playing while the ringtone screen
                // is open.
                if (isPlaying()) {
                    pausePlayback();
                }
                Router.getInstance().openRingtone(this, payload.getThumbUrl(), payload.getUrl(), payload.getTitle());
                break;
            case R.id.fabShare:
               AppManager.getInstance().getAppFlowManager().shareMediaLink(this, payload.getTitle(), payload.getThumbUrl());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_player);
        ButterKnife.bind(this);
        // Must run before initViews, which reads the payload.
        loadPayload();
        // initViews names the screen through the support action bar, which is this toolbar.
        setSupportActionBar(toolbar);
        super.setupToolbar(toolbar);

        // Resets the stored flag so a value left from an earlier session does not apply at start.
        AppManager.getInstance().getMediaShareManager().saveString(this, "is_repeat_active", String.valueOf(false));

        initViews();
        // initViews has already started playback through togglePlayback. This call pauses it and
        // sets the tag to 0, and the post below toggles it back on once onCreate returns.
        setRepeat(false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                togglePlayback();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.optionmenu_app_links_common, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending progress and auto-stop tasks so none of them touches the player
        // after it is released.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // maxSet is static, so it is reset here for the next instance.
            maxSet = 0;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    public void loadPayload() {
        this.payload = getIntent().getParcelableExtra("PAYLOAD");
    }

    private void initViews() {
        fabPlayPause.setOnClickListener(this);
        fabRingtone.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        ImageButton_audio_repeat.setOnClickListener(this);
        // For an app tagged KIDS the ringtone button is hidden, but INVISIBLE keeps its space in
        // the layout.
        if (AppManager.getInstance().getAppFlowManager().hasAppTag(null, "KIDS")) {
            fabRingtone.setVisibility(View.INVISIBLE);
        } else {
            fabRingtone.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getDescription());

        //noinspection ConstantConditions
        if (payload.getSlideImages() != null && payload.getSlideImages().size() > 0) {
            for (String previewImageUrl : payload.getSlideImages()) {
                addPreviewImage(previewImageUrl);
            }
            // Only several slide images rotate, each shown for 5000 ms; a single thumbnail is
            // shown without flipping.
            ImageView_preview.setFlipInterval(5000);
            ImageView_preview.startFlipping();
        } else if (payload.getThumbUrl() != null) {
            //noinspection ConstantConditions
            addPreviewImage(payload.getThumbUrl());
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(media -> {
            onPlaybackCompleted(media);
        });
        // Only the local file path is played; the payload URL appears here only in log text.
        if (payload.getFilePath() != null) {
            try {
                Uri uri = FileUriHelper.getUriForFile(this, new File(payload.getFilePath()));
                if (uri != null) {
                    mediaPlayer.setDataSource(this, uri);
                    // prepare runs synchronously, so the player is ready before togglePlayback
                    // starts it.
                    mediaPlayer.prepare();
                    togglePlayback();
                } else {
                    showMessage(Gravity.CENTER, getString(R.string.please_check_internet_connection_and_try_again));
                }
            } catch (Exception e) {
                AppManager.getInstance().getAppLogger().logError(tag, "[4]Sound Player Dialog Exception:in " + payload.getUrl(), e);
                showMessage(Gravity.CENTER, getString(R.string.please_check_internet_connection_and_try_again));
            }
        } else {
            AppManager.getInstance().getAppLogger().log(tag, "Sound downloading failed:" + payload.getUrl());
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar mSeekBar, int progress, boolean fromUser) {

            }

            public void onStartTrackingTouch(SeekBar arg0) {

            }

            // Seeks only when the thumb is released, not while it is being dragged. The progress
            // is in milliseconds because the maximum is the duration.
            public void onStopTrackingTouch(final SeekBar seekBar) {
                if (mediaPlayer != null) {
                    // fast forward/rewind audio to seekbar time
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

    }

}
