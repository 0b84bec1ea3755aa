package com.evdenia.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.ChildActivity;
import com.evdenia.sections.pdf.PdfReaderActivity;
import com.evdenia.sections.video.VideoPlayerActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.MediaPayload;
import com.google.android.ads.support.Router;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The section's PDF or video is downloaded and opened in its reader or player. */
@RunWith(RobolectricTestRunner.class)
public class PdfAndVideoTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void downloadedPdfIsHandedToTheReader() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity host = SectionScreens.host();
        String url = server.baseDomain() + "/api/files/document.pdf";
        Router.getInstance().openPdfReader(host, url, null, "Sleep Diary");

        Intent intent = SectionScreens.nextStarted(host, 20000);
        assertNotNull("the reader opens once the file is downloaded", intent);
        assertEquals(PdfReaderActivity.class.getName(), intent.getComponent().getClassName());
        MediaPayload payload = intent.getParcelableExtra("PAYLOAD");
        assertEquals(url, payload.getUrl());
        assertEquals(new File("stubs/server/files/document.pdf").length(), new File(payload.getFilePath()).length());

        PdfReaderActivity reader = SectionScreens.open(intent);
        AppRun.layOut(reader);
        RecyclerView pages = reader.findViewById(R.id.RecyclerView_pages);
        assertEquals("the served document has one page", 1, pages.getAdapter().getItemCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals("as wide as the screen", reader.getResources().getDisplayMetrics().widthPixels, page.getWidth());
        assertEquals("a US Letter page keeps its shape", page.getWidth() * 792 / 612, page.getHeight());
    }

    @Test
    public void aPdfThatCannotBeOpenedIsReportedAndTheReaderCloses() {
        MediaPayload payload = new MediaPayload();
        payload.setFilePath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf").getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfReaderActivity.class).putExtra("PAYLOAD", payload);

        PdfReaderActivity reader = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup().get();
        assertEquals(reader.getString(R.string.pdf_cannot_be_opened), ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void downloadedVideoPlaysFromTheAppsContentUri() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openVideoPlayer(host, server.baseDomain() + "/api/files/video.mp4", null, "Calm Lake");

        Intent intent = SectionScreens.nextStarted(host, 20000);
        assertNotNull("the player opens once the file is downloaded", intent);
        Uri content = Uri.parse(((MediaPayload) intent.getParcelableExtra("PAYLOAD")).getFilePath());
        assertEquals("content", content.getScheme());
        assertEquals("com.evdenia.sleeprelaxingmusic.provider", content.getAuthority());
        assertEquals("video.mp4", content.getLastPathSegment());

        VideoPlayerActivity player = SectionScreens.open(intent);
        assertEquals("Calm Lake", player.getSupportActionBar().getTitle());
        VideoView video = player.findViewById(R.id.VideoView_player);
        assertEquals(content.toString(), Shadows.shadowOf(video).getVideoURIString());
        Shadows.shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue("starts once prepared", video.isPlaying());
    }
}
