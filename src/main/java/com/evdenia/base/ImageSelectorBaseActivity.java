/*
 * Abstract base activity that lets a subclass get an image from the camera, the gallery or a
 * collage editor and receive it through onImageReady. requestImagePermissions first makes sure
 * both the storage and the camera permissions are granted, re-entering itself after each grant.
 * Then handleImageOption routes a numeric option either to a chooser dialog or straight to a
 * launcher. The three launchers are registered in onCreate and must exist before any launch.
 * Camera and collage results reuse pendingPhotoFile, which survives recreation. Gallery results
 * are decoded to a Bitmap and passed to MediaShareManager as PNG, and its callback supplies the
 * file.
 */
package com.evdenia.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.ChoiceCallback;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;
import com.evdenia.dtos.entity.App;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;
import java.io.IOException;

public abstract class ImageSelectorBaseActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so launching before then would use null.
     */
    ActivityResultLauncher<Intent> collageLauncher = null;
    ActivityResultLauncher<Intent> cameraLauncher = null;
    ActivityResultLauncher<Intent> galleryLauncher = null;
    /**
     * The file the camera writes to through EXTRA_OUTPUT. It is saved and restored across
     * recreation because the camera app can run while this activity is destroyed.
     */
    File pendingPhotoFile = null;

    /**
     * Tells onImageReady which launcher produced the result.
     */
    public enum MediaSource {
        SOURCE_GALLERY,
        SOURCE_CAMERA,
        SOURCE_COLLAGE
    }

    /**
     * option selects the flow in handleImageOption: 1 camera, 2 gallery, 3 camera/gallery chooser,
     * 4 collage, 5 three-way chooser, and any other value is treated as 5. extra is only passed on
     * to the retry call. Both permissions are required even for the single-source options.
     */
    public void requestImagePermissions(final int option, String extra) {

        boolean showGallery = ContextCompat.checkSelfPermission(this, getStoragePermission()) == PackageManager.PERMISSION_GRANTED;
        boolean showCamera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // When both permissions are missing, one combined request with code 105 is made. Otherwise
        // only the missing one is asked for, with code 102 or 103. Each grant re-runs these
        // checks, so a partial grant leads to the next, narrower request.
        if (!showGallery && !showCamera) {
            requestPermissionWithRationale(this, 105, getString(R.string.please_provide_permission_gallery_and_camera),
                    new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                requestImagePermissions(option, extra);
                            } else {
                                Toast.makeText(ImageSelectorBaseActivity.this, getString(R.string.please_provide_permission_gallery_and_camera), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
            // Each permission branch returns here, and the flow resumes only from the permission
            // callback.
            return;
        } else if (!showGallery) {
            requestPermissionWithRationale(this, 102, getString(R.string.please_provide_permission_to_select_photo_from_gallery),
                    new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                requestImagePermissions(option, extra);
                            } else {
                                Toast.makeText(ImageSelectorBaseActivity.this, getString(R.string.please_provide_permission_to_select_photo_from_gallery), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
            return;
        } else if (!showCamera) {
            requestPermissionWithRationale(this, 103, getString(R.string.please_provide_permission_to_capture_photo_by_camera),
                    new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                requestImagePermissions(option, extra);
                            } else {
                                Toast.makeText(ImageSelectorBaseActivity.this, getString(R.string.please_provide_permission_to_capture_photo_by_camera), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
            return;
        }
        // Reached only after both permission checks pass.
        handleImageOption(option);
    }

    private void launchGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // resolveActivity checks that some app can handle the intent before launching. If none
            // can, a toast is shown instead.
            if (intent.resolveActivity(getPackageManager()) != null) {
                galleryLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)));
            } else {
                showToast(getString(R.string.gallery_app_not_found_please_install_gallery_app_to_pick_image));
            }
        } catch (Exception ignore) {
        }
    }

    private void launchCamera() {
        try {
            // Each call replaces pendingPhotoFile with the newly returned file, so only the latest
            // capture target is remembered.
            String photoFileName = AppManager.getInstance().getMediaShareManager().getTempImageName();
            pendingPhotoFile = AppManager.getInstance().getMediaShareManager().createTempFile(ImageSelectorBaseActivity.this, photoFileName);
            Uri photoUri = FileUriHelper.getUriForFile(this, pendingPhotoFile);
            // A null Uri ends the method with no launch and no toast.
            if (photoUri != null) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    // With EXTRA_OUTPUT the camera writes the image to photoUri, which is why
                    // cameraLauncher's callback hands on pendingPhotoFile rather than reading the
                    // result data.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    cameraLauncher.launch(cameraIntent);
                } else {
                    showToast(getString(R.string.camera_app_not_found_please_install_camera_app_to_capture_image));
                }
            }
        } catch (Exception error) {

        }
    }

    /**
     * Example: option 3 shows a Camera/Gallery dialog, and choosing index 1 recurses with 2, which
     * opens the gallery. Option 0 or 7 reaches the last branch and is treated as 5.
     */
    private void handleImageOption(int option) {
        if (option == 5) {
            AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this, getString(R.string.select_image_source),
                    new String[]{getString(R.string.camera), getString(R.string.gallery), getString(R.string.image_collage)},
                    new ChoiceCallback() {
                        @Override
                        public void onChoiceSelected(int which, String data) {
                            // The indexes follow the items array: 0 is camera, 1 is gallery and 2
                            // is collage.
                            if (which == 0) {
                                handleImageOption(1);
                            } else if (which == 1) {
                                handleImageOption(2);
                            } else if (which == 2) {
                                handleImageOption(4);
                            }
                        }
                    });
        } else if (option == 3) {
            AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this, getString(R.string.select_image_source), new String[]{getString(R.string.camera), getString(R.string.gallery)}, new ChoiceCallback() {
                @Override
                public void onChoiceSelected(int which, String data) {
                    if (which == 0) {
                        handleImageOption(1);
                    } else if (which == 1) {
                        handleImageOption(2);
                    }
                }
            });
        } else if (option == 1) {
            launchCamera();
        } else if (option == 2) {
            launchGalleryPicker();
        } else if (option == 4) {
            App app = AppManager.getInstance().getDataModule().getApp();
            // With no loaded App nothing opens. The app's theme type is passed to the collage
            // editor.
            if (app != null) {
                Router.getInstance().openCollageEditor(this, true, app.getThemeType(), collageLauncher);
            }
        } else {
            handleImageOption(5);
        }
    }


    /**
     * Called only for RESULT_OK results. For camera and collage, file is pendingPhotoFile, which
     * is null unless launchCamera or restored state set it. For the gallery, file is the non-null
     * file from MediaShareManager.
     */
    public abstract void onImageReady(ActivityResult result, File file, MediaSource sourceType);

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a capture target exists, under the same key that onCreate reads back.
        if (pendingPhotoFile != null) {
            outState.putString("pendingPhotoFile", pendingPhotoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the path here means a result that arrives after recreation is paired with the
        // file the camera wrote to.
        if (savedInstanceState != null) {
            String pendingPath = savedInstanceState.getString("pendingPhotoFile");
            if (pendingPath != null) {
                pendingPhotoFile = new File(pendingPath);
            }
        }
        // The Activity Result API requires registration before the activity is started, which is
        // why it happens in onCreate.
        collageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            onImageReady(result, pendingPhotoFile, MediaSource.SOURCE_COLLAGE);
                        }

                    }

                });

        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            onImageReady(result, pendingPhotoFile, MediaSource.SOURCE_CAMERA);
                        }
                    }
                });
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // Progress is shown before decoding. Missing data, a null bitmap, an
                            // IOException and the MediaShareManager callback each call
                            // hideProgress.
                            showProgress();
                            Intent data = result.getData();
                            if (data != null && data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                try {
                                    Bitmap selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                                    if (selectedImage != null) {
                                        AppManager.getInstance().getMediaShareManager().getImageContentUri(ImageSelectorBaseActivity.this, selectedImage, Bitmap.CompressFormat.PNG, file -> {
                                            // A null file skips onImageReady but still hides the
                                            // progress indicator.
                                            if (file != null) {
                                                onImageReady(result, file, MediaSource.SOURCE_GALLERY);
                                            }
                                            hideProgress();
                                        });
                                    } else {
                                        hideProgress();
                                        showToast(getResources().getString(R.string.something_went_wrong));
                                    }
                                } catch (IOException e) {
                                    hideProgress();
                                }
                            } else {
                                hideProgress();
                            }

                        }
                    }
                });

    }


}
