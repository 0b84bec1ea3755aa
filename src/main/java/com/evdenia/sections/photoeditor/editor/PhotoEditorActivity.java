/*
 * Runs a photo editing screen on top of a filter-capable base activity. onCreate reads the
 * launching extras and picks the base image from one of five sources: a remote URL, a content URI,
 * a file path, a parcelable bitmap or a camera-capture marker. It also registers five result
 * launchers that feed edited images, stickers, text, cropped cut-outs and new backgrounds back
 * into the TzPhotoEditorView. Two floating buttons open popup menus for filter panels and drawing
 * tools, and each panel slides in by swapping ConstraintSet anchors. The fields imageUrl,
 * sourceBitmap and filterApplied describe the current base image, and opening a panel while edits
 * are pending first goes through a save-or-discard dialog that re-runs the request.
 */
package com.evdenia.sections.photoeditor.editor;

import static android.graphics.Typeface.BOLD;
import static android.graphics.Typeface.ITALIC;
import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.PARENT_ID;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import com.google.android.ads.support.AppManager;
import ja.burhanrashid52.photoeditor.shape.ShapeType;
import androidx.transition.Transition;
import com.google.android.ads.support.BackgroundTasks;
import androidx.transition.ChangeBounds;
import com.google.android.ads.support.PhotoFilterAdapter;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.PhotoframeWithFiltersBaseActivity;
import com.google.android.ads.support.OnShapeSelectedListener;
import com.google.android.ads.support.CutOutTask;
import androidx.activity.result.ActivityResult;
import androidx.transition.TransitionManager;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.ads.support.ErrorReporter;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.ads.support.Router;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.ads.support.SaveResultListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.android.ads.support.FontQuery;
import com.google.android.ads.support.SpecialFilterAdapter;
import com.google.android.ads.support.OverlayAdapter;
import com.google.android.ads.support.ChoiceCallback;
import com.google.android.ads.support.MaskAdapter;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.ads.support.ImageSaver;
import com.google.android.ads.support.TextPayload;
import com.google.android.ads.support.ConfirmDialog;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.FrameBorderAdapter;
import com.google.android.ads.support.ConfirmDialogListener;
import com.google.android.ads.support.CropHelper;
import com.evdenia.base.ImageSelectorBaseActivity;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;

public class PhotoEditorActivity extends PhotoframeWithFiltersBaseActivity implements OnPhotoEditorListener, View.OnClickListener,
        ShapePresenter.Callback, EraserPresenter.Callback, EditorPresenter.Callback, OnShapeSelectedListener {

    public static Typeface defaultTypeface = null;
    /**
     * This field is static, so every instance shares it. The text result callback passes it to
     * editText as the view to restyle whenever the returned payload reports editing mode, so it
     * must already hold that view when the text editor returns.
     */
    public static View editingView = null;

    /**
     * Bound in bindViews. Its getSource() image is the base picture, and getTzPhotoEditor()
     * manages the layers drawn over that picture.
     */
    private TzPhotoEditorView photoEditorView;
    private ShapePresenter shapePresenter;
    private EraserPresenter eraserPresenter;
    private EditorPresenter presenter;

    /**
     * Holds the current brush settings. onShapeSelected replaces it and applyBrushShape rebuilds
     * it with a new shape type, so the next tool opened starts from the last chosen colour,
     * opacity and size.
     */
    private ShapeBuilder brushConfig;

    private ConstraintLayout rootView;
    /**
     * Each flag mirrors whether its panel is slid into view. hideOpenPanel tests them in a fixed
     * order and closes only the first one set. That is enough because every panel entry in the
     * filters menu calls hideAnyPanel before opening another panel.
     */
    private boolean imageFiltersShown;
    private boolean cropMaskShown;
    private boolean frameBorderShown;
    private boolean specialFiltersShown;
    private boolean overlaysShown;
    /**
     * One reusable set. Each toggle clones the live layout into it before editing, so constraints
     * left over from an earlier toggle never carry into the next one.
     */
    private ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Falls back to the photo_editor string when the extras carry no title. It is returned by
     * getDescription and passed to both image permission requests.
     */
    private String screenTitle = "";

    private RecyclerView filterRecyclerView;
    private RecyclerView maskRecyclerView;
    private RecyclerView overlayRecyclerView;
    private RecyclerView frameBorderRecyclerView;
    private RecyclerView specialFilterRecyclerView;

    /**
     * Each adapter is refreshed every time its panel is shown, so the list is rebuilt on each
     * opening.
     */
    PhotoFilterAdapter filterAdapter;
    MaskAdapter maskAdapter;
    FrameBorderAdapter frameBorderAdapter;
    SpecialFilterAdapter specialFilterAdapter;
    OverlayAdapter overlayAdapter;

    /**
     * All five are assigned in onCreate because result launchers must be registered before the
     * activity is started. Each one handles the reply of a single child screen.
     */
    ActivityResultLauncher<Intent> editImageLauncher = null, stickerLauncher = null, textLauncher = null, cutOutLauncher = null, backgroundLauncher = null;

    private String imageUrl;

    /**
     * Set by getFileName on its first use, after which every later save reuses the same name.
     */
    String savedFileName = null;
    /**
     * Null until the first gallery save. Each save passes the previous value to ImageSaver and
     * stores the Uri it returns.
     */
    Uri savedImageUri = null;

    /**
     * Both flags default to false and are read from the extras before bindViews runs. The first
     * decides whether the change-background button is visible; the second gates the branding menu
     * entry.
     */
    private boolean showChangeBgButton = false;
    private boolean showBrandingButton = false;

    FloatingActionButton toolsFab;
    FloatingActionButton filtersFab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView because a window feature such as a
        // hidden title must be requested before any content is added.
        AppManager.getInstance().getAppFlowManager().requestNoTitle(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        TAG = "PhotoEditorActivity";
        // Falls back to an empty Bundle so that every lookup below returns its default value when
        // the intent or its extras are missing.
        Bundle bundle = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", getString(R.string.photo_editor));
        showChangeBgButton = bundle.getBoolean("BUNDLE_KEY_SHOW_CHANGE_BG_BTN", false);
        // getBoolean without a default value yields false when the key is absent.
        showBrandingButton = bundle.getBoolean("BUNDLE_KEY_SHOW_BRANDING_BTN");
        // Must follow the reads above, because bindViews uses showChangeBgButton to show or hide
        // the change-background button.
        bindViews();
        // The default brush is opaque black (opacity 255 of 255), size 25, with the freehand brush
        // shape.
        brushConfig = new ShapeBuilder()
                .withShapeColor(Color.BLACK)
                .withShapeOpacity(255)
                .withShapeSize(25f)
                .withShapeType(ShapeType.Brush.INSTANCE);
        // Backs the emoji fragment opened from the tools menu. attach registers this activity as
        // the presenter's callback.
        presenter = new EditorPresenter();
        presenter.attach(this);

        // Each RecyclerView gets its own vertical LinearLayoutManager because a single layout
        // manager cannot be attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        filterRecyclerView.setLayoutManager(manager);
        filterAdapter = new PhotoFilterAdapter(this, this);
        filterRecyclerView.setAdapter(filterAdapter);

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        maskRecyclerView.setLayoutManager(manager);
        maskAdapter = new MaskAdapter(this, this);
        maskRecyclerView.setAdapter(maskAdapter);

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        frameBorderRecyclerView.setLayoutManager(manager);
        frameBorderAdapter = new FrameBorderAdapter(this, this);
        frameBorderRecyclerView.setAdapter(frameBorderAdapter);

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        specialFilterRecyclerView.setLayoutManager(manager);
        specialFilterAdapter = new SpecialFilterAdapter(this, this);
        specialFilterRecyclerView.setAdapter(specialFilterAdapter);

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        overlayRecyclerView.setLayoutManager(manager);
        overlayAdapter = new OverlayAdapter(this, this);
        overlayRecyclerView.setAdapter(overlayAdapter);

        // Routes view add, remove and change events from the editor to the logging callbacks
        // further down.
        photoEditorView.getTzPhotoEditor().setOnPhotoEditorListener(this);
        shapePresenter = new ShapePresenter(this);
        // Starts the shape presenter with the default brush. applyBrushShape re-attaches it later
        // with the updated shape type.
        shapePresenter.attach(this, brushConfig);

        eraserPresenter = new EraserPresenter(this);
        // The current eraser size is truncated to an int, so for example 25.7 becomes 25.
        eraserPresenter.attach(this, (int) photoEditorView.getTzPhotoEditor().getEraserSize());

        imageUrl = bundle.getString("BUNDLE_KEY_URL");
        // The parcelable bitmap also seeds the inherited sourceBitmap, which is the image a
        // discard restores. It is displayed only when no URL extra was given.
        sourceBitmap = (Bitmap) bundle.getParcelable("BUNDLE_KEY_BITMAP");
        // A URL extra takes precedence over a bitmap extra, and each URL form is loaded a
        // different way.
        if (photoEditorView.getSource() != null) {
            if (imageUrl != null) {
                // Both http and https URLs match this prefix. Glide loads them asynchronously, and
                // only when a usable context is returned.
                if (imageUrl.trim().startsWith("http")) {
                    Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
                    if (context != null) {
                        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(photoEditorView.getSource());
                    }
                } else {
                    // A capture marker loads nothing yet. It requests image permissions with code
                    // 3, and the capture later reaches onImageReady, which sends the file through
                    // cropping.
                    if (imageUrl.trim().endsWith("CAPTURE_IMAGE")) {
                        super.requestImagePermissions(3, screenTitle);
                    } else {
                        Uri uri;
                        if (imageUrl.startsWith("content://")) {
                            uri = Uri.parse(imageUrl);
                        } else {
                            uri = FileUriHelper.getUriForFile(this, new File(imageUrl));
                        }
                        if (uri != null) {
                            photoEditorView.getSource().setImageURI(uri);
                        }
                    }
                }
            } else {
                if (sourceBitmap != null) {
                    photoEditorView.getSource().setImageBitmap(sourceBitmap);
                } else {
                    AppManager.getInstance().getAppLogger().logError(TAG, "imageLocalAbsPath is null");
                }
            }
        } else {
            AppManager.getInstance().getAppLogger().logError(TAG, "mPhotoEditorView.getSource() is null");
        }
        // initializeEditor is posted to the main looper with a 500 ms delay instead of running
        // inline. It therefore starts after onCreate has returned and the launchers below are
        // registered, while the Glide load started above may still be in flight.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initializeEditor();
            }
        }, 500L);

        // Handles the reply from the branding editor opened by applyFilterStyle. Only a returned
        // path to an existing file becomes the new imageUrl and base image; any other reply leaves
        // the current image in place.
        editImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    String url = data.getStringExtra("BUNDLE_KEY_URL");
                    if (url != null && new File(url).exists()) {
                        imageUrl = url;
                        Uri uri = FileUriHelper.getUriForFile(PhotoEditorActivity.this, new File(imageUrl));
                        if (uri != null) {
                            photoEditorView.getSource().setImageURI(uri);
                        }
                    }
                    System.out.println(data);
                }
            }
        });
        // Handles the reply from the sticker picker. The returned reference is resolved to a
        // loadable URL, fetched by Glide as a Bitmap and added as a movable image layer over the
        // photo.
        stickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    String stickerUrl = data.getStringExtra("BUNDLE_KEY_URL");
                    if (stickerUrl != null && stickerUrl.trim().length() > 0) {
                        stickerUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(PhotoEditorActivity.this, stickerUrl);
                        if (stickerUrl != null) {
                            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoEditorActivity.this);
                            if (context != null) {
                                Glide.with(context).asBitmap().load(stickerUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(new CustomTarget<Bitmap>() {
                                    // There is nothing to release here, because the bitmap is
                                    // handed straight to the editor in onResourceReady and no
                                    // reference is kept.
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        // A null resource shows a generic error message instead of
                                        // adding an empty layer.
                                        if (resource != null) {
                                            photoEditorView.getTzPhotoEditor().addImage(resource);
                                        } else {
                                            showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        AppManager.getInstance().getAppLogger().logError(TAG, "stickerUrl is null");
                    }
                }
            }
        });

        // Handles the reply from the text editor. A payload with non-blank text is turned into a
        // TextStyleBuilder, which either restyles editingView or adds a new text layer.
        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    TextPayload payload = (TextPayload) data.getParcelableExtra("PAYLOAD");
                    if (payload != null) {
                        if (payload.getText() != null && payload.getText().trim().length() > 0) {
                            TextStyleBuilder styleBuilder = new TextStyleBuilder();
                            // The text editor hands back Color.TRANSPARENT for "not set" colours,
                            // as -1 is opaque white; -1 still means "not set" for the text size.
                            if (payload.getColor() != Color.TRANSPARENT) {
                                styleBuilder.withTextColor(payload.getColor());
                            }
                            // Strike-through and underline are applied as Paint flags. The shadow
                            // uses radius 1.5, an offset of 8 by 8 and light gray.
                            if (payload.isStrikethrough()) {
                                styleBuilder.withTextFlag(Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            if (payload.isUnderlined()) {
                                styleBuilder.withTextFlag(Paint.UNDERLINE_TEXT_FLAG);
                            }
                            if (payload.hasShadow()) {
                                styleBuilder.withTextShadow(1.5f, 8, 8, Color.LTGRAY);
                            }

                            // Both blocks map the bold and italic pair the same way. Bold with
                            // italic gives ITALIC | BOLD (2 | 1 = 3, which is
                            // Typeface.BOLD_ITALIC); bold alone gives BOLD, and italic alone gives
                            // ITALIC.
                            if (payload.isBold()) {
                                if (payload.isItalic()) {
                                    styleBuilder.withTextStyle(ITALIC | BOLD);
                                } else {
                                    styleBuilder.withTextStyle(Typeface.BOLD);
                                }
                            }
                            if (payload.isItalic()) {
                                if (payload.isBold()) {
                                    styleBuilder.withTextStyle(ITALIC | BOLD);
                                } else {
                                    styleBuilder.withTextStyle(Typeface.ITALIC);
                                }
                            }

                            if (payload.getBackgroundColor() != Color.TRANSPARENT) {
                                styleBuilder.withBackgroundColor(payload.getBackgroundColor());
                            }

                            if (payload.getTextSize() != -1) {
                                styleBuilder.withTextSize(payload.getTextSize());
                            }
                            // With a font name, the layer is added only after the asynchronous
                            // font load calls back, and a null typeface still adds the text
                            // without a custom font. Without a font name, the text is added right
                            // away.
                            String fontName = payload.getFontName();
                            if (fontName != null && fontName.trim().length() > 0) {
                                AppManager.getInstance().getAppFlowManager().loadTypeface(PhotoEditorActivity.this, fontName, new FontQuery.Callback() {
                                    @Override
                                    public void onFontLoaded(boolean success, Typeface typeface) {
                                        if (typeface != null) {
                                            styleBuilder.withTextFont(typeface);
                                        }
                                        if (payload.isEditing()) {
                                            photoEditorView.getTzPhotoEditor().editText(editingView, payload.getText(), styleBuilder);
                                        } else {
                                            photoEditorView.getTzPhotoEditor().addText(payload.getText(), styleBuilder);
                                        }
                                    }
                                });
                            } else {
                                if (payload.isEditing()) {
                                    photoEditorView.getTzPhotoEditor().editText(editingView, payload.getText(), styleBuilder);
                                } else {
                                    photoEditorView.getTzPhotoEditor().addText(payload.getText(), styleBuilder);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Handles the reply from the crop screen started in onImageReady. If the crop came from a
        // camera-capture start, the cropped image becomes the base and imageUrl is cleared to an
        // empty string. Later crops then take the other branch, where the bitmap is decoded, run
        // through CutOutTask in the background, and added as a new layer.
        cutOutLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    try {
                        Uri imageUri = CropHelper.getResultUri(result.getData());
                        if (imageUri != null) {
                            if (imageUrl != null && imageUrl.trim().endsWith("CAPTURE_IMAGE")) {
                                photoEditorView.getSource().setImageURI(imageUri);
                                imageUrl = "";
                            } else {
                                // getBitmap decodes on the calling thread; only the cut-out step
                                // itself runs through BackgroundTasks.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                                if (bitmap != null) {
                                    BackgroundTasks.getInstance().execute(new CutOutTask(PhotoEditorActivity.this, bitmap), bitmap1 -> addCutOutImage(bitmap1));
                                } else {
                                    showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                                    AppManager.getInstance().getAppLogger().logError(TAG, "CutOut::bitmap is null");
                                }
                            }
                        } else {
                            showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                            AppManager.getInstance().getAppLogger().logError(TAG, "CutOut::imageUri is null");
                        }
                    } catch (Exception e) {
                        // Any failure, such as a decode error from getBitmap, is logged and shown
                        // as a generic message while the editor stays open.
                        AppManager.getInstance().getAppLogger().logError(TAG, "CutOut::error", e);
                        showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                    }
                }
            }

            private void addCutOutImage(Bitmap bitmap) {
                photoEditorView.getTzPhotoEditor().addImage(bitmap);
            }
        });

        // Handles the reply from the background picker, loading the chosen image through Glide
        // straight into the source view. imageUrl is not changed here, so getFileName and the
        // capture checks keep using the earlier value.
        backgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    String url = data.getStringExtra("BUNDLE_KEY_URL");
                    if (url != null && url.trim().length() > 0) {
                        url = AppManager.getInstance().getMediaShareManager().getImageUrl(PhotoEditorActivity.this, url);
                        if (url != null) {
                            Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoEditorActivity.this);
                            if (context != null) {
                                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(photoEditorView.getSource());
                            }
                        }
                    } else {
                        AppManager.getInstance().getAppLogger().logError(TAG, "Chamge BG Image Url is null");
                    }
                }
            }
        });
    }

    /**
     * Resolves the name once and caches it. With imageUrl pointing at an existing /photos/cat.jpg,
     * the name is cat.jpg. With a URL, a content URI or an empty string, File.exists is false, so
     * a temp name from the media share manager is used. Later changes to imageUrl do not alter the
     * cached name.
     */
    private String getFileName() {
        if (savedFileName == null) {
            if (imageUrl != null && new File(imageUrl).exists()) {
                savedFileName = new File(imageUrl).getName();
            } else {
                savedFileName = AppManager.getInstance().getMediaShareManager().getTempImageName();
            }
        }
        return savedFileName;
    }

    /**
     * Wires each button to onClick and looks up the views the rest of the class uses. The
     * change-background button is shown and clickable only when the extras asked for it.
     */
    private void bindViews() {
        ((FloatingActionButton) findViewById(R.id.fabSaveImage)).setOnClickListener(this);
        ((FloatingActionButton) findViewById(R.id.fabShareImage)).setOnClickListener(this);
        ((FloatingActionButton) findViewById(R.id.btnAddYourImage)).setOnClickListener(this);
        ((FloatingActionButton) findViewById(R.id.btnUndo)).setOnClickListener(this);
        ((FloatingActionButton) findViewById(R.id.btnRedo)).setOnClickListener(this);

        FloatingActionButton btnChangeBgImage = findViewById(R.id.btnChangeBgImage);
        if (showChangeBgButton) {
            btnChangeBgImage.setVisibility(View.VISIBLE);
            btnChangeBgImage.setOnClickListener(this);
        } else {
            btnChangeBgImage.setVisibility(View.GONE);
        }
        ((FloatingActionButton) findViewById(R.id.imgClose)).setOnClickListener(this);
        filtersFab = (FloatingActionButton) findViewById(R.id.filtersActionMenu);
        filtersFab.setOnClickListener(this);
        toolsFab = (FloatingActionButton) findViewById(R.id.toolsActionMenu);
        toolsFab.setOnClickListener(this);

        photoEditorView = findViewById(R.id.photoEditorView);
        filterRecyclerView = findViewById(R.id.rvFilterView);
        maskRecyclerView = findViewById(R.id.rvMaskView);
        frameBorderRecyclerView = findViewById(R.id.rvFrameBorderView);
        specialFilterRecyclerView = findViewById(R.id.rvSpecialFilterView);
        overlayRecyclerView = findViewById(R.id.rvOverlayView);
        rootView = findViewById(R.id.rootView);
    }

    /**
     * Adds a bitmap as a new layer. It serves as the completion step of the collage cut-out path
     * in onImageReady.
     */
    private void addImageToEditor(Bitmap bitmap) {
        photoEditorView.getTzPhotoEditor().addImage(bitmap);
    }

    String getImageUrl() {
        return imageUrl;
    }

    /**
     * Opens the branding editor with styleId (1 for business, 2 for personal, as chosen in the
     * filters menu). Pending layers or a filter first trigger the save dialog, whose callback
     * calls this method again with the same id. Otherwise the composed view is saved to
     * getFileName(), and that file becomes imageUrl and the base bitmap. Its path then goes to the
     * branding editor, whose reply arrives in editImageLauncher.
     */
    void applyFilterStyle(final int styleId) {
        if (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied) {
            showSaveDialog(getString(R.string.please_save_before_applying_special_effect_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    applyFilterStyle(styleId);
                }
            });
        } else {
            if (ensureImageLoaded()) {
                saveEditedImage(getFileName(), photoEditorView, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onFailure(Exception e) {
                        showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
                    }

                    @Override
                    public void onSuccess(String imagePath) {
                        imageUrl = imagePath;
                        sourceBitmap = BitmapFactory.decodeFile(imageUrl);
                        photoEditorView.getSource().setImageBitmap(sourceBitmap);
                        filterApplied = false;
                        Router.getInstance().openBrandingEditor(PhotoEditorActivity.this, getImageUrl(), styleId, false, editImageLauncher);
                    }
                });
            }
        }
    }

    /**
     * Returns true only when the editor view yields a bitmap. Otherwise the checks run in order.
     * Offline, it shows the network message. With layers pending, it shows a save prompt whose
     * outcome is ignored and returns false without another message. Otherwise it asks the user to
     * pick a photo. For example, being offline with layers pending gives only the network message.
     */
    @Override
    public boolean ensureImageLoaded() {
        if (photoEditorView.getBitmap() != null) {
            return true;
        } else {
            int messageId;
            if (!AppManager.getInstance().getNetworkModule().isOnline()) {
                messageId = R.string.error_in_loading_image_please_check_your_network_connectivity;
            } else if (!photoEditorView.getTzPhotoEditor().isCacheEmpty()) {
                showSaveDialog(getString(R.string.please_save_image), new SaveResultListener() {
                    @Override
                    public void onResult(boolean success, Bitmap result) {
                        // do nothing
                    }
                });
                return false;
            } else {
                messageId = R.string.please_select_photo_by_tap_on_camera_button;
            }
            showMessage(Gravity.CENTER, getString(messageId));
            return false;
        }
    }

    /**
     * Requires a loaded image. The brush type, presenter and drawing mode change only when
     * Router.showFragment reports that the shape fragment was shown. Even so, the method returns
     * true whenever an image is loaded.
     */
    private boolean applyBrushShape(ShapeType shape) {
        if (ensureImageLoaded()) {
            Router.getInstance();
            if (Router.showFragment(this, shapePresenter)) {
                brushConfig = brushConfig.withShapeType(shape);
                shapePresenter.attach(this, brushConfig);
                photoEditorView.getTzPhotoEditor().setBrushDrawingMode(true);
            }
            return true;
        }
        return false;
    }

    /**
     * Closes the first open panel in the order image filters, crop masks, overlays, frame borders,
     * special filters, and returns true so that a back press is consumed. Closing passes false,
     * which skips the save dialog inside each toggle.
     */
    private boolean hideOpenPanel() {
        if (imageFiltersShown) {
            toggleImageFilters(false);
            return true;
        } else if (cropMaskShown) {
            toggleCropMasks(false);
            return true;
        } else if (overlaysShown) {
            toggleOverlays(false);
            return true;
        } else if (frameBorderShown) {
            toggleFrameBorders(false);
            return true;
        } else if (specialFiltersShown) {
            toggleSpecialFilters(false);
            return true;
        }
        return false;
    }

    /**
     * The three labels line up with SaveBeforeFilterDialogListener's positive (save), negative
     * (discard) and neutral (cancel) handlers. The callback can run after a save or a discard, but
     * never after cancel.
     */
    private void showSaveDialog(String message, final SaveResultListener callback) {
        ConfirmDialog.show(this, message, getString(R.string.save), getString(R.string.discard),
                getString(R.string.cancel),
                new SaveBeforeFilterDialogListener(this, callback));
    }

    /**
     * Shows or hides the image filter list; showing it with pending layers or an applied filter
     * first asks the user to save, and the callback repeats this call. A shown panel has its top
     * and bottom pinned to the parent's, so it fills the root. A hidden panel has its top hung
     * from the parent's bottom, which parks it just below the screen.
     */
    void toggleImageFilters(final boolean showFilters) {
        if (showFilters && (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied)) {
            showSaveDialog(getString(R.string.please_save_before_applying_Image_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    toggleImageFilters(showFilters);
                }
            });
        } else {
            imageFiltersShown = showFilters;
            // Cloning first keeps every other view's constraints, so only this panel's anchors are
            // edited.
            constraintSet.clone(rootView);

            if (showFilters) {
                // The old TOP anchor is cleared before re-anchoring, so the panel moves from below
                // the screen to the full parent height.
                constraintSet.clear(filterRecyclerView.getId(), TOP);
                constraintSet.connect(filterRecyclerView.getId(), TOP, PARENT_ID, TOP);
                constraintSet.connect(filterRecyclerView.getId(), BOTTOM, PARENT_ID, BOTTOM);
                filterAdapter.refresh();
            } else {
                constraintSet.clear(filterRecyclerView.getId(), BOTTOM);
                constraintSet.connect(filterRecyclerView.getId(), TOP, PARENT_ID, BOTTOM);
            }

            // beginDelayedTransition must come before applyTo so ChangeBounds can record the old
            // bounds and animate to the new ones. The animation runs for 350 ms with a slight
            // overshoot (tension 1).
            Transition transition = new ChangeBounds();

            transition.setDuration(350);
            transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
            TransitionManager.beginDelayedTransition(rootView, transition);

            constraintSet.applyTo(rootView);
        }
    }

    /**
     * Uses the same slide pattern for crop masks. The filters menu opens it only after
     * ensureImageLoaded succeeds, and its save prompt uses the crop-mask message.
     */
    void toggleCropMasks(final boolean showFilters) {
        if (showFilters && (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied)) {
            showSaveDialog(getString(R.string.please_save_before_applying_crop_mask_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    toggleCropMasks(showFilters);
                }
            });
        } else {
            cropMaskShown = showFilters;
            constraintSet.clone(rootView);

            if (showFilters) {
                constraintSet.clear(maskRecyclerView.getId(), TOP);
                constraintSet.connect(maskRecyclerView.getId(), TOP, PARENT_ID, TOP);
                constraintSet.connect(maskRecyclerView.getId(), BOTTOM, PARENT_ID, BOTTOM);
                maskAdapter.refresh();
            } else {
                constraintSet.clear(maskRecyclerView.getId(), BOTTOM);
                constraintSet.connect(maskRecyclerView.getId(), TOP, PARENT_ID, BOTTOM);
            }

            Transition transition = new ChangeBounds();

            transition.setDuration(350);
            transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
            TransitionManager.beginDelayedTransition(rootView, transition);

            constraintSet.applyTo(rootView);
        }
    }

    /**
     * Uses the same slide pattern for frame borders and refreshes frameBorderAdapter each time the
     * panel opens.
     */
    void toggleFrameBorders(final boolean showFilters) {
        if (showFilters && (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied)) {
            showSaveDialog(getString(R.string.please_save_before_applying_frame_border_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    toggleFrameBorders(showFilters);
                }
            });
        } else {
            frameBorderShown = showFilters;
            constraintSet.clone(rootView);

            if (showFilters) {
                constraintSet.clear(frameBorderRecyclerView.getId(), TOP);
                constraintSet.connect(frameBorderRecyclerView.getId(), TOP, PARENT_ID, TOP);
                constraintSet.connect(frameBorderRecyclerView.getId(), BOTTOM, PARENT_ID, BOTTOM);
                frameBorderAdapter.refresh();
            } else {
                constraintSet.clear(frameBorderRecyclerView.getId(), BOTTOM);
                constraintSet.connect(frameBorderRecyclerView.getId(), TOP, PARENT_ID, BOTTOM);
            }

            Transition transition = new ChangeBounds();

            transition.setDuration(350);
            transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
            TransitionManager.beginDelayedTransition(rootView, transition);

            constraintSet.applyTo(rootView);
        }
    }

    /**
     * Uses the same slide pattern for special effects. Its save prompt shares its message with
     * applyFilterStyle.
     */
    void toggleSpecialFilters(final boolean showFilters) {
        if (showFilters && (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied)) {
            showSaveDialog(getString(R.string.please_save_before_applying_special_effect_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    toggleSpecialFilters(showFilters);
                }
            });
        } else {
            specialFiltersShown = showFilters;
            constraintSet.clone(rootView);

            if (showFilters) {
                constraintSet.clear(specialFilterRecyclerView.getId(), TOP);
                constraintSet.connect(specialFilterRecyclerView.getId(), TOP, PARENT_ID, TOP);
                constraintSet.connect(specialFilterRecyclerView.getId(), BOTTOM, PARENT_ID, BOTTOM);
                specialFilterAdapter.refresh();
            } else {
                constraintSet.clear(specialFilterRecyclerView.getId(), BOTTOM);
                constraintSet.connect(specialFilterRecyclerView.getId(), TOP, PARENT_ID, BOTTOM);
            }

            Transition transition = new ChangeBounds();

            transition.setDuration(350);
            transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
            TransitionManager.beginDelayedTransition(rootView, transition);

            constraintSet.applyTo(rootView);
        }
    }

    /**
     * Uses the same slide pattern for overlays, which the filters menu opens only once an image is
     * loaded.
     */
    void toggleOverlays(final boolean showOverlays) {
        if (showOverlays && (!photoEditorView.getTzPhotoEditor().isCacheEmpty() || filterApplied)) {
            showSaveDialog(getString(R.string.please_save_before_applying_overlay_filers), new SaveResultListener() {
                @Override
                public void onResult(boolean success, Bitmap result) {
                    toggleOverlays(showOverlays);
                }
            });
        } else {
            overlaysShown = showOverlays;
            constraintSet.clone(rootView);

            if (showOverlays) {
                constraintSet.clear(overlayRecyclerView.getId(), TOP);
                constraintSet.connect(overlayRecyclerView.getId(), TOP, PARENT_ID, TOP);
                constraintSet.connect(overlayRecyclerView.getId(), BOTTOM, PARENT_ID, BOTTOM);
                overlayAdapter.refresh();
            } else {
                constraintSet.clear(overlayRecyclerView.getId(), BOTTOM);
                constraintSet.connect(overlayRecyclerView.getId(), TOP, PARENT_ID, BOTTOM);
            }

            Transition transition = new ChangeBounds();

            transition.setDuration(350);
            transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
            TransitionManager.beginDelayedTransition(rootView, transition);

            constraintSet.applyTo(rootView);
        }
    }

    /**
     * Builds the filters popup. Any item first turns off brush drawing so that taps on the photo
     * stop painting. The branding item is hidden unless the extras enabled it and
     * ErrorReporter.isSupported agrees, and its handler checks both again before offering the
     * template choice.
     */
    @SuppressLint("RestrictedApi")
    private void showFiltersMenu(View v) {
        final PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.popupmenu_photoeditor_filters, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                getPhotoEditorView().getTzPhotoEditor().setBrushDrawingMode(false);
                switch (item.getItemId()) {
                    case R.id.menuImageFilters: {
                        hideAnyPanel();
                        toggleImageFilters(true);
                    }
                    break;
                    case R.id.menuCropMaskFilters: {
                        if (ensureImageLoaded()) {
                            hideAnyPanel();
                            toggleCropMasks(true);
                        }
                    }
                    break;
                    case R.id.menuFrameBorderFilters: {
                        hideAnyPanel();
                        toggleFrameBorders(true);
                    }
                    break;
                    case R.id.menuSpecialFilters: {
                        hideAnyPanel();
                        toggleSpecialFilters(true);
                    }
                    break;
                    case R.id.btnAddDateBookmark: {
                        if (ensureImageLoaded()) {
                            hideAnyPanel();
                            TextPayload payload = new TextPayload();
                            // Type 104 and a gray colour are handed to the text editor unchanged.
                            // Its reply returns through textLauncher and is added like any other
                            // text layer.
                            payload.setType(104);
                            payload.setColor(getResources().getColor(R.color.gray));
                            Router.getInstance().openTextEditor(PhotoEditorActivity.this, "Select date format", payload, textLauncher);
                        }
                    }
                    break;
                    case R.id.btnOverlays: {
                        if (ensureImageLoaded()) {
                            hideAnyPanel();
                            toggleOverlays(true);
                        }
                    }
                    break;
                    case R.id.btnBranding: {
                        if (ensureImageLoaded()) {
                            hideAnyPanel();
                            if (showBrandingButton && ErrorReporter.isSupported(PhotoEditorActivity.this)) {
                                getPhotoEditorView().getTzPhotoEditor().setBrushDrawingMode(false);
                                String[] channels = {getString(R.string.business_templates), getString(R.string.personal_templates)};

                                AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(PhotoEditorActivity.this, getString(R.string.select_branding_type), channels, new ChoiceCallback() {
                                    @Override
                                    public void onChoiceSelected(int which, String title) {
                                        // The choice index maps to a style id: the first entry
                                        // (business templates) gives 1 and the second (personal)
                                        // gives 2. Any other index does nothing.
                                        if (which == 0) {
                                            applyFilterStyle(1);
                                        } else if (which == 1) {
                                            applyFilterStyle(2);
                                        }
                                    }
                                });
                            }
                        }
                    }
                    break;
                }
                return true;
            }
        });
        if (!showBrandingButton || !ErrorReporter.isSupported(PhotoEditorActivity.this)) {
            popup.getMenu().findItem(R.id.btnBranding).setVisible(false);
        }
        // MenuPopupHelper is a restricted AppCompat class, hence the lint suppression. It is used
        // here to force menu icons to show and to anchor the popup at the end edge.
        MenuPopupHelper helper = new MenuPopupHelper(this, (MenuBuilder) popup.getMenu(),
                v);
        helper.setForceShowIcon(true);
        helper.setGravity(Gravity.END);
        // Showing is skipped once the activity is finishing or destroyed, because the popup needs
        // a live window.
        if (!isFinishing() && !isDestroyed()) {
            helper.show();
        }
    }

    /**
     * Builds the tools popup. Brush and shapes dismiss the popup first. A shape choice maps index
     * 0 to line, 1 to oval and 2 to rectangle before going through applyBrushShape.
     */
    @SuppressLint("RestrictedApi")
    private void showToolsMenu(View v) {
        final PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.popupmenu_photoeditor_tools, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuBrush: {
                        popup.dismiss();
                        applyBrushShape(ShapeType.Brush.INSTANCE);
                    }
                    break;
                    case R.id.menuShapes: {
                        popup.dismiss();
                        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(PhotoEditorActivity.this, getString(R.string.please_select_shape_type),
                                new String[]{getString(R.string.straight_line), getString(R.string.oval_or_circle), getString(R.string.rectangle_or_square)},
                                new ChoiceCallback() {
                                    @Override
                                    public void onChoiceSelected(int which, String title) {
                                        if (which == 0) {
                                            applyBrushShape(ShapeType.Line.INSTANCE);
                                        } else if (which == 1) {
                                            applyBrushShape(ShapeType.Oval.INSTANCE);
                                        } else if (which == 2) {
                                            applyBrushShape(ShapeType.Rectangle.INSTANCE);
                                        }
                                    }
                                });
                    }
                    break;
                    case R.id.menuStickers: {
                        getPhotoEditorView().getTzPhotoEditor().setBrushDrawingMode(false);
                        Router.getInstance().openStickerPicker(PhotoEditorActivity.this, stickerLauncher);
                    }
                    break;
                    // Brush drawing is turned off only if the emoji fragment was actually shown.
                    case R.id.menuEmoji: {
                        Router.getInstance();
                        if (Router.showFragment(PhotoEditorActivity.this, presenter)) {
                            getPhotoEditorView().getTzPhotoEditor().setBrushDrawingMode(false);
                        }
                    }
                    break;
                    case R.id.menuText: {
                        getPhotoEditorView().getTzPhotoEditor().setBrushDrawingMode(false);
                        TextPayload payload = new TextPayload();
                        // Type 103 is passed unchanged to the text editor, which returns the
                        // entered text to textLauncher.
                        payload.setType(103);
                        Router.getInstance().openTextEditor(PhotoEditorActivity.this, "Enter Text", payload, textLauncher);
                    }
                    break;
                    case R.id.menuEraser: {
                        // The eraser fragment opens only when no eraser, text or shape session is
                        // active, and it is re-attached with the current eraser size first.
                        // Otherwise the handler returns false, reporting the item as not handled.
                        if (ensureImageLoaded()) {
                            if (eraserPresenter != null && !eraserPresenter.isEraserActive() && !eraserPresenter.isTextActive() && !eraserPresenter.isShapeActive()) {
                                eraserPresenter.attach(PhotoEditorActivity.this, (int) getPhotoEditorView().getTzPhotoEditor().getEraserSize());
                                Router.getInstance();
                                Router.showFragment(PhotoEditorActivity.this, eraserPresenter);
                            } else {
                                return false;
                            }
                        }
                    }
                    break;
                }
                return true;
            }
        });
        MenuPopupHelper helper = new MenuPopupHelper(this, (MenuBuilder) popup.getMenu(),
                v);
        helper.setForceShowIcon(true);
        helper.setGravity(Gravity.END);
        if (!isFinishing() && !isDestroyed()) {
            helper.show();
        }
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
    public void setPreviewBitmap(Bitmap result) {
        photoEditorView.getSource().setImageBitmap(result);
    }

    /**
     * Marks a filter as pending, which makes the next panel or branding request ask the user to
     * save. sourceBitmap is taken from the view only while it is still null. Once a load, a save
     * or an earlier filter has set it, it is kept, so a discard restores that image rather than
     * the filtered one.
     */
    @Override
    public void applyFilter(PhotoFilter filter) {
        filterApplied = true;
        if (sourceBitmap == null) {
            sourceBitmap = photoEditorView.getBitmap();
        }
        photoEditorView.getTzPhotoEditor().setFilterEffect(filter);
    }

    /**
     * The varargs flag is ignored, and the current composed bitmap is always returned.
     */
    @Override
    public Bitmap getFilterSourceBitmap2(boolean... saveCache) {
        return photoEditorView.getBitmap();
    }

    @Override
    public AdSize getAdSize() {
        return AdSize.BANNER;
    }

    @Override
    public void onAddViewListener(ViewType viewType, int i) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + i + "]");
    }

    @Override
    public void addEmoji(String emoji) {
        photoEditorView.getTzPhotoEditor().addEmoji(emoji);
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }

    /**
     * Stores the picked shape settings so the next applyBrushShape starts from them, and applies
     * them to the editor at once.
     */
    @Override
    public void onShapeSelected(ShapeBuilder shapeBuilder) {
        brushConfig = shapeBuilder;
        photoEditorView.getTzPhotoEditor().setShape(shapeBuilder);
    }

    /**
     * Clamps the size to at least 10 and then switches the editor into eraser mode. For example, 4
     * becomes 10, 10 also takes the else branch and gives 10, and 30 stays 30.
     */
    @Override
    public void setEraserSize(int size) {
        if (size > 10) {
            photoEditorView.getTzPhotoEditor().setBrushEraserSize(size);
        } else {
            photoEditorView.getTzPhotoEditor().setBrushEraserSize(10f);
        }
        photoEditorView.getTzPhotoEditor().brushEraser();
    }

    /**
     * Receives picked or captured media, and swallows any exception. Collage results carry a Uri
     * under the DATA extra and follow the same capture-or-cut-out choice as cutOutLauncher, adding
     * the cut-out through addImageToEditor. Gallery and camera files are opened in the crop
     * screen, with cutOutLauncher taking the reply. A missing file while still in the capture flow
     * closes the editor.
     */
    @Override
    public void onImageReady(ActivityResult result, File mediaFile, ImageSelectorBaseActivity.MediaSource mediaSource) {
        try {
            switch (mediaSource) {
                case SOURCE_COLLAGE: {
                    Bundle bundle = result.getData().getExtras();
                    Uri imageUri = bundle == null ? null : (Uri) bundle.get("DATA");
                    if (imageUri != null) {
                        if (imageUrl != null && imageUrl.trim().endsWith("CAPTURE_IMAGE")) {
                            photoEditorView.getSource().setImageURI(imageUri);
                            imageUrl = "";
                        } else {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            if (bitmap != null) {
                                BackgroundTasks.getInstance().execute(new CutOutTask(PhotoEditorActivity.this, bitmap), bitmap1 -> addImageToEditor(bitmap1));
                            } else {
                                showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                                AppManager.getInstance().getAppLogger().logError(TAG, "CutOut::bitmap is null");
                            }
                        }
                    } else {
                        showMessage(Gravity.CENTER, getString(R.string.something_went_wrong));
                        AppManager.getInstance().getAppLogger().logError(TAG, "CutOut::imageUri is null");
                    }
                }
                break;
                case SOURCE_GALLERY:
                case SOURCE_CAMERA: {
                    if (mediaFile != null && mediaFile.exists()) {
                        Uri uri = FileUriHelper.getUriForFile(this, mediaFile);
                        if (uri != null) {
                            CropHelper.create().setSource(uri).start(this, cutOutLauncher);
                        }
                    } else {
                        if (imageUrl.trim().endsWith("CAPTURE_IMAGE")) {
                            finish();
                        }
                    }
                }
                break;
            }
        } catch (Exception e) {
            //ignore error
        }
    }

    /**
     * The first back press closes an open panel and clears the inherited currentSelection. With no
     * panel open, it asks whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (hideOpenPanel()) {
            currentSelection = "";
        } else {
            showCloseWarning();
        }
    }

    /**
     * Positive (cancel) keeps the editor open, and neutral (exit) finishes without saving.
     * Negative (save and exit) writes the image, then shows an interstitial ad and finishes once
     * that ad closes, whether or not an ad appeared. A failed save shows a message and keeps the
     * editor open.
     */
    private void showCloseWarning() {
        ConfirmDialog.show(this, getString(R.string.close_image_editor_warning_message), getString(R.string.cancel), getString(R.string.save_and_exit),
                getString(R.string.exit),
                new ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(DialogFragment dialog) {
                        //do nothing
                    }

                    @Override
                    public void onNeutralClick(DialogFragment dialog) {
                        finish();
                    }

                    @Override
                    public void onNegativeClick(DialogFragment dialog) {
                        String fileName = getFileName();
                        // Saving needs both a file name and the editor view; if either is missing,
                        // nothing happens.
                        if (fileName != null && getPhotoEditorView() != null) {
                            saveEditedImage(fileName, getPhotoEditorView(), new PhotoEditor.OnSaveListener() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    AppManager.getInstance().getAdmobAdsModule().showInterstitial(PhotoEditorActivity.this, new AdmobAdsModule.OnAdClosedListener() {
                                        @Override
                                        public void onClosed(boolean adsShown) {
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(Exception exception) {
                                    showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Every tap first disables the tapped view briefly (argument 5) to absorb repeated taps, then
     * dispatches on the view id.
     */
    @Override
    public void onClick(View view) {
        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
        switch (view.getId()) {
            // In the save flow, prepareSave starts the progress UI and the composed view is
            // written to getFileName(). That file is reloaded as the base image, filterApplied is
            // cleared, and the bitmap is copied to the gallery through ImageSaver. hideProgress
            // and the success message run only when ImageSaver returns a non-null Uri.
            case R.id.fabSaveImage: {
                if (ensureImageLoaded()) {
                    prepareSave();
                    saveEditedImage(getFileName(), photoEditorView, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(String imagePath) {
                            imageUrl = imagePath;
                            // Reloading from the saved file makes the flattened result the new
                            // base, so a later discard returns to this state.
                            sourceBitmap = BitmapFactory.decodeFile(imageUrl);
                            photoEditorView.getSource().setImageBitmap(sourceBitmap);
                            filterApplied = false;
                            ImageSaver.getInstance().saveToUri(PhotoEditorActivity.this, getFileName(), sourceBitmap, savedImageUri, new ImageSaver.OnUriReady() {
                                @Override
                                public void onUriReady(Uri uri) {
                                    onOperationComplete(uri);
                                }
                            });
                        }

                        private void onOperationComplete(Uri uri) {
                            if (uri != null) {
                                ImageSaver.getInstance().notifyGallery(PhotoEditorActivity.this, uri);
                                savedImageUri = uri;
                                hideProgress();
                                showMessage(Gravity.CENTER_VERTICAL, getString(R.string.image_saved_successfully));
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            hideProgress();
                            showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
                        }
                    });
                }
            }
            break;
            case R.id.fabShareImage: {
                if (ensureImageLoaded()) {
                    // As with the save button, prepareSave runs once an image is loaded, and each
                    // outcome must call hideProgress.
                    prepareSave();
                    captureView(photoEditorView, new OnSaveBitmap() {
                        @Override
                        public void onBitmapReady(Bitmap saveBitmap) {
                            saveBitmapToFile(getFileName(), saveBitmap, new PhotoEditor.OnSaveListener() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    ImageSaver.getInstance().saveToUri(PhotoEditorActivity.this, getFileName(), saveBitmap, savedImageUri, new ImageSaver.OnUriReady() {
                                        @Override
                                        public void onUriReady(Uri uri) {
                                            onOperationComplete(imagePath, uri);
                                        }
                                    });
                                }

                                private void onOperationComplete(String imagePath, Uri uri) {
                                    if (uri != null) {
                                        ImageSaver.getInstance().notifyGallery(PhotoEditorActivity.this, uri);
                                        savedImageUri = uri;
                                        imageUrl = imagePath;
                                        sourceBitmap = BitmapFactory.decodeFile(imageUrl);
                                        photoEditorView.getSource().setImageBitmap(sourceBitmap);
                                        filterApplied = false;
                                        Uri u = FileUriHelper.getUriForFile(PhotoEditorActivity.this, new File(getImageUrl()));
                                        if (u != null) {
                                            ShareContent shareContent = new ShareContent(getString(R.string.share_via), null, null,
                                                    u.toString(), "image/*", null,
                                                    SectionType.SECTION_YOUR_CREATIONS_GALLERY.name());
                                            AppManager.getInstance().getMediaShareManager().shareContent(PhotoEditorActivity.this, shareContent);
                                        }
                                        hideProgress();
                                        showMessage(Gravity.CENTER_VERTICAL, getString(R.string.image_saved_successfully));
                                        finish();
                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    hideProgress();
                                    showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
                                }
                            });
                        }

                        // A capture failure ends the progress UI and shows the save-failed
                        // message.
                        public void onFailure(Exception e) {
                            hideProgress();
                            showMessage(Gravity.CENTER_VERTICAL, getString(R.string.failed_to_save_image));
                        }
                    });
                }
            }
            break;
            case R.id.btnUndo: {
                // Undo and redo need a loaded image; without one, ensureImageLoaded shows its
                // message instead.
                if (ensureImageLoaded()) {
                    photoEditorView.getTzPhotoEditor().undo();
                }
            }
            break;
            case R.id.btnRedo: {
                if (ensureImageLoaded()) {
                    photoEditorView.getTzPhotoEditor().redo();
                }
            }
            break;
            case R.id.btnChangeBgImage: {
                // The picked image comes back through backgroundLauncher.
                Router.getInstance().openBackgrounds(PhotoEditorActivity.this, "Select image for PhtoEditor", backgroundLauncher);
            }
            break;
            case R.id.btnAddYourImage: {
                photoEditorView.getTzPhotoEditor().setBrushDrawingMode(false);
                // Code 5 starts the add-image permission flow. Picked media returns through
                // onImageReady, which sends gallery and camera files to the crop screen.
                super.requestImagePermissions(5, screenTitle);
            }
            break;
            case R.id.imgClose: {
                // Close behaves like the back button, so it closes an open panel first.
                onBackPressed();
            }
            break;
            case R.id.filtersActionMenu: {
                // Both menus need a loaded image and close any open panel before they show.
                if (ensureImageLoaded()) {
                    hideAnyPanel();
                    showFiltersMenu(view);
                }
            }
            break;
            case R.id.toolsActionMenu: {
                if (ensureImageLoaded()) {
                    hideAnyPanel();
                    showToolsMenu(view);
                }
            }
            break;
        }
    }

    /**
     * Package-visible entry to hideOpenPanel that returns whether a panel was closed.
     */
    boolean hideAnyPanel() {
        return hideOpenPanel();
    }

    TzPhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }
}
