/*
 * Wraps an ObjectBox store, fetched from BoxStoreHolder on every call, with lookups, searches,
 * bulk inserts and deletes for the app's content entities. Per-key update flags live in
 * UpdateLogEntity rows: updateUpdateTime and setSectionUpdated raise them, and each getXBySection
 * reader lowers the flag for "section_" plus its uuid once it returns a non-empty list. App and
 * BrandingEntity are kept as JSON strings in KeyValPair rows. The KeepLiked savers read liked
 * uuids before a bulk put and set liked back afterwards. Saving or removing a TBM pair recomputes
 * its parent's summary strings. The current menu and branding are also cached in fields, which
 * clear resets.
 */
package com.evdenia.services.data;

import android.content.Context;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BoxStoreHolder;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.ImageResourceItem;
import com.google.android.ads.support.QuoteResourceItem;
import com.google.android.ads.support.TBMParamPairUtils;
import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Contact_;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.HtmlTemplatePage_;
import com.evdenia.dtos.entity.KeyValPair;
import com.evdenia.dtos.entity.KeyValPair_;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.MediaFile_;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Menu_;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.dtos.entity.PERFilesEntity_;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PERSetEntity_;
import com.evdenia.dtos.entity.PERSet_;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Quote_;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Section_;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.StaticData_;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.Story_;
import com.evdenia.dtos.entity.TBMParamEntity;
import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.dtos.entity.TBMParamPairEntity_;
import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.dtos.entity.UpdateLogEntity;
import com.evdenia.dtos.entity.UpdateLogEntity_;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.entity.WebUrl_;
import com.evdenia.services.flow.SectionType;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataModule {

    /**
     * Chooses what getPERFilesForGreeting gathers: image file urls from image gallery sections, or
     * quote texts from quote sections.
     */
    public enum CustomGreetingResourceSelectionType {
        BG_IMAGES_SELECTION,
        QUOTES_SELECTION
    }

    /**
     * Passed as the tag to every error logged from the catch blocks below.
     */
    private final String tag = "DataModule";
    App app = null;
    /**
     * Lazily filled by getCurrentMenu from the saved uuid, replaced by setCurrentMenu and reset to
     * null by clear.
     */
    Menu currentMenu = null;
    Section currentSection = null;
    /**
     * Handed to the media share manager when the current menu uuid is read or saved.
     */
    Context context;
    /**
     * Set only by saveBrandingEntity; getBrandingEntity returns it before looking in the store,
     * and does not fill it when it parses the stored JSON.
     */
    private BrandingEntity brandingEntity;

    public DataModule(Context c) {
        context = c;
    }

    /**
     * Recomputes the parent TBMParamEntity's keys string and key/value map string from all pair
     * rows that point at it. Called after a pair is put or removed so the parent's summaries match
     * its current pairs.
     */
    private void refreshParamEntityKeys(long paramEntityId) {
        // Id 0 is ObjectBox's value for an object that was never stored, so there is no parent row
        // to update.
        if (paramEntityId == 0) return;
        Box<TBMParamEntity> tbmParamEntityCollection = BoxStoreHolder.getStore().boxFor(TBMParamEntity.class);
        Query<TBMParamPairEntity> q = BoxStoreHolder.getStore().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        // The query is closed right after find to release its native resources; the returned list
        // is independent of the query.
        List<TBMParamPairEntity> params = q.find();
        q.close();
        String keys = TBMParamPairUtils.toKeysString(params);
        String keyValMap = TBMParamPairUtils.toKeyValueMapString(params);
        // The parent is re-read, both summary strings are overwritten, and the row is put back so
        // the new summaries are stored.
        TBMParamEntity tbmParamEntity = tbmParamEntityCollection.get(paramEntityId);
        tbmParamEntity.setKeysStr(keys);
        tbmParamEntity.setKeyValueMapStr(keyValMap);
        tbmParamEntityCollection.put(tbmParamEntity);
    }

    /**
     * Returns PERSetEntity rows matching the type, and the title too when one is given, each with
     * its child PERSet list attached. A title without a type is ignored: when type is null no
     * query is built and an empty list is returned. Any exception is logged and also yields an
     * empty list.
     */
    public List<PERSetEntity> getPERSetEntities(String title, Long type) {
        try {
            List<PERSetEntity> perSetEntities = null;
            Box<PERSetEntity> collection = BoxStoreHolder.getStore().boxFor(PERSetEntity.class);

            Query<PERSetEntity> q = null;
            // Cases: title "A" with type 2 filters on both fields; a null title with type 2
            // filters on type alone; a null type leaves q null.
            if (title != null && type != null) {
                q = collection.query(PERSetEntity_.title.equal(title)
                        .and(PERSetEntity_.type.equal(type.longValue()))).build();
            } else if (type != null) {
                q = collection.query(PERSetEntity_.type.equal(type.longValue())).build();
            }
            if (q != null) {
                perSetEntities = q.find();
                q.close();
                Box<PERSet> perSetRepository = BoxStoreHolder.getStore().boxFor(PERSet.class);
                for (PERSetEntity perSetEntity : perSetEntities) {
                    // Children are matched by the parent's uuid rather than an ObjectBox relation,
                    // so each parent costs one extra query; the list is set on the returned object
                    // only.
                    List<PERSet> perSets = perSetRepository.query(PERSet_.parentUuid.equal(perSetEntity.getUuid())).build().find();
                    perSetEntity.setResourceSets(perSets);
                }
                return perSetEntities;
            }
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[19]getPERSetEntity:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    public boolean insertContact(Contact contact) {
        // ObjectBox put returns the id it assigned or kept, so any value above zero means the row
        // was written.
        return BoxStoreHolder.getStore().boxFor(Contact.class).put(contact) > 0;
    }

    public List<PromotedAppLinkEntity> getPromotedAppLinks() {
        Box<PromotedAppLinkEntity> collection = BoxStoreHolder.getStore().boxFor(PromotedAppLinkEntity.class);
        // Returns every stored link, with no filter or ordering applied.
        return collection.getAll();
    }

    public boolean insertHtmlTemplatePage(HtmlTemplatePage htmlTemplatePage) {
        return BoxStoreHolder.getStore().boxFor(HtmlTemplatePage.class).put(htmlTemplatePage) > 0;
    }

    /**
     * Returns the value of the first pair with this key, or null when none is stored. saveKeyValue
     * removes earlier pairs before writing, so each key normally has one row.
     */
    public String getKeyValue(String key) {
        Query<KeyValPair> q = BoxStoreHolder.getStore().boxFor(KeyValPair.class).query(KeyValPair_.key.equal(key)).build();
        KeyValPair p = q.findFirst();
        q.close();
        if (p != null) return p.getValue();
        return null;
    }

    public boolean insertMediaFile(MediaFile mediaFile) {
        return BoxStoreHolder.getStore().boxFor(MediaFile.class).put(mediaFile) > 0;
    }

    /**
     * Returns all quotes of a section. As a side effect it lowers the update flag stored under
     * "section_" plus the uuid, so sectionUuid "abc" clears key "section_abc".
     */
    public List<Quote> getQuotesBySection(String sectionUuid) {
        Query<Quote> q = BoxStoreHolder.getStore().boxFor(Quote.class).query(Quote_.sectionUuid.equal(sectionUuid)).build();
        List<Quote> quotes = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        // The flag is lowered only when at least one quote was read, so an empty read leaves a
        // pending update set for a later call; checking first avoids a write when the flag is
        // already off.
        if (isSectionUpdated(uuid) && quotes != null && quotes.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return quotes;
    }

    public boolean insertQuote(Quote quote) {
        return BoxStoreHolder.getStore().boxFor(Quote.class).put(quote) > 0;
    }

    /**
     * A null sectionUuid returns an empty list, a null q returns every quote of the section, and
     * otherwise quotes whose content contains q are returned.
     */
    public List<Quote> searchQuotes(String sectionUuid, String q) {
        Box<Quote> collection = BoxStoreHolder.getStore().boxFor(Quote.class);
        Query<Quote> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(Quote_.sectionUuid.equal(sectionUuid)
                    .and(Quote_.content.contains(q))).build();
        } else if (sectionUuid != null) {
            query = collection.query(Quote_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<Quote> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    public boolean insertStory(Story story) {
        return BoxStoreHolder.getStore().boxFor(Story.class).put(story) > 0;
    }

    /**
     * Returns every quote with liked set; a failing query is logged and gives an empty list.
     */
    public List<Quote> getLikedQuotes() {
        List<Quote> quotes;
        try {
            Query<Quote> q = BoxStoreHolder.getStore().boxFor(Quote.class).query(Quote_.liked.equal(true)).build();
            quotes = q.find();
            q.close();
            return quotes;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[77]getQuoteLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * Loads every section and keeps those the flow manager reports as having the "LIKES" tag,
     * sorted by Section's own natural ordering.
     */
    public List<Section> getSectionsWithLikesEnabled() {
        try {
            List<Section> sections = getAllSections();

            List<Section> result = new ArrayList<>();
            for (Section section : sections) {
                if (AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "LIKES")) {
                    result.add(section);
                }
            }
            Collections.sort(result);
            return result;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[54]getSectionByLikesEnable:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    public boolean insertWebUrl(WebUrl webUrl) {
        return BoxStoreHolder.getStore().boxFor(WebUrl.class).put(webUrl) > 0;
    }

    public List<Section> getSectionsByMenu(String menuUuid) {
        // Sections of one menu, ordered by displayOrder ascending.
        Query<Section> q = BoxStoreHolder.getStore().boxFor(Section.class).query(Section_.menuUuid.equal(menuUuid)).order(Section_.displayOrder).build();
        List<Section> sections = q.find();
        q.close();
        return sections;
    }

    /**
     * A null menuUuid gives an empty list, a null q gives all sections of the menu, otherwise
     * sections whose title contains q.
     */
    public List<Section> searchSections(String menuUuid, String q) {
        Box<Section> collection = BoxStoreHolder.getStore().boxFor(Section.class);
        Query<Section> query = null;
        if (menuUuid != null && q != null) {
            query = collection.query(Section_.menuUuid.equal(menuUuid)
                    .and(Section_.title.contains(q))).build();
        } else if (menuUuid != null) {
            query = collection.query(Section_.menuUuid.equal(menuUuid)).build();
        }
        if (query != null) {
            List<Section> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Builds a map from section uuid to section for every section whose type equals any of the
     * given types. The TreeMap keeps keys in sorted uuid order. For types (3, 5), a section of
     * type 5 fails the first comparison, matches the second and is added once. An exception is
     * logged and an empty map is returned.
     */
    public Map<String, Section> getSectionsBySectionTypes(Long... sectionTypeList) {
        try {
            List<Section> sections = getAllSections();

            Map<String, Section> result = new TreeMap<>();
            for (Section section : sections) {
                for (Long sectionType : sectionTypeList) {
                    if (section.getSectionType().equals(sectionType)) {
                        result.put(section.getUuid(), section);
                        // Once a section matches one type there is no need to test the rest, so
                        // repeated types in the argument list do not matter.
                        break;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[53]getSectionBySectionTypeAndLikesEnable:" + e.getMessage(), e);
        }
        return new HashMap<>();
    }

    /**
     * Filters all sections to those whose type equals sectionType and that carry the "LIKES" tag,
     * then sorts them by Section's natural ordering.
     */
    public List<Section> getLikedSectionsBySectionType(Long sectionType) {
        try {
            List<Section> sections = getAllSections();

            List<Section> result = new ArrayList<>();
            for (Section section : sections) {
                if (section.getSectionType().equals(sectionType)) {
                    if (AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "LIKES")) {
                        result.add(section);
                    }
                }
            }
            Collections.sort(result);
            return result;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[52]getSectionBySectionTypeAndLikesEnable:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    public Section getSectionByUuid(String uuid) {
        // First section with this uuid, or null when none is stored.
        Query<Section> q = BoxStoreHolder.getStore().boxFor(Section.class).query(Section_.uuid.equal(uuid)).build();
        Section s = q.findFirst();
        q.close();
        return s;
    }

    public List<SimilarAppLinkEntity> getSimilarAppLinks() {
        Box<SimilarAppLinkEntity> collection = BoxStoreHolder.getStore().boxFor(SimilarAppLinkEntity.class);
        return collection.getAll();
    }

    public List<SocialMediaLink> getSocialMediaLinks() {
        Box<SocialMediaLink> collection = BoxStoreHolder.getStore().boxFor(SocialMediaLink.class);
        return collection.getAll();
    }

    /**
     * First StaticData with this id, or null when none matches.
     */
    public StaticData getStaticData(String id) {
        Query<StaticData> q = BoxStoreHolder.getStore().boxFor(StaticData.class).query(StaticData_.id.equal(id)).build();
        StaticData s = q.findFirst();
        q.close();
        return s;
    }

    /**
     * Returns every StaticData whose id is not null; no liked field is tested. insertStaticData
     * and deleteStaticData add and remove the rows this returns.
     */
    public List<StaticData> getLikedStaticData() {
        List<StaticData> staticDatas;
        try {
            Query<StaticData> q = BoxStoreHolder.getStore().boxFor(StaticData.class).query(StaticData_.id.notNull()).build();
            staticDatas = q.find();
            q.close();
            return staticDatas;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[97]getStaticDataLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * All stories of a section; lowers the "section_" plus uuid update flag when the list is
     * non-empty, as getQuotesBySection does.
     */
    public List<Story> getStoriesBySection(String sectionUuid) {
        Query<Story> q = BoxStoreHolder.getStore().boxFor(Story.class).query(Story_.sectionUuid.equal(sectionUuid)).build();
        List<Story> stories = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        if (isSectionUpdated(uuid) && stories != null && stories.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return stories;
    }

    /**
     * With both arguments, returns the section's stories whose title or content contains q; with a
     * null q, all of them; with a null sectionUuid, an empty list.
     */
    public List<Story> searchStories(String sectionUuid, String q) {
        Box<Story> collection = BoxStoreHolder.getStore().boxFor(Story.class);
        Query<Story> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(Story_.sectionUuid.equal(sectionUuid)
                    .and(Story_.title.contains(q).or(Story_.content.contains(q)))).build();
        } else if (sectionUuid != null) {
            query = collection.query(Story_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<Story> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Every story with liked set; failures are logged and yield an empty list.
     */
    public List<Story> getLikedStories() {
        try {
            Query<Story> q = BoxStoreHolder.getStore().boxFor(Story.class).query(Story_.liked.equal(true)).build();
            List<Story> results = q.find();
            q.close();
            return results;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "getStoryLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * First story with this uuid, or null.
     */
    public Story getStoryByUuid(String uuid) {
        Query<Story> q = BoxStoreHolder.getStore().boxFor(Story.class).query(Story_.uuid.equal(uuid)).build();
        Story s = q.findFirst();
        q.close();
        return s;
    }

    public TBMParamEntity getTBMParamEntity(long id) {
        // Id 0 returns null without reading the store; an unknown nonzero id also gives null from
        // Box.get.
        if (id == 0) return null;
        return BoxStoreHolder.getStore().boxFor(TBMParamEntity.class).get(id);
    }

    /**
     * Returns all pair rows belonging to the parent id. Id 0 returns null rather than an empty
     * list, so callers must check for null.
     */
    public List<TBMParamPairEntity> getTBMParamPairEntities(long paramEntityId) {
        if (paramEntityId == 0) {
            return null;
        }
        Query<TBMParamPairEntity> q = BoxStoreHolder.getStore().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        List<TBMParamPairEntity> tbmParamPairEntities = q.find();
        q.close();
        return tbmParamPairEntities;
    }

    public List<TBMParamEntity> getAllTBMParamEntities() {
        return BoxStoreHolder.getStore().boxFor(TBMParamEntity.class).getAll();
    }

    public TBMTemplateEntity getTBMTemplateEntity(long id) {
        // Id 0 means an unsaved template, so null is returned without a lookup.
        if (id == 0) return null;
        return BoxStoreHolder.getStore().boxFor(TBMTemplateEntity.class).get(id);
    }

    public List<TBMTemplateEntity> getAllTBMTemplateEntities() {
        return BoxStoreHolder.getStore().boxFor(TBMTemplateEntity.class).getAll();
    }

    /**
     * All web urls of a section; lowers the section's update flag when the list is non-empty.
     */
    public List<WebUrl> getWebUrlsBySection(String sectionUuid) {
        Query<WebUrl> q = BoxStoreHolder.getStore().boxFor(WebUrl.class).query(WebUrl_.sectionUuid.equal(sectionUuid)).build();
        List<WebUrl> webUrls = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        if (isSectionUpdated(uuid) && webUrls != null && webUrls.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return webUrls;
    }

    /**
     * Removes every update log row, so afterwards isSectionUpdated is false for every key until
     * updateUpdateTime or setSectionUpdated writes again.
     */
    public void clearUpdateLogs() {
        BoxStoreHolder.getStore().boxFor(UpdateLogEntity.class).removeAll();
    }

    /**
     * With both arguments, matches the section's urls whose title or url contains q; a null q
     * returns the whole section and a null sectionUuid an empty list.
     */
    public List<WebUrl> searchWebUrls(String sectionUuid, String q) {
        Box<WebUrl> collection = BoxStoreHolder.getStore().boxFor(WebUrl.class);
        Query<WebUrl> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(WebUrl_.sectionUuid.equal(sectionUuid)
                    .and(WebUrl_.title.contains(q).or(WebUrl_.url.contains(q)))).build();
        } else if (sectionUuid != null) {
            query = collection.query(WebUrl_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<WebUrl> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Removes the first StaticData with this id and returns whether ObjectBox removed it. A row
     * with objectId 0 was never stored, so it is not removed and false is returned.
     */
    public boolean deleteStaticData(String id) {
        Box<StaticData> collection = BoxStoreHolder.getStore().boxFor(StaticData.class);
        Query<StaticData> q = collection.query(StaticData_.id.equal(id)).build();
        StaticData staticData = q.findFirst();
        q.close();
        if (staticData != null && staticData.getObjectId() > 0) {
            return collection.remove(staticData);
        }
        return false;
    }

    /**
     * Every web url with liked set; failures are logged and give an empty list.
     */
    public List<WebUrl> getLikedWebUrls() {
        List<WebUrl> webUrls;
        try {
            Query<WebUrl> q = BoxStoreHolder.getStore().boxFor(WebUrl.class).query(WebUrl_.liked.equal(true)).build();
            webUrls = q.find();
            q.close();
            return webUrls;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "getWebUrlLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * Removes only the parent row; pair rows that point at its id are not touched here. Null or
     * unsaved entities return false.
     */
    public boolean deleteTBMParamEntity(TBMParamEntity p) {
        if (p != null && p.getId() > 0)
            return BoxStoreHolder.getStore().boxFor(TBMParamEntity.class).remove(p);
        return false;
    }

    /**
     * Bulk put of the whole list; returns true whenever put returns normally, since errors surface
     * as exceptions.
     */
    public boolean insertAllAppLinks(List<AllAppLinkEntity> allAppLinks) {
        BoxStoreHolder.getStore().boxFor(AllAppLinkEntity.class).put(allAppLinks);
        return true;
    }

    /**
     * Removes the given stored pair and, when removal succeeds, recomputes the parent's summary
     * strings so they no longer list it. Null or unsaved pairs (id 0) return false and nothing is
     * written.
     */
    public boolean saveTBMParamPairEntity(TBMParamPairEntity p) {
        if (p != null && p.getId() > 0) {
            boolean isDeleted = BoxStoreHolder.getStore().boxFor(TBMParamPairEntity.class).remove(p);
            if (isDeleted) {
                refreshParamEntityKeys(p.getParamEntityId());
            }
            return isDeleted;
        }
        return false;
    }

    /**
     * Stores the app as JSON under the "App" key, replacing any earlier value; getApp reads it
     * back.
     */
    public boolean saveApp(App app) {
        return saveKeyValue("App", ErrorReporter.toJson(app));
    }

    /**
     * Removes a stored template; null or id 0 returns false.
     */
    public boolean deleteTBMTemplateEntity(TBMTemplateEntity t) {
        if (t != null && t.getId() > 0)
            return BoxStoreHolder.getStore().boxFor(TBMTemplateEntity.class).remove(t);
        return false;
    }

    /**
     * The cache is set before the write, so getBrandingEntity returns this object even if the
     * write reports false.
     */
    public boolean saveBrandingEntity(BrandingEntity brandingEntity) {
        this.brandingEntity = brandingEntity;
        return saveKeyValue("BrandingEntity", ErrorReporter.toJson(brandingEntity));
    }

    public List<AllAppLinkEntity> getAllAppLinks() {
        Box<AllAppLinkEntity> collection = BoxStoreHolder.getStore().boxFor(AllAppLinkEntity.class);
        return collection.getAll();
    }

    /**
     * Stores the incoming contacts in one put while keeping the liked flags users had set. Liked
     * rows are read first, because the put can overwrite their flag with the incoming value.
     * Afterwards the first row matching each liked uuid gets liked set back to true and is put
     * again. Example: stored A is liked, incoming A, B: after the put A is found by uuid and
     * re-marked liked. A uuid with no row found is skipped. Always returns true.
     */
    public boolean saveContactsKeepLiked(List<Contact> objects) {
        Box<Contact> collection = BoxStoreHolder.getStore().boxFor(Contact.class);

        Query<Contact> q = collection.query(Contact_.liked.equal(true)).build();
        List<Contact> likedContacts = q.find();
        q.close();

        // The liked list must be read before this put; after it the old flags may already be
        // overwritten.
        collection.put(objects);

        // restore the liked flag on the freshly stored objects
        for (Contact c : likedContacts) {
            q = collection.query(Contact_.uuid.equal(c.getUuid())).build();
            Contact contact = q.findFirst();
            q.close();
            if (contact != null) {
                contact.setLiked(true);
                collection.put(contact);
            }
        }
        return true;
    }

    /**
     * Returns every stored menu, unordered.
     */
    public List<Menu> getMenus() {
        Box<Menu> collection = BoxStoreHolder.getStore().boxFor(Menu.class);
        return collection.getAll();
    }

    /**
     * Same keep-liked flow as saveContactsKeepLiked: remember liked uuids, put the new pages, then
     * set liked back on the first page found for each uuid. Always returns true.
     */
    public boolean saveHtmlTemplatePagesKeepLiked(List<HtmlTemplatePage> objects) {
        Box<HtmlTemplatePage> collection = BoxStoreHolder.getStore().boxFor(HtmlTemplatePage.class);

        Query<HtmlTemplatePage> q = collection.query(HtmlTemplatePage_.liked.equal(true)).build();
        List<HtmlTemplatePage> likedObjects = q.find();
        q.close();

        collection.put(objects);

        for (HtmlTemplatePage c : likedObjects) {
            q = collection.query(HtmlTemplatePage_.uuid.equal(c.getUuid())).build();
            HtmlTemplatePage o = q.findFirst();
            q.close();
            if (o != null) {
                o.setLiked(true);
                collection.put(o);
            }
        }
        return true;
    }

    /**
     * Loads every section into memory; the section filters above scan this list.
     */
    public List<Section> getAllSections() {
        Box<Section> collection = BoxStoreHolder.getStore().boxFor(Section.class);
        return collection.getAll();
    }

    /**
     * Same keep-liked flow as saveContactsKeepLiked, applied to media files; always returns true.
     */
    public boolean saveMediaFilesKeepLiked(List<MediaFile> objects) {
        Box<MediaFile> collection = BoxStoreHolder.getStore().boxFor(MediaFile.class);

        Query<MediaFile> q = collection.query(MediaFile_.liked.equal(true)).build();
        List<MediaFile> likedObjects = q.find();
        q.close();

        collection.put(objects);

        for (MediaFile c : likedObjects) {
            q = collection.query(MediaFile_.uuid.equal(c.getUuid())).build();
            MediaFile o = q.findFirst();
            q.close();
            if (o != null) {
                o.setLiked(true);
                collection.put(o);
            }
        }
        return true;
    }

    /**
     * Parses the JSON stored under "App"; returns null when nothing was saved.
     */
    public App getApp() {
        String val = getKeyValue("App");
        if (val != null) return ErrorReporter.fromJson(val, App.class);
        return null;
    }

    /**
     * Bulk put of the menus; returns true whenever the put does not throw.
     */
    public boolean insertMenus(List<Menu> menus) {
        BoxStoreHolder.getStore().boxFor(Menu.class).put(menus);
        return true;
    }

    /**
     * Returns the cached branding first; otherwise parses the JSON stored under "BrandingEntity",
     * and when the parse gives null returns a fresh BrandingEntity, so callers get a non-null
     * value on those paths.
     */
    public BrandingEntity getBrandingEntity() {
        if (brandingEntity != null) return brandingEntity;

        String val = getKeyValue("BrandingEntity");
        BrandingEntity obj = ErrorReporter.fromJson(val, BrandingEntity.class);
        if (obj != null) return obj;
        return new BrandingEntity();
    }

    /**
     * Bulk put of the files entities; returns true unless the put throws.
     */
    public boolean insertPERFiles(List<PERFilesEntity> perFilesEntities) {
        BoxStoreHolder.getStore().boxFor(PERFilesEntity.class).put(perFilesEntities);
        return true;
    }

    /**
     * All contacts of a section; lowers the section's update flag when the list is non-empty.
     */
    public List<Contact> getContactsBySection(String sectionUuid) {
        Query<Contact> q = BoxStoreHolder.getStore().boxFor(Contact.class).query(Contact_.sectionUuid.equal(sectionUuid)).build();
        List<Contact> contacts = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        if (isSectionUpdated(uuid) && contacts != null && contacts.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return contacts;
    }

    /**
     * Stores the parents first, then each parent's child list in the PERSet box. getPERSetEntities
     * later finds these children by parentUuid. Always returns true.
     */
    public boolean insertPERSetEntities(List<PERSetEntity> perSetEntities) {
        BoxStoreHolder.getStore().boxFor(PERSetEntity.class).put(perSetEntities);

        Box<PERSet> perSetRepository = BoxStoreHolder.getStore().boxFor(PERSet.class);
        for (PERSetEntity perSetEntity : perSetEntities) {
            perSetRepository.put(perSetEntity.getResourceSets());
        }
        return true;
    }

    /**
     * With both arguments, matches the section's contacts where any of address, email, title,
     * phoneNumber or website contains q. A null q returns the whole section, a null sectionUuid an
     * empty list.
     */
    public List<Contact> searchContacts(String sectionUuid, String q) {
        Box<Contact> collection = BoxStoreHolder.getStore().boxFor(Contact.class);
        Query<Contact> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(Contact_.sectionUuid.equal(sectionUuid)
                    .and(Contact_.address.contains(q)
                            .or(Contact_.email.contains(q))
                            .or(Contact_.title.contains(q))
                            .or(Contact_.phoneNumber.contains(q))
                            .or(Contact_.website.contains(q)))).build();
        } else if (sectionUuid != null) {
            query = collection.query(Contact_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<Contact> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Bulk put of the promoted links; returns true unless the put throws.
     */
    public boolean insertPromotedAppLinks(List<PromotedAppLinkEntity> promotedAppLinkEntity) {
        BoxStoreHolder.getStore().boxFor(PromotedAppLinkEntity.class).put(promotedAppLinkEntity);
        return true;
    }

    /**
     * Every contact with liked set; failures are logged with the exception and yield an empty
     * list.
     */
    public List<Contact> getLikedContacts() {
        List<Contact> contacts;
        try {
            Query<Contact> q = BoxStoreHolder.getStore().boxFor(Contact.class).query(Contact_.liked.equal(true)).build();
            contacts = q.find();
            q.close();
            return contacts;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[37]getContactLiked:", e);
        }
        return new ArrayList<>();
    }

    /**
     * Same keep-liked flow as saveContactsKeepLiked, for quotes; always returns true.
     */
    public boolean saveQuotesKeepLiked(List<Quote> objects) {
        Box<Quote> collection = BoxStoreHolder.getStore().boxFor(Quote.class);

        Query<Quote> q = collection.query(Quote_.liked.equal(true)).build();
        List<Quote> likedObjects = q.find();
        q.close();

        collection.put(objects);

        for (Quote c : likedObjects) {
            q = collection.query(Quote_.uuid.equal(c.getUuid())).build();
            Quote o = q.findFirst();
            q.close();
            if (o != null) {
                o.setLiked(true);
                collection.put(o);
            }
        }
        return true;
    }

    /**
     * Formats the current time with the default locale and time zone. hh is the hour on a 12-hour
     * clock, so 14:05:09 prints as 02:05:09. Used as the createdOn text of new TBM entities.
     */
    public String getCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
        return df.format(c);
    }

    /**
     * Bulk put of the sections; returns true unless the put throws.
     */
    public boolean insertSections(List<Section> sections) {
        BoxStoreHolder.getStore().boxFor(Section.class).put(sections);
        return true;
    }

    /**
     * Returns the cached menu or, when the cache is empty, loads the menu whose uuid was saved
     * under "CurrentMenu". When no uuid is saved or no menu matches, the cache stays null and the
     * lookup is retried on the next call. Errors are logged and give null.
     */
    public Menu getCurrentMenu() {
        try {
            if (currentMenu == null) {
                String uuid = AppManager.getInstance().getMediaShareManager().getString(context, "CurrentMenu");
                if (uuid != null) {
                    Query<Menu> q = BoxStoreHolder.getStore().boxFor(Menu.class).query(Menu_.uuid.equal(uuid)).build();
                    currentMenu = q.findFirst();
                    q.close();
                }
            }
            return currentMenu;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[45]getCurrentMenu:" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Bulk put of the similar links; returns true unless the put throws.
     */
    public boolean insertSimilarAppLinks(List<SimilarAppLinkEntity> similarAppLinkEntity) {
        BoxStoreHolder.getStore().boxFor(SimilarAppLinkEntity.class).put(similarAppLinkEntity);
        return true;
    }

    /**
     * Groups greeting resources by their section's logo and title. Image mode keeps media files in
     * image gallery sections whose url ends in .jpg, .jpeg, .png or .webp; quote mode keeps quotes
     * in quote sections. Each group becomes one PERFilesEntity with url set to the logo, title set
     * to the section title and files set to the urls or texts. Example: section logo "l.png",
     * title "Love", two JPG files give key "l.png::Love" and one entity with two files. Sections
     * sharing logo and title merge into one group. Result order follows HashMap iteration. Errors
     * are logged and give an empty list.
     */
    public List<PERFilesEntity> getPERFilesForGreeting(DataModule.CustomGreetingResourceSelectionType selectionType) {
        try {
            // grouped by "<section logo>::<section title>"
            Map<String, List<String>> files = new HashMap<>();
            // A null selection matches neither branch, so the map stays empty and an empty list is
            // returned.
            if (selectionType == DataModule.CustomGreetingResourceSelectionType.BG_IMAGES_SELECTION) {
                Box<MediaFile> mediaFileRepository = BoxStoreHolder.getStore().boxFor(MediaFile.class);
                List<MediaFile> mediaFiles = mediaFileRepository.getAll();

                // Keyed by section uuid, so each file finds its section with one lookup; files
                // whose section is not an image gallery get null and are skipped.
                Map<String, Section> sectionMap = getSectionsBySectionTypes(SectionType.SECTION_IMAGEGALLERY.getId());

                List<ImageResourceItem> pictures = new ArrayList<>();
                for (MediaFile file : mediaFiles) {
                    Section section = sectionMap.get(file.getSectionUuid());
                    // Upper-casing makes the extension test case-insensitive, so ".jpg" and ".JPG"
                    // both pass; the stored url keeps its original case.
                    String url = file.getUrl().toUpperCase();
                    if (section != null && (url.endsWith(".JPG") || url.endsWith(".JPEG") || url.endsWith(".PNG") || url.endsWith(".WEBP"))) {
                        pictures.add(new ImageResourceItem(section.getLogo(), section.getTitle(), file.getUrl()));
                    }
                }
                for (ImageResourceItem picture : pictures) {
                    // The logo and title are joined with "::" so the pair can be split back apart
                    // when the entities are built below.
                    String key = picture.logo + "::" + picture.title;

                    List<String> fileList;
                    // The first item for a key starts a new list and later ones append to it;
                    // within a group, items keep the order of the box contents.
                    if (files.containsKey(key)) {
                        fileList = files.get(key);
                        fileList.add(picture.url);
                    } else {
                        fileList = new ArrayList<>();
                        fileList.add(picture.url);
                    }
                    files.put(key, fileList);
                }
            } else if (selectionType == DataModule.CustomGreetingResourceSelectionType.QUOTES_SELECTION) {
                Box<Quote> quoteRepository = BoxStoreHolder.getStore().boxFor(Quote.class);
                List<Quote> quoteList = quoteRepository.getAll();

                // Only quote sections count here; quotes from other section types are dropped
                // below.
                Map<String, Section> sectionMap = getSectionsBySectionTypes(SectionType.SECTION_QUOTE.getId());
                List<QuoteResourceItem> quotes = new ArrayList<>();
                for (Quote quote : quoteList) {
                    Section section = sectionMap.get(quote.getSectionUuid());
                    if (section != null) {
                        quotes.add(new QuoteResourceItem(section.getLogo(), section.getTitle(), quote.getContent()));
                    }
                }
                for (QuoteResourceItem quote : quotes) {
                    String key = quote.logo + "::" + quote.title;

                    List<String> fileList;
                    if (files.containsKey(key)) {
                        fileList = files.get(key);
                        fileList.add(quote.content);
                    } else {
                        fileList = new ArrayList<>();
                        fileList.add(quote.content);
                    }
                    files.put(key, fileList);
                }
            }

            // Each group becomes one entity; nothing is stored here, so the caller decides whether
            // to save the result.
            List<PERFilesEntity> perFilesEntities = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : files.entrySet()) {
                PERFilesEntity perFiles = new PERFilesEntity();
                // Splitting on "::" recovers the logo as the first part and the title as the
                // second.
                String[] keyParts = entry.getKey().split("::");
                perFiles.setUrl(keyParts[0]);
                perFiles.setTitle(keyParts[1]);
                perFiles.setFiles(entry.getValue());
                perFilesEntities.add(perFiles);
            }
            return perFilesEntities;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "getBgImagesFromSections:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    public boolean insertSocialMediaLinks(List<SocialMediaLink> socialMediaLinkList) {
        BoxStoreHolder.getStore().boxFor(SocialMediaLink.class).put(socialMediaLinkList);
        return true;
    }

    /**
     * Returns the distinct paramName values among the parent's pair rows. Id 0 and a null result
     * both become an empty array, so callers never get null.
     */
    public String[] getParamNames(long paramEntityId) {
        if (paramEntityId == 0) return new String[0];
        Query<TBMParamPairEntity> q = BoxStoreHolder.getStore().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        String[] result = q.property(TBMParamPairEntity_.paramName).distinct().findStrings();
        if (result == null) return new String[0];
        return result;
    }

    /**
     * Same keep-liked flow as saveContactsKeepLiked, for stories; always returns true.
     */
    public boolean saveStoriesKeepLiked(List<Story> objects) {
        Box<Story> collection = BoxStoreHolder.getStore().boxFor(Story.class);

        Query<Story> q = collection.query(Story_.liked.equal(true)).build();
        List<Story> likedObjects = q.find();
        q.close();

        collection.put(objects);

        for (Story c : likedObjects) {
            q = collection.query(Story_.uuid.equal(c.getUuid())).build();
            Story o = q.findFirst();
            q.close();
            if (o != null) {
                o.setLiked(true);
                collection.put(o);
            }
        }
        return true;
    }

    /**
     * All HTML pages of a section; lowers the section's update flag when the list is non-empty.
     */
    public List<HtmlTemplatePage> getHtmlTemplatePagesBySection(String sectionUuid) {
        Query<HtmlTemplatePage> q = BoxStoreHolder.getStore().boxFor(HtmlTemplatePage.class)
                .query(HtmlTemplatePage_.sectionUuid.equal(sectionUuid)).build();
        List<HtmlTemplatePage> htmlTemplatePages = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        if (isSectionUpdated(uuid) && htmlTemplatePages != null && htmlTemplatePages.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return htmlTemplatePages;
    }

    /**
     * Same keep-liked flow as saveContactsKeepLiked, for web urls; always returns true.
     */
    public boolean saveWebUrlsKeepLiked(List<WebUrl> objects) {
        Box<WebUrl> collection = BoxStoreHolder.getStore().boxFor(WebUrl.class);

        Query<WebUrl> q = collection.query(WebUrl_.liked.equal(true)).build();
        List<WebUrl> likedObjects = q.find();
        q.close();

        collection.put(objects);

        for (WebUrl c : likedObjects) {
            q = collection.query(WebUrl_.uuid.equal(c.getUuid())).build();
            WebUrl o = q.findFirst();
            q.close();
            if (o != null) {
                o.setLiked(true);
                collection.put(o);
            }
        }
        return true;
    }

    /**
     * With both arguments, matches the section's pages whose title contains q; a null q returns
     * the whole section and a null sectionUuid an empty list.
     */
    public List<HtmlTemplatePage> searchHtmlTemplatePages(String sectionUuid, String q) {
        Box<HtmlTemplatePage> collection = BoxStoreHolder.getStore().boxFor(HtmlTemplatePage.class);
        Query<HtmlTemplatePage> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(HtmlTemplatePage_.sectionUuid.equal(sectionUuid)
                    .and(HtmlTemplatePage_.title.contains(q))).build();
        } else if (sectionUuid != null) {
            query = collection.query(HtmlTemplatePage_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<HtmlTemplatePage> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Reads the flag of the first update log row with this key; a null key or a missing row gives
     * false.
     */
    public boolean isSectionUpdated(String uuid) {
        if (uuid == null) return false;

        Query<UpdateLogEntity> q = BoxStoreHolder.getStore().boxFor(UpdateLogEntity.class)
                .query(UpdateLogEntity_.updateKey.equal(uuid)).build();
        UpdateLogEntity updateLogEntity = q.findFirst();
        q.close();
        if (updateLogEntity != null) {
            return updateLogEntity.isUpdateFlag();
        }

        return false;
    }

    /**
     * Every HTML page with liked set; failures are logged and give an empty list.
     */
    public List<HtmlTemplatePage> getLikedHtmlTemplatePages() {
        List<HtmlTemplatePage> pages;
        try {
            Query<HtmlTemplatePage> q = BoxStoreHolder.getStore().boxFor(HtmlTemplatePage.class)
                    .query(HtmlTemplatePage_.liked.equal(true)).build();
            pages = q.find();
            q.close();
            return pages;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[65]getHtmlTemplatePageLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * Replaces any pairs stored under the key with a new key/value pair and returns true when the
     * write result is above zero. A null key
     * or value writes nothing and returns false.
     */
    public boolean saveKeyValue(String key, String val) {
        if (key != null && val != null) {
            Box<KeyValPair> box = BoxStoreHolder.getStore().boxFor(KeyValPair.class);
            Query<KeyValPair> q = box.query(KeyValPair_.key.equal(key)).build();
            // Removing every older row first keeps one row per key, so getKeyValue's findFirst
            // sees the value just written.
            q.remove();
            q.close();
            return box.put(new KeyValPair(key, val)) > 0;
        }
        return false;
    }

    /**
     * All media files of a section; lowers the section's update flag when the list is non-empty.
     */
    public List<MediaFile> getMediaFilesBySection(String sectionUuid) {
        Query<MediaFile> q = BoxStoreHolder.getStore().boxFor(MediaFile.class).query(MediaFile_.sectionUuid.equal(sectionUuid)).build();
        List<MediaFile> mediaFiles = q.find();
        q.close();

        String uuid = "section_" + sectionUuid;
        if (isSectionUpdated(uuid) && mediaFiles != null && mediaFiles.size() > 0) {
            setSectionUpdated(uuid, false);
        }

        return mediaFiles;
    }

    public boolean insertStaticData(StaticData staticData) {
        // Returns true when put reports an id above zero.
        return BoxStoreHolder.getStore().boxFor(StaticData.class).put(staticData) > 0;
    }

    /**
     * With both arguments, matches the section's files whose title or url contains q; a null q
     * returns the whole section and a null sectionUuid an empty list.
     */
    public List<MediaFile> searchMediaFiles(String sectionUuid, String q) {
        Box<MediaFile> collection = BoxStoreHolder.getStore().boxFor(MediaFile.class);
        Query<MediaFile> query = null;
        if (sectionUuid != null && q != null) {
            query = collection.query(MediaFile_.sectionUuid.equal(sectionUuid)
                    .and(MediaFile_.title.contains(q).or(MediaFile_.url.contains(q)))).build();
        } else if (sectionUuid != null) {
            query = collection.query(MediaFile_.sectionUuid.equal(sectionUuid)).build();
        }
        if (query != null) {
            List<MediaFile> results = query.find();
            query.close();
            return results;
        }
        return new ArrayList<>();
    }

    /**
     * Stores a pair, first creating a parent when the pair has none. A pair with paramEntityId 0
     * gets a new TBMParamEntity with createdOn set; that parent's assigned id, say 7, is written
     * into the pair before the pair is put. On success parent 7's summary strings are recomputed.
     * The new parent stays stored even if the pair put later fails.
     */
    public boolean saveTBMParamPairWithParent(TBMParamPairEntity t) {
        long paramEntityId = t.getParamEntityId();
        if (paramEntityId == 0) {
            TBMParamEntity p = new TBMParamEntity();
            Box<TBMParamEntity> collection = BoxStoreHolder.getStore().boxFor(TBMParamEntity.class);
            p.setCreatedOn(getCurrentDateTime());
            // put returns the id ObjectBox assigned, which becomes the pair's link to its parent.
            paramEntityId = collection.put(p);
            t.setParamEntityId(paramEntityId);
        }

        boolean tbmResult = BoxStoreHolder.getStore().boxFor(TBMParamPairEntity.class).put(t) > 0;
        if (tbmResult) {
            refreshParamEntityKeys(t.getParamEntityId());
        }
        return tbmResult;
    }

    /**
     * Every media file with liked set; failures are logged and give an empty list.
     */
    public List<MediaFile> getLikedMediaFiles() {
        List<MediaFile> mediaFiles;
        try {
            Query<MediaFile> q = BoxStoreHolder.getStore().boxFor(MediaFile.class).query(MediaFile_.liked.equal(true)).build();
            mediaFiles = q.find();
            q.close();
            return mediaFiles;
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[71]getMediaFileLiked:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * Stores or updates a template. createdOn is set only when id is 0, so later saves keep the
     * first creation time.
     */
    public boolean saveTBMTemplateEntity(TBMTemplateEntity t) {
        Box<TBMTemplateEntity> collection = BoxStoreHolder.getStore().boxFor(TBMTemplateEntity.class);
        if (t.getId() == 0) {
            t.setCreatedOn(getCurrentDateTime());
        }
        return collection.put(t) > 0;
    }

    public Menu getMenuByUuid(String uuid) {
        // First menu with this uuid, or null.
        Query<Menu> q = BoxStoreHolder.getStore().boxFor(Menu.class).query(Menu_.uuid.equal(uuid)).build();
        Menu m = q.findFirst();
        q.close();
        return m;
    }

    /**
     * Upserts the flag for a key: reuses the first row with that key or creates one, then stores
     * the given status. A null key writes nothing.
     */
    public void setSectionUpdated(String uuid, boolean status) {
        if (uuid == null) return;
        Box<UpdateLogEntity> collection = BoxStoreHolder.getStore().boxFor(UpdateLogEntity.class);
        Query<UpdateLogEntity> q = collection.query(UpdateLogEntity_.updateKey.equal(uuid)).build();
        UpdateLogEntity updateLogEntity = q.findFirst();
        q.close();
        if (updateLogEntity == null) {
            updateLogEntity = new UpdateLogEntity();
            updateLogEntity.setUpdateKey(uuid);
        }
        updateLogEntity.setUpdateFlag(status);
        collection.put(updateLogEntity);
    }

    /**
     * Matches on title across all menus; there is no scope argument as in the section searches.
     */
    public List<Menu> searchMenus(String q) {
        Box<Menu> collection = BoxStoreHolder.getStore().boxFor(Menu.class);
        Query<Menu> query = collection.query(Menu_.title.contains(q)).build();
        List<Menu> menus = query.find();
        query.close();

        return menus;
    }

    /**
     * Records an update time for a key and raises its flag when the time is newer. While the flag
     * is raised the row is left as it is until a reader lowers it. Example: stored time 100, flag
     * off: a call with 150 sets flag on and time 150; a call with 200 leaves time at 150; once a
     * reader lowers the flag, a call with 200 raises it again because 200 > 150. An equal time
     * gives flag off. Null key or time writes nothing.
     */
    public void updateUpdateTime(String key, Long updTime) {
        if (updTime == null || key == null) return;
        Box<UpdateLogEntity> collection = BoxStoreHolder.getStore().boxFor(UpdateLogEntity.class);
        Query<UpdateLogEntity> q = collection.query(UpdateLogEntity_.updateKey.equal(key)).build();
        UpdateLogEntity updateLogEntity = q.findFirst();
        q.close();
        if (updateLogEntity == null) {
            updateLogEntity = new UpdateLogEntity();
            updateLogEntity.setUpdateKey(key);
        }

        // Skipping while the flag is on keeps a pending update from being lost: with time 150 and
        // flag on, a repeat call with 150 would otherwise compute false.
        if (!updateLogEntity.isUpdateFlag()) {
            updateLogEntity.setUpdateFlag(updTime > updateLogEntity.getUpdateTime());
            updateLogEntity.setUpdateTime(updTime);
        }
        // The row is always put, so an unseen key gets a stored row even when its flag ends up
        // false.
        collection.put(updateLogEntity);
    }

    /**
     * Returns PERFilesEntity rows by type, and by title too when one is given. The type field is
     * stored as text, so the Long is converted first: type 3 is matched as "3". A null type gives
     * an empty list, as does any logged exception.
     */
    public List<PERFilesEntity> getPERFilesEntities(String title, Long type) {
        try {
            List<PERFilesEntity> perFilesEntities = null;
            Box<PERFilesEntity> collection = BoxStoreHolder.getStore().boxFor(PERFilesEntity.class);

            Query<PERFilesEntity> q = null;
            if (title != null && type != null) {
                q = collection.query(PERFilesEntity_.title.equal(title)
                        .and(PERFilesEntity_.type.equal(String.valueOf(type)))).build();
            } else if (type != null) {
                q = collection.query(PERFilesEntity_.type.equal(String.valueOf(type))).build();
            }
            if (q != null) {
                perFilesEntities = q.find();
                q.close();
                return perFilesEntities;
            }
        } catch (Exception e) {
            AppManager.getInstance().getAppLogger().logError(tag, "[16]getPERFilesEntity:" + e.getMessage(), e);
        }
        return new ArrayList<>();
    }

    /**
     * Saves the uuid to preferences and replaces the cached currentMenu, so getCurrentMenu returns
     * the menu just selected.
     */
    public void setCurrentMenu(Menu currentMenu) {
        this.currentMenu = currentMenu;
        // This saved uuid is what getCurrentMenu reads when its cache is empty, for example after
        // clear or in a new DataModule.
        AppManager.getInstance().getMediaShareManager().saveString(context, "CurrentMenu", currentMenu.getUuid());
    }

    /**
     * Wipes the store: every object of every entity (content, likes, flags, templates, branding),
     * and forgets the objects cached in memory, so the next reads go back to the store or server.
     */
    public void clear() {
        BoxStoreHolder.getStore().removeAllObjects();
        app = null;
        currentMenu = null;
        currentSection = null;
        brandingEntity = null;
    }

}
