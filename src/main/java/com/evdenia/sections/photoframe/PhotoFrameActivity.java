/*
 * Builds a photo-frame screen: the launching intent's image and optional background URLs are
 * loaded into a TzPhotoFrameView, and images the user picks become overlays on that view. A picked
 * image first goes through a crop screen. Its bitmap is then passed through a CutOutTask on
 * BackgroundTasks and added as an overlay. Saving writes the view to one lazily chosen path, shows
 * an interstitial, then opens PhotoEditorActivity with the saved path. onCreate reads the extras
 * before bindViews, because bindViews uses backgroundUrl. onCreate also registers both result
 * launchers that onClick and onImageReady later use.
 */
package com.evdenia.sections.photoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BackgroundTasks;
import com.google.android.ads.support.BaseEditorActivity;
import com.google.android.ads.support.CutOutTask;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.ConfirmDialogListener;
import com.google.android.ads.support.CropHelper;
import com.evdenia.base.ImageSelectorBaseActivity;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.sections.photoeditor.editor.backgrounds.BackgoundsActivity;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;

public class PhotoFrameActivity extends BaseEditorActivity implements View.OnClickListener {

    private String imageUrl;
    private String backgroundUrl;
    private TzPhotoFrameView photoFrameView;
    private LinearLayout rootLayout;

    /**
     * Assigned in onCreate and launched from onClick for changeBgImageBtn; its callback loads the
     * chosen URL into the draggable image view.
     */
    ActivityResultLauncher<Intent> backgroundPickerLauncher =  null;

    private androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
    /**
     * Overwritten in onCreate by the BUNDLE_KEY_SCREEN_TITLE extra; passed to
     * requestImagePermissions and returned from getDescription.
     */
    private String screenTitle = "Photo Editor";

    /**
     * Assigned in onCreate; the gallery and camera branches of onImageReady start the crop screen
     * with it, so crop results arrive in its callback.
     */
    ActivityResultLauncher<Intent> cutOutLauncher =  null;
    private String outputPath = null;

    /**
     * Save prompt shown when leaving with overlays present. The positive button saves, and the
     * negative button does nothing beyond closing the dialog. The neutral (discard) button shows
     * an interstitial and finishes once it closes, whether or not an ad was shown.
     */
    private void showSaveDialog() {
        ConfirmDialog.show(this, getString(R.string.msg_save_image),
                getString(R.string.save),
                getString(R.string.cancel),
                getString(R.string.discard),
                new ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(androidx.fragment.app.DialogFragment dialog) {
                        try {
                            // An IOException here is dropped, so the dialog closes with no
                            // message; save failures reported asynchronously still reach onFailure
                            // in saveImage.
                            saveImage();
                        } catch (IOException ignored) {
                        }
                    }

                    @Override
                    public void onNegativeClick(androidx.fragment.app.DialogFragment dialog) {

                    }

                    @Override
                    public void onNeutralClick(androidx.fragment.app.DialogFragment dialog) {
                        AppManager.getInstance().getAdmobAdsModule().showInterstitial(PhotoFrameActivity.this, new AdmobAdsModule.OnAdClosedListener() {
                            @Override
                            public void onClosed(boolean isShown) {
                                finish();
                            }
                        });

                    }
                });
    }


    /**
     * The name is fetched once and cached, so every later save from this activity instance writes
     * to the same path.
     */
    private String getOutputPath() {
        if(outputPath==null){
            outputPath = AppManager.getInstance().getMediaShareManager().getTempImageName();
        }

        return outputPath;
    }

    /**
     * Must run after onCreate has read backgroundUrl. The background button is shown only for a
     * non-null, non-blank URL: "  " trims to length 0 and hides it.
     */
    private void bindViews() {
        photoFrameView = (TzPhotoFrameView) findViewById(R.id.mPhotoFrameView);
        rootLayout = (LinearLayout) findViewById(R.id.mRootView);
        rootLayout.setBackgroundResource(R.drawable.checkerbg);

        findViewById(R.id.mImgCamera).setOnClickListener(this);
        findViewById(R.id.changeBgImageBtn).setOnClickListener(this);
        findViewById(R.id.changeBgImageBtn).setVisibility(backgroundUrl != null && backgroundUrl.trim().length() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.mImgSave).setOnClickListener(this);
        findViewById(R.id.mImgClose).setOnClickListener(this);
        findViewById(R.id.mImgRemoveLayers).setOnClickListener(this);
    }

    /**
     * Used by the SOURCE_COLLAGE branch of onImageReady as the CutOutTask result handler.
     */
    private void setCutOutBitmap(Bitmap bitmap) {
        photoFrameView.addOverlay(bitmap);
    }

    @SuppressLint("MissingPermission")
    private void saveImage() throws IOException {
        String fileName = getOutputPath();

        saveEditedImage(fileName, photoFrameView, new PhotoEditor.OnSaveListener() {
            @Override
            public void onFailure(Exception e) {
                showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
            }

            @Override
            public void onSuccess(String imagePath) {

                AppManager.getInstance().getAdmobAdsModule().showInterstitial(PhotoFrameActivity.this, new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isShown) {

                        if (imagePath == null) {
                            AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "Saved imagePath::null");
                        } else {
                            Intent intent = new Intent(PhotoFrameActivity.this, PhotoEditorActivity.class);
                            intent.putExtra("BUNDLE_KEY_URL", imagePath);
                            // Finishing this activity removes it from the back stack, so backing
                            // out of the editor does not return to this frame screen.
                            finish();
                            startActivity(intent);
                        }

                    }
                });

            }
        });

    }

    /**
     * Shown when Save is pressed with no overlays yet. The positive button requests images with
     * code 1 and the neutral button with code 2. The chosen image comes back through onImageReady.
     */
    private void showImageSourceDialog() {

        ConfirmDialog.show(this,
                getString(R.string.msg_missing_overlay_error),
                getString(R.string.camera),
                getString(R.string.cancel),
                getString(R.string.gallery),
                new ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(androidx.fragment.app.DialogFragment dialog) {
                        requestImagePermissions(1, screenTitle);
                    }

                    @Override
                    public void onNegativeClick(androidx.fragment.app.DialogFragment dialog) {

                    }

                    @Override
                    public void onNeutralClick(androidx.fragment.app.DialogFragment dialog) {
                        requestImagePermissions(2, screenTitle);

                    }
                });
    }


    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public String getDescription() {
        return screenTitle;
    }

    @Override
    public void onImageReady(ActivityResult imageResultIntent, File imageFiles, ImageSelectorBaseActivity.MediaSource source) {


        try {

            switch (source) {


                case SOURCE_COLLAGE: {

                    Bundle extras = imageResultIntent.getData().getExtras();
                    // Cut-out result image is returned under the "DATA" extra
                    Uri uri = (Uri) (extras == null ? new Bundle() : extras).get("DATA");

                    if (uri != null) {
                        // The bitmap is decoded on the calling thread; only the CutOutTask work
                        // goes through BackgroundTasks.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                                uri);
                        if (bitmap != null) {
                            BackgroundTasks.getInstance().execute(new CutOutTask(this, bitmap), loadedBitmap -> setCutOutBitmap(loadedBitmap));
                        } else {
                            AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "CutOut Image bitmap is null");
                        }
                    } else {
                        AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "CutOut Image Uri is null");
                    }
                }
                break;

                case SOURCE_GALLERY:
                case SOURCE_CAMERA: {

                    if (imageFiles != null && imageFiles.exists()) {
                        // The file is converted to a content Uri for the crop screen; a null Uri
                        // silently skips cropping.
                        Uri uri = FileUriHelper.getUriForFile(this, imageFiles);
                        if (uri != null) {
                            CropHelper.create().setSource(uri).start(this, cutOutLauncher);
                        }
                    } else {
                        AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "easyImage->handleActivityResult->onMediaFilesPicked->imageFiles  is null");

                    }

                }
                break;


            }

        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "Error=" + e.getMessage());

        }

    }

    @Override
    public boolean ensureImageLoaded() {
        if (photoFrameView.getBitmap() != null) {
            return true;
        }

        if (!AppManager.getInstance().getNetworkModule().isOnline()) {// Check for network availability
            AppManager.getInstance().getDialogHelper().showInfoDialog(this, null, getString(R.string.error_in_loading_photoframe_please_check_your_network_connectivity));

        } else {
            AppManager.getInstance().getDialogHelper().showInfoDialog(this, null, getString(R.string.error_in_loading_photoframe));
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (photoFrameView.getImageOverlayCount() > 0) {
            showSaveDialog();
        } else if (!isDestroyed() && !isFinishing())
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each click first passes the view to disableClickTemporarily with argument 5 to limit
        // repeated taps.
        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);

        int id = view.getId();
        if (id == R.id.mImgCamera) {
            // Request code 5; the chosen image comes back through onImageReady.
            super.requestImagePermissions(5, screenTitle);

        } else if (id == R.id.changeBgImageBtn) {
            Intent intent = new Intent(this, BackgoundsActivity.class);
            intent.putExtra("SCREEN_TITLE", "Select Backgrounds");
            backgroundPickerLauncher.launch(intent);

        } else if (id == R.id.mImgSave) {
            try {
                // Save runs only once the frame image has loaded. With overlays it saves directly;
                // with none it asks for an image source.
                if (ensureImageLoaded()) {
                    if (photoFrameView.getImageOverlayCount() > 0) {
                        saveImage();
                    } else {
                        showImageSourceDialog();
                    }
                }
            } catch (IOException e) {
                AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "Exception::"+e.getMessage()+", "+e.getCause());

            }

        } else if (id == R.id.mImgClose) {
            onBackPressed();

        } else if (id == R.id.mImgRemoveLayers) {
            // After clearing, getImageOverlayCount drops to 0 when the list is emptied, so back
            // then leaves without the save prompt.
            photoFrameView.clearOverlays();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getInstance().getAppFlowManager().requestNoTitle(this);
        // requestNoTitle runs before super.onCreate and setContentView, keeping that order ahead
        // of any layout inflation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoframe);

        // Falls back to an empty Bundle, so intent_bundle is never null and the missing keys read
        // as null.
        Bundle intent_bundle = (getIntent() != null && getIntent().getExtras() != null) ? getIntent().getExtras() : new Bundle();
        if (intent_bundle != null) {
            imageUrl = intent_bundle.getString("BUNDLE_KEY_URL");
            backgroundUrl = intent_bundle.getString("BUNDLE_KEY_BG_URL");
            screenTitle = intent_bundle.getString("BUNDLE_KEY_SCREEN_TITLE");
        }

        // Runs after the extras are read, because it decides the background button's visibility
        // from backgroundUrl.
        bindViews();

        // The main image is loaded into both the source view and the draggable image view. Each
        // load happens only when getSafeContext returns a non-null context.
        if (imageUrl != null && imageUrl.length() > 0) {

            if (photoFrameView.getSource() != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
                if(context!=null){
                    com.bumptech.glide.Glide.with(context)
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(photoFrameView.getSource());
                }

            } else {
                AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "tzPhotoFrameView.getSource() is null");

            }

            if (photoFrameView.getDraggableImageView() != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
                if(context!=null){
                    com.bumptech.glide.Glide.with(context)
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(photoFrameView.getDraggableImageView());
                }

            } else {
                AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "tzPhotoFrameView.getDraggableImageView() is null");

            }
        }

        // The background also targets the draggable image view. Glide replaces any earlier request
        // on the same target, so when both URLs are given, the background is what that view ends
        // up showing.
        if (backgroundUrl != null && backgroundUrl.trim().length() > 0) {

            if (photoFrameView.getDraggableImageView() != null) {
                Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
                if(context!=null){
                    com.bumptech.glide.Glide.with(context)
                            .load(backgroundUrl)
                            .centerCrop()
                            .placeholder(R.drawable.progress_animation)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(photoFrameView.getDraggableImageView());
                }

            } else {
                AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "tzPhotoFrameView.getDraggableImageView() is null");

            }


        }

        // initializeEditor runs on the main thread 500 ms after this point, when onCreate has
        // already returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initializeEditor();
            }
        }, 500);

        // Registered inside onCreate because result launchers must be registered before the
        // activity is started. Non-OK results, such as a cancelled picker, are ignored.
        backgroundPickerLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != RESULT_OK) {
                    return;
                }

                String stickerUrl = result.getData().getStringExtra("BUNDLE_KEY_URL");
                if (stickerUrl != null && stickerUrl.trim().length() > 0 && photoFrameView.getDraggableImageView() != null) {
                    // The returned value is resolved through getImageUrl before loading; a null
                    // resolution skips the load without logging.
                    stickerUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(PhotoFrameActivity.this,stickerUrl);
                    if (stickerUrl != null) {
                        Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoFrameActivity.this);
                        if(context!=null){
                            com.bumptech.glide.Glide.with(context)
                                    .load(stickerUrl)
                                    .centerCrop()
                                    .placeholder(R.drawable.progress_animation)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(photoFrameView.getDraggableImageView());
                        }


                    }
                } else {
                    AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "stickerUrl or getDraggableImageView() is null");

                }
            }

        });

        // Crop callback: it reads the cropped Uri, decodes it, runs CutOutTask in the background,
        // and adds the result as an overlay. Decode or Uri failures are logged rather than thrown.
        cutOutLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {


            // Same effect as setCutOutBitmap, kept inside the callback for its lambda.
            private void applyCutOutBitmap(Bitmap bitmap) {
                photoFrameView.addOverlay(bitmap);
            }

            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != RESULT_OK) {
                    return;
                }

                try {
                    Uri uri = CropHelper.getResultUri(result.getData());
                    if (uri != null) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            BackgroundTasks.getInstance().execute(new CutOutTask(PhotoFrameActivity.this, bitmap), loadedBitmap -> applyCutOutBitmap(loadedBitmap));
                        } else {
                            AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "CutOut Image bitmap is null");
                        }

                    } else {
                        AppManager.getInstance().getAppLogger().log("PhotoFrameActivity", "CutOut Image Uri is null");
                    }

                } catch (Exception e) {
                    AppManager.getInstance().getAppLogger().logError("PhotoFrameActivity", "CutOutActivity onResultActivity error", e);
                }

            }


        });


    }


}
