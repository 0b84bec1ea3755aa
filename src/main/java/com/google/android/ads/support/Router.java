/*
 * Routes the app's navigation: given a menu, section or content item, it picks a destination
 * screen, fills an Intent or Bundle with keyed extras (section, title, theme id, favourite flag,
 * numeric fragment id) and starts it. Many screens share ChildActivity, which is told what to show
 * by BUNDLE_KEY_FRAGMENT_ID, and createFragment maps those ids back to fragment instances.
 * Single-item sections skip their list: a cache lookup is handed to BackgroundTasks, and a null or
 * empty result falls back to a network fetch before the detail screen opens. Many destinations
 * open only inside an interstitial ad's close callback, and favourite-flagged launches go through
 * the activity's result launcher instead of startActivity.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.evdenia.base.BasePermissionActivity;
import com.evdenia.base.ChildActivity;
import com.evdenia.base.TransparentToolbarChildActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.models.WebUrlType;
import com.evdenia.features.aboutus.AboutUsFragment;
import com.evdenia.features.aboutus.WebBrowserFragment;
import com.evdenia.features.branding.editor.AddBrandingActivity;
import com.evdenia.features.branding.profile.EditBrandingActivity;
import com.evdenia.features.collage.CollageEditorActivity;
import com.evdenia.features.favourites.FavouritesFragment;
import com.evdenia.features.menu.AppLinksFragment;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.features.templatemsg.home.TBMHomeActivity;
import com.evdenia.features.templatemsg.params.TBMParamListActivity;
import com.evdenia.features.templatemsg.params.pairs.TBMParamDetailsActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateDetailsActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateListActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateParamsActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateShareActivity;
import com.evdenia.features.texteditor.TextEditorActivity;
import com.evdenia.home.landing.verticalbuttons.MenuListWithTopBtnRowFragment;
import com.evdenia.home.landing.verticalmenu.MenuListFragment;
import com.evdenia.home.sections.SectionsFragment;
import com.evdenia.sections.audio.SoundPlayerActivity;
import com.evdenia.sections.contacts.details.ContactDetailFragment;
import com.evdenia.sections.contacts.list.ContactListFragment;
import com.evdenia.sections.contacts.list.FavContactListFragment;
import com.evdenia.sections.htmlpage.details.HtmlPageDetailFragment;
import com.evdenia.sections.htmlpage.list.FavHtmlPageListFragment;
import com.evdenia.sections.htmlpage.list.HtmlPageListFragment;
import com.evdenia.sections.imggallery.collections.detailedlist.MediaDetailedListFragment;
import com.evdenia.sections.imggallery.collections.grid.FavMediaGridFragment;
import com.evdenia.sections.imggallery.collections.grid.MediaGridFragment;
import com.evdenia.sections.imggallery.collections.list.MediaListFragment;
import com.evdenia.sections.imggallery.details.gallery.ImageGalleryFragment;
import com.evdenia.sections.pdf.PdfReaderActivity;
import com.evdenia.sections.photoeditor.editor.PhotoEditorActivity;
import com.evdenia.sections.photoeditor.editor.backgrounds.BackgoundsActivity;
import com.evdenia.sections.photoeditor.editor.stickers.StickerActivity;
import com.evdenia.sections.photoframe.PhotoFrameActivity;
import com.evdenia.sections.quotes.details.QuotesDetailFragment;
import com.evdenia.sections.ringtone.RingtoneActivity;
import com.evdenia.sections.quotes.list.FavQuotesListFragment;
import com.evdenia.sections.quotes.list.QuotesListFragment;
import com.evdenia.sections.staticdata.details.StaticDataDetailFragment;
import com.evdenia.sections.staticdata.list.FavStaticDataListFragment;
import com.evdenia.sections.staticdata.list.StaticDataListFragment;
import com.evdenia.sections.stories.details.StoriesDetailFragment;
import com.evdenia.sections.stories.list.FavStoriesListFragment;
import com.evdenia.sections.stories.list.StoriesListFragment;
import com.evdenia.sections.video.VideoPlayerActivity;
import com.evdenia.sections.weburl.details.FullScreenBrowserLandscapeActivity;
import com.evdenia.sections.weburl.details.FullScreenBrowserPortraitActivity;
import com.evdenia.sections.weburl.details.WebUrlHtmlSourceFragment;
import com.evdenia.sections.weburl.details.WebUrlInternalFragment;
import com.evdenia.sections.weburl.list.FavWebUrlListFragment;
import com.evdenia.sections.weburl.list.WebUrlListFragment;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.settings.SettingsActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;
import com.evdenia.widget.localgallery.LocalGalleryDetailActivity;
import com.evdenia.widget.localgallery.LocalGalleryGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Used as a shared singleton through getInstance. Its one instance field is the log tag, so the
 * routing methods work from their arguments and from AppManager's modules rather than from state
 * kept here.
 */
public class Router {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static Router instance;
    /**
     * Log tag passed to AppLogger by the download error paths, the null video URI path and
     * openSection's invalid-type log.
     */
    private final String tag = "Router";

    /**
     * Returns null when the data module reports the "menu" key as updated; openMenuSection treats
     * null like an empty cache and refetches from the network. Otherwise it returns the stored
     * sections for the menu's uuid.
     */
    private static List cachedMenuSections(Menu menu) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("menu")) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getSectionsByMenu(menu.getUuid());
    }

    /**
     * Opens the first section of a single-section menu. A non-empty cached list is used directly;
     * a null or empty one triggers getSections2, whose onStart does nothing, so no progress
     * indicator is shown while it loads.
     */
    private void openMenuSection(final AppActivity activity, final Menu menu, List sections) {
        if (sections != null && sections.size() > 0) {
            openSection(activity, (Section) sections.get(0));
        } else {
            AppManager.getInstance().getNetworkModule().getSections2(menu.getUuid(), new ListCallback<Section>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onResult(boolean success, List<Section> items, String errorMessage, ErrorCodes errorCode) {

                    // Reporting runs before the success check, so the error code reaches
                    // ErrorReporter whatever the outcome. A failed or empty fetch opens nothing
                    // and shows no further message here.
                    ErrorReporter.report(activity, errorCode, errorMessage);

                    if (success) {
                        if (items != null && items.size() > 0) {
                            openSection(activity, items.get(0));
                        }
                    }
                }
            });
        }
    }

    /**
     * The cache key is "section_" plus the section uuid; for uuid "a1" the key checked is
     * "section_a1". An updated key returns null, which sends openContactItem down its network
     * path.
     */
    private static List cachedContacts(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getContactsBySection(section.getUuid());
    }

    /**
     * Receives the list looked up by openContactSection. A non-empty list opens the first
     * contact's detail screen; a null or empty one fetches the section's contacts, wrapping the
     * request in showProgress and hideProgress.
     */
    private void openContactItem(Section section, final AppActivity activity, boolean isFavSection, List contactList) {
        if (contactList != null && contactList.size() != 0) {
            openContactDetail(activity, (Contact) contactList.get(0), section, isFavSection);
        } else {
            AppManager.getInstance().getNetworkModule().getContacts2(section.getUuid(), new ListCallback<Contact>() {
                @Override
                public void onStart() {
                    // Paired with hideProgress in onResult, which runs before the success branch
                    // so the indicator is cleared on success and failure alike.
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<Contact> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    // A successful but empty result falls through; with a null errorMessage the
                    // user sees nothing beyond what ErrorReporter does.
                    if (success && items != null && items.size() > 0) {
                        openContactDetail(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Same cache rule as cachedContacts, reading the section's HTML template pages; null means the
     * stored copy is stale and must be refetched.
     */
    private static List cachedHtmlPages(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getHtmlTemplatePagesBySection(section.getUuid());
    }

    /**
     * The cached branch logs through AppLogger when the list size isn't 1, since callers come here
     * because the section's item count was 1; it still opens the first page. Example: a cache
     * holding 3 pages logs "item count is 1 but items array size=3" and opens the page at index 0.
     */
    private void openHtmlPageItem(Section section, final AppActivity activity, boolean isFavSection, List htmlPages) {
        if (htmlPages != null && htmlPages.size() != 0) {
            if (htmlPages.size() != 1)
                AppManager.getInstance().getAppLogger().logError("Router", "[87]Section [" + section.getUuid() + "] item count is 1 but items array size=" + htmlPages.size(), null);
            if (htmlPages.size() > 0)
                openHtmlPageDetail(activity, (HtmlTemplatePage) htmlPages.get(0), section, isFavSection);
        } else {
            // Network fallback for a stale or empty cache; its result reaches the same
            // openHtmlPageDetail call as the cached path, with the progress indicator shown during
            // the request.
            AppManager.getInstance().getNetworkModule().getHtmlTemplates(section.getUuid(), new ListCallback<HtmlTemplatePage>() {
                @Override
                public void onStart() {
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<HtmlTemplatePage> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    if (success && items != null && items.size() > 0) {
                        openHtmlPageDetail(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Same cache rule as cachedContacts, reading the section's media files.
     */
    private static List cachedMediaFiles(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getMediaFilesBySection(section.getUuid());
    }

    /**
     * Called from openMediaFile when no file was given and the section holds one item. The chosen
     * file is passed back into openMediaFile, which then dispatches on the section type.
     */
    private void openMediaItem(Section section, final AppActivity activity, boolean isFavSection, List mediaFiles) {
        if (mediaFiles != null && mediaFiles.size() != 0) {
            if (mediaFiles.size() > 0)
                openMediaFile(activity, (MediaFile) mediaFiles.get(0), section, isFavSection);
        } else {
            // Fetches the section's media files when the cache gave nothing usable; the first file
            // re-enters openMediaFile just as a cached one would.
            AppManager.getInstance().getNetworkModule().getMediaFiles(section.getUuid(), new ListCallback<MediaFile>() {
                @Override
                public void onStart() {
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<MediaFile> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    if (success && items != null && items.size() > 0) {
                        openMediaFile(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Unlike the per-section lookups there is no isSectionUpdated check: it returns the liked
     * sections whose type matches the static data section type id straight from the data module.
     */
    private static List cachedStaticDataList() {
        return AppManager.getInstance().getDataModule().getLikedSectionsBySectionType(SectionType.SECTION_STATIC_DATA.getId());
    }

    /**
     * More than one liked static data section opens the combined favourites list, exactly one
     * opens that section's favourites screen directly, and a null or empty list opens nothing.
     */
    private void openFavouritesOrSection(AppActivity activity, List sections) {
        if (sections != null && sections.size() > 0) {
            if (sections.size() > 1)
                openFavouritesList(activity);
            else openStaticDataFavourites(activity, (Section) sections.get(0));
        }
    }

    /**
     * Same cache rule as cachedContacts, reading the section's quotes.
     */
    private static List cachedQuotes(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getQuotesBySection(section.getUuid());
    }

    /**
     * Works like openHtmlPageItem: a cached list whose size isn't 1 is logged with code [88] and
     * its first quote still opens; a null or empty list fetches quotes from the network.
     */
    private void openQuoteItem(Section section, final AppActivity activity, boolean isFavSection, List quotes) {
        if (quotes != null && quotes.size() != 0) {
            if (quotes.size() != 1)
                AppManager.getInstance().getAppLogger().logError("Router", "[88]Section [" + section.getUuid() + "] item count is 1 but items array size=" + quotes.size(), null);
            if (quotes.size() > 0)
                openQuoteDetail(activity, (Quote) quotes.get(0), section, isFavSection);
        } else {
            AppManager.getInstance().getNetworkModule().getQuotes2(section.getUuid(), new ListCallback<Quote>() {
                @Override
                public void onStart() {
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<Quote> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    if (success && items != null && items.size() > 0) {
                        openQuoteDetail(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Same cache rule as cachedContacts, reading the section's stories.
     */
    private static List cachedStories(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getStoriesBySection(section.getUuid());
    }

    /**
     * Opens the first story of a one-item section, from the cache when it has entries and
     * otherwise from getStories2 with a progress indicator around the request.
     */
    private void openStoryItem(Section section, final AppActivity activity, boolean isFavSection, List stories) {
        if (stories != null && stories.size() != 0) {
            if (stories.size() > 0)
                openStoryDetail(activity, (Story) stories.get(0), section, isFavSection);
        } else {
            AppManager.getInstance().getNetworkModule().getStories2(section.getUuid(), new ListCallback<Story>() {
                @Override
                public void onStart() {
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<Story> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    if (success && items != null && items.size() > 0) {
                        openStoryDetail(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Same cache rule as cachedContacts, reading the section's web URLs.
     */
    private static List cachedWebUrls(Section section) {
        if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + section.getUuid())) {
            return null;
        }
        //use cache
        return AppManager.getInstance().getDataModule().getWebUrlsBySection(section.getUuid());
    }

    /**
     * The first web URL goes to openWebUrlDetail, which routes it by its type and may open it
     * outside the app through startViewIntent.
     */
    private void openWebUrlItem(Section section, final AppActivity activity, boolean isFavSection, List webUrls) {
        if (webUrls != null && webUrls.size() != 0) {
            openWebUrlDetail(activity, (WebUrl) webUrls.get(0), section, isFavSection);
        } else {
            AppManager.getInstance().getNetworkModule().getWebUrls2(section.getUuid(), new ListCallback<WebUrl>() {
                @Override
                public void onStart() {
                    activity.showProgress();
                }

                @Override
                public void onResult(boolean success, List<WebUrl> items, String errorMessage, ErrorCodes errorCode) {

                    ErrorReporter.report(activity, errorCode, errorMessage);

                    activity.hideProgress();
                    if (success && items != null && items.size() > 0) {
                        openWebUrlDetail(activity, items.get(0), section, isFavSection);
                        return;
                    }
                    if (errorMessage != null)
                        activity.showError(errorMessage);

                }
            });
        }
    }

    /**
     * Opens url with ACTION_VIEW so another installed app handles it. A null bundle is replaced
     * with a fresh one, whose favourite flag then reads false, so startActivity is used.
     */
    private void startViewIntent(final AppActivity activity, Section section, Bundle bundle, String url) {
        if (bundle == null)
            bundle = new Bundle();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The read and write grant flags hand this app's access to the data URI on to the
        // receiving app, which matters when the URI is a content URI the app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no section, as from the property-driven pages, no theme id is added; otherwise a
        // null theme type becomes 1.
        if (section != null)
            bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        intent.putExtras(bundle);

        // Favourite-flagged launches go through the activity's result launcher so the caller is
        // called back when the opened screen finishes; other launches use startActivity.
        boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection) {
            activity.activityResultLauncher.launch(intent);
        } else
            activity.startActivity(intent);
    }

    /**
     * Adds a DialogFragment with no container view and reports whether it did. It refuses a null
     * fragment, one already added, state-saved or being removed, and a host whose state is saved
     * or which is finishing, destroyed or changing configuration, since a fragment commit after
     * state is saved throws IllegalStateException.
     */
    public static boolean showFragment(AppActivity activity, DialogFragment fragment) {

        if (fragment == null || fragment.isAdded() || fragment.isStateSaved() || fragment.isRemoving())
            return false;

        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null || supportFragmentManager.isStateSaved()
                || activity.isFinishing() || activity.isDestroyed() || activity.isChangingConfigurations())
            return false;
        // The tag is the fragment's simple class name, so two dialogs of one class added together
        // share a tag.
        String name = fragment.getClass().getSimpleName();
        supportFragmentManager.beginTransaction().add(fragment, name).commit();
        return true;
    }

    /**
     * Static entry to the private startViewIntent; the property-page callbacks pass Router.this so
     * the call reaches this same instance.
     */
    static void launchViewIntent(Router router, final AppActivity activity, Section section, Bundle bundle, String url) {
        router.startViewIntent(activity, section, bundle, url);
    }

    /**
     * Waits for the interstitial to close, then starts the landscape full-screen browser with the
     * bundle prepared by openWebUrlDetail, which already carries the section, favourite flag,
     * title and WebUrl. The theme id is the one value added here, defaulting to 1 when the section
     * has none.
     */
    private void openLandscapeBrowser(final AppActivity activity, final Section section, final Bundle bundle) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                // isAdShown is not read: the browser opens whether or not an ad was displayed.
                Intent intent = new Intent(activity, FullScreenBrowserLandscapeActivity.class);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Portrait counterpart of openLandscapeBrowser; the two differ only in the activity class they
     * start.
     */
    private void openPortraitBrowser(AppActivity activity, final Section section, final Bundle bundle) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, FullScreenBrowserPortraitActivity.class);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Creates the shared Router on the first call and returns that same object on later calls.
     */
    public static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    /**
     * Bundle for the static data list: fragment id 131 maps to StaticDataListFragment in
     * createFragment. A null section theme type becomes theme 1, and the bottom banner type is set
     * to 1.
     */
    public Bundle buildStaticDataArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 131);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        bundle.putInt("BUNDLE_KEY_BOTTOM_BANNER_TYPE", 1);
        return bundle;
    }

    /**
     * Starts ChildActivity with buildMediaDetailedArgs; fragment id 1124 yields
     * MediaDetailedListFragment. The favourite flag read back here is the isFavSection argument
     * stored by the builder.
     */
    public void openMediaDetailed(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = buildMediaDetailedArgs(activity, section, isFavSection);
        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);

        boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection2) {
            activity.activityResultLauncher.launch(intent);
        } else {

            activity.startActivity(intent);
        }
    }

    /**
     * Bundle for the stories list; fragment id 107 maps to StoriesListFragment in createFragment,
     * and a null section theme type becomes 1.
     */
    public Bundle buildStoriesListArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 107);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        return bundle;
    }

    /**
     * Entry point for the media-backed section types that openSection routes here. With no file it
     * picks a screen for the whole section; with a file it dispatches on the section type to a
     * viewer, editor or player. The varargs items carry the gallery list for the image gallery
     * viewer, and only the first element is read.
     */
    public void openMediaFile(AppActivity activity, MediaFile mediaFile, Section section, boolean isFavSection, ArrayList<MediaFile>... items) {
        // A photo editor section with zero items opens the editor in capture mode with the token
        // "CAPTURE_IMAGE". This test runs before the null-file check, so it applies even when a
        // file was passed.
        if (section.getItemCount() == 0 && section.getSectionType().equals(SectionType.SECTION_PHOTOEDITOR.getId())) {
            openPhotoEditor(activity, "CAPTURE_IMAGE", section.getTitle(), false, true);
            return;
        }
        if (mediaFile == null) {
            // One-item sections resolve their file from the cache or the network and re-enter this
            // method through openMediaItem with that file.
            if (section.getItemCount() == 1) {
                BackgroundTasks.getInstance().execute(() -> cachedMediaFiles(section), mediaFiles -> openMediaItem(section, activity, isFavSection, mediaFiles));
                return;
            }
            // Image galleries open the grid; types other than photo editor and photo frame open
            // the plain list; photo editor and photo frame open the detailed list. Example: a
            // video section with five items and no file opens openMediaList.
            if (section.getSectionType().equals(SectionType.SECTION_IMAGEGALLERY.getId())) {
                openMediaGrid(activity, section, isFavSection);
            } else if (!section.getSectionType().equals(SectionType.SECTION_PHOTOEDITOR.getId())
                    && !section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId())) {
                openMediaList(activity, section, isFavSection);
            } else {
                openMediaDetailed(activity, section, isFavSection);
            }
            return;
        }
        // For a gallery item the start position is parsed from the file's source, which must be
        // empty, null or a decimal integer: "4" selects index 4, and null or "" selects 0.
        if (section.getSectionType().equals(SectionType.SECTION_IMAGEGALLERY.getId())) {
            // the media file's source holds its position in the gallery
            int position = mediaFile.getSource() != null && mediaFile.getSource().length() > 0 ? Integer.parseInt(mediaFile.getSource()) : 0;
            // Without a varargs list, null is stored under BUNDLE_KEY_ITEMS_LIST for the gallery
            // screen.
            ArrayList<MediaFile> galleryItems = null;
            if (items != null && items.length > 0) {
                galleryItems = items[0];
            }
            openTransparentMediaGallery(activity, section, galleryItems, position, isFavSection);
        } else if (section.getSectionType().equals(SectionType.SECTION_WRITINGPAD.getId())) {
            // The writing pad opens fragment 1123 with the chosen file; the image puzzle below
            // ignores the file and opens the transparent section screen with the section's
            // background.
            openWritingPad(activity, section, mediaFile, isFavSection);
        } else if (section.getSectionType().equals(SectionType.SECTION_IMAGEPUZZLE.getId())) {
            openTransparentSection(activity, section);
        } else if (section.getSectionType().equals(SectionType.SECTION_PHOTOEDITOR.getId())) {
            // The editor and the frame screen receive the raw file URL; openPhotoEditor and
            // openPhotoFrame resolve it with getImageUrl themselves.
            openPhotoEditor(activity, mediaFile.getUrl(), section.getTitle(), false, true);
        } else if (section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId())) {
            openPhotoFrame(activity, mediaFile.getUrl(), section.getBgImageUrl(), section.getTitle());
        } else if (section.getSectionType().equals(SectionType.SECTION_SOUNDS.getId())
                || section.getSectionType().equals(SectionType.SECTION_AUDIO.getId())) {
            // Sounds and audio share the sound player, which also receives the file's slide images
            // when there are any.
            openSoundPlayer(activity, mediaFile.getUrl(), mediaFile.getThumbUrl(), mediaFile.getTitle(), mediaFile.getSlideImages());
        } else if (section.getSectionType().equals(SectionType.SECTION_RINGTONE.getId())) {
            // openRingtone takes the thumbnail before the url, so the argument order here differs
            // from the other players. A section type matching none of these branches opens nothing
            // when a file is given.
            openRingtone(activity, mediaFile.getThumbUrl(), mediaFile.getUrl(), mediaFile.getTitle());
        } else if (section.getSectionType().equals(SectionType.SECTION_PDF.getId())) {
            openPdfReader(activity, mediaFile.getUrl(), mediaFile.getThumbUrl(), mediaFile.getTitle());
        } else if (section.getSectionType().equals(SectionType.SECTION_VIDEO.getId())) {
            openVideoPlayer(activity, mediaFile.getUrl(), mediaFile.getThumbUrl(), mediaFile.getTitle());
        }
    }

    /**
     * Bundle for the web URL list; fragment id 119 maps to WebUrlListFragment in createFragment.
     */
    public Bundle buildWebUrlListArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 119);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        return bundle;
    }

    /**
     * Fragment id 112 from buildMediaGridArgs lets createFragment choose between list, detailed
     * list and grid from the section's layout and type.
     */
    public void openMediaGrid(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = buildMediaGridArgs(activity, section, isFavSection);
        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);

        boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection2) {
            activity.activityResultLauncher.launch(intent);
        } else
            activity.startActivity(intent);
    }

    /**
     * Fragment id 1121 from buildMediaListArgs maps to MediaListFragment.
     */
    public void openMediaList(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = buildMediaListArgs(activity, section, isFavSection);
        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);

        boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection2) {
            activity.activityResultLauncher.launch(intent);
        } else
            activity.startActivity(intent);
    }

    /**
     * Counts liked items of seven kinds. When at most one kind has items, that kind's favourites
     * screen opens directly, checked in the order media, stories, quotes, contacts, links, pages,
     * static data. Two or more non-empty kinds open the combined favourites list. Example: 0
     * media, 3 quotes and 0 of the rest give one non-empty kind, so openQuotesList runs.
     */
    public void openFavourites(AppActivity activity) {
        int mediaCount = AppManager.getInstance().getDataModule().getLikedMediaFiles().size();
        int storyCount = AppManager.getInstance().getDataModule().getLikedStories().size();
        int quoteCount = AppManager.getInstance().getDataModule().getLikedQuotes().size();
        int contactCount = AppManager.getInstance().getDataModule().getLikedContacts().size();
        int webUrlCount = AppManager.getInstance().getDataModule().getLikedWebUrls().size();
        int htmlPageCount = AppManager.getInstance().getDataModule().getLikedHtmlTemplatePages().size();
        int staticDataCount = AppManager.getInstance().getDataModule().getLikedStaticData().size();

        // number of favourite kinds that have at least one item
        int nonEmptyKinds = 0;
        if (mediaCount > 0)
            nonEmptyKinds++;
        if (storyCount > 0)
            nonEmptyKinds++;
        if (quoteCount > 0)
            nonEmptyKinds++;
        if (contactCount > 0)
            nonEmptyKinds++;
        if (webUrlCount > 0)
            nonEmptyKinds++;
        if (htmlPageCount > 0)
            nonEmptyKinds++;
        if (staticDataCount > 0)
            nonEmptyKinds++;

        new Bundle().putBoolean("BUNDLE_KEY_IS_FAV_SECTION", true);

        // With zero non-empty kinds this test passes but no branch matches, so control falls
        // through to the combined favourites list.
        if (nonEmptyKinds <= 1) {
            if (mediaCount > 0) {
                openImagesList(activity);
                return;
            }
            if (storyCount > 0) {
                openStoriesList(activity);
                return;
            }
            if (quoteCount > 0) {
                openQuotesList(activity);
                return;
            }
            if (contactCount > 0) {
                openContactsList(activity);
                return;
            }
            if (webUrlCount > 0) {
                openLinksList(activity);
                return;
            }
            if (htmlPageCount > 0) {
                openPagesList(activity);
                return;
            }
            if (staticDataCount > 0) {
                // For static data the choice needs the liked sections themselves, which are looked
                // up and passed to openFavouritesOrSection.
                BackgroundTasks.getInstance().execute(() -> cachedStaticDataList(), sections -> openFavouritesOrSection(activity, sections));
                return;
            }
        }
        openFavouritesList(activity);
    }

    /**
     * After the interstitial closes, downloads the PDF through the media share manager and opens
     * PdfReaderActivity with a MediaPayload holding the title, the original url, the thumbnail and
     * the local absolute path. A download error hides the progress, logs with code [91] and shows
     * a generic message.
     */
    public void openPdfReader(AppActivity activity, String url, String thumbUrl, String title) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity,
                new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isAdShown) {

                        activity.showProgress();
                        // getImageUrl resolves the url before the download; the payload below
                        // still carries the unresolved url.
                        String localUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
                        AppManager.getInstance().getMediaShareManager().downloadMediaFile(activity, localUrl, new FileCallback<File>() {
                            @Override
                            public void onError(String errorMessage, Throwable error) {
                                activity.hideProgress();
                                AppManager.getInstance().getAppLogger().logError(tag, "[91]Error::openAudioActivity", error);
                                activity.showMessage(Gravity.CENTER, activity.getString(R.string.something_went_wrong));
                            }

                            @Override
                            public void onSuccess(File file) {
                                activity.hideProgress();

                                // The file must exist, be readable and be non-empty; a null or
                                // failing file shows the offline message instead of opening the
                                // reader.
                                if (file != null && file.exists() && file.canRead() && file.length() > 0) {

                                    Bundle bundle = new Bundle();

                                    Intent intent = new Intent(activity, PdfReaderActivity.class);

                                    MediaPayload mediaPayload = new MediaPayload();
                                    mediaPayload.setTitle(title);
                                    mediaPayload.setUrl(url);
                                    mediaPayload.setThumbUrl(thumbUrl);
                                    mediaPayload.setFilePath(file.getAbsolutePath());
                                    bundle.putParcelable("PAYLOAD", mediaPayload);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                } else {
                                    activity.showMessage(Gravity.CENTER, activity.getString(R.string.offline));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * A url ending in "CAPTURE_IMAGE" passes that bare token instead of a resolved URL, so the
     * editor gets the capture request; any other url is resolved with getImageUrl. getImageUrl is
     * still called in the capture case, but its result is not used there. Example: openMediaFile
     * passes "CAPTURE_IMAGE" for an empty editor section.
     */
    public void openPhotoEditor(AppActivity activity, String url, String title, boolean showChangeBgBtn, boolean showBrandingBtn) {
        String remoteUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
        String editorUrl = url.endsWith("CAPTURE_IMAGE") ? "CAPTURE_IMAGE" : remoteUrl;
        Intent intent = new Intent(activity, PhotoEditorActivity.class);
        intent.putExtra("BUNDLE_KEY_URL", editorUrl);
        intent.putExtra("BUNDLE_KEY_SCREEN_TITLE", title);
        intent.putExtra("BUNDLE_KEY_SHOW_CHANGE_BG_BTN", showChangeBgBtn);
        intent.putExtra("BUNDLE_KEY_SHOW_BRANDING_BTN", showBrandingBtn);
        activity.startActivity(intent);
    }

    /**
     * Resolves a tutorial video file name with getImageUrl and shows it in the in-app web page
     * screen; a null bundle makes openWebPage create its own.
     */
    public void showPhotoEditorTutorial(AppActivity activity) {
        openWebPage(activity, null, activity.getString(R.string.photo_editor_tutorial), AppManager.getInstance().getMediaShareManager().getImageUrl(activity, "Toolsfairy_Mobile_Apps_Photo_Editor_Tutorial.mp4"));
    }

    /**
     * Resolves both the frame url and the section background url with getImageUrl, then starts
     * PhotoFrameActivity at once, with no interstitial.
     */
    public void openPhotoFrame(AppActivity activity, String url, String bgUrl, String title) {
        String frameUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
        String backgroundUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, bgUrl);
        Intent intent = new Intent(activity, PhotoFrameActivity.class);
        intent.putExtra("BUNDLE_KEY_URL", frameUrl);
        intent.putExtra("BUNDLE_KEY_BG_URL", backgroundUrl);
        intent.putExtra("BUNDLE_KEY_SCREEN_TITLE", title);
        activity.startActivity(intent);
    }

    /**
     * Fetches the URL held in remote property "12" and opens it outside the app through
     * launchViewIntent. A failed fetch does nothing and shows no message; no section or bundle is
     * passed, so no theme id is added.
     */
    public void openExternalRedirectPage(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("12", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    launchViewIntent(Router.this, activity, null, null, redirectUrl);
                }
            }
        });
    }

    /**
     * After the interstitial, opens fragment 109 (QuotesDetailFragment) in ChildActivity with the
     * section and the chosen quote. The screen title is the section's title, whereas the story and
     * static data detail screens use the item's own title.
     */
    public void openQuoteDetail(AppActivity activity, Quote quote, Section section, boolean isFavSection) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putParcelable("BUNDLE_KEY_QUOTE", quote);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 109);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * A one-item section goes straight to its quote detail via the cache or the network; otherwise
     * the quotes list (fragment 108, QuotesListFragment) opens in ChildActivity.
     */
    public void openQuoteSection(AppActivity activity, Section section, boolean isFavSection) {
        if (section.getItemCount() == 1) {
            BackgroundTasks.getInstance().execute(() -> cachedQuotes(section), quotes -> openQuoteItem(section, activity, isFavSection, quotes));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
            bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
            bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
            bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 108);
            bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
            Intent intent = new Intent(activity, ChildActivity.class);
            intent.putExtras(bundle);

            boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
            if (isFavSection2) {
                activity.activityResultLauncher.launch(intent);
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Same pattern as showPhotoEditorTutorial, with the quotes tutorial title and video file name.
     */
    public void showQuotesTutorial(AppActivity activity) {
        openWebPage(activity, null, activity.getString(R.string.quotes_editor_tutorial), AppManager.getInstance().getMediaShareManager().getImageUrl(activity, "Toolsfairy_Mobile_Apps_Quotes_Editor_Tutorial.mp4"));
    }

    /**
     * Ringtones open in RingtoneActivity, which plays the downloaded file and sets it as a tone.
     */
    public void openRingtone(AppActivity activity, String thumbUrl, String url, String title) {
        // The listener's constructor takes url before thumbUrl, the reverse of this method's
        // parameter order, and the arguments here are passed in that constructor order.
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new RingtoneAdClosedListener(activity, url, thumbUrl, title));
    }

    /**
     * Opens the sections screen (fragment 105, SectionsFragment) for a menu with the app's theme,
     * defaulting to 1 when the app or its theme is missing. The bundle never receives a favourite
     * flag, so the check below reads false and startActivity is used.
     */
    public void openSectionsMenu(AppActivity activity, Menu menu) {
        App app = AppManager.getInstance().getDataModule().getApp();
        long appTheme = app != null && app.getThemeType() != null ? app.getThemeType() : 1L;
        Bundle bundle = new Bundle();
        bundle.putLong("BUNDLE_KEY_THEME_ID", appTheme);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 105);
        bundle.putParcelable("BUNDLE_KEY_MENU", menu);
        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);

        boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection) {
            activity.activityResultLauncher.launch(intent);
        } else
            activity.startActivity(intent);
    }

    public void openSoundPlayer(AppActivity activity, String url, String thumbUrl, String title, List<String> slideImages) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity,
                new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isAdShown) {

                        activity.showProgress();
                        String localUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
                        AppManager.getInstance().getMediaShareManager().downloadMediaFile(activity, localUrl, new FileCallback<File>() {
                            @Override
                            public void onError(String errorMessage, Throwable error) {
                                activity.hideProgress();
                                AppManager.getInstance().getAppLogger().logError(tag, "[89]Error::openAudioActivity", error);
                                activity.showMessage(Gravity.CENTER, activity.getString(R.string.something_went_wrong));
                            }

                            @Override
                            public void onSuccess(File file) {
                                activity.hideProgress();

                                if (file != null && file.exists() && file.canRead() && file.length() > 0) {

                                    Bundle bundle = new Bundle();

                                    Intent intent = new Intent(activity, SoundPlayerActivity.class);

                                    MediaPayload mediaPayload = new MediaPayload();
                                    mediaPayload.setTitle(title);
                                    mediaPayload.setUrl(url);
                                    mediaPayload.setThumbUrl(thumbUrl);
                                    mediaPayload.setFilePath(file.getAbsolutePath());
                                    if (slideImages != null && slideImages.size() > 0)
                                        mediaPayload.setSlideImages(slideImages);
                                    bundle.putParcelable("PAYLOAD", mediaPayload);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                } else {
                                    activity.showMessage(Gravity.CENTER, activity.getString(R.string.offline));
                                }


                            }
                        });
                    }
                });
    }

    public void openStaticDataDetail(AppActivity activity, StaticData staticData, Section section, boolean isFavSection) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", staticData.getTitle());
                bundle.putParcelable("BUNDLE_KEY_SELECTED_ITEM", staticData);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 132);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Records the menu as current in the data module before dispatching, then compares its uuid
     * with fixed values that open dedicated tools: collage editor, text editor, local gallery, a
     * branding type choice, template messages and settings. Any other menu with one item opens its
     * single section; the rest open the sections screen.
     */
    public void openMenu(final AppActivity activity, Menu menu) {
        AppManager m = AppManager.getInstance();

        m.getDataModule().setCurrentMenu(menu);

        App app = m.getDataModule().getApp();
        long appTheme = app != null && app.getThemeType() != null ? app.getThemeType() : 1L;

        if (menu.getUuid().equals("14446a04-946c-11eb-ab7d-005056910262")) {

            // Non-selecting mode, so openCollageEditor shows an interstitial before the editor
            // opens with the app theme.
            getInstance().openCollageEditor(activity, false, appTheme);

        } else if (menu.getUuid().equals("17ae5ff8-946d-11eb-ab7d-005056910262")) {

            TextPayload textPayload = new TextPayload();
            // Type 101 makes openTextEditor show an interstitial before the editor, the same as a
            // null payload.
            textPayload.setType(101);

            getInstance().openTextEditor(activity, menu.getTitle(), textPayload, activity.activityResultLauncher);
        } else if (menu.getUuid().equals("58d86286-9471-11eb-ab7d-005056910262")) {

            getInstance().openLocalGallery(activity);
        } else if (menu.getUuid().equals("c3abbe56-96af-11ed-a1eb-0242ac120002")) {

            String[] choices = new String[]{
                    activity.getResources().getString(R.string.business_templates),
                    activity.getResources().getString(R.string.personal_templates),
            };
            AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(activity, activity.getResources().getString(R.string.select_branding_type), choices, new ChoiceCallback() {
                @Override
                public void onChoiceSelected(int indexClicked, String choice) {
                    // The chosen index becomes the branding type passed as selectedItem: index 0
                    // gives 1 and index 1 gives 2; any other index opens nothing.
                    if (indexClicked == 0)
                        openBrandingEditor(activity, null, 1, true, activity.activityResultLauncher);
                    else if (indexClicked == 1)
                        openBrandingEditor(activity, null, 2, true, activity.activityResultLauncher);

                }
            });

        } else if (menu.getUuid().equals("7bcdee0c-96b3-11ed-a1eb-0242ac120002")) {

            openTemplateMessages(activity);

        } else if (menu.getUuid().equals("3b905a58-9f48-11ed-a8fc-0242ac120002")) {

            // A null launcher makes openSettings use startActivity.
            openSettings(activity, null);
        } else if (menu.getItemCount() == 1) {

            // Single-item menus bypass the sections screen: cached sections are looked up and
            // openMenuSection opens the first one, fetching from the network when needed.
            BackgroundTasks.getInstance().execute(() -> cachedMenuSections(menu), sections -> openMenuSection(activity, menu, sections));
        } else {
            getInstance().openSectionsMenu(activity, menu);

        }


    }

    /**
     * Unlike the other section openers there is no single-item shortcut here: the static data list
     * opens whatever the item count.
     */
    public void openStaticDataSection(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = buildStaticDataArgs(activity, section, isFavSection);
        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);


        boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        if (isFavSection2) {
            activity.activityResultLauncher.launch(intent);
        } else
            activity.startActivity(intent);
    }

    /**
     * Dispatches a section on its type id: tool types open their tools, content types go to their
     * section openers with the favourite flag false, and the listed media types go to
     * openMediaFile with no file. An unrecognised type is logged with its id and nothing opens.
     */
    public void openSection(AppActivity activity, Section section) {
        if (section.getSectionType().equals(SectionType.SECTION_YOUR_CREATIONS_GALLERY.getId())) {
            getInstance().openLocalGallery(activity);
        } else if (section.getSectionType().equals(SectionType.SECTION_TEXTCARD.getId())) {
            TextPayload textPayload = new TextPayload();
            textPayload.setType(101);

            getInstance().openTextEditor(activity, section.getTitle(), textPayload, activity.activityResultLauncher);
        } else if (section.getSectionType().equals(SectionType.SECTION_IMAGE_COLLAGE_MAKER.getId())) {
            // The collage editor's theme falls back to 0 here, while the other section screens
            // fall back to 1.
            getInstance().openCollageEditor(activity, false, section.getThemeType() != null ? section.getThemeType() : 0L);
        } else if (section.getSectionType().equals(SectionType.SECTION_WEB_URL.getId())) {
            getInstance().openWebUrlSection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_QUOTE.getId())) {
            getInstance().openQuoteSection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_STORY.getId())) {
            getInstance().openStorySection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_HTML_TEMPLATE.getId())) {
            getInstance().openHtmlPageSection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_CONTACT.getId())) {
            getInstance().openContactSection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_STATIC_DATA.getId())) {
            getInstance().openStaticDataSection(activity, section, false);
        } else if (section.getSectionType().equals(SectionType.SECTION_IMAGEGALLERY.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_WRITINGPAD.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_SOUNDS.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_AUDIO.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_RINGTONE.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_IMAGEPUZZLE.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_PDF.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_VIDEO.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId()) ||
                section.getSectionType().equals(SectionType.SECTION_PHOTOEDITOR.getId())) {
            getInstance().openMediaFile(activity, null, section, false);
        } else {
            AppManager.getInstance().getAppLogger().log(tag, "Error : Invalid Section Type = " + section.getSectionType());
        }
    }

    /**
     * Starts the sticker picker through the given launcher so the selection comes back as a
     * result; resultCallback must be non-null, and no interstitial is shown.
     */
    public void openStickerPicker(AppActivity activity, ActivityResultLauncher<Intent> resultCallback) {

        Intent intent = new Intent(activity, StickerActivity.class);
        intent.putExtra("SCREEN_TITLE", "Select Stickers");
        resultCallback.launch(intent);
    }

    /**
     * showChangeBg is passed on as BUNDLE_KEY_SHOW_CHANGE_BG_BTN. With no resultCallback, a plain
     * startActivity is used.
     */
    public void openBrandingEditor(AppActivity activity, String url, int selectedItem, boolean showChangeBg, ActivityResultLauncher<Intent> resultCallback) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {

                Intent intent = new Intent(activity, AddBrandingActivity.class);
                // url may be null, as openMenu passes it, in which case a null extra is stored.
                intent.putExtra("BUNDLE_KEY_URL", url);
                intent.putExtra("BUNDLE_KEY_SELECTED_ITEM", selectedItem);
                intent.putExtra("BUNDLE_KEY_SHOW_CHANGE_BG_BTN", showChangeBg);
                if (resultCallback != null)
                    resultCallback.launch(intent);
                else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * After the interstitial, opens fragment 106 (StoriesDetailFragment) with the section and
     * story, titled with the story's own title.
     */
    public void openStoryDetail(AppActivity activity, Story story, Section section, boolean isFavSection) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity,
                new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isAdShown) {

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", story.getTitle());
                        bundle.putParcelable("BUNDLE_KEY_STORY", story);
                        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 106);
                        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                        Intent intent = new Intent(activity, ChildActivity.class);
                        intent.putExtras(bundle);

                        boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                        if (isFavSection) {
                            activity.activityResultLauncher.launch(intent);
                        } else
                            activity.startActivity(intent);
                    }
                });
    }


    /**
     * Opens the store listing of the running app itself, using its package name.
     */
    public void rateApp(Activity activity) {
        openPlayStoreListing(activity, activity.getPackageName());
    }


    /**
     * A one-item section goes straight to its story via the cache or the network; otherwise the
     * stories list from buildStoriesListArgs opens.
     */
    public void openStorySection(AppActivity activity, Section section, boolean isFavSection) {
        if (section.getItemCount() == 1) {
            BackgroundTasks.getInstance().execute(() -> cachedStories(section), stories -> openStoryItem(section, activity, isFavSection, stories));
        } else {

            Bundle bundle = buildStoriesListArgs(activity, section, isFavSection);
            Intent intent = new Intent(activity, ChildActivity.class);
            intent.putExtras(bundle);

            boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
            if (isFavSection2) {
                activity.activityResultLauncher.launch(intent);
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Prefers the Play Store app: it queries the activities that handle the market details URI
     * and, on finding one from the com.android.vending package, targets that component explicitly.
     * When no such activity is found, the listing opens as a web page through whichever app
     * handles the https link.
     */
    public void openPlayStoreListing(Context context, String pkgName) {

        boolean opened = false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        PackageManager mPackageManager = context.getPackageManager();
        List<ResolveInfo> mResolveInfo = mPackageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : mResolveInfo) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK is required when context is not an Activity; the reset and clear-top
                // flags act on the store's existing task so the listing appears on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                opened = true;
                break;
            }
        }

        if (!opened) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            context.startActivity(webIntent);
        }
    }


    /**
     * After the interstitial, launches the parameter list for itemId through resultCallback, which
     * must be non-null. A Long argument picks the Serializable overload of putExtra, so a null
     * itemId is stored as a null extra.
     */
    public void openTemplateParamList(AppActivity activity, String title, Long itemId, ActivityResultLauncher<Intent> resultCallback) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, TBMParamListActivity.class);
                intent.putExtra("SCREEN_TITLE", title);
                intent.putExtra("ITEM_ID", itemId);
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * Logs an analytics event with the page type, then opens fragment 134 (AppLinksFragment) with
     * the app theme, without an interstitial and without a result launcher.
     */
    public void openAppLinks(final AppActivity activity, AppPromotionPageType type) {
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "openAppLinksPage->clicked", "Type=" + type.getValue());

        Bundle bundle = new Bundle();
        bundle.putString("AppPromotionPageType", type.getValue());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 134);

        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * After the interstitial, launches the template details for itemId with the EDITABLE flag
     * through resultCallback, which must be non-null.
     */
    public void openTemplateDetails(AppActivity activity, ActivityResultLauncher<Intent> resultCallback, Long itemId, boolean editable, String title) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, TBMTemplateDetailsActivity.class);
                intent.putExtra("SCREEN_TITLE", title);
                intent.putExtra("EDITABLE", editable);
                intent.putExtra("ITEM_ID", itemId);
                resultCallback.launch(intent);
            }
        });
    }


    /**
     * A non-null launcher returns a result to the caller; null falls back to startActivity.
     */
    public void openSettings(AppActivity activity, ActivityResultLauncher<Intent> resultCallback) {

        Intent intent = new Intent(activity, SettingsActivity.class);
        if (resultCallback != null)
            resultCallback.launch(intent);
        else
            activity.startActivity(intent);
    }

    /**
     * After the interstitial, launches the template list with a fixed "Templates" title through
     * resultCallback, which must be non-null.
     */
    public void openTemplateList(AppActivity activity, ActivityResultLauncher<Intent> resultCallback) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {

                Intent intent = new Intent(activity, TBMTemplateListActivity.class);
                intent.putExtra("SCREEN_TITLE", "Templates");
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * Without a launcher nothing is started, since the picked background can only come back as a
     * result.
     */
    public void openBackgrounds(AppActivity activity, String title, ActivityResultLauncher<Intent> resultCallback) {
        Intent intent = new Intent(activity, BackgoundsActivity.class);
        intent.putExtra("SCREEN_TITLE", title);
        if (resultCallback != null)
            resultCallback.launch(intent);
    }

    /**
     * Reads the package name stored under a preference key; null, empty or whitespace-only values
     * open nothing, and any other value opens that package's store listing.
     */
    public void openPremiumApp(Context context) {
        String pkgName = AppManager.getInstance().getMediaShareManager().getString(context, "PREFKEY_primiumAppPkg");
        if (pkgName != null && pkgName.trim().length() > 0) {
            getInstance().openPlayStoreListing(context, pkgName);
        }
    }

    /**
     * After the interstitial, launches the parameter details for itemId with the EDITABLE flag
     * through resultCallback, which must be non-null.
     */
    public void openTemplateParamDetails(AppActivity activity, ActivityResultLauncher<Intent> resultCallback, Long itemId, String title, boolean editable) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, TBMParamDetailsActivity.class);
                intent.putExtra("SCREEN_TITLE", title);
                intent.putExtra("EDITABLE", editable);
                intent.putExtra("ITEM_ID", itemId);
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * Fetches the URL in remote property "5" and shows it inside the app through openWebPage with
     * the privacy policy title; a failed fetch does nothing.
     */
    public void openPrivacyPolicy(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("5", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    openWebPage(activity, null, activity.getString(R.string.privacy_policy), redirectUrl);
                }
            }
        });
    }

    /**
     * Fetches the URL in remote property "10" and opens it outside the app with ACTION_VIEW; a
     * failed fetch does nothing.
     */
    public void openSupportPage(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("10", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    launchViewIntent(Router.this, activity, null, null, redirectUrl);
                }
            }
        });
    }

    /**
     * After the interstitial, launches the template parameters screen for itemId through
     * resultCallback, which must be non-null.
     */
    public void openTemplateParams(AppActivity activity, Long itemId, String title, ActivityResultLauncher<Intent> resultCallback) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, TBMTemplateParamsActivity.class);
                intent.putExtra("SCREEN_TITLE", title);
                intent.putExtra("ITEM_ID", itemId);
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * Same pattern as showPhotoEditorTutorial, with the branding tutorial title and video file
     * name.
     */
    public void showBrandingTutorial(AppActivity activity) {
        openWebPage(activity, null, activity.getString(R.string.branding_editor_tutorial), AppManager.getInstance().getMediaShareManager().getImageUrl(activity, "Toolsfairy_Mobile_Apps_Branding_Editor_Tutorial.mp4"));

    }

    /**
     * After the interstitial, launches the template share screen for itemId through
     * resultCallback, which must be non-null.
     */
    public void openTemplateShare(AppActivity activity, Long itemId, ActivityResultLauncher<Intent> resultCallback, String title) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, TBMTemplateShareActivity.class);
                intent.putExtra("SCREEN_TITLE", title);
                intent.putExtra("ITEM_ID", itemId);
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * Fetches the URL in remote property "11" and opens it outside the app; a failed fetch does
     * nothing.
     */
    public void openHelpPage(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("11", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    launchViewIntent(Router.this, activity, null, null, redirectUrl);
                }
            }
        });
    }

    /**
     * Starts the template messages home screen directly with a fixed title, with no interstitial.
     */
    public void openTemplateMessages(AppActivity activity) {
        Intent intent = new Intent(activity, TBMHomeActivity.class);
        intent.putExtra("SCREEN_TITLE", "Template Based Messages");
        activity.startActivity(intent);
    }

    /**
     * Fetches the URL in remote property "9" and opens it outside the app; a failed fetch does
     * nothing.
     */
    public void openAboutAppPage(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("9", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    launchViewIntent(Router.this, activity, null, null, redirectUrl);
                }
            }
        });
    }

    /**
     * Same pattern as showPhotoEditorTutorial, with the template messages tutorial title and video
     * file name.
     */
    public void showTemplateTutorial(AppActivity activity) {
        openWebPage(activity, null, activity.getString(R.string.template_based_messages_tutorial), AppManager.getInstance().getMediaShareManager().getImageUrl(activity, "Toolsfairy_Mobile_Apps_Template_Based_Messaging_Tutorial.mp4"));

    }

    /**
     * Selecting mode launches at once, skipping the interstitial; otherwise the editor waits for
     * the ad's close callback. The varargs launcher is optional.
     */
    public void openCollageEditor(AppActivity activity, boolean selectCollage, Long themeId, ActivityResultLauncher<Intent>... resultCallback) {
        if (selectCollage)
            launchCollageEditor(activity, selectCollage, themeId, resultCallback);
        else
            AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
                @Override
                public void onClosed(boolean isAdShown) {
                    launchCollageEditor(activity, selectCollage, themeId, resultCallback);
                }
            });
    }

    /**
     * putLong unboxes themeId, so it must be non-null. When a launcher was passed, the first one
     * receives the launch and the result; otherwise startActivity is used.
     */
    private void launchCollageEditor(AppActivity activity, boolean selectCollage, Long themeId, ActivityResultLauncher<Intent>[] resultCallback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_COLLAGE", selectCollage);
        bundle.putLong("BUNDLE_KEY_THEME_ID", themeId);
        Intent intent = new Intent(activity, CollageEditorActivity.class);
        intent.putExtras(bundle);
        if (resultCallback != null && resultCallback.length > 0)
            resultCallback[0].launch(intent);
        else
            activity.startActivity(intent);
    }

    public void openTermsPage(final AppActivity activity) {
        AppManager.getInstance().getNetworkModule().getPropValue2("6", new StoryResultListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(boolean success, String redirectUrl, String message, ErrorCodes errorCode) {
                if (success) {
                    openWebPage(activity, null, activity.getString(R.string.terms_amp_conditions), redirectUrl);
                }
            }
        });
    }

    /**
     * After the interstitial, opens fragment 114 (ContactDetailFragment) titled with the contact's
     * title. The contact is stored under BUNDLE_KEY_HTMLPAGE_SELECTED, the same key
     * openHtmlPageDetail uses for pages.
     */
    public void openContactDetail(AppActivity activity, Contact contact, Section section, boolean isFavSection) {
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", contact.getTitle());
                bundle.putParcelable("BUNDLE_KEY_HTMLPAGE_SELECTED", contact);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 114);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Checks the storage permission returned by the activity before opening the text editor;
     * resultCallback must be non-null because the editor is started only through it.
     */
    public void openTextEditor(AppActivity activity, String title, TextPayload payload, ActivityResultLauncher<Intent> resultCallback) {

        boolean granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity,
                activity.getStoragePermission());
        if (!granted) {
            // Request code 102 is shared with the gallery methods. A grant re-enters this method,
            // which checks the permission again; a denial does nothing here, whereas the gallery
            // methods show a toast.
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getResources().getString(R.string.please_provide_permission_to_save_your_created_quotes_file),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                openTextEditor(activity, title, payload, resultCallback);
                            }
                        }
                    });
            return;
        }

        // Null payloads and type 101 show an interstitial first; other payload types launch the
        // editor immediately.
        if (payload == null || payload.getType() == 101) {
            AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
                @Override
                public void onClosed(boolean isAdShown) {

                    Intent intent = new Intent(activity, TextEditorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_SCREEN_TITLE", title == null ? activity.getResources().getString(R.string.text_editor) : title);
                    // A null payload is replaced with a new TextPayload, so the editor receives a
                    // payload in both cases; a null title falls back to the text_editor string.
                    bundle.putParcelable("PAYLOAD", payload == null ? new TextPayload() : payload);
                    intent.putExtras(bundle);
                    resultCallback.launch(intent);
                }
            });
        } else {
            Intent intent = new Intent(activity, TextEditorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_SCREEN_TITLE", title == null ? activity.getResources().getString(R.string.text_editor) : title);
            bundle.putParcelable("PAYLOAD", payload);
            intent.putExtras(bundle);
            resultCallback.launch(intent);
        }
    }

    /**
     * A one-item section goes straight to its contact via the cache or the network; otherwise the
     * contact list (fragment 113, ContactListFragment) opens.
     */
    public void openContactSection(AppActivity activity, Section section, boolean isFavSection) {
        if (section.getItemCount() == 1) {
            BackgroundTasks.getInstance().execute(() -> cachedContacts(section), contacts -> openContactItem(section, activity, isFavSection, contacts));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
            bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
            bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
            bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 113);
            bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
            Intent intent = new Intent(activity, ChildActivity.class);
            intent.putExtras(bundle);


            boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
            if (isFavSection2) {
                activity.activityResultLauncher.launch(intent);
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Needs the storage permission: a grant re-enters this method and a denial shows a long toast.
     * With permission held, it passes the absolute path of the app's root directory as ROOT_PATH
     * to the local gallery grid.
     */
    public void openLocalGallery(AppActivity activity) {

        boolean granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity,
                activity.getStoragePermission());
        if (!granted) {
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getResources().getString(R.string.please_provide_permission_to_open_your_creations_in_gallery_photos),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                openLocalGallery(activity);
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.please_provide_permission_to_open_your_creations_in_gallery_photos), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
            return;
        }
        Intent intent = new Intent(activity, LocalGalleryGridActivity.class);
        String path = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(activity).getAbsolutePath();
        intent.putExtra("ROOT_PATH", path);
        activity.startActivity(intent);
    }

    /**
     * Same download flow as openSoundPlayer, logging errors with code [92] and opening
     * VideoPlayerActivity.
     */
    public void openVideoPlayer(AppActivity activity, String url, String thumbUrl, String title) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity,
                new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isAdShown) {

                        activity.showProgress();
                        String localUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
                        AppManager.getInstance().getMediaShareManager().downloadMediaFile(activity, localUrl, new FileCallback<File>() {
                            @Override
                            public void onError(String errorMessage, Throwable error) {
                                activity.hideProgress();
                                AppManager.getInstance().getAppLogger().logError(tag, "[92]Error::openAudioActivity", error);
                                activity.showMessage(Gravity.CENTER, activity.getString(R.string.something_went_wrong));
                            }

                            @Override
                            public void onSuccess(File file) {
                                activity.hideProgress();
                                if (file != null && file.exists() && file.canRead() && file.length() > 0) {

                                    Bundle bundle = new Bundle();

                                    Intent intent = new Intent(activity, VideoPlayerActivity.class);

                                    MediaPayload mediaPayload = new MediaPayload();
                                    mediaPayload.setTitle(title);
                                    mediaPayload.setUrl(url);
                                    mediaPayload.setThumbUrl(thumbUrl);
                                    // The video player gets a URI string from FileUriHelper rather
                                    // than the absolute path the sound and PDF players receive. A
                                    // null URI is logged and nothing opens, with the progress
                                    // indicator already hidden.
                                    Uri pathUri = FileUriHelper.getUriForFile(activity, file);
                                    if (pathUri != null) {
                                        mediaPayload.setFilePath(pathUri.toString());
                                        bundle.putParcelable("PAYLOAD", mediaPayload);
                                        intent.putExtras(bundle);
                                        activity.startActivity(intent);
                                    } else {
                                        AppManager.getInstance().getAppLogger().log(tag, "Error::openVidioActivity::file uri is null");
                                    }

                                } else {
                                    activity.showMessage(Gravity.CENTER, activity.getString(R.string.offline));
                                }

                            }
                        });
                    }
                });
    }

    /**
     * After the interstitial, opens the branding profile editor for selectedItem, through the
     * launcher when one is given and with startActivity otherwise.
     */
    public void openEditBranding(AppActivity activity, int selectedItem, ActivityResultLauncher<Intent> resultCallback) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, EditBrandingActivity.class);
                intent.putExtra("BUNDLE_KEY_SELECTED_ITEM", selectedItem);
                if (resultCallback != null)
                    resultCallback.launch(intent);
                else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Fills the caller's bundle in place when one is given. Fragment id 118 maps to
     * WebBrowserFragment; the theme comes from the app, defaulting to 1, and the bottom banner
     * type is set to 1.
     */
    public void openWebPage(AppActivity activity, Bundle bundle, String title, String url) {
        if (bundle == null)
            bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", title);
        bundle.putString("BUNDLE_KEY_WEBURL", url);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 118);

        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        bundle.putInt("BUNDLE_KEY_BOTTOM_BANNER_TYPE", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens the favourite contacts screen (fragment 126, FavContactListFragment) through the
     * result launcher; no theme id is put, unlike the other favourites lists here.
     */
    public void openContactsList(final AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Contacts");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 126);

        Intent intent = new Intent(activity, ChildActivity.class);
        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * Builds a bundle with the section, favourite flag, the WebUrl's title and the WebUrl itself,
     * then routes on the WebUrl's type.
     */
    public void openWebUrlDetail(AppActivity activity, WebUrl webUrl, Section section, boolean isFavSection) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", webUrl.getTitle());
        bundle.putParcelable("BUNDLE_KEY_WEBURL", webUrl);

        // Types are compared case-insensitively with the WebUrlType values; a type matching none
        // of the five opens nothing. Only the external case logs an analytics event.
        if (webUrl.getWebUrlType().equalsIgnoreCase(WebUrlType.EXTERNAL.getValue())) {

            AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "WebUrl->show external url details",
                    "Id=" + webUrl.getUuid());
            // A filepath starting with "http", which covers https, is used as it is; anything else
            // is resolved with getImageUrl. The prepared bundle goes along as extras on the VIEW
            // intent.
            startViewIntent(activity, section, bundle,
                    webUrl.getFilepath().startsWith("http") ?
                            webUrl.getFilepath() : AppManager.getInstance().getMediaShareManager().getImageUrl(activity, webUrl.getFilepath()));
        } else if (webUrl.getWebUrlType().equalsIgnoreCase(WebUrlType.INTERNAL.getValue())) {

            openInternalWebUrl(activity, webUrl, section, isFavSection);
        } else if (webUrl.getWebUrlType().equalsIgnoreCase(WebUrlType.HTML_SOURCE.getValue())) {
            openHtmlSourceUrl(activity, webUrl, section, isFavSection);
        } else if (webUrl.getWebUrlType().equalsIgnoreCase(WebUrlType.INTERNAL_FULLSCREEN_LANDSCAPE.getValue())) {


            // The full-screen variants reuse the bundle built above, while the internal and
            // HTML-source variants build their own bundles with a fragment id.
            openLandscapeBrowser(activity, section, bundle);
        } else if (webUrl.getWebUrlType().equalsIgnoreCase(WebUrlType.INTERNAL_FULLSCREEN_PORTRAIT.getValue())) {

            openPortraitBrowser(activity, section, bundle);
        }
    }

    /**
     * Opens the combined favourites screen (fragment 123, FavouritesFragment) with the app theme
     * using startActivity, so no result comes back.
     */
    public void openFavouritesList(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "My Favourites");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 123);
        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);

        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * After the interstitial, opens fragment 121 (WebUrlHtmlSourceFragment) titled with the
     * section's title. No theme id is put, and the favourite choice uses the parameter directly.
     */
    public void openHtmlSourceUrl(AppActivity activity, WebUrl webUrl, Section section, boolean isFavSection) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putParcelable("BUNDLE_KEY_WEBURL", webUrl);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 121);
                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);

                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }


    /**
     * Opens favourite pages (fragment 130, FavHtmlPageListFragment) with the app theme through the
     * result launcher.
     */
    public void openPagesList(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Pages");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 130);

        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * After the interstitial, opens fragment 120 (WebUrlInternalFragment) with the section and
     * WebUrl; no theme id is put.
     */
    public void openInternalWebUrl(AppActivity activity, WebUrl webUrl, Section section, boolean isFavSection) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putParcelable("BUNDLE_KEY_WEBURL", webUrl);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 120);

                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Opens favourite images (fragment 125, FavMediaGridFragment) with the app theme through the
     * result launcher.
     */
    public void openImagesList(final AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Images");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 125);
        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);

        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * A one-item section goes straight to its web URL via the cache or the network; otherwise the
     * list from buildWebUrlListArgs opens.
     */
    public void openWebUrlSection(AppActivity activity, Section section, boolean isFavSection) {
        if (section.getItemCount() == 1) {
            BackgroundTasks.getInstance().execute(() -> cachedWebUrls(section), webUrls -> openWebUrlItem(section, activity, isFavSection, webUrls));
        } else {
            Bundle bundle = buildWebUrlListArgs(activity, section, isFavSection);
            Intent intent = new Intent(activity, ChildActivity.class);
            intent.putExtras(bundle);

            boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
            if (isFavSection2) {
                activity.activityResultLauncher.launch(intent);
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Opens favourite quotes (fragment 127, FavQuotesListFragment) with the app theme through the
     * result launcher.
     */
    public void openQuotesList(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Quotes");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 127);

        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);

        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * After the interstitial, opens fragment 1123 (MediaGalleryWritingPadFragment) with the
     * section and the selected file under BUNDLE_KEY_IMAGEGALLERY_SELECTED.
     */
    public void openWritingPad(AppActivity activity, Section section, MediaFile imgGalleryItemSelected, boolean isFavSection) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putParcelable("BUNDLE_KEY_IMAGEGALLERY_SELECTED", imgGalleryItemSelected);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 1123);
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);

                Intent intent = new Intent(activity, ChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Opens fragment 133 (FavStaticDataListFragment) for one liked static data section, which is
     * stored under BUNDLE_KEY_SELECTED_ITEM, through the result launcher.
     */
    public void openStaticDataFavourites(AppActivity activity, Section section) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putParcelable("BUNDLE_KEY_SELECTED_ITEM", section);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 133);
        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);

        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * Opens favourite stories (fragment 128, FavStoriesListFragment) with the app theme through
     * the result launcher.
     */
    public void openStoriesList(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Stories");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 128);
        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * Maps a BUNDLE_KEY_FRAGMENT_ID value to a new fragment built from the same bundle, the
     * reverse of the builders above; -1 and unknown ids return null. Example: openQuoteDetail's id
     * 109 yields QuotesDetailFragment.
     */
    public Fragment createFragment(AppActivity activity, int fragmentId, Bundle bundle) {
        if (fragmentId == -1)
            return null;

        // The section is read up front but used only by the 112 branch; bundle must be non-null
        // even for ids that ignore it.
        Section currentSection = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");

        if (fragmentId == 1124) {
            return MediaDetailedListFragment.newInstance(bundle);
        }

        if (fragmentId == 101) {
            return MenuListFragment.newInstance(bundle);
        } else if (fragmentId == 135) {
            return MenuListWithTopBtnRowFragment.newInstance(bundle);
        } else if (fragmentId == 123) {
            return FavouritesFragment.newInstance(bundle);
        } else if (fragmentId == 125) {
            return FavMediaGridFragment.newInstance(bundle);
        } else if (fragmentId == 126) {
            return FavContactListFragment.newInstance(bundle);
        } else if (fragmentId == 127) {
            return FavQuotesListFragment.newInstance(bundle);
        } else if (fragmentId == 128) {
            return FavStoriesListFragment.newInstance(bundle);
        } else if (fragmentId == 129) {
            return FavWebUrlListFragment.newInstance(bundle);
        } else if (fragmentId == 130) {
            return FavHtmlPageListFragment.newInstance(bundle);
        } else if (fragmentId == 105) {
            return SectionsFragment.newInstance(bundle);
        } else if (fragmentId == 108) {
            return QuotesListFragment.newInstance(bundle);
        } else if (fragmentId == 109) {

            return QuotesDetailFragment.newInstance(bundle);
        } else if (fragmentId == 107) {
            return StoriesListFragment.newInstance(bundle);
        } else if (fragmentId == 106) {
            return StoriesDetailFragment.newInstance(bundle);
        } else if (fragmentId == 1123) {
            return MediaGalleryWritingPadFragment.newInstance(bundle);
        } else if (fragmentId == 110) {
            return ImageGalleryFragment.newInstance(bundle);
        } else if (fragmentId == 1122) {
            return PhotoEditorFragment.newInstance(bundle);
        } else if (fragmentId == 1121) {
            return MediaListFragment.newInstance(bundle);
        } else if (fragmentId == 112) {
            // Forces the favourite flag off in the caller's bundle before the fragment is chosen.
            bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);

            String imagesLayout = readSectionLayout(activity, currentSection);// LIST or GRID
            // readSectionLayout returns "" when the section detail has no layout, which falls to
            // the else branch. Example: a detail of {"layout":"LIST"} matches "list"
            // case-insensitively and yields MediaListFragment.
            if (imagesLayout != null && imagesLayout.equalsIgnoreCase("list")) {
                return MediaListFragment.newInstance(bundle);
            } else {
                // A missing BUNDLE_KEY_SECTION_TYPE reads as 0. Photo frame and photo editor type
                // ids select the detailed list; any other value selects the grid.
                Long sectionType = bundle.getLong("BUNDLE_KEY_SECTION_TYPE", 0);

                if (sectionType.equals(SectionType.SECTION_PHOTOFRAME.getId()) || sectionType.equals(SectionType.SECTION_PHOTOEDITOR.getId()))
                    return MediaDetailedListFragment.newInstance(bundle);
                else
                    return MediaGridFragment.newInstance(bundle);
            }

        } else if (fragmentId == 113) {
            return ContactListFragment.newInstance(bundle);
        } else if (fragmentId == 114) {
            return ContactDetailFragment.newInstance(bundle);
        } else if (fragmentId == 117) {
            // AboutUsFragment is created without the bundle.
            return AboutUsFragment.newInstance();
        } else if (fragmentId == 118) {
            return WebBrowserFragment.newInstance(bundle);
        } else if (fragmentId == 119) {
            return WebUrlListFragment.newInstance(bundle);
        } else if (fragmentId == 120) {
            return WebUrlInternalFragment.newInstance(bundle);
        } else if (fragmentId == 121) {
            return WebUrlHtmlSourceFragment.newInstance(bundle);
        } else if (fragmentId == 115) {
            return HtmlPageListFragment.newInstance(bundle);
        } else if (fragmentId == 116) {
            return HtmlPageDetailFragment.newInstance(bundle);
        } else if (fragmentId == 131) {
            return StaticDataListFragment.newInstance(bundle);
        } else if (fragmentId == 132) {
            return StaticDataDetailFragment.newInstance(bundle);
        } else if (fragmentId == 133) {
            return FavStaticDataListFragment.newInstance(bundle);
        } else if (fragmentId == 134) {
            return AppLinksFragment.newInstance(bundle);
        } else if (fragmentId == 1101) {
            return MediaSectionFragment.newInstance(bundle);
        }

        return null;
    }

    /**
     * Opens favourite links (fragment 129, FavWebUrlListFragment) with the app theme through the
     * result launcher.
     */
    public void openLinksList(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", "Links");
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 129);
        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);
        intent.putExtras(bundle);
        activity.activityResultLauncher.launch(intent);
    }

    /**
     * Bundle for the menu screen with a top button row (fragment 135,
     * MenuListWithTopBtnRowFragment), themed from the given app or 1.
     */
    public Bundle buildMenuWithTopBtnArgs(AppActivity activity, App app) {
        Bundle bundle = new Bundle();
        long appTheme = app != null && app.getThemeType() != null ? app.getThemeType() : 1L;
        bundle.putLong("BUNDLE_KEY_THEME_ID", appTheme);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 135);
        return bundle;
    }

    /**
     * Bundle for the vertical menu list (fragment 101, MenuListFragment), themed from the given
     * app or 1.
     */
    public Bundle buildMenuListArgs(AppActivity activity, App app) {
        long appTheme = app != null && app.getThemeType() != null ? app.getThemeType() : 1L;
        Bundle bundle = new Bundle();
        bundle.putLong("BUNDLE_KEY_THEME_ID", appTheme);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 101);
        return bundle;
    }

    /**
     * A null app is replaced with the data module's app; if that is null too, the theme defaults
     * to 1. Fragment 105 maps to SectionsFragment.
     */
    public Bundle buildSectionsArgs(AppActivity activity, App app, Menu menu) {
        if (app == null) {
            app = AppManager.getInstance().getDataModule().getApp();
        }
        long appTheme = app != null && app.getThemeType() != null ? app.getThemeType() : 1L;
        Bundle bundle = new Bundle();
        bundle.putLong("BUNDLE_KEY_THEME_ID", appTheme);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 105);
        bundle.putParcelable("BUNDLE_KEY_MENU", menu);
        return bundle;
    }

    /**
     * A granted permission calls this method again, and a denial shows a toast. With
     * permission already held, an interstitial runs first. resultCallback must be non-null.
     */
    public void openLocalGalleryDetail(AppActivity activity, ArrayList<Uri> files, int pos, ActivityResultLauncher<Intent> resultCallback) {

        boolean granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity,
                activity.getStoragePermission());
        if (!granted) {
            activity.requestPermissionWithRationale(activity, 102,
                    activity.getResources().getString(R.string.please_provide_permission_to_open_your_creations_in_gallery_photos),
                    new BasePermissionActivity.PermissionResultListener() {
                        @Override
                        public void onPermissionResult(boolean isGranted, int requestCode) {
                            if (isGranted) {
                                openLocalGalleryDetail(activity, files, pos, resultCallback);
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.please_provide_permission_to_open_your_creations_in_gallery_photos), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
            return;
        }
        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {
                Intent intent = new Intent(activity, LocalGalleryDetailActivity.class);
                // The URIs go as a parcelable array list, and POSITION is the index of the one to
                // show first, e.g. 2 for the third of five files.
                intent.putParcelableArrayListExtra("FILES", files);
                intent.putExtra("POSITION", pos);
                resultCallback.launch(intent);
            }
        });
    }

    /**
     * After the interstitial, opens fragment 116 (HtmlPageDetailFragment) with the section and
     * page, titled with the page's title.
     */
    public void openHtmlPageDetail(AppActivity activity, HtmlTemplatePage htmlPage, Section section, boolean isFavSection) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity,
                new AdmobAdsModule.OnAdClosedListener() {
                    @Override
                    public void onClosed(boolean isAdShown) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
                        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", htmlPage.getTitle());
                        bundle.putParcelable("BUNDLE_KEY_HTMLPAGE_SELECTED", htmlPage);
                        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 116);
                        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                        Intent intent = new Intent(activity, ChildActivity.class);
                        intent.putExtras(bundle);

                        boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                        if (isFavSection) {
                            activity.activityResultLauncher.launch(intent);
                        } else
                            activity.startActivity(intent);
                    }
                });
    }

    /**
     * Bundle for the detailed media list (fragment 1124) with the bottom banner turned off; a null
     * section theme type becomes 1.
     */
    public Bundle buildMediaDetailedArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 1124);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        bundle.putBoolean("BUNDLE_KEY_SHOW_BOTTOM_BANNER", false);
        return bundle;
    }

    /**
     * A one-item section goes straight to its page via the cache or the network; otherwise the
     * page list (fragment 115, HtmlPageListFragment) opens.
     */
    public void openHtmlPageSection(AppActivity activity, Section section, boolean isFavSection) {
        if (section.getItemCount() == 1) {
            BackgroundTasks.getInstance().execute(() -> cachedHtmlPages(section), htmlPages -> openHtmlPageItem(section, activity, isFavSection, htmlPages));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
            bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
            bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
            bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 115);
            bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
            Intent intent = new Intent(activity, ChildActivity.class);
            intent.putExtras(bundle);

            boolean isFavSection2 = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
            if (isFavSection2) {
                activity.activityResultLauncher.launch(intent);
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Bundle for fragment 112, whose final fragment createFragment picks from the section layout;
     * the bottom banner is turned off.
     */
    public Bundle buildMediaGridArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 112);
        bundle.putBoolean("BUNDLE_KEY_SHOW_BOTTOM_BANNER", false);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        return bundle;
    }

    /**
     * After the interstitial, opens fragment 110 (ImageGalleryFragment) in
     * TransparentToolbarChildActivity with the item list and the starting index; no theme id is
     * put.
     */
    public void openTransparentMediaGallery(final AppActivity activity, final Section section, final ArrayList<MediaFile> items, final int selectedPosition, final boolean isFavSection) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);

                bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putParcelableArrayList("BUNDLE_KEY_ITEMS_LIST", items);
                bundle.putInt("BUNDLE_KEY_IMAGEGALLERY_SELECTED_POSITION", selectedPosition);
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 110);
                Intent intent = new Intent(activity, TransparentToolbarChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Bundle for the plain media list (fragment 1121, MediaListFragment); a null section theme
     * type becomes 1.
     */
    public Bundle buildMediaListArgs(AppActivity activity, Section section, boolean isFavSection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_CURRENT_SECTION", section);
        bundle.putBoolean("BUNDLE_KEY_IS_FAV_SECTION", isFavSection);
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 1121);
        bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
        return bundle;
    }

    /**
     * After the interstitial, opens fragment 1122 (PhotoEditorFragment) in
     * TransparentToolbarChildActivity with the section's background url. No favourite flag is put,
     * so the check below reads false and startActivity is used.
     */
    public void openTransparentSection(final AppActivity activity, final Section section) {

        AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, new AdmobAdsModule.OnAdClosedListener() {
            @Override
            public void onClosed(boolean isAdShown) {

                Bundle bundle = new Bundle();
                bundle.putLong("BUNDLE_KEY_THEME_ID", section.getThemeType() != null ? section.getThemeType() : 1L);
                bundle.putString("BUNDLE_KEY_SCREEN_TITLE", section.getTitle());
                bundle.putString("BUNDLE_KEY_BG_URL", section.getBgImageUrl());
                bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 1122);
                Intent intent = new Intent(activity, TransparentToolbarChildActivity.class);
                intent.putExtras(bundle);

                boolean isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
                if (isFavSection) {
                    activity.activityResultLauncher.launch(intent);
                } else
                    activity.startActivity(intent);
            }
        });
    }

    /**
     * Returns the "layout" string from the section's JSON detail. A null or empty detail,
     * malformed JSON or a missing key returns "", because the exception is caught before the
     * assignment happens.
     */
    public String readSectionLayout(Context context, Section section) {
        String sectionLayout = "";
        try {
            String json = section.getDetail();
            if (json != null && json.length() > 0) {
                JSONObject jsonObject = new JSONObject(json);
                sectionLayout = jsonObject.getString("layout");
            }
        } catch (Exception e) {
        }
        return sectionLayout;
    }

    /**
     * Same screen as openWebPage, but with a fresh bundle and no bottom banner type.
     */
    public void openWebPageTitled(AppActivity activity, String title, String url) {

        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_SCREEN_TITLE", title);
        bundle.putString("BUNDLE_KEY_WEBURL", url);
        bundle.putInt("BUNDLE_KEY_FRAGMENT_ID", 118);

        Intent intent = new Intent(activity, ChildActivity.class);
        App app = AppManager.getInstance().getDataModule().getApp();
        bundle.putLong("BUNDLE_KEY_THEME_ID", app != null && app.getThemeType() != null ? app.getThemeType() : 1L);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    // Downloads the ringtone file once the interstitial is closed and opens it in RingtoneActivity
    private class RingtoneAdClosedListener implements AdmobAdsModule.OnAdClosedListener {
        /**
         * Arguments kept from openRingtone until the ad closes.
         */
        private final AppActivity activity;
        private final String url;
        private final String thumbUrl;
        private final String title;

        RingtoneAdClosedListener(AppActivity activity, String url, String thumbUrl, String title) {
            this.activity = activity;
            this.url = url;
            this.thumbUrl = thumbUrl;
            this.title = title;
        }

        @Override
        public void onClosed(boolean isAdShown) {
            // The progress indicator is hidden on both callbacks; unlike the other download paths,
            // onError shows the message without logging the error.
            activity.showProgress();

            String localUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(activity, url);
            AppManager.getInstance().getMediaShareManager().downloadMediaFile(activity, localUrl, new FileCallback<File>() {
                @Override
                public void onError(String errorMessage, Throwable error) {
                    activity.hideProgress();
                    activity.showMessage(Gravity.CENTER, activity.getString(R.string.something_went_wrong));
                }

                @Override
                public void onSuccess(File file) {
                    activity.hideProgress();
                    if (file != null && file.exists() && file.canRead() && file.length() > 0) {
                        // RingtoneActivity gets plain string extras rather than a MediaPayload:
                        // the title, the thumbnail url and the absolute file path.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(activity, RingtoneActivity.class);
                        bundle.putString("SOUND_FILE_TITLE", title);
                        bundle.putString("SOUND_FILE_LOGO", thumbUrl);
                        bundle.putString("SOUND_FILE_ABS_PATH", file.getAbsolutePath());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        activity.showMessage(Gravity.CENTER, activity.getString(R.string.offline));
                    }
                }
            });
        }
    }
}
