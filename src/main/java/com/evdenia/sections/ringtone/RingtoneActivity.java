/*
 * Previews a downloaded sound file and lets the user set it as the ringtone, notification or alarm
 * tone, or share it. onCreate reads the path, title and logo from the intent, wires the buttons
 * and result launchers, and then builds one MediaPlayer in initPlayer(). Play, pause, stop and the
 * seek bar all act on that player, and progressUpdater refreshes the elapsed time and seek bar
 * every 100 ms while it plays. Setting a tone checks the write-settings permission first, then
 * adds the file to MediaStore and makes it the default for the chosen type.
 */
package com.evdenia.sections.ringtone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.ConfirmDialogListener;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class RingtoneActivity extends BaseActivity implements View.OnClickListener {
    private final String logTag = "RingtoneActivity";
    @BindView(R.id.btnSetAsAlarm)
    LinearLayout btnSetAsAlarm;
    @BindView(R.id.btnSetAsNotification)
    LinearLayout btnSetAsNotification;
    @BindView(R.id.btnSetAsRingtone)
    LinearLayout btnSetAsRingtone;
    @BindView(R.id.btnShareSound)
    LinearLayout btnShareSound;
    @BindView(R.id.fabPlayPause)
    FloatingActionButton fabPlayPause;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtSongTime)
    TextView txtSongTime;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    private MediaPlayer mediaPlayer;
    
    String filePath;
    String title = null;
    String logoUrl = null;
    /**
     * These are static, so their values outlive a single activity instance. maxInitialized is 1
     * once the seek bar max has been set for the current play-through. It goes back to 0 on stop,
     * when the updater finds playback no longer running, and in onDestroy().
     */
    private static int duration;
    private static int currentPosition;
    private static int maxInitialized = 0;
    ActivityResultLauncher<Intent> writeSettingsLauncher = null;
    ActivityResultLauncher<Intent> alarmLauncher = null;
    ActivityResultLauncher<Intent> notificationLauncher = null;

    /**
     * The handler is bound to the main looper, so progressUpdater runs on the UI thread and may
     * touch the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());



    @Override
    public int getAdContainerId() {
        return -1;
    }

    @Override
    public String getDescription() {
        String title = this.title;
        if(title == null) {
            title = getString(R.string.set_ringtone);
        }
        return title;
    }

    @Override
    public void onClick(View view) {
        // The numbers passed to setAsTone are also the RingtoneManager type constants used in
        // insertToneToMediaStore: 1 is ringtone, 2 is notification and 4 is alarm.
        switch(view.getId()) {
            case R.id.fabPlayPause:
                togglePlayPause();
                break;
            case R.id.btnSetAsAlarm:
                setAsTone(4);
                break;
            case R.id.btnSetAsNotification:
                setAsTone(2);
                break;
            case R.id.btnSetAsRingtone:
                setAsTone(1);
                break;
            case R.id.btnShareSound:
                // Sharing sends the title and logo URL, not the local file path.
                AppManager.getInstance().getAppFlowManager().shareMediaLink(this, title, logoUrl);
                break;
        }
    }

    private void initPlayer()
    {
        fabPlayPause.setOnClickListener(this);

        // One player is built for the activity and released in onDestroy(). prepare() below runs
        // synchronously, so the file is fully prepared before the user can press play. On failure
        // the player is left unprepared and a connection message is shown.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(player -> RingtoneActivity.this.onPlaybackCompleted(player));
        /*Prepare MediaPlayer*/
        if(filePath != null) {
            try {
                File localSoundFile = new File(filePath);
                // The absolute path is turned into a content Uri through FileUriHelper. A null Uri
                // is treated like a failed download.
                Uri soundUri = FileUriHelper.getUriForFile(this, localSoundFile);
                if(soundUri != null) {
                    mediaPlayer.setDataSource(this, soundUri);
                    mediaPlayer.prepare();
                } else {
                    showMessage(Gravity.CENTER, getString(R.string.please_check_internet_connection_and_try_again));
                }
            } catch (Exception e) {
                AppManager.getInstance().getAppLogger().logError(logTag, "[6]initPreviewUI::Sound Player Dialog Exception:in " + filePath, e);
                showMessage(Gravity.CENTER, getString(R.string.please_check_internet_connection_and_try_again));
            }

        } else {
            AppManager.getInstance().getAppLogger().log(logTag, "Sound downloading failed:" + filePath);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because the seek bar max is the player's duration,
                // so it maps directly to a seekTo position.
                if(mediaPlayer != null)
                    mediaPlayer.seekTo(seekBar.getProgress());
            }
        });

    }


    /**
     * The player calls this at the end of the track. stopPlayback() re-prepares the player and
     * resets the controls. If the stored is_repeat_active flag is set, playback then restarts from
     * the beginning.
     */
    private void onPlaybackCompleted(MediaPlayer player)
    {
        stopPlayback();
        if(AppManager.getInstance().getMediaShareManager().getBoolean(this, "is_repeat_active")) {
            startPlayback(); // if loop active
        }
    }

    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if(mediaPlayer != null) {
                    currentPosition = mediaPlayer.getCurrentPosition();
                    // Minutes and leftover seconds come from the millisecond position. For
                    // example, 125000 ms gives toMinutes 2 and toSeconds 125, and 125 minus 120
                    // leaves 5, shown as "2 m, 5 s".
                    txtStartTime.setText(String.format("%d m, %d s", TimeUnit.MILLISECONDS.toMinutes(currentPosition), TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))));
                    seekBar.setProgress(currentPosition); // Updating progress bar

                    // The runnable reposts itself only while the player is playing. A pause, stop
                    // or track end therefore ends the loop and clears maxInitialized.
                    if (mediaPlayer.isPlaying()) {
                        handler.postDelayed(this, 100);
                    } else {
                        maxInitialized = 0;
                    }
                }
            } catch (Exception ee) {
                AppManager.getInstance().getAppLogger().log(logTag, "exception Ringtone run()=" + ee.getMessage());
            }
        }
    };


    private void togglePlayPause()
    {
        // The FAB tag records the play state: 1 after startPlayback, 0 after pause or stop. A
        // missing or non-Integer tag counts as not playing, so the first tap starts playback.
        int flag = 0;
        if (fabPlayPause.getTag() != null && fabPlayPause.getTag() instanceof Integer)
            flag = (Integer) fabPlayPause.getTag();

        if (flag == 1) // flag is true means isPlaying
        {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    private void pausePlayback()
    {
        if (mediaPlayer != null) {
            fabPlayPause.setImageResource(android.R.drawable.ic_media_play);
            fabPlayPause.setTag(0);
            mediaPlayer.pause();
        }
    }

    /**
     * Starts or resumes the player, refreshes both time labels and the seek bar, and starts the
     * 100 ms progress loop. Returns at once if no player was built. Any exception is logged, not
     * thrown.
     */
    private void startPlayback()
    {
        try {
            if (mediaPlayer == null) {
                return;
            }
            fabPlayPause.setImageResource(android.R.drawable.ic_media_pause);
            fabPlayPause.setTag(1);
            mediaPlayer.start();

            duration = mediaPlayer.getDuration();
            currentPosition = mediaPlayer.getCurrentPosition();
            // The max is set only when maxInitialized is 0: on the first start, and on any start
            // after stopPlayback(), the updater or onDestroy() has reset it.
            if(maxInitialized == 0) {
                AppManager.getInstance().getAppLogger().log(logTag, "seekBar.setMax(eTime)::" + duration);
                seekBar.setMax(duration);
                maxInitialized = 1;
            }
            txtSongTime.setText(String.format("%d m, %d s", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
            txtStartTime.setText(String.format("%d m, %d s", TimeUnit.MILLISECONDS.toMinutes(currentPosition), TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))));
            seekBar.setProgress(currentPosition);

            handler.postDelayed(progressUpdater, 100);
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().log(logTag, "exception Ringtone playMedia()=" + e.getMessage());
        }
    }

    /**
     * After stop() a MediaPlayer cannot start() again until prepare() runs, so re-preparing here
     * lets the next play begin from the start. A failure to prepare is ignored.
     */
    private void stopPlayback()
    {
        if (mediaPlayer != null) {
            fabPlayPause.setImageResource(android.R.drawable.ic_media_play);
            fabPlayPause.setTag(0);
            mediaPlayer.stop();
            seekBar.setProgress(0);
            maxInitialized = 0;
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
            }
        }
    }

    /**
     * From Android M on, write-settings access is granted per app and checked with
     * Settings.System.canWrite. Below M there is no such runtime check, so true is returned.
     */
    private boolean canWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return Settings.System.canWrite(this);
        } else {
            return true;
        }
    }

    /**
     * Without write-settings access, the user is asked to open this app's system settings page.
     * With access, the file is added to MediaStore, and a success dialog is shown whose OK closes
     * the activity. Nothing happens when filePath is null. Any exception is logged and shown
     * together with the tone type number.
     */
    private void setAsTone(int toneTypeFlag)
    {
        if(canWriteSettings())
        {
            try {
                File tempSourceFile = null;
                if (filePath != null) {
                    tempSourceFile = new File(filePath);
                    if (tempSourceFile.exists() == false || tempSourceFile.canRead() == false) {
                        showMessage(Gravity.CENTER_VERTICAL, getString(R.string.please_provide_storage_permission_it_is_required_to_download_ringtone_file));
                    }
                    boolean isSet = insertToneToMediaStore(this, tempSourceFile, toneTypeFlag);

                    //Set Ringtone From result
                    if (isSet) {
                        String msg = getString(R.string.ringtone_set_successfully);
                        // msg starts as the ringtone text, so a flag other than 1, 2 or 4 still
                        // gets the ringtone message.
                        if (1 == toneTypeFlag) {
                            msg = getString(R.string.ringtone_set_successfully);
                        } else if (2 == toneTypeFlag) {
                            msg = getString(R.string.notification_tone_set_successfully);
                        } else if (4 == toneTypeFlag) {
                            msg = getString(R.string.alarm_tone_set_successfully);
                        }
                        ConfirmDialog.show(this, msg, getString(R.string.ok), null, null, new ConfirmDialogListener() {
                            @Override
                            public void onPositiveClick(DialogFragment dialog) {
                                RingtoneActivity.this.finish();
                            }
                            @Override
                            public void onNegativeClick(DialogFragment dialog) {

                            }
                            @Override
                            public void onNeutralClick(DialogFragment dialog) {
                            }
                        });
                    }
                }
            } catch (Exception e) {
                AppManager.getInstance().getAppLogger().logError(logTag, "[5]setToneInPhone::Ringtone setting exception", e);
                showMessage(Gravity.CENTER_VERTICAL, "Tone Type " + toneTypeFlag + " Set Error: " + e.getMessage());
            }
        } else {
            ConfirmDialog.show(this, getString(R.string.please_provide_write_setting_permission_it_is_required_for_set_ring_alarm_or_notification_tone_in_phone), getString(R.string.ok), null, null, new ConfirmDialogListener() {
                @Override
                public void onPositiveClick(DialogFragment dialog) {
                    // ACTION_MANAGE_WRITE_SETTINGS with a package: Uri opens this app's own
                    // write-settings page. The launcher's callback in onCreate handles the return.
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    writeSettingsLauncher.launch(intent);
                }
                @Override
                public void onNegativeClick(DialogFragment dialog) {

                }
                @Override
                public void onNeutralClick(DialogFragment dialog) {
                }
            });
        }
    }
    /**
     * Adds a MediaStore audio row for sourceTone, flagged for the chosen type, then makes its Uri
     * the system default for toneTypeFlag. RingtoneManager reads 1, 2 and 4 as TYPE_RINGTONE,
     * TYPE_NOTIFICATION and TYPE_ALARM. Returns false when opening or copying on Android Q or
     * later throws. Other failures propagate to setAsTone(), which catches them.
     */
    private boolean insertToneToMediaStore(Context context, File sourceTone, int toneTypeFlag) {
        //Prepare target Media Store Row Data
        //RINGTONE/ALERT/NOTIFICATION
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, sourceTone.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        if(1 == toneTypeFlag) {
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        } else if(2 == toneTypeFlag) {
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        } else if(4 == toneTypeFlag) {
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
        {
            // From Q on, no DATA path is written. The row is created first, and the file's bytes
            // are then copied into its output stream.
            Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outputStream = getContentResolver().openOutputStream(newUri);
                try {
                    // The whole file is held in memory in one array sized from its length cast to
                    // int. For example, a 300000-byte file gives a 300000-byte buffer, written out
                    // in one call.
                    int size = (int) sourceTone.length();
                    byte[] bytes = new byte[size];
                    try {
                        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(sourceTone));
                        buf.read(bytes, 0, bytes.length);
                        buf.close();
                        outputStream.write(bytes);
                        outputStream.close();
                        outputStream.flush();
                    } catch (IOException e) {
                        return false;
                    }
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (Exception e) {
               return false;
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, toneTypeFlag, newUri);
            return true;
        } else {
            // Before Q, the row points at the existing file through the DATA column instead of
            // copying its bytes.
            values.put(MediaStore.MediaColumns.DATA, sourceTone.getAbsolutePath());
            Uri mediauri = MediaStore.Audio.Media.getContentUriForPath(sourceTone.getAbsolutePath());
            // Rows already holding the same absolute path are deleted before the new insert.
            getContentResolver().delete(mediauri, MediaStore.MediaColumns.DATA + "=?", new String[]{sourceTone.getAbsolutePath()});
            Uri uri = context.getContentResolver().insert(mediauri, values);
            RingtoneManager.setActualDefaultRingtoneUri(context, toneTypeFlag, uri);
            getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(sourceTone.getAbsolutePath()), values);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // All three extras may be absent. The title then falls back to "Ringtone", and a missing
        // path triggers the dialog below.
        if(getIntent() != null) {
            filePath = getIntent().getStringExtra("SOUND_FILE_ABS_PATH");
            title = getIntent().getStringExtra("SOUND_FILE_TITLE");
            logoUrl = getIntent().getStringExtra("SOUND_FILE_LOGO");
        }
        if(title == null) {
            title = "Ringtone";
        }
        if(filePath == null) {
            // With no path there is nothing to play or set. The dialog's OK closes the activity,
            // but the setup below still runs.
            ConfirmDialog.show(this, getString(R.string.sound_file_not_found), getString(R.string.ok), null, null, new ConfirmDialogListener() {
                @Override
                public void onPositiveClick(DialogFragment dialog) {
                    RingtoneActivity.this.finish();
                }
                @Override
                public void onNegativeClick(DialogFragment dialog) {

                }
                @Override
                public void onNeutralClick(DialogFragment dialog) {
                }
            });
        }

        btnSetAsRingtone.setOnClickListener(this);
        btnSetAsAlarm.setOnClickListener(this);
        btnSetAsNotification.setOnClickListener(this);
        btnShareSound.setOnClickListener(this);

        LinearLayout adViewLayout = (LinearLayout)findViewById(R.id.LinearLayout_adViewContainer);
        // adView is not declared in this class, so it is a field of BaseActivity. A
        // medium-rectangle banner goes into the ad container.
        adView = AppManager.getInstance().getAdmobAdsModule().showBanner(adViewLayout, AdSize.MEDIUM_RECTANGLE);

        // The launchers are registered in onCreate because registerForActivityResult has to be
        // called before the activity is started. On RESULT_OK from the write-settings page, this
        // one retries setting a ringtone (type 1).
        writeSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult resp) {
                int rc = resp.getResultCode();
                if(rc == Activity.RESULT_OK) {
                    setAsTone(1);
                }
            }
        });

        alarmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult resp) {
                int rc = resp.getResultCode();
                if(rc == Activity.RESULT_OK) {
                    setAsTone(4);
                }
            }
        });

        notificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult resp) {
                int rc = resp.getResultCode();
                if(rc == Activity.RESULT_OK) {
                    setAsTone(2);
                }
            }
        });

        // Runs last, so the bound views, filePath and the launchers are all ready before the
        // player is built.
        initPlayer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.optionmenu_app_links_common, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's resources. maxInitialized is static, so it is reset here to
        // let the next instance set the seek bar max again.
        if(mediaPlayer != null) {
            mediaPlayer.release();
            maxInitialized = 0;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
