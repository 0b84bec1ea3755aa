/*
 * Shows a swipeable pager over a list of image Uris passed in the launching intent, opened at a
 * chosen index. onCreate binds the toolbar, reads the extras, looks up the pager and only then
 * builds the adapter, because the adapter and start index come from the extras. Each page
 * selection increments a shared counter. When scrolling settles with the counter past 20, an
 * interstitial ad is shown and the counter starts again.
 */
package com.evdenia.widget.localgallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.HackyViewPager;

import java.util.ArrayList;

public class LocalGalleryDetailActivity extends BaseActivity
{
    private String screenTitle = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    HackyViewPager pager;
    LocalGalleryPagerAdapter pagerAdapter;

    /**
     * currentPage keeps the most recently selected index. pageChangeCount counts selections since
     * the last ad or since launch.
     */
    int currentPage, pageChangeCount = 0;

    ArrayList<Uri> files = new ArrayList<Uri>();
    int startPosition = 0;

    private void setupPager()
    {
        pagerAdapter = new LocalGalleryPagerAdapter(this, getSupportFragmentManager(), files);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                pageChangeCount += 1;
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // Once scrolling is idle, show an ad after more than 20 page changes
                if (state == 0) {
                    // The counter is reset before the ad call, so the next ad needs another 21
                    // selections. For example, the 21st swipe makes the count 21 and the ad shows
                    // once that swipe comes to rest.
                    if (pageChangeCount > 20) {
                        pageChangeCount = 0;
                        AppManager.getInstance().getAdmobAdsModule().showInterstitial(LocalGalleryDetailActivity.this, null);
                    }
                }
            }
        });
        pager.setCurrentItem(startPosition);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public String getDescription()
    {
        // After readIntentExtras, screenTitle is never null because a missing extra becomes "".
        // The string-resource fallback therefore only applies before onCreate has read the extras.
        return screenTitle == null ? getString(R.string.creations_gallery) : screenTitle;
    }

    public void readIntentExtras()
    {
        // Without an intent or extras, an empty Bundle makes each getter below return its default.
        Bundle bundle = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        files = bundle.getParcelableArrayList("FILES");
        startPosition = bundle.getInt("POSITION", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localgallery_detail);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        readIntentExtras();
        // The pager is not bound by ButterKnife, so it is looked up here, and this must happen
        // before setupPager uses it.
        pager = (HackyViewPager) findViewById(R.id.HackyViewPager_pager);
        setupPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Both menu resources are inflated into the same menu, and returning true displays it.
        getMenuInflater().inflate(R.menu.optionmenu_search, menu);
        getMenuInflater().inflate(R.menu.optionmenu_app_links_common, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }
}
