package com.evdenia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** Job 21: the share screen (ShareContentActivity) for a ShareContent "PAYLOAD". */
@RunWith(RobolectricTestRunner.class)
public class ShareContentActivityTest {

    private static final String IMAGE = "content://com.example.gallery/images/9";
    private static final String WEB = "https://example.org/images/calm_lake.png";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File image = EditorTestSupport.png(new File(app.getCacheDir(), "shared.png"));
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse(IMAGE), () -> {
            try {
                return new FileInputStream(image);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Opened the way MediaShareManager.shareContent opens it. */
    private ShareContentActivity open(ShareContent payload) {
        EditorTestSupport.Host host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
        AppManager.getInstance().getPreferences().shareContent(host, payload);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareContentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShareContentActivity.class, intent).setup().get();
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
        App app = new App();
        app.setTitle("Sleep Relaxing Music");
        app.setTinyUrl("https://tiny.example/srm");
        AppManager.getInstance().getDataModule().saveApp(app);
        ShareContentActivity screen = open(new ShareContent("Share via:", null, "Rain sounds", IMAGE, "image/*", null, null));

        screen.findViewById(R.id.fabShare).performClick();
        screen.findViewById(R.id.fabShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse(IMAGE), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Sleep Relaxing Music", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Rain sounds\r\nTo more https://tiny.example/srm", send.getStringExtra(Intent.EXTRA_TEXT));
        Intent again = ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("sharing twice adds the link once", send.getStringExtra(Intent.EXTRA_TEXT), again.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.fabSetAs).performClick();
        Intent setAs = ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(Uri.parse(IMAGE), setAs.getData());
        assertTrue(setAs.hasCategory(Intent.CATEGORY_DEFAULT));
    }
}
