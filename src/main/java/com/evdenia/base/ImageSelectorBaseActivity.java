package com.evdenia.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.ads.support.ca;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.j1;
import com.google.android.ads.support.k1;
import com.google.android.ads.support.n1;
import com.google.android.ads.support.n71;
import com.google.android.ads.support.o1;
import com.google.android.ads.support.ut0;
import com.google.android.ads.support.wy;
import com.evdenia.dtos.entity.App;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;
import java.io.IOException;

/**
 * Base for screens that get an image from the camera, the gallery or a collage. Subclasses receive
 * the result in onImageReady.
 */
public abstract class ImageSelectorBaseActivity extends ca {

    /**
     * These stay null until onCreate registers them. The Activity Result API requires registration
     * before the activity is started.
     */
    o1<Intent> collageLauncher = null;
    o1<Intent> cameraLauncher = null;
    o1<Intent> galleryLauncher = null;
    /**
     * Set by launchCamera. The camera and collage results both read it.
     */
    File pendingPhotoFile = null;

    public enum MediaSource {
        SOURCE_GALLERY,
        SOURCE_CAMERA,
        SOURCE_COLLAGE
    }

    /**
     * Options: 1 camera, 2 gallery, 3 chooser with camera and gallery, 4 collage, 5 chooser with
     * all three. Both permissions are required whatever option is chosen.
     */
    public void requestImagePermissions(final int option, String extra) {

        boolean showGallery = ContextCompat.checkSelfPermission(this, D()) == PackageManager.PERMISSION_GRANTED;
        boolean showCamera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // After a grant the whole check runs again, so any permission still missing is requested
        // next. The flow stops once both are granted or one is denied.
        if (!showGallery && !showCamera) {
            I(this, 105, getString(R.string.please_provide_permission_gallery_and_camera),
                    new PermissionHelper.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                requestImagePermissions(option, extra);
                            } else {
                                Toast.makeText(ImageSelectorBaseActivity.this, getString(R.string.please_provide_permission_gallery_and_camera), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
            return;
        } else if (!showGallery) {
            I(this, 102, getString(R.string.please_provide_permission_to_select_photo_from_gallery),
                    new PermissionHelper.PermissionResultListener() {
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
            I(this, 103, getString(R.string.please_provide_permission_to_capture_photo_by_camera),
                    new PermissionHelper.PermissionResultListener() {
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
        handleImageOption(option);
    }

    private void launchGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The resolve check avoids starting an intent that no app handles. Any other exception
            // is ignored without a message.
            if (intent.resolveActivity(getPackageManager()) != null) {
                galleryLauncher.a(Intent.createChooser(intent, getString(R.string.select_picture)));
            } else {
                Z(getString(R.string.gallery_app_not_found_please_install_gallery_app_to_pick_image));
            }
        } catch (Exception ignore) {
        }
    }

    private void launchCamera() {
        try {
            // The target file and its Uri are created before launch, because the result callback
            // reads pendingPhotoFile rather than intent data.
            String photoFileName = e6.e().i().y();
            pendingPhotoFile = e6.e().i().f(ImageSelectorBaseActivity.this, photoFileName);
            Uri photoUri = wy.b(this, pendingPhotoFile);
            // A null Uri means the camera is not launched and no message is shown.
            if (photoUri != null) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    cameraLauncher.a(cameraIntent);
                } else {
                    Z(getString(R.string.camera_app_not_found_please_install_camera_app_to_capture_image));
                }
            }
        } catch (Exception error) {

        }
    }

    private void handleImageOption(int option) {
        // Chooser indices follow the order of the labels.
        if (option == 5) {
            e6.e().g().f(this, getString(R.string.select_image_source),
                    new String[]{getString(R.string.camera), getString(R.string.gallery), getString(R.string.image_collage)},
                    new ut0() {
                        @Override
                        public void a(int which, String data) {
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
            e6.e().g().f(this, getString(R.string.select_image_source), new String[]{getString(R.string.camera), getString(R.string.gallery)}, new ut0() {
                @Override
                public void a(int which, String data) {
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
            App app = e6.e().c().i();
            // With no current App, the collage is skipped without a message.
            if (app != null) {
                n71.v().f0(this, true, app.getThemeType(), collageLauncher);
            }
        } else {
            // An unknown option falls back to the full three-way chooser.
            handleImageOption(5);
        }
    }


    public abstract void onImageReady(j1 result, File file, MediaSource sourceType);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collageLauncher = registerForActivityResult(
                new n1(), new k1<j1>() {
                    @Override
                    public void a(j1 result) {
                        // A cancelled collage, or any result that is not OK, is ignored.
                        if (result.b() == Activity.RESULT_OK) {
                            onImageReady(result, pendingPhotoFile, MediaSource.SOURCE_COLLAGE);
                        }

                    }

                });

        cameraLauncher = registerForActivityResult(
                new n1(), new k1<j1>() {
                    @Override
                    public void a(j1 result) {
                        if (result.b() == Activity.RESULT_OK) {
                            onImageReady(result, pendingPhotoFile, MediaSource.SOURCE_CAMERA);
                        }
                    }
                });
        galleryLauncher = registerForActivityResult(
                new n1(),
                new k1<j1>() {
                    @Override
                    public void a(j1 result) {
                        if (result.b() == Activity.RESULT_OK) {
                            W();
                            Intent data = result.a();
                            if (data != null && data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                try {
                                    // On IOException, Q() runs and no message is shown.
                                    Bitmap selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                                    if (selectedImage != null) {
                                        // The bitmap is saved as PNG. onImageReady runs only when
                                        // a file comes back, and Q() runs either way.
                                        e6.e().i().E(ImageSelectorBaseActivity.this, selectedImage, Bitmap.CompressFormat.PNG, file -> {
                                            if (file != null) {
                                                onImageReady(result, file, MediaSource.SOURCE_GALLERY);
                                            }
                                            Q();
                                        });
                                    } else {
                                        Q();
                                        Z(getResources().getString(R.string.something_went_wrong));
                                    }
                                } catch (IOException e) {
                                    Q();
                                }
                            } else {
                                W();
                            }

                        }
                    }
                });

    }


}
