package com.evdenia.features.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The collage maker picked for an image returns the saved collage's Uri under "DATA". */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivityTest {

    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private CollageEditorActivity collage;

    @Before
    public void setUp() throws Exception {
        EditorTestSupport.Host host = EditorTestSupport.host();
        Router.getInstance().openCollageEditor(host, true, 1L, host.activityResultLauncher);
        assertTrue(shadowOf(host).peekNextStartedActivity().getBooleanExtra("SELECT_COLLAGE", false));
        collage = EditorTestSupport.open(host, CollageEditorActivity.class);
    }

    @Test
    public void pickedImagesAreLaidOutSavedAndReturned() throws Exception {
        Intent chooser = shadowOf(collage).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        ClipData picked = ClipData.newRawUri("images", Uri.parse(server.baseDomain() + "/api/images/gallery1.png"));
        picked.addItem(new ClipData.Item(Uri.parse(server.baseDomain() + "/api/images/gallery2.png")));
        Intent data = new Intent();
        data.setClipData(picked);
        shadowOf(collage).receiveResult(chooser, Activity.RESULT_OK, data);
        ImageView preview = collage.findViewById(R.id.imgCollage);
        assertTrue(AppRun.idleUntil(() -> preview.getDrawable() != null, 15000));
        assertTrue("both images were drawn", ShadowLog.getLogsForTag("CollageEditorActivity").isEmpty());
        BitmapDrawable shown = (BitmapDrawable) preview.getDrawable();
        assertEquals("1080 wide, two cells side by side", 1080, shown.getBitmap().getWidth());
        assertEquals((1080 - 3 * 12) / 2 + 2 * 12, shown.getBitmap().getHeight());

        collage.findViewById(R.id.btnSave).performClick();
        assertTrue(AppRun.idleUntil(() -> collage.isFinishing(), 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(collage).getResultCode());
        Uri result = shadowOf(collage).getResultIntent().getParcelableExtra("DATA");
        assertEquals(FileUriHelper.AUTHORITY, result.getAuthority());
        assertTrue("the collage is in the creations",
                new java.io.File(AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app), result.getLastPathSegment()).length() > 0);
    }
}
