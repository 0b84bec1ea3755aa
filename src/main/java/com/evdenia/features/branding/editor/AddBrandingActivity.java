package com.evdenia.features.branding.editor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdenia.base.ImageSelectorBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.Router;

import java.io.File;

/**
 * Shows the branding designs of the chosen type (BUNDLE_KEY_SELECTED_ITEM: 1 business, 2 personal)
 * over the image in BUNDLE_KEY_URL. The design's done button saves the branded image and returns
 * its path under BUNDLE_KEY_URL. Without an image, one is picked from the camera or the gallery,
 * and the saved image then opens in the photo editor.
 */
public class AddBrandingActivity extends ImageSelectorBaseActivity {

    private static final int MENU_EDIT_PROFILE = 1;
    private static final int MENU_TUTORIAL = 2;

    /** The image the designs are drawn over; the designs read it when they bind their views. */
    public static String selectedImagePath = null;
    /** Set when no caller waits for the branded image: the design opens it in the photo editor. */
    public static boolean editAfterSave = false;

    private int selectedItem;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        selectedImagePath = extras.getString("BUNDLE_KEY_URL");
        editAfterSave = selectedImagePath == null;
        selectedItem = extras.getInt("BUNDLE_KEY_SELECTED_ITEM", 2);

        setContentView(R.layout.activity_add_branding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View btnChangePhoto = findViewById(R.id.btnChangePhoto);
        btnChangePhoto.setVisibility(extras.getBoolean("BUNDLE_KEY_SHOW_CHANGE_BG_BTN", false) ? View.VISIBLE : View.GONE);
        btnChangePhoto.setOnClickListener(v -> requestImagePermissions(3, getDescription()));
        viewPager = findViewById(R.id.viewPager);
        showDesigns();
        if (selectedImagePath == null && savedInstanceState == null) {
            requestImagePermissions(3, getDescription());
        }
    }

    @Override
    public String getDescription() {
        return getString(selectedItem == 1 ? R.string.business_templates : R.string.personal_templates);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    /** The designs read the branding profile when they bind, so coming back shows any change. */
    @Override
    protected void onRestart() {
        super.onRestart();
        showDesigns();
    }

    @Override
    public void onImageReady(ActivityResult result, File file, MediaSource sourceType) {
        if (file != null && file.exists()) {
            selectedImagePath = file.getAbsolutePath();
            showDesigns();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_EDIT_PROFILE, Menu.NONE, R.string.branding_profile);
        menu.add(Menu.NONE, MENU_TUTORIAL, Menu.NONE, R.string.branding_editor_tutorial);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_EDIT_PROFILE) {
            Router.getInstance().openEditBranding(this, selectedItem == 1 ? 101 : 102, null);
            return true;
        } else if (item.getItemId() == MENU_TUTORIAL) {
            Router.getInstance().showBrandingTutorial(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A new adapter replaces the design fragments, so they bind the current image again. */
    private void showDesigns() {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (selectedItem == 1) {
                    return BrandingDesignBusinessOneFragment.newInstance(position);
                }
                return BrandingDesignPersonalSevenFragment.newInstance(position);
            }
        });
    }
}
