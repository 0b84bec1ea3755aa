package com.evdenia.features.branding.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.features.branding.profile.EditBrandingActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The branding designs over an image, returning the branded image (the editor's branding step). */
@RunWith(RobolectricTestRunner.class)
public class AddBrandingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File photo;
    private EditorTestSupport.Host host;
    private AddBrandingActivity designs;

    @Before
    public void setUp() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        host = EditorTestSupport.host();
        photo = EditorTestSupport.png(new File(AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app), "to_brand.png"));
    }

    private void openBusinessDesigns() {
        Router.getInstance().openBrandingEditor(host, photo.getAbsolutePath(), 1, false, host.activityResultLauncher);
        designs = EditorTestSupport.open(host, AddBrandingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void businessDesignShowsTheProfileAndReturnsTheBrandedImage() throws Exception {
        BrandingEntity profile = new BrandingEntity();
        profile.setBusinessName("Calm Nights");
        profile.setBusinessMobile("555 0100");
        profile.setBusinessEmailId("hello@calm.example");
        profile.setBusinessWebsite("calm.example");
        profile.setBusinessSocialMediaId("@calm");
        AppManager.getInstance().getDataModule().saveBrandingEntity(profile);
        long before = photo.lastModified();
        openBusinessDesigns();
        assertEquals("Calm Nights", ((TextView) designs.findViewById(R.id.txtBrandName)).getText().toString());

        designs.findViewById(R.id.fabDone).performClick();
        assertTrue(AppRun.idleUntil(() -> designs.isFinishing(), 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(designs).getResultCode());
        File branded = new File(shadowOf(designs).getResultIntent().getStringExtra("BUNDLE_KEY_URL"));
        assertEquals("the branded image replaces the photo in the creations", photo, branded);
        assertTrue(branded.length() > 0);
        assertTrue(branded.lastModified() >= before);
    }

    @Test
    public void missingProfileFieldsSendTheUserToTheBusinessProfile() {
        openBusinessDesigns();
        designs.findViewById(R.id.fabDone).performClick();
        assertEquals(app.getString(R.string.settings), EditorTestSupport.pressConfirm(designs, DialogInterface.BUTTON_POSITIVE));

        Intent profile = shadowOf(designs).getNextStartedActivity();
        assertEquals(EditBrandingActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(101, profile.getIntExtra("BUNDLE_KEY_SELECTED_ITEM", 0));
        assertFalse(designs.isFinishing());
    }
}
