/*
 * Shows one image Uri in a zoomable PhotoView with buttons to share, delete, edit and open it in
 * the system gallery. newInstance stores the Uri in the arguments. onCreate reads it back and
 * registers a launcher for the system viewer. Deleting the image, or coming back from the system
 * viewer, finishes the host activity with RESULT_OK and RELOAD_REQUESTED set to true, which the
 * grid screen uses to reload. Editing opens the photo editor, shows an interstitial and finishes
 * the activity without setting a result.
 */
package com.evdenia.widget.localgallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.ConfirmDialogListener;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.evdenia.sleeprelaxingmusic.R;

public class LocalGalleryPagerItemFragment extends Fragment {

    private final String logTag = "LocalGalleryPagerItemFragment";
    @BindView(R.id.fabShareImage) FloatingActionButton fabShareImage;
    @BindView(R.id.fabDeleteImage) FloatingActionButton fabDeleteImage;
    @BindView(R.id.fabEditImage) FloatingActionButton fabEditImage;
    @BindView(R.id.fabOpenInSystemGallery) FloatingActionButton fabOpenInSystemGallery;
    @BindView(R.id.photoView) PhotoView photoView;
    /**
     * Set in onCreate only when the FILE_PATH argument exists, otherwise it stays null. Share and
     * open check for null.
     */
    private Uri fileUri;
    /**
     * Assigned in onCreateView, so every click handler and finishAfterDelete relies on the view
     * having been created.
     */
    AppActivity host;

    /**
     * The Uri goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static LocalGalleryPagerItemFragment newInstance(Uri fileUri) {

        Bundle args = new Bundle();
        args.putParcelable("FILE_PATH", fileUri);

        LocalGalleryPagerItemFragment fragment = new LocalGalleryPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    View rootView;

    private void setupViews(){

    }

    ActivityResultLauncher<Intent> systemGalleryLauncher = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey("FILE_PATH")){
            fileUri = getArguments().getParcelable("FILE_PATH");
        }
        // Registered in onCreate, before the fragment starts, as the result API requires. The
        // callback ignores the result code, so any return from the viewer finishes the activity
        // with a reload request.
        systemGalleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>(){
            @Override
            public void onActivityResult(ActivityResult result) {
                finishAfterDelete();
            }
        });
    }

    private void launchSystemGallery(Uri uri){
        if (uri != null){
            Intent viewIntent = new Intent();
            // The viewer app is granted read and write access to this Uri for the launched
            // activity.
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            viewIntent.setAction(Intent.ACTION_VIEW);
            // The generic image type lets any installed image viewer handle the intent.
            viewIntent.setDataAndType(uri, "image/*");
            systemGalleryLauncher.launch(viewIntent);
        }else{
            // A null Uri only gets logged, and no viewer is opened.
            AppManager.getInstance().getAppLogger().log(logTag, "Local image transfer to system gallery has error.");
        }
    }

    private void onOpenClick(View view){
        launchSystemGallery(fileUri);
    }

    private void onEditClick(View view){
        Router.getInstance().openPhotoEditor(host, fileUri.toString(), getString(R.string.image_editor), true, true);
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(host, null);
        // No result is set here, so the grid's callback receives the default RESULT_CANCELED and
        // does not reload.
        getActivity().finish();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_localgallery_item, container, false);
        // The hosting activity must be an AppActivity, or this cast throws ClassCastException.
        host = ((AppActivity) getActivity());
        ButterKnife.bind(this, rootView);
        setupViews();
        Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(host);
        if (context != null){
            Glide.with(context).load(fileUri).diskCacheStrategy(DiskCacheStrategy.NONE).into(photoView);
        }

        fabShareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fileUri != null){
                    ShareContent shareContent = new ShareContent("Share via:", null, null, fileUri.toString(),"image/*",null,null);
                    AppManager.getInstance().getMediaShareManager().shareContent(host, shareContent);
                }
            }
        });

        fabDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConfirmDialog.show(host, getString(R.string.delete_image), getString(R.string.delete), getString(R.string.cancel), null, new ConfirmDialogListener() {
                            @Override
                            public void onPositiveClick(DialogFragment dialog) {
                                // If deleteImage returns false, nothing else happens. If it
                                // throws, the user is sent to the system viewer, and on return the
                                // launcher callback finishes with a reload request anyway.
                                try {
                                    boolean deleted = LocalGalleryManager.getInstance().deleteImage(host, fileUri);
                                    if (deleted){
                                        finishAfterDelete();
                                    }
                                }catch (Exception ex){
                                    host.showToast(getString(R.string.please_delete_image_using_your_phones_gallery_app));
                                    launchSystemGallery(fileUri);
                                }
                            }

                            @Override
                            public void onNegativeClick(DialogFragment dialog) {

                            }

                            @Override
                            public void onNeutralClick(DialogFragment dialog) {

                            }
                        }
                );

            }
        });
        fabEditImage.setOnClickListener(view -> onEditClick(view));
        fabOpenInSystemGallery.setOnClickListener(view -> onOpenClick(view));
        return rootView;
    }

    /**
     * Sets the result the grid screen checks (RESULT_OK plus RELOAD_REQUESTED true), then closes
     * the host activity that holds the pager.
     */
    private void finishAfterDelete(){
        Intent intent = new Intent();
        intent.putExtra("RELOAD_REQUESTED", true);
        host.setResult(Activity.RESULT_OK, intent);
        host.finish();
    }
}
