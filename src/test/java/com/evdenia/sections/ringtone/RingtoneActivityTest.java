package com.evdenia.sections.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A downloaded sound becomes the phone's ringtone, notification or alarm tone. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {

    private File sound;
    /** What the app copies into each new MediaStore audio row (content://media/external/audio/media/1..). */
    private final ByteArrayOutputStream copied = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        SectionScreens.freshFileProvider();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        Context app = RuntimeEnvironment.getApplication();
        sound = new File(app.getFilesDir(), "ringtone.wav");
        Files.copy(Paths.get("stubs/server/files/ringtone.wav"), sound.toPath());
        // Robolectric's own media-row streams need java.io opened to it on this JDK; these stand in.
        for (int row = 1; row <= 3; row++) {
            Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(row));
            Shadows.shadowOf(app.getContentResolver()).registerOutputStreamSupplier(uri, () -> copied);
        }
    }

    /** Opened with the extras Router.openRingtone puts. */
    private RingtoneActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class);
        if (path != null) {
            intent.putExtra("SOUND_FILE_ABS_PATH", path);
        }
        intent.putExtra("SOUND_FILE_TITLE", "Soft Chime");
        intent.putExtra("SOUND_FILE_LOGO", "thumb.png");
        RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void allowWriteSettings(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private void tapAndConfirm(RingtoneActivity activity, int button, String message) {
        activity.findViewById(button).performClick();
        confirm(message);
    }

    private static void confirm(String message) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SectionScreens.dialogTexts().toString(), SectionScreens.dialogTexts().contains(message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setsTheSoundAsRingtoneNotificationAndAlarm() {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        RingtoneActivity activity = open(sound.getAbsolutePath());
        Context app = RuntimeEnvironment.getApplication();

        tapAndConfirm(activity, R.id.btnSetAsRingtone, activity.getString(R.string.ringtone_set_successfully));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertEquals("the sound is copied into the new row", 16044, copied.size());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));

        activity = open(sound.getAbsolutePath());
        tapAndConfirm(activity, R.id.btnSetAsNotification, activity.getString(R.string.notification_tone_set_successfully));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));

        activity = open(sound.getAbsolutePath());
        tapAndConfirm(activity, R.id.btnSetAsAlarm, activity.getString(R.string.alarm_tone_set_successfully));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));
        assertTrue("OK closes the screen", activity.isFinishing());
    }

    @Test
    public void withoutWriteSettingsItAsksForThePermissionAndSetsNothing() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        RingtoneActivity activity = open(sound.getAbsolutePath());
        tapAndConfirm(activity, R.id.btnSetAsRingtone, activity.getString(
                R.string.please_provide_write_setting_permission_it_is_required_for_set_ring_alarm_or_notification_tone_in_phone));

        Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void withoutAFileItSaysSoAndClosesOnOk() {
        RingtoneActivity activity = open(null);
        confirm(activity.getString(R.string.sound_file_not_found));
        assertTrue(activity.isFinishing());
    }
}
