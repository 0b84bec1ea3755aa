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
import androidx.fragment.app.e;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.f;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ads.support.ba;
import com.google.android.ads.support.cs;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.hc1;
import com.google.android.ads.support.j1;
import com.google.android.ads.support.k1;
import com.google.android.ads.support.n1;
import com.google.android.ads.support.n71;
import com.google.android.ads.support.o1;
import com.google.android.ads.support.wj0;
import com.google.android.ads.support.yj;
import com.google.android.ads.support.zj;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * One pager page showing a single image, with share, delete, edit and open-in-system-gallery
 * actions.
 */
public class LocalGalleryPagerItemFragment extends Fragment {

    private final String logTag = "LocalGalleryPagerItemFragment";
    @BindView(R.id.fabShareImage) FloatingActionButton fabShareImage;
    @BindView(R.id.fabDeleteImage) FloatingActionButton fabDeleteImage;
    @BindView(R.id.fabEditImage) FloatingActionButton fabEditImage;
    @BindView(R.id.fabOpenInSystemGallery) FloatingActionButton fabOpenInSystemGallery;
    @BindView(R.id.photoView) PhotoView photoView;
    private Uri fileUri;
    ba host;

    /**
     * The Uri is passed through arguments so it survives fragment re-creation.
     */
    public static LocalGalleryPagerItemFragment newInstance(Uri fileUri) {

        Bundle args = new Bundle();
        args.putParcelable("FILE_PATH", fileUri);

        LocalGalleryPagerItemFragment fragment = new LocalGalleryPagerItemFragment();
        fragment.b2(args);
        return fragment;
    }

    View rootView;

    private void setupViews(){

    }

    o1<Intent> systemGalleryLauncher = null;

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        // Without the key, fileUri stays null; share and open-in-gallery then do nothing, and edit
        // would throw on fileUri.toString().
        if (S().containsKey("FILE_PATH")){
            fileUri = S().getParcelable("FILE_PATH");
        }
        // Any result from the system gallery, including a cancel, finishes the host with a reload
        // request, because the image may have been deleted there.
        systemGalleryLauncher = S1(new n1(), new k1<j1>(){
            @Override
            public void a(j1 result) {
                finishAfterDelete();
            }
        });
    }

    private void launchSystemGallery(Uri uri){
        if (uri != null){
            Intent viewIntent = new Intent();
            // Read and write grants let the viewing app act on the image, including deleting it.
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            viewIntent.setAction(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(uri, "image/*");
            systemGalleryLauncher.a(viewIntent);
        }else{
            e6.e().f().a(logTag, "Local image transfer to system gallery has error.");
        }
    }

    private void onOpenClick(View view){
        launchSystemGallery(fileUri);
    }

    private void onEditClick(View view){
        // Edit hands off to the editor, requests an interstitial, and closes the pager, so the
        // pager is not left open over a stale image.
        n71.v().G0(host, fileUri.toString(), v0(R.string.image_editor), true, true);
        e6.e().a().q(host, null);
        O().finish();
    }
    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_localgallery_item, container, false);
        // host must be assigned before any listener or the Glide load below uses it.
        host = ((ba) O());
        ButterKnife.bind(this, rootView);
        setupViews();
        // A null context skips image loading, leaving the PhotoView empty.
        Context context = e6.e().b().f(host);
        if (context != null){
            ((f) com.bumptech.glide.a.u(context).r(fileUri).i(cs.b)).C0(photoView);
        }

        fabShareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fileUri != null){
                    hc1 shareContent = new hc1("Share via:", null, null, fileUri.toString(),"image/*",null,null);
                    e6.e().i().D(host, shareContent);
                }
            }
        });

        fabDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yj.H2(host, v0(R.string.delete_image), v0(R.string.cancel), v0(R.string.delete), null, new zj() {
                            @Override
                            public void b(e dialog) {
                                try {
                                    // A false result does nothing, and the pager stays open.
                                    boolean deleted = wj0.d().a(host, fileUri);
                                    if (deleted){
                                        finishAfterDelete();
                                    }
                                }catch (Exception ex){
                                    host.Z(v0(R.string.please_delete_image_using_your_phones_gallery_app));
                                    launchSystemGallery(fileUri);
                                }
                            }

                            @Override
                            public void a(e dialog) {

                            }

                            @Override
                            public void c(e dialog) {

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
     * This is the contract with the grid: RESULT_OK plus RELOAD_REQUESTED=true makes the grid
     * reload.
     */
    private void finishAfterDelete(){
        Intent intent = new Intent();
        intent.putExtra("RELOAD_REQUESTED", true);
        host.setResult(Activity.RESULT_OK, intent);
        host.finish();
    }
}
