/*
 * Abstract editor activity that applies masks, frame borders, overlays and special filters to a
 * photo and hands each result to the subclass through setPreviewBitmap. Each handler either
 * restores the cached original for a "none" choice or starts a Glide load, then merges the loaded
 * image onto sourceBitmap with BitmapMerger inside the load callback. sourceBitmap is captured
 * lazily from getFilterSourceBitmap2 on first use and kept, so each effect is drawn onto that base
 * rather than onto the current preview. Masks, frames and overlays share currentSelection to
 * reject repeating a choice, and subclasses named "CutOutActivity…" get their base run through
 * CutOutProcessor for those three.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.sections.photoeditor.editor.filters.specialeffects.PhotoSpecialFilter;
import com.evdenia.sleeprelaxingmusic.R;

public abstract class PhotoframeWithFiltersBaseActivity extends BaseEditorActivity implements FilterListener, OnMaskSelectedListener,
        OnFrameBorderSelectedListener,
        OnSpecialFilterSelectedListener, OnOverlaySelectedListener {


    /**
     * Path of the mask, frame image (img1) or overlay chosen last; one field serves all three
     * handlers, so a path already used by another handler is also rejected as already applied.
     * Only the "none" branches reset it to "", and only when sourceBitmap exists.
     */
    public String currentSelection = "";
    // =================EDITOR=======================
    public Bitmap sourceBitmap = null;
    /**
     * Set to true whenever an effect result reaches setPreviewBitmap; this class never sets it
     * back to false, and the "none" restores leave it unchanged.
     */
    public boolean filterApplied = false;
    public static String TAG = PhotoframeWithFiltersBaseActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Sink for every effect result and every restore of the original; it is called both directly
     * from the handlers and from inside Glide callbacks.
     */
    public abstract void setPreviewBitmap(Bitmap filteredBitmap);

    /**
     * Supplies the image effects start from. The handlers call it with no argument and with true
     * (special filters and the cut-out overlay path), and the result of the true form is always
     * copied before it is stored.
     */
    public abstract Bitmap getFilterSourceBitmap2(boolean... isSourceBitmap);


    // Implementations
    @Override
    public void applyMask(String selectedPath) {
        // A path ending in "ic_none.webp" means no mask: the preview goes back to sourceBitmap,
        // but if no effect has captured sourceBitmap yet, nothing changes and currentSelection
        // keeps its value.
        if (selectedPath.endsWith("ic_none.webp")) {
            if (sourceBitmap != null) {
                setPreviewBitmap(sourceBitmap);
                currentSelection = "";
            }
            return;
        } else {
            // An equal path means this mask, or the same path as a frame or overlay, is already
            // showing, so only a toast appears and nothing is reloaded.
            if (currentSelection.equals(selectedPath)) {
                AppManager.getInstance().getDialogHelper().showToast(PhotoframeWithFiltersBaseActivity.this,
                        getString(R.string.this_mask_already_applied));
                return;
            }
            // Recorded before the download starts, so a second tap while the mask is still loading
            // is also caught by the check above.
            currentSelection = selectedPath;
            String maskImgUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(
                    PhotoframeWithFiltersBaseActivity.this, selectedPath);

            // The source is probed once here so no download starts when there is nothing to draw
            // on; the callback reads it again because sourceBitmap may still be null then.
            if (getFilterSourceBitmap2() == null) {
                AppManager.getInstance().getAppLogger().log(TAG, "getFilterSourceBitmap() returns null");
                return;
            }
            if (selectedPath.trim().length() == 0) {
                AppManager.getInstance().getAppLogger().log(TAG, "maskImgUrl is null");
                return;
            }


            // When getSafeContext yields null, no load is started and execution falls through to
            // the log line.
            Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoframeWithFiltersBaseActivity.this);
            if (sureActivity != null) {
                RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(sureActivity)
                        .asBitmap()
                        .load(maskImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                // Glide delivers onResourceReady on the main thread once the mask is decoded,
                // after applyMask has already returned, so all merging happens there.
                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // First effect applied: the base is captured at callback time, not when
                        // the mask was chosen.
                        if (PhotoframeWithFiltersBaseActivity.this.sourceBitmap == null) {
                            PhotoframeWithFiltersBaseActivity.this.sourceBitmap = getFilterSourceBitmap2();
                        }

                        if (PhotoframeWithFiltersBaseActivity.this.sourceBitmap != null) {
                            Bitmap filteredBitmap;
                            // Subclasses whose class name starts with "CutOutActivity" first run the
                            // source through CutOutProcessor, so the mask is merged onto the
                            // processed image rather than the raw one.
                            if (PhotoframeWithFiltersBaseActivity.this.getClass().getSimpleName().startsWith("CutOutActivity")) {

                                Bitmap normalFilter = CutOutProcessor.getInstance().process(sourceBitmap);
                                filteredBitmap = BitmapMerger.mergeWithContext(PhotoframeWithFiltersBaseActivity.this,
                                        normalFilter, bitmap);
                            } else {
                                filteredBitmap = BitmapMerger.mergeWithContext(PhotoframeWithFiltersBaseActivity.this,
                                        sourceBitmap, bitmap);
                            }
                            // The merged bitmap replaces the preview; sourceBitmap is not
                            // reassigned, so the next effect again starts from the unmasked base.
                            setPreviewBitmap(filteredBitmap);
                            filterApplied = true;
                        } else {
                            // Neither a cached nor a fresh source is available, so the user sees
                            // only a generic error.
                            showMessage(Gravity.CENTER,
                                    getResources().getString(R.string.something_went_wrong));
                        }
                    }

                    // This target keeps no reference to the delivered bitmap, so there is nothing
                    // to release when Glide clears it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

            }


        }
        // Reached only past every early return, that is when a load was queued or no context was
        // available; it runs before the image arrives.
        AppManager.getInstance().getAppLogger().log(TAG, "Mask Filter Selected: " + selectedPath);
    }

    @Override
    public void applyFrameBorder(PERSet perSet) {
        // A frame comes as a pair: img1 is the frame layer, which also decides the no-frame choice
        // and the duplicate check, and img2 is the border layer.
        if (perSet.getImg1().endsWith("ic_none.webp")) {
            if (sourceBitmap != null) {
                setPreviewBitmap(sourceBitmap);
                currentSelection = "";
            }
            return;
        } else {
            if (currentSelection.equals(perSet.getImg1())) {
                AppManager.getInstance().getDialogHelper().showToast(this,
                        getString(R.string.this_frame_Border_already_applied));
                return;
            }

            currentSelection = perSet.getImg1();
            // Both addresses are resolved up front; the frame address is captured by the nested
            // callback and used only after the border has arrived.
            String frameImgUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this,
                    perSet.getImg1());
            String borderImgUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this,
                    perSet.getImg2());

            if (getFilterSourceBitmap2() == null) {
                AppManager.getInstance().getAppLogger().log(TAG, "getFilterSourceBitmap() returns null");
                return;
            }
            if (perSet.getImg1() == null) {
                AppManager.getInstance().getAppLogger().log(TAG, "frameBorder is null");
                return;
            }

            Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
            if (sureActivity != null) {

                // Stage one loads the border (img2); only when it arrives does stage two load the
                // frame (img1), so the layers are always combined as source, then border, then
                // frame.
                RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(sureActivity)
                        .asBitmap()
                        .load(borderImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Same lazy capture of the base as in applyMask, done when the border
                        // arrives.
                        if (PhotoframeWithFiltersBaseActivity.this.sourceBitmap == null) {
                            PhotoframeWithFiltersBaseActivity.this.sourceBitmap = getFilterSourceBitmap2();
                        }

                        if (PhotoframeWithFiltersBaseActivity.this.sourceBitmap != null) {
                            RequestBuilder<Bitmap> frameImgBuilder;
                            CustomTarget<Bitmap> frameImgTarget;


                            // The cut-out preprocessing used for masks is applied here to the base
                            // before the border is merged onto it.
                            if (PhotoframeWithFiltersBaseActivity.this.getClass().getSimpleName().startsWith("CutOutActivity")) {
                                Bitmap normalFilter = CutOutProcessor.getInstance().process(sourceBitmap);
                                final Bitmap filteredBitmap = BitmapMerger.mergeWithContext(PhotoframeWithFiltersBaseActivity.this,
                                        normalFilter, bitmap);

                                // The context is fetched again because this runs later, after the
                                // border download; if it is now null, the frame stage is dropped
                                // and the preview is left as it was.
                                Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoframeWithFiltersBaseActivity.this);
                                if (sureActivity == null) {
                                    return;
                                }
                                frameImgBuilder = com.bumptech.glide.Glide.with(sureActivity)
                                        .asBitmap()
                                        .load(frameImgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                                frameImgTarget = new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        // filteredBitmap, which holds source plus border, is final
                                        // so this inner callback can use it; the frame goes on top
                                        // through the plain merge, which takes no context.
                                        Bitmap finalBitmap = BitmapMerger.merge(filteredBitmap, bitmap);
                                        setPreviewBitmap(finalBitmap);
                                        filterApplied = true;
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }
                                };
                            } else {
                                final Bitmap filteredBitmap = BitmapMerger.mergeWithContext(PhotoframeWithFiltersBaseActivity.this,
                                        sourceBitmap, bitmap);
                                Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoframeWithFiltersBaseActivity.this);
                                if (sureActivity == null) {
                                    return;
                                }

                                frameImgBuilder = com.bumptech.glide.Glide.with(sureActivity)
                                        .asBitmap()
                                        .load(frameImgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                                frameImgTarget = new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                        Bitmap finalBitmap = BitmapMerger.merge(filteredBitmap, bitmap);
                                        setPreviewBitmap(finalBitmap);
                                        filterApplied = true;
                                    }

                                    // Only the non-cut-out frame target reports failures; on the
                                    // cut-out path a failed frame load shows nothing.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);

                                        // The offline message appears only when the network module
                                        // reports no connection; other failures stay silent.
                                        if (!AppManager.getInstance().getNetworkModule().isOnline()) {
                                            showMessage(Gravity.CENTER, getString(R.string.offline));
                                        }

                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }
                                };
                            }


                            // Starts stage two with whichever builder and target the branch above
                            // prepared.
                            frameImgBuilder.into(frameImgTarget);


                        } else {
                            showMessage(Gravity.CENTER,
                                    getString(R.string.something_went_wrong));
                        }

                    }


                    // A failed border load ends the chain here, so the frame is never requested
                    // and the preview is unchanged.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (!AppManager.getInstance().getNetworkModule()
                                .isOnline()) {
                            showMessage(Gravity.CENTER,
                                    getString(R.string.offline));
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

            }

        }
        // The PERSet is logged through its string form as soon as the loads are queued, before
        // either image has arrived.
        AppManager.getInstance().getAppLogger().log(TAG, "FrameBorder Filter Selected: " + perSet);
    }

    @Override
    public void applySpecialFilter(PhotoSpecialFilter filter) {
        // NONE restores the cached base. Besides clearing currentSelection in that case, this
        // handler neither checks nor sets it, so picking the same filter twice runs it again.
        if (filter == PhotoSpecialFilter.NONE) {
            if (sourceBitmap != null) {
                setPreviewBitmap(sourceBitmap);
                currentSelection = "";
            }

        } else {
            // The source is fetched with true and stored as a mutable ARGB_8888 copy, so the
            // transformation works on a separate bitmap; if the fetch yields null, the call ends
            // with no message.
            if (sourceBitmap == null) {
                Bitmap s = getFilterSourceBitmap2(true);
                if (s != null) {
                    sourceBitmap = s.copy(Bitmap.Config.ARGB_8888, true);
                }
            }

            if (sourceBitmap != null) {
                Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(PhotoframeWithFiltersBaseActivity.this);
                if (sureActivity != null) {

                    // The model is the bitmap itself, not a URL: Glide runs the transformation
                    // chosen by PhotoSpecialFilter.getBitmapTransformation on it and delivers the
                    // result to the target below.
                    RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(sureActivity)
                            .asBitmap()
                            .load(sourceBitmap)
                            .apply(RequestOptions.bitmapTransform(
                                    PhotoSpecialFilter.getBitmapTransformation(filter)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                    builder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                            // The transformed bitmap goes straight to the preview; special filters
                            // use no merge and no cut-out step.
                            setPreviewBitmap(bitmap);
                            filterApplied = true;

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

                }
            }


        }
    }


    @Override
    public void applyOverlay(Pair<String, String> overlay) {

        // Only overlay.first is read: it is the asset path used for the none check, the duplicate
        // check and the download.
        if (overlay.first.endsWith("ic_none.webp")) {
            if (sourceBitmap != null) {
                setPreviewBitmap(sourceBitmap);
                currentSelection = "";
            }
        } else {
            if (currentSelection.equals(overlay.first)) {
                AppManager.getInstance().getDialogHelper().showToast(PhotoframeWithFiltersBaseActivity.this,
                        getString(R.string.this_overlay_already_applied));
                return;
            }

            currentSelection = overlay.first;

            // The source is probed before downloading, as in applyMask; the callback fetches it
            // again itself when sourceBitmap is still null.
            if (getFilterSourceBitmap2() == null) {
                AppManager.getInstance().getAppLogger().log(TAG, "mPhotoEditorView.getSource() is null");
                return;
            }

            if (overlay.first == null || overlay.first.trim().length() == 0) {
                AppManager.getInstance().getAppLogger().log(TAG, "overlayFileName is null");
                return;
            }

            String overlayImgUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this,
                    overlay.first);

            // A null URL ends the call without a log entry or message.
            if (overlayImgUrl == null) {
                return;
            }

            final Context sureActivity = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
            if (sureActivity != null) {

                RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(sureActivity)
                        .asBitmap()
                        .load(overlayImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                        // Base the overlay is drawn on: the cut-out result for CutOutActivity
                        // subclasses, otherwise sourceBitmap as is.
                        Bitmap _sourceBitmap;
                        // On first use the cut-out path fetches with true and stores a mutable
                        // ARGB_8888 copy, as applySpecialFilter does; other subclasses store the
                        // bitmap as returned.
                        if (sourceBitmap == null) {
                            if (PhotoframeWithFiltersBaseActivity.this.getClass().getSimpleName().startsWith("CutOutActivity")) {
                                Bitmap s = getFilterSourceBitmap2(true);
                                if (s != null) {
                                    sourceBitmap = s.copy(Bitmap.Config.ARGB_8888, true);
                                }
                            } else {
                                sourceBitmap = getFilterSourceBitmap2();
                            }
                        }

                        if (sourceBitmap != null) {

                            if (PhotoframeWithFiltersBaseActivity.this.getClass().getSimpleName().startsWith("CutOutActivity")) {
                                // The cut-out processing is redone on every overlay, since only
                                // the unprocessed source is cached.
                                _sourceBitmap = CutOutProcessor.getInstance().process(sourceBitmap);
                            } else {
                                _sourceBitmap = sourceBitmap;
                            }

                            // Overlays use mergeOverlay instead of mergeWithContext; the result
                            // reaches only the preview, not sourceBitmap.
                            Bitmap finalBitmap = BitmapMerger.mergeOverlay(_sourceBitmap, bitmap);
                            setPreviewBitmap(finalBitmap);
                            filterApplied = true;
                        } else {
                            showMessage(Gravity.CENTER,
                                    getString(R.string.something_went_wrong));
                        }

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

            }
        }
    }

}
