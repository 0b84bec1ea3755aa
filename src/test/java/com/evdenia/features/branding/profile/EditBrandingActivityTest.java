package com.evdenia.features.branding.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.sections.photoeditor.editor.CropImageActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.StoreAssume;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.Router;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The branding profile — the business tab with its logo picked and cropped, saved to the store. */
@RunWith(RobolectricTestRunner.class)
public class EditBrandingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void businessProfileWithCroppedLogoIsSavedToTheStore() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        EditorTestSupport.Host host = EditorTestSupport.host();
        EditorTestSupport.handled(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Router.getInstance().openEditBranding(host, 101, host.activityResultLauncher);
        EditBrandingActivity editor = EditorTestSupport.open(host, EditBrandingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        type(editor, R.id.EditText_brandName, "Calm Nights");
        type(editor, R.id.EditText_brandAddress, "1 Lake Road");
        type(editor, R.id.EditText_brandContactNumber, "555 0100");
        type(editor, R.id.EditText_brandEmailId, "hello@calm.example");
        type(editor, R.id.EditText_brandWebsite, "calm.example");
        type(editor, R.id.EditText_brandTwitterId, "@calm");
        editor.findViewById(R.id.btnSaveBusinessProfile).performClick();
        assertEquals("a profile without a logo is not complete",
                app.getString(R.string.branding_warn_msg_to_provide_input), ShadowToast.getTextOfLatestToast());

        // Logo: camera photo, cropped, back to the business tab.
        editor.findViewById(R.id.ImageButton_editBrandLogo).performClick();
        EditorTestSupport.choose(0);
        Intent photo = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        shadowOf(editor).receiveResult(photo, Activity.RESULT_OK, null);
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri logo = EditorTestSupport.servesImage("content://com.example.gallery/logo.png");
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImageActivity.EXTRA_RESULT_URI, logo));

        editor.findViewById(R.id.btnSaveBusinessProfile).performClick();
        assertEquals(app.getString(R.string.business_profile_saved_successfully), ShadowToast.getTextOfLatestToast());
        BrandingEntity stored = ErrorReporter.fromJson(
                AppManager.getInstance().getDataModule().getKeyValue("BrandingEntity"), BrandingEntity.class);
        assertEquals("Calm Nights", stored.getBusinessName());
        assertEquals("@calm", stored.getBusinessSocialMediaId());
        assertEquals(logo.toString(), stored.getBusinessLogo());

        ((BottomNavigationView) editor.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.bottomNavBtnPersonalProfile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof UpdatePersonalProfileFragment);
        editor.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
