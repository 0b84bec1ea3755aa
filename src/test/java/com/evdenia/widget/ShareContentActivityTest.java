package com.evdenia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.App;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ShareContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The share screen (ShareContentActivity) for a ShareContent "PAYLOAD". */
@RunWith(RobolectricTestRunner.class)
public class ShareContentActivityTest {

    private static final String IMAGE = "content://com.example.gallery/images/9";
    private static final String WEB = "https://example.org/images/calm_lake.png";

    private final Application app = RuntimeEnvironment.getApplication();
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        host = EditorTestSupport.host();
        EditorTestSupport.servesImage(IMAGE);
    }

    /** Opened the way MediaShareManager.shareContent opens it. */
    private ShareContentActivity open(ShareContent payload) {
        AppManager.getInstance().getMediaShareManager().shareContent(host, payload);
        return EditorTestSupport.open(host, ShareContentActivity.class);
    }

    private static int shown(ShareContentActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void actionsShownFollowThePayload() {
        ShareContentActivity file = open(new ShareContent("Share via:", null, null, IMAGE, "image/*", null, null));
        assertEquals("no web URL, nothing to download", View.GONE, shown(file, R.id.fabDownload));
        assertEquals(View.VISIBLE, shown(file, R.id.fabSetAs));
        assertEquals(View.VISIBLE, shown(file, R.id.fabShare));

        ShareContentActivity text = open(new ShareContent("Share via:", null, "Sleep well", null, "text/plain", null, null));
        assertEquals("a text payload is previewed as text", "Sleep well",
                ((TextView) text.findViewById(R.id.TextView_preview)).getText().toString());
        assertEquals(View.GONE, shown(text, R.id.fabSetAs));

        ShareContentActivity link = open(new ShareContent("Share via:", null, null, IMAGE, "image/*", WEB, null, 1));
        assertEquals("content type 1 offers neither download nor set-as", View.GONE, shown(link, R.id.fabDownload));
        assertEquals(View.GONE, shown(link, R.id.fabSetAs));
    }

    @Test
    public void downloadQueuesTheWebImageInDownloads() {
        ShareContentActivity screen = open(new ShareContent("Share via:", null, null, null, "image/*", WEB, null));
        assertEquals(View.VISIBLE, shown(screen, R.id.fabDownload));
        screen.findViewById(R.id.fabDownload).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(WEB), shadowOf(downloads.getRequest(0)).getUri());
        assertEquals(app.getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndSetAsStartTheirChoosersWithTheImage() {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        App current = new App();
        current.setTitle("Sleep Relaxing Music");
        current.setTinyUrl("https://tiny.example/srm");
        AppManager.getInstance().getDataModule().saveApp(current);
        ShareContentActivity screen = open(new ShareContent("Share via:", null, "Rain sounds", IMAGE, "image/*", null, null));

        screen.findViewById(R.id.fabShare).performClick();
        screen.findViewById(R.id.fabShare).performClick();
        shadowOf(screen).getNextStartedActivity();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse(IMAGE), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("the app's link is added once", "Rain sounds\r\nTo more https://tiny.example/srm",
                send.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.fabSetAs).performClick();
        Intent setAs = ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(Uri.parse(IMAGE), setAs.getData());
        assertTrue(setAs.hasCategory(Intent.CATEGORY_DEFAULT));
    }
}
