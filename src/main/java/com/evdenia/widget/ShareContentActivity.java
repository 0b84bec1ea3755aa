/*
 * Previews a shared item and sends it on through one of several buttons. setupViews reads a
 * ShareContent parcel from the launch intent and fills the preview from a web URL through Glide,
 * from a local file URI, or from plain text. It also hides the buttons whose target app is absent
 * or whose action does not fit the payload. A click maps to a share type. buildShareIntent fills a
 * send or attach-data intent from the payload, createChooserIntent wraps it and may pin a package,
 * and dispatchShare starts it once storage permission is held, asking for that permission
 * otherwise.
 */
package com.evdenia.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.BaseActivity;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

public class ShareContentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the item being shared, set in setupViews and never left null after it, since a missing
     * extra is replaced by an empty ShareContent. buildShareIntent writes the extended text back
     * into it.
     */
    ShareContent payload;
    private final String tag="ShareContentActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ImageView_preview)
    ImageView ImageView_preview;

    @BindView(R.id.TextView_preview)
    TextView TextView_preview;
    @BindView(R.id.fabWhataapp)
    FloatingActionButton fabWhataapp;
    @BindView(R.id.fabFacebook)
    FloatingActionButton fabFacebook;
    @BindView(R.id.fabInstagram)
    FloatingActionButton fabInstagram;
    @BindView(R.id.fabShare)
    FloatingActionButton fabShare;
    @BindView(R.id.fabDownload)
    FloatingActionButton fabDownload;
    @BindView(R.id.fabSetAs)
    FloatingActionButton fabSetAs;

    /**
     * Installed-app flags filled in setupViews from launch-intent lookups. They decide which
     * buttons show and, in createChooserIntent, which package a share is pinned to.
     */
    boolean hasWhatsapp;
    boolean hasWhatsappBusiness;
    boolean hasFacebook;
    boolean hasFacebookLite;
    boolean hasInstagram;

    /**
     * Static bridge the permission callback uses to re-enter dispatchShare after a grant. The
     * permission is then checked again and, now held, the intent is started.
     */
    static void launchShare(ShareContentActivity shareContentActivity, Intent share) {
        shareContentActivity.dispatchShare(share);
    }

    /**
     * Gives the payload title when there is one, else the share_via string.
     */
    @Override
    public String getDescription() {
        if (payload != null && payload.getTitle() != null)
            return payload.getTitle();

        return getString(R.string.share_via);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_content);
        // Binding must come before setupToolbar and setupViews, since both read the bound fields,
        // which would otherwise still be null.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        setupViews();
    }

    /**
     * Wraps the prepared intent in a system chooser. Types 1 to 3 pin the first installed package
     * of their pair, and leave the chooser open to all apps when neither is installed. Type 5
     * needs a file URI and opens a Set As chooser. Any other type, such as 4, or type 5 without a
     * file URI, returns null, and shareVia then does nothing.
     */
    private Intent createChooserIntent(Intent share, int shareType) {
        if (shareType == 0) {
            return Intent.createChooser(share, "Share via:");
        } else if (shareType == 1) {
            if (hasWhatsapp) {
                share.setPackage("com.whatsapp");
            } else if (hasWhatsappBusiness) {
                share.setPackage("com.whatsapp.w4b");
            }
            return Intent.createChooser(share, "Share via:");
        } else if (shareType == 2) {
            if (hasFacebook) {
                share.setPackage("com.facebook.katana");
            } else if (hasFacebookLite) {
                share.setPackage("com.facebook.lite");
            }
            return Intent.createChooser(share, "Share via:");
        } else if (shareType == 3) {
            if (hasInstagram) {
                share.setPackage("com.instagram.android");
            }
            return Intent.createChooser(share, "Share via:");
        } else if (shareType == 5) {
            if (payload.getFileUri() != null && Uri.parse(payload.getFileUri()) != null) {
                share.addCategory(Intent.CATEGORY_DEFAULT);
                share.setDataAndType(Uri.parse(payload.getFileUri()), "image/*");
                share.putExtra("jpg", "image/*");
                return Intent.createChooser(share, "Set As");
            }
        }

        return null;
    }

    /**
     * Type 5 builds an attach-data intent and every other type a send intent. The app's short URL
     * is appended to the payload text only once: text Hi with URL u becomes Hi, a line break, To
     * more u. A later share finds the URL already in the text and leaves it as it is. Null text
     * becomes just the suffix.
     */
    private Intent buildShareIntent(int shareType) {
        Intent share = (shareType == 5) ? new Intent(Intent.ACTION_ATTACH_DATA) : new Intent(Intent.ACTION_SEND);
        App app=AppManager.getInstance().getDataModule().getApp();
        String appUrl = (app!=null)?app.getTinyUrl():null;

        if (appUrl!=null && appUrl.length()>0) {
            if (payload.getText()!=null) {
                if (payload.getText().indexOf(appUrl)==-1) {
                    payload.setText(payload.getText() + "\r\nTo more " + appUrl);
                }
            }else{
                payload.setText( "\r\nTo more " + appUrl);
            }
        }

        if (payload.getText() != null) {
            share.putExtra(Intent.EXTRA_TEXT, payload.getText());
        }

        // The subject falls back from the payload subject to the app title, then to a fixed string
        // when there is no app record.
        share.putExtra(Intent.EXTRA_SUBJECT, payload.getSubject()!=null?payload.getSubject():(app!=null?app.getTitle():"Image Shared by Sleep Relaxing Music: meditation,relaxing sounds"));
        if (payload.getMimeType() != null) {
            share.setType(payload.getMimeType());
        }
        // The stream URI carries read and write grant flags so the receiving app can open the
        // file. Payloads without a file URI carry no stream.
        if (payload.getFileUri() != null) {
            Uri imageUri = Uri.parse(payload.getFileUri());
            if (imageUri != null) {
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
        }
        return share;
    }

    /**
     * Maps each button to a share type: fabShare 0, fabWhataapp 1, fabFacebook 2, fabInstagram 3
     * and fabSetAs 5. Download skips the intent path entirely.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabWhataapp:
                shareVia(1);
                break;
            case R.id.fabFacebook:
                shareVia(2);
                break;
            case R.id.fabInstagram:
                shareVia(3);
                break;
            case R.id.fabShare:
                shareVia(0);
                break;
            case R.id.fabSetAs:
                shareVia(5);
                break;
            case R.id.fabDownload:
                // FileUriHelper derives a file name from the web URL, and that name is passed in
                // both name slots of downloadFile.
                String targetFile = FileUriHelper.getFileName(this,payload.getWebUrl());
                AppManager.getInstance().getAppFlowManager().downloadFile(this,payload.getWebUrl(),targetFile,targetFile, "Image downloading by Sleep Relaxing Music: meditation,relaxing sounds");
                break;
        }

    }

    /**
     * When the payload's section type is the name of SECTION_YOUR_CREATIONS_GALLERY, the local
     * gallery opens before the normal back handling runs.
     */
    private void handleBack(){
        if (payload!=null && payload.getSectionType()!=null) {
            if (payload.getSectionType().equals(SectionType.SECTION_YOUR_CREATIONS_GALLERY.name()))
                Router.getInstance().openLocalGallery(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Runs build, wrap and dispatch in that order, stopping at a null payload or a null intent.
     * Any exception is logged instead of escaping the click handler.
     */
    private void shareVia(int shareType) {
        try {
            if (payload == null) return;

            Intent share = buildShareIntent(shareType);
            if (share != null) {
                share = createChooserIntent(share, shareType);
                if (share != null) {
                    dispatchShare(share);
                }
            }
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag,"[1]Share dialog exception",e);
        }
    }

    /**
     * With storage permission held, the file URI is granted for the intent and the intent is
     * started at once. Without it, a rationale request goes out with code 102 and the intent is
     * kept in the callback. A grant re-runs this method through launchShare, and a refusal shows
     * the rationale text as a message.
     */
    private void dispatchShare(final Intent share) {
        boolean doNow = false;
        int permissionRequestCode = 102;
        if (ContextCompat.checkSelfPermission(this, getStoragePermission())==PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            doNow=true;
        }else {
            // You can directly ask for the permission.
            requestPermissionWithRationale(this, permissionRequestCode,  getString(R.string.please_provide_permission_to_share_content), new BasePermissionActivity.PermissionResultListener() {
                @Override
                public void onPermissionResult(boolean granted, int permissionCode) {
                    if (granted) {
                        launchShare(ShareContentActivity.this,share);
                    }else{
                        showMessage(Gravity.CENTER_VERTICAL,getString(R.string.please_provide_permission_to_share_content));
                    }
                }
            });
        }

        if (doNow) {
            if (payload.getFileUri() != null && Uri.parse(payload.getFileUri()) != null)
                FileUriHelper.grantUriPermissions(this, share, Uri.parse(payload.getFileUri()));

            startActivity(share);
        }
    }

    @Override
    public int getAdContainerId() {
        return -1;
    }

    /**
     * Must run after binding. Listeners and installed-app checks come first so they apply even
     * when the PAYLOAD extra is missing. In that case an empty ShareContent takes its place and
     * the method returns before the title, ad, preview and remaining button-hiding steps.
     */
    private void setupViews() {

        TextView_preview.setMovementMethod(new ScrollingMovementMethod());
        fabWhataapp.setOnClickListener(this);
        fabFacebook.setOnClickListener(this);
        fabInstagram.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        fabDownload.setOnClickListener(this);
        fabSetAs.setOnClickListener(this);

        PackageManager pm = getPackageManager();
        // An app counts as installed when the package manager returns a launch intent for its
        // package.
        hasWhatsapp = pm.getLaunchIntentForPackage("com.whatsapp")!=null;
        hasWhatsappBusiness = pm.getLaunchIntentForPackage("com.whatsapp.w4b")!=null;
        hasFacebook = pm.getLaunchIntentForPackage("com.facebook.katana")!=null;
        hasFacebookLite = pm.getLaunchIntentForPackage("com.facebook.lite")!=null;
        hasInstagram = pm.getLaunchIntentForPackage("com.instagram.android")!=null;

        // Each target-app button hides only when every package it can pin is absent.
        if (hasWhatsapp==false && hasWhatsappBusiness==false)
            fabWhataapp.setVisibility(View.GONE);

        if (hasFacebook==false && hasFacebookLite==false)
            fabFacebook.setVisibility(View.GONE);

        if (hasInstagram==false)
            fabInstagram.setVisibility(View.GONE);

        payload = (ShareContent) getIntent().getParcelableExtra("PAYLOAD");
        if (payload == null) {
            AppManager.getInstance().getAppLogger().log(tag,"payload is null");
            payload = new ShareContent();
            return;
        }

        getSupportActionBar().setTitle(payload.getTitle());

        AppManager.getInstance().getAppLogger().log(tag,"payload:" + payload);

        AppManager.getInstance().getAdmobAdsModule().showNativeAd((LinearLayout) findViewById(R.id.LinearLayout_adViewContainer), 10000, AdmobAdsModule.NativeAdSize.MEDIUM);

        // With no usable web URL there is nothing to download, so the download button hides. The
        // preview then comes from the file URI if there is one, else from the payload text shown
        // in place of the image.
        if (payload.getWebUrl()==null || payload.getWebUrl().trim().length()==0) {
            fabDownload.setVisibility(View.GONE);
            if (payload.getFileUri()!=null) {
                Uri imageUri = Uri.parse(payload.getFileUri());
                ImageView_preview.setImageURI(imageUri);
            }else {
                TextView_preview.setVisibility(View.VISIBLE);
                ImageView_preview.setVisibility(View.INVISIBLE);
                TextView_preview.setText(payload.getText());
            }

        }else if (ImageView_preview!=null && payload.getWebUrl()!=null && payload.getWebUrl().trim().length()>0){
            Context ctx = AppManager.getInstance().getAppFlowManager().getSafeContext(this);
            // Loading is skipped when getSafeContext gives no context.
            if (ctx!=null) {
                RequestBuilder<?> builder = com.bumptech.glide.Glide.with(ctx)
                        .load(payload.getWebUrl())
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                builder.into(ImageView_preview);
            }
        }else{
            AppManager.getInstance().getAppLogger().log(tag, "ImageView_preview or payload.getWebUrl() is null");
        }

        // getTitle() may be null here, so the comparison starts from the constant and a payload
        // with a file URI but no title keeps set-as.
        if (payload.getFileUri()==null || payload.getFileUri().trim().length()==0 || "Share App".equals(payload.getTitle())) {
            fabSetAs.setVisibility(View.GONE);
        }

        // Content type 1 hides both download and set-as, whatever the checks above decided.
        if (payload!=null && payload.getContentType()==1) {
            fabDownload.setVisibility(View.GONE);
            fabSetAs.setVisibility(View.GONE);
        }

    }
}
