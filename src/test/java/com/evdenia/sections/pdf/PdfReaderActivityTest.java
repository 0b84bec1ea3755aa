package com.evdenia.sections.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;


import com.evdenia.base.ChildActivity;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.MediaPayload;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 15 (PDF): the section's PDF is downloaded and handed to the reader; an unreadable one is reported. */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderActivityTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Before
    public void setUp() throws Exception {
        SectionScreens.pointAt(server.baseDomain());
    }

    @Test
    public void downloadedPdfIsHandedToTheReader() throws Exception {
        ChildActivity host = SectionScreens.host();
        String url = server.baseDomain() + "/api/files/document.pdf";
        Router.getInstance().openPdfReader(host, url, null, "Sleep Diary");

        Intent intent = SectionScreens.nextStarted(host, 20000);
        assertNotNull("the reader opens once the file is downloaded", intent);
        MediaPayload payload = intent.getParcelableExtra("PAYLOAD");
        assertEquals(url, payload.getUrl());
        assertEquals(new File("stubs/server/files/document.pdf").length(), new File(payload.getFilePath()).length());

        assertEquals(PdfReaderActivity.class.getName(), intent.getComponent().getClassName());
        // PdfRenderer itself does not run under Robolectric 4.18 on SDK 35 (no PdfProcessor support).
    }

    @Test
    public void aFileThatCannotBeOpenedIsReportedAndTheReaderCloses() {
        MediaPayload payload = new MediaPayload();
        payload.setTitle("Sleep Diary");
        payload.setFilePath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf").getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfReaderActivity.class).putExtra("PAYLOAD", payload);

        PdfReaderActivity reader = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup().get();
        assertEquals(reader.getString(R.string.pdf_cannot_be_opened), ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }
}
