/*
 * Hosts the home screen: a navigation drawer plus a fragment container whose content is chosen at
 * launch from the app, menu and section data. onCreate checks the local store, sets up the toolbar
 * and drawer, and hands createHomeBundle to BackgroundTasks. onContentLoaded then shows the
 * fragment Router builds from that bundle and sets which drawer items are visible. The shared
 * contentReady flag joins the two halves: a pre-draw listener holds back drawing until
 * onContentLoaded sets it. Drawer items and the back key pass control to Router and the app flow
 * manager.
 */
package com.evdenia.home.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BoxStoreHolder;
import com.google.android.ads.support.BackgroundTasks;
import androidx.core.splashscreen.SplashScreen;
import com.google.android.ads.support.HomeLayoutTypes;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.StoryResultListener;
import com.evdenia.base.ErrorActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.AppTimestamp;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

import java.io.IOException;
import java.util.List;

/**
 * Drawer selections come back through onNavigationItemSelected, which onCreate registers as the
 * listener.
 */
public class DrawerMenuActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private final String logTag = "DrawerMenuActivity";

    /**
     * ButterKnife.bind in onCreate fills this field and the two bound fields below; they are null
     * before that call.
     */
    @BindView(R.id.navigationView)
    NavigationView navigationView;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public String getDescription() {
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }

    /**
     * The pre-draw listener reads this flag, and onContentLoaded sets it on both its success and
     * error paths, so the hold on drawing ends whenever loading reports back.
     */
    boolean contentReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing can load without the store, so the activity opens ErrorActivity with code 1 and
        // returns before any layout or listener is set up.
        if (BoxStoreHolder.getStore()==null){
            Intent intent = new Intent(this, ErrorActivity.class);
            intent.putExtra("ERROR_CODE", 1);
            startActivity(intent);
            finish();
            return;
        }

        // The splash screen is installed before setContentView, and the handle is passed to
        // holdDrawUntilContentReady.
        SplashScreen drawHolder = SplashScreen.installSplashScreen(this);
        setContentView(R.layout.activity_drawer_menu);
        // Every creation that gets past the store check stores the current epoch time in
        // milliseconds, as a string, under the popup-ads last-displayed key.
        AppManager.getInstance().getMediaShareManager().saveString(DrawerMenuActivity.this,"PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME",String.valueOf(System.currentTimeMillis()));

        // Binding must come before setSupportActionBar and every later use of the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupBaseViews();

        int headerCount = navigationView.getHeaderCount();
        // Only the last header view is filled in, and the block is skipped when there are no
        // headers.
        if(headerCount>0){
            View view = navigationView.getHeaderView(headerCount-1);
            TextView appName = view.findViewById(R.id.TextView_appName);
            TextView punchLine = view.findViewById(R.id.TextView_punchLine);
            appName.setText("Sleep Relaxing Music: meditation,relaxing sounds");
            punchLine.setText("Relaxing, sleep sounds, sleeping music, meditation music, calm sleep help Rhymes");

            ImageView iamgeView = view.findViewById(R.id.imageView);
            iamgeView.setImageResource(R.mipmap.launcher);
        }

        navigationView.setNavigationItemSelectedListener(this);

        // The toggle links the toolbar's navigation button to the drawer, and syncState makes its
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // This runs before the background load starts, because onContentLoaded shows the home
        // fragment through this session state and its container.
        AppManager.getInstance().getAppFlowManager().initSessionState(this.getSupportFragmentManager(), R.id.fragment_container);

        loadContentInBackground(savedInstanceState);
        holdDrawUntilContentReady(drawHolder);
    }

    private void loadContentInBackground(Bundle savedInstanceState) {
        // The bundle returned by loadHomeContent is passed to onContentLoaded as the callback.
        BackgroundTasks.getInstance().execute(() -> loadHomeContent(savedInstanceState), this::onContentLoaded);
    }
    // Keeps the first frame from drawing until the home content has been loaded
    private void holdDrawUntilContentReady(SplashScreen drawHolder) {
        final View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Returning false cancels the current frame's drawing. Once contentReady
                        // is true, the listener removes itself so later frames draw without the
                        // check.
                        if(contentReady) {
                            content.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }
    /**
     * Returns true only for a non-null app whose like-enabled section types string has
     * non-whitespace text. For example, "  " trims to length 0 and gives false.
     */
    private boolean isLikeEnabled(){
        App app = AppManager.getInstance().getDataModule().getApp();
        if (app==null) return false;
        if (app.getLikeEnabledSectionTypes()==null) return false;
        if (app.getLikeEnabledSectionTypes().trim().length()<=0) return false;
        else return true;
    }

    /**
     * Any IOException from the network fetches in createHomeBundle is passed on to
     * BackgroundTasks.
     */
    private Bundle loadHomeContent(Bundle savedInstanceState) throws IOException {
        return createHomeBundle(DrawerMenuActivity.this, savedInstanceState);
    }

    private void onContentLoaded(Bundle home) {
        // A non-null bundle carries the fragment id under BUNDLE_KEY_FRAGMENT_ID, and the id is -1
        // when the key is missing. Router builds the fragment from that id and the whole bundle.
        if (home != null) {
            int fragmentId =  home.getInt("BUNDLE_KEY_FRAGMENT_ID", -1);
            Fragment content = Router.getInstance().createFragment(DrawerMenuActivity.this, fragmentId, home);
            AppManager.getInstance().getAppFlowManager().getSessionState().show(content);
            // This runs after the fragment is shown, so the drawer items reflect the app data that
            // createHomeBundle loaded.
            updateMenuVisibility();
        } else {
            // A null bundle means no home screen could be chosen, so the activity ends and
            // ErrorActivity opens with code 2.
            finish();
            Intent intent = new Intent(DrawerMenuActivity.this, ErrorActivity.class);
            intent.putExtra("ERROR_CODE", 2);
            startActivity(intent);
        }
        // The flag is set after either branch, so the draw hold is always released.
        contentReady = true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch matches one drawer item id, and an id that matches none falls through to
        // closing the drawer.
        if (item.getItemId() == android.R.id.home){
            AppManager.getInstance().getAppFlowManager().confirmExit(DrawerMenuActivity.this);
        }
        else if (item.getItemId() == R.id.myfavouriteBtn) {
            Router.getInstance().openFavourites(DrawerMenuActivity.this);
        }
        else if (item.getItemId() == R.id.settingBtn) {
            Router.getInstance().openSettings(DrawerMenuActivity.this,null);
        }
        else if (item.getItemId() == R.id.rateUsMenuBtn) {
            Router.getInstance().rateApp(DrawerMenuActivity.this);
        }
        else if(item.getItemId() == R.id.shareAppMenuBtn) {
            AppManager.getInstance().getAppFlowManager().shareApp(DrawerMenuActivity.this, false);
        }
        else if(item.getItemId()==R.id.popularAppsMenuBtn){
            Router.getInstance().openAppLinks(DrawerMenuActivity.this, AppPromotionPageType.PROMOTED);
        }
        else if(item.getItemId()==R.id.similarAppsMenuBtn){
            Router.getInstance().openAppLinks(DrawerMenuActivity.this, AppPromotionPageType.SIMILAR);
        }
        else if(item.getItemId()==R.id.moreAppsMenuBtn){
            Router.getInstance().openAppLinks(DrawerMenuActivity.this, AppPromotionPageType.ALL);
        }
        else if(item.getItemId()==R.id.proVersionLinkMenuBtn){
            Router.getInstance().openPremiumApp(DrawerMenuActivity.this);
        }
        else if(item.getItemId()==R.id.buyMeACoffeeBtn){
            Router.getInstance().openAboutAppPage(DrawerMenuActivity.this);
        }
        // The drawer closes after every selection, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open drawer; it asks to exit only when the drawer is
        // already shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AppManager.getInstance().getAppFlowManager().confirmExit(DrawerMenuActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This calls the superclass back handling directly, which skips this class's drawer check
        // and exit confirmation.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the home screen and returns its arguments, or null when none fits, reading cached data
     * first and also refreshing from the network on a fresh start (null savedInstanceState). An
     * app with exactly one item opens its first menu. When that menu has exactly one item and one
     * section, the section's own screen opens by type: one SECTION_AUDIO section gives
     * buildMediaListArgs. Every other single-item case shows the first menu's sections. Apps with
     * any other item count go by home layout type.
     */
    public Bundle createHomeBundle(AppActivity activity, Bundle savedInstanceState) throws IOException {

        App app = AppManager.getInstance().getDataModule().getApp();
        List<Menu> menus = null;
        List<Section> sections = null;
        // Cached menus are read only for a single-item app, and cached sections only when exactly
        // one menu is cached. Otherwise both stay null and are fetched later if needed.
        if(app!=null && app.getItemCount()==1) {
            menus = AppManager.getInstance().getDataModule().getMenus();
            if(menus!=null && menus.size()==1)
                sections = AppManager.getInstance().getDataModule().getSectionsByMenu(menus.get(0).getUuid());
        }

        // The refreshes run only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState==null) {
            // A failure in either remote refresh is caught and dropped, so loading continues with
            // whatever data is at hand.
            try{ AppManager.getInstance().getNetworkModule().updateTzAppsConfig2(); } catch (Exception ex){}

            try{ AppManager.getInstance().getNetworkModule().updateAppTimestamps2(new StoryResultListener<AppTimestamp>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResult(boolean result, AppTimestamp timestamp, String message, ErrorCodes errorCode) {

                }
            }); } catch (Exception ex){}

            // The first-launch preference is saved as "true" when it reads as false.
            if(!AppManager.getInstance().getMediaShareManager().getBoolean(activity, "PREFKEY_IS_NOT_FIRST_LAUNCH"))
                AppManager.getInstance().getMediaShareManager().saveString(activity,"PREFKEY_IS_NOT_FIRST_LAUNCH", "true");

            // The cached app is replaced when its "app" data is flagged as updated or when no app
            // is cached. Menus are replaced the same way: when the "menu" data is flagged, or when
            // a single-item app has no cached menus.
            if (AppManager.getInstance().getDataModule().isSectionUpdated("app")||app==null ) {
                app = AppManager.getInstance().getNetworkModule().getApp2();
            }

            if (AppManager.getInstance().getDataModule().isSectionUpdated("menu")||(app!=null && app.getItemCount()==1 && menus==null)) {
                menus = AppManager.getInstance().getNetworkModule().getMenusSync();
            }
        }

        Bundle args;
        // This covers restored starts, where the fresh-start fetch was skipped, and it retries a
        // fetch that returned null.
        if (app==null)
            app = AppManager.getInstance().getNetworkModule().getApp2();
        if(app!=null) {
            if(app.getItemCount()==1) {
                if(menus==null) {
                    menus = AppManager.getInstance().getNetworkModule().getMenusSync();
                }
                // A null or empty menu list skips to the final null return.
                if(menus!=null && menus.size()>0) {
                    // A section screen opens directly only when the first menu has exactly one
                    // item and there is exactly one section. Any other case, or an unmatched
                    // section type, falls through to buildSectionsArgs.
                    if(menus.get(0).getItemCount()==1) {
                        if(sections==null) {
                            sections = AppManager.getInstance().getNetworkModule().getSectionsSync(menus.get(0).getUuid());
                        }
                        if(sections!=null && sections.size()==1) {
                            // Static data, media lists (sounds, audio and ringtone), image
                            // gallery, stories and web URLs each map to their own Router builder.
                            Long sectionType = sections.get(0).getSectionType();
                            if(sectionType.equals(SectionType.SECTION_STATIC_DATA.getId())) {
                                args = Router.getInstance().buildStaticDataArgs(activity, sections.get(0),false);
                                return args;
                            }
                            else if(sectionType.equals(SectionType.SECTION_SOUNDS.getId())
                                    ||sectionType.equals(SectionType.SECTION_AUDIO.getId())
                                    ||sectionType.equals(SectionType.SECTION_RINGTONE.getId())) {
                                args = Router.getInstance().buildMediaListArgs(activity, sections.get(0),false);
                                return args;
                            }
                            else if(sectionType.equals(SectionType.SECTION_IMAGEGALLERY.getId())) {
                                args = Router.getInstance().buildMediaGridArgs(activity, sections.get(0),false);
                                return args;
                            }
                            else if(sectionType.equals(SectionType.SECTION_STORY.getId())) {
                                args = Router.getInstance().buildStoriesListArgs(activity, sections.get(0),false);
                                return args;
                            }
                            else if(sectionType.equals(SectionType.SECTION_WEB_URL.getId())) {
                                args = Router.getInstance().buildWebUrlListArgs(activity, sections.get(0),false);
                                return args;
                            }
                        }
                    }
                    args = Router.getInstance().buildSectionsArgs(activity, app, menus.get(0));
                    return args;
                }
            }
            else {
                // LIST and TOP_BUTTON build menu screens, and BLANK and EMPTY return null at once.
                // OTHER, or any type not listed, reaches the final null.
                if(app.getHomeLayoutType().equals(HomeLayoutTypes.LIST)) {
                    args = Router.getInstance().buildMenuListArgs(activity, app);
                    return args;
                }
                else if(app.getHomeLayoutType().equals(HomeLayoutTypes.TOP_BUTTON)) {
                    args = Router.getInstance().buildMenuWithTopBtnArgs(activity, app);
                    return args;
                }
                else if(app.getHomeLayoutType().equals(HomeLayoutTypes.BLANK)) {
                    return null;
                }
                else if(app.getHomeLayoutType().equals(HomeLayoutTypes.EMPTY)) {
                    return null;
                }
                else if(app.getHomeLayoutType().equals(HomeLayoutTypes.OTHER)) {

                }
            }
        }
        // A null return makes onContentLoaded finish the activity and show ErrorActivity.
        return null;
    }

    /**
     * Sets drawer item visibility from the app data and stored preferences; onContentLoaded calls
     * it once the home fragment is shown.
     */
    public void updateMenuVisibility() {
        android.view.Menu menuItem = navigationView.getMenu();
        try {
            menuItem.findItem(R.id.myfavouriteBtn).setVisible(isLikeEnabled());
            String proAppPkg = AppManager.getInstance().getMediaShareManager().getString(DrawerMenuActivity.this,"PREFKEY_primiumAppPkg");
            // The premium link shows only when the stored package name is longer than five
            // characters, so a five-character value such as "a.b.c" keeps it hidden.
            if(proAppPkg!=null && proAppPkg.length()>5){
                menuItem.findItem(R.id.proVersionLinkMenuBtn).setVisible(true);
            }
            else {
                menuItem.findItem(R.id.proVersionLinkMenuBtn).setVisible(false);
            }
            if(AppManager.getInstance().getMediaShareManager().getBoolean(DrawerMenuActivity.this, "PREFKEY_enableBuyMeCoffeeLink")){
                menuItem.findItem(R.id.buyMeACoffeeBtn).setVisible(true);
            }
            else{
                menuItem.findItem(R.id.buyMeACoffeeBtn).setVisible(false);
            }
        }catch (Exception ex){
            AppManager.getInstance().getAppLogger().log(this.logTag, "Handle visibility of favourit drawer menu: "+ex.getMessage());
        }
        // This block has its own try, so a failure above cannot skip it. It also runs last, so a
        // KIDS tag hides these seven items even where the block above showed them.
        try{
            App app = AppManager.getInstance().getDataModule().getApp();
            if(AppManager.getInstance().getAppFlowManager().hasAppTag(app, "KIDS")) {
                menuItem.findItem(R.id.popularAppsMenuBtn).setVisible(false);
                menuItem.findItem(R.id.moreAppsMenuBtn).setVisible(false);
                menuItem.findItem(R.id.similarAppsMenuBtn).setVisible(false);
                menuItem.findItem(R.id.proVersionLinkMenuBtn).setVisible(false);
                menuItem.findItem(R.id.settingBtn).setVisible(false);
                menuItem.findItem(R.id.myfavouriteBtn).setVisible(false);
                menuItem.findItem(R.id.buyMeACoffeeBtn).setVisible(false);
            }
        }catch (Exception ex){
            AppManager.getInstance().getAppLogger().log(this.logTag, "Handle visibility of drawer menu app category 'KIDS': "+ex.getMessage());
        }
    }
}
