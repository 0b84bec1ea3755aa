/*
 * Hosts two profile-editing fragments, one for a business profile and one for a personal profile,
 * and swaps them into one container either from an intent extra at start-up or from the bottom
 * navigation bar. It also runs image cropping for them. A fragment stores its callback here and
 * sets selectedTarget, and the base class delivers a camera or gallery file to onImageReady.
 * onImageReady starts the crop activity through cropLauncher, and the crop result goes back to the
 * stored callback along with selectedTarget. When the activity is destroyed, each fragment that is
 * still added and not being removed is asked to validate and save.
 */
package com.evdenia.features.branding.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.CropHelper;
import com.google.android.material.navigation.NavigationBarView;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.ads.support.Router;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.ads.support.FileUriHelper;
import com.evdenia.base.ImageSelectorBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;

public class EditBrandingActivity extends ImageSelectorBaseActivity
{
    AppActivity ba;
    @BindView (R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView (R.id.toolbar)
    Toolbar toolbar;
    private final String logTag = "EditBrandingActivity";
    /**
     * A fragment sets this before it requests an image, and it is passed unchanged to the crop
     * callback so the fragment can tell which of its images the crop belongs to; it stays 0 until
     * a fragment sets it.
     */
    public int selectedTarget = 0;
    /**
     * Null until onCreate registers it; onImageReady passes it to the crop helper to start
     * cropping.
     */
    ActivityResultLauncher<Intent> cropLauncher = null;
    /**
     * Both fragments are built once in onCreate and reused on every tab switch, so their field
     * state survives switching.
     */
    BrandingProfileFragment businessFragment = null;
    BrandingProfileFragment personalFragment = null;
    /**
     * Single slot: each call to setImageCropCallback replaces the previous listener, so only the
     * last fragment to register receives crop results.
     */
    ImageCropCallback imageCropCallback = null;

    @Override
    public int getAdContainerId () {
        return R.id.LinearLayout_adViewContainer;
    }

    //region[Image Crop..]
    public interface ImageCropCallback
    {
        void onImageCropped (Uri uri, int target);
    }
    //endregion

    @Override
    public String getDescription () {
        return getString( R.string.branding_profile );
    }

    @Override
    public void onImageReady (ActivityResult result, File fileUri, MediaSource source)
    {
        // Only camera and gallery results lead to cropping; any other source is ignored.
        switch (source)
        {
            case SOURCE_CAMERA:
            case SOURCE_GALLERY:
                Uri uri = FileUriHelper.getUriForFile( this, fileUri );
                // If no content Uri could be made for the file, cropping is silently skipped.
                if (uri != null)
                    CropHelper
                            .create()
                            .setSource( uri )
                            .start( this, cropLauncher );
                break;

            default:
                break;
        }
    }

    public void setImageCropCallback (ImageCropCallback callback) {
        this.imageCropCallback = callback;
    }


    @Override
    public void onBackPressed ()
    {
        // The result is OK and the saved message appears on every back press, whether or not the
        // fragments' fields passed validation.
        setResult( RESULT_OK );
        showMessage( Gravity.CENTER, getString( R.string.profile_saved ) );
        super.onBackPressed();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        AppManager.getInstance().getAppFlowManager().requestNoTitle( this );
        // Keeps the soft keyboard hidden when the window first appears, even though the fragments
        // open with text fields.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_edit_brading );
        ButterKnife.bind( this );
        setupToolbar( toolbar );
        ba = this;
        // Starts from an empty bundle, so getInt below returns 0 when the intent carries no
        // extras; 0 matches neither 101 nor 102, so no fragment is shown until a tab is picked.
        Bundle intentExtras = new Bundle();
        if (getIntent() != null && getIntent().getExtras() != null)
            intentExtras = getIntent().getExtras();
        int selectedItem = intentExtras.getInt( "BUNDLE_KEY_SELECTED_ITEM" );
        // The same extras become the arguments of both fragments.
        businessFragment = UpdateBusinessProfileFragment.newInstance( intentExtras );
        personalFragment = UpdatePersonalProfileFragment.newInstance( intentExtras );
        if (selectedItem == 101)
            replaceFragment( businessFragment );
        else if (selectedItem == 102)
            replaceFragment( personalFragment );
        // Every selection returns true so the bar highlights the tapped item; only the two known
        // ids swap the fragment.
        bottomNavigationView.setOnItemSelectedListener( new NavigationBarView.OnItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected (MenuItem item)
            {
                BrandingProfileFragment selectedTabFrag = null;
                switch (item.getItemId())
                {
                    case R.id.bottomNavBtnBusinessProfile:
                        selectedTabFrag = businessFragment;
                        break;
                    case R.id.bottomNavBtnPersonalProfile:
                        selectedTabFrag = personalFragment;
                        break;
                    default:
                        return true;
                }
                showFragment( EditBrandingActivity.this, selectedTabFrag );
                return true;
            }
        } );
        //start Crop at activity result
        cropLauncher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
        {
            // This callback belongs to cropLauncher, which is registered here in onCreate because
            // the AndroidX result API requires registration before the activity is started.
            @Override
            public void onActivityResult (ActivityResult result)
            {
                // A cancelled or failed crop falls through with no message.
                if (result.getResultCode() == Activity.RESULT_OK)
                {
                    try
                    {
                        Uri imageUri = CropHelper.getResultUri( result.getData() );
                        if (imageUri != null)
                        {
                            // With no callback set, the cropped image is dropped without notice.
                            if (imageCropCallback != null)
                                imageCropCallback.onImageCropped( imageUri, selectedTarget );
                        }
                        else
                        {
                            showMessage( Gravity.CENTER, getString( R.string.something_went_wrong ) );
                            AppManager.getInstance().getAppLogger().log( logTag, "CutOut::imageUri is null" );
                        }
                    }
                    catch (Exception e)
                    {
                        AppManager.getInstance().getAppLogger().logError( logTag, "[3]CutOut::error", e );
                        showMessage( Gravity.CENTER, getString( com.evdenia.sleeprelaxingmusic.R.string.something_went_wrong ) );
                    }
                }
            }
        } );
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        // Both menu resources inflate into the same menu, so their items appear together; the
        // tutorial icon is tinted white afterwards.
        getMenuInflater().inflate( R.menu.optionmenu_tutorial_branding_editor, menu );
        getMenuInflater().inflate( R.menu.optionmenu_app_links_common, menu );
        menu.findItem( R.id.btnBrandingEditorTutorial ).getIcon().setTint( ContextCompat.getColor( this, com.evdenia.sleeprelaxingmusic.R.color.white ) );
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    protected void onDestroy ()
    {
        // Saves with update true, so the entity gets the latest field values; the fragments also
        // save in their own onDetach.
        if (businessFragment != null && businessFragment.isAdded() && !businessFragment.isRemoving())
            businessFragment.validateAndSave( true );
        if (personalFragment != null && personalFragment.isAdded() && !personalFragment.isRemoving())
            personalFragment.validateAndSave( true );
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        if (item.getItemId() == R.id.btnBrandingEditorTutorial)
        {
            Router.getInstance().showBrandingTutorial( this );
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    /**
     * Static entry used by the navigation listener to reach the private replaceFragment.
     */
    static void showFragment (EditBrandingActivity activity, BrandingProfileFragment fragment) {
        activity.replaceFragment( fragment );
    }

    private void replaceFragment (BrandingProfileFragment fragment)
    {
        // Replace removes whatever fragment is in the container before adding this one; commit is
        // asynchronous, so the fragment's view is created later.
        FragmentTransaction txn = getSupportFragmentManager().beginTransaction();
        txn.replace( R.id.flFragment, fragment );
        txn.commit();
    }
}
