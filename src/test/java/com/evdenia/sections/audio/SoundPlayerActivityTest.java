package com.evdenia.sections.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.evdenia.base.ChildActivity;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sections.ringtone.RingtoneActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.MediaPayload;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sound is downloaded from the server and played, paused, repeated on a timer, made a ringtone.
 * Native graphics: on SDK 35 only they decode an image from a file descriptor (the share screen's preview).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundPlayerActivityTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private final List<MediaPlayer> players = new ArrayList<>();
    private ChildActivity host;

    @Before
    public void setUp() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
        // longer than the sleep timers tried here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        host = SectionScreens.host();
    }

    private SoundPlayerActivity openSound() throws Exception {
        String url = server.baseDomain() + "/api/files/sound.wav";
        Router.getInstance().openSoundPlayer(host, url, server.baseDomain() + "/api/images/thumb.png", "Rain on Leaves",
                Arrays.asList(server.baseDomain() + "/api/images/gallery1.png"));
        Intent intent = SectionScreens.nextStarted(host, 20000);
        assertNotNull("the player opens once the file is downloaded", intent);
        MediaPayload payload = intent.getParcelableExtra("PAYLOAD");
        assertEquals(url, payload.getUrl());
        assertEquals(16044, new File(payload.getFilePath()).length());
        SoundPlayerActivity player = SectionScreens.open(intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    @Test
    public void downloadedSoundPlaysAndPlayPausesIt() throws Exception {
        SoundPlayerActivity activity = openSound();
        assertEquals("Rain on Leaves", activity.getSupportActionBar().getTitle());
        assertTrue("playing once opened", player().isPlaying());

        activity.findViewById(R.id.fabPlayPause).performClick();
        assertFalse(player().isPlaying());
        activity.findViewById(R.id.fabPlayPause).performClick();
        assertTrue(player().isPlaying());
    }

    @Test
    public void sleepTimerChoiceRepeatsUntilTheChosenTimeThenStops() throws Exception {
        SoundPlayerActivity activity = openSound();
        activity.findViewById(R.id.ImageButton_audio_repeat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(9, choices.getCount());
        assertEquals(activity.getString(R.string.minutes_5), choices.getItemAtPosition(2));
        choices.performItemClick(choices, 2, 2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppManager.getInstance().getMediaShareManager().getBoolean(activity, "is_repeat_active"));
        assertTrue(player().isPlaying());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue("still on before 5 minutes", AppManager.getInstance().getMediaShareManager().getBoolean(activity, "is_repeat_active"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        assertFalse(AppManager.getInstance().getMediaShareManager().getBoolean(activity, "is_repeat_active"));
        assertFalse("stopped after 5 minutes", player().isPlaying());
    }

    private static void chooseSleepTimer(SoundPlayerActivity activity, int choice) {
        activity.findViewById(R.id.ImageButton_audio_repeat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView(), choice, choice);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewSleepTimerChoiceReplacesTheEarlierOne() throws Exception {
        SoundPlayerActivity activity = openSound();
        chooseSleepTimer(activity, 1);
        // repeat off by hand, then 10 minutes: the 1-minute timer must not stop it
        activity.findViewById(R.id.ImageButton_audio_repeat).performClick();
        chooseSleepTimer(activity, 3);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(AppManager.getInstance().getMediaShareManager().getBoolean(activity, "is_repeat_active"));
        assertTrue(player().isPlaying());
    }

    @Test
    public void ringtoneButtonPausesAndOpensTheRingtoneScreenOnTheFile() throws Exception {
        SoundPlayerActivity activity = openSound();
        activity.findViewById(R.id.fabRingtone).performClick();
        assertFalse(player().isPlaying());

        Intent intent = SectionScreens.nextStarted(activity, 20000);
        assertNotNull(intent);
        assertEquals(RingtoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rain on Leaves", intent.getStringExtra("SOUND_FILE_TITLE"));
        assertEquals(server.baseDomain() + "/api/images/thumb.png", intent.getStringExtra("SOUND_FILE_LOGO"));
        assertEquals(16044, new File(intent.getStringExtra("SOUND_FILE_ABS_PATH")).length());
    }

    @Test
    public void aSoundTappedInTheSectionsListOpensInThePlayer() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-sounds", 1121, 3);
        assertTrue(SectionScreens.texts(list).containsAll(Arrays.asList("Rain on Leaves", "Ocean Waves", "Forest Birds")));

        SectionScreens.tapRow(list, 1);
        Intent intent = SectionScreens.nextStarted(list, 20000);
        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        MediaPayload payload = intent.getParcelableExtra("PAYLOAD");
        assertEquals("Ocean Waves", payload.getTitle());
        assertEquals(3, payload.getSlideImages().size());
    }

    @Test
    public void shareSendsTheSoundWithItsPicture() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        SoundPlayerActivity activity = openSound();
        activity.findViewById(R.id.fabShare).performClick();
        Intent intent = SectionScreens.nextStarted(activity, 20000);
        assertNotNull(intent);
        assertEquals(ShareContentActivity.class.getName(), intent.getComponent().getClassName());
        ShareContent content = intent.getParcelableExtra("PAYLOAD");
        assertTrue(content.getText(), content.getText().contains("Rain on Leaves"));
        assertEquals("image/*", content.getMimeType());

        ShareContentActivity screen = SectionScreens.open(intent);
        assertNotNull("the sound's picture is previewed", ((ImageView) screen.findViewById(R.id.ImageView_preview)).getDrawable());
        screen.findViewById(R.id.fabShare).performClick();
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Rain on Leaves"));
        assertEquals(Uri.parse(content.getFileUri()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFileTheServerLacksShowsAnErrorAndOpensNothing() throws Exception {
        Router.getInstance().openSoundPlayer(host, server.baseDomain() + "/api/files/missing.wav", null, "Missing", null);
        String error = host.getString(R.string.something_went_wrong);
        assertTrue(AppRun.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
    }
}
