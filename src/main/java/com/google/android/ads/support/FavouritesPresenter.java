/*
 * Loads the sections that have likes enabled on a background task and hands them to FavouritesView
 * as one list. Each section gets a default logo chosen by its section type, and sections whose
 * type has no such logo are dropped. When the data module returns nothing, placeholder sections
 * are built from the app's comma-separated like-enabled type ids instead. openSection then routes
 * a tapped section to the matching Router list screen, using the activity given to the
 * constructor.
 */
package com.google.android.ads.support;

import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.flow.SectionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FavouritesPresenter {
    private final String tag = "FavouritesController";
    FavouritesView view;
    AppActivity activity;
    AppManager appManager;

    public FavouritesPresenter(AppActivity activity, AppManager appManager, FavouritesView view){
        this.view = view;
        this.activity = activity;
        this.appManager = appManager;
    }


    /**
     * Maps a section type id to a bundled logo file name. Any other type gives null, which both
     * paths in showSections use to leave the section out. sectionType must not be null because
     * equals is called on it.
     */
    private String getDefaultLogo(Long sectionType) {
        if(sectionType.equals(SectionType.SECTION_WEB_URL.getId())) {
            return "web_urls_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_CONTACT.getId())) {
            return "contacts_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_IMAGEGALLERY.getId())) {
            return "images_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_QUOTE.getId())) {
            return "quotes_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_STATIC_DATA.getId())) {
            return "static_code_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_HTML_TEMPLATE.getId())) {
            return "web_pages_section_default_logo.webp";
        }
        else if(sectionType.equals(SectionType.SECTION_STORY.getId())) {
            return "stories_section_default_logo.webp";
        }

        return null;
    }

    private List loadFavouriteSections(){
        return appManager.getDataModule().getSectionsWithLikesEnabled();
    }

    private void showSections(List sections){
        // A null or empty result takes the fallback branch below instead of showing an empty list.
        if(sections != null && sections.size() > 0){
            Iterator sectionIterator = sections.iterator();
            // one entry per section type, static data sections are kept apart by title
            Map<String, Section> sections1 = new HashMap<String, Section>();
            while (sectionIterator.hasNext()) {
                Section section = (Section) sectionIterator.next();
                String logoUrl = getDefaultLogo(section.getSectionType());
                if (logoUrl != null) {
                    section.setLogo(logoUrl);
                    String keyName = section.getSectionType().equals(SectionType.SECTION_STATIC_DATA.getId())
                            ? section.getTitle() : String.valueOf(section.getSectionType());
                    // put replaces an earlier entry with the same key, so of two contact sections
                    // only the later one in iteration order is kept.
                    sections1.put(keyName, section);
                }
            }

            // HashMap values come back in no defined order, so this list does not follow the data
            // module's order.
            List<Section> sections2 = new ArrayList<Section>(sections1.values());
            view.onSectionsLoaded(sections2);
        }
        else{
            App app = AppManager.getInstance().getDataModule().getApp();
            // With no app or no like-enabled type string, the view is not called at all for this
            // load.
            if(app != null && app.getLikeEnabledSectionTypes() != null) {
                String[] idStrings = app.getLikeEnabledSectionTypes().split(",");
                List<Section> sections1 = new ArrayList<Section>();
                for(String strId: idStrings) {
                    // Each entry must be plain digits: "4,7" gives ids 4 and 7, while " 7" or the
                    // empty entry from "4,,7" makes Long.valueOf throw NumberFormatException.
                    Long sectionTypeId = Long.valueOf(strId);

                    String logoUrl = getDefaultLogo(sectionTypeId);
                    if (logoUrl != null) {
                        Section section = new Section();
                        section.setLogo(logoUrl);
                        section.setSectionType(sectionTypeId);
                        if(sectionTypeId.equals(SectionType.SECTION_STATIC_DATA.getId())) {
                            section.setTitle("Sleep Relaxing Music: meditation,relaxing sounds");
                        }
                        // Unlike the map path, repeated ids are not merged here, so "4,4" yields
                        // two placeholders when that type has a logo.
                        sections1.add(section);
                    }
                }

                view.onSectionsLoaded(sections1);
            }
        }
    }

    public void loadSections() {
        // loadFavouriteSections runs in the background and showSections receives its result.
        BackgroundTasks.getInstance().execute(() -> loadFavouriteSections(), (sections) -> showSections(sections));
    }

    /**
     * Types with no branch fall through and nothing opens. Only static data passes the section
     * itself, since those sections are told apart by title rather than by type.
     */
    public void openSection(Section s, String ranCode){
        if(s.getSectionType().equals(SectionType.SECTION_HTML_TEMPLATE.getId())){
            Router.getInstance().openPagesList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_WEB_URL.getId())){
            Router.getInstance().openLinksList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_CONTACT.getId())){
            Router.getInstance().openContactsList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_STORY.getId())){
            Router.getInstance().openStoriesList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_QUOTE.getId())){
            Router.getInstance().openQuotesList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_IMAGEGALLERY.getId())){
            Router.getInstance().openImagesList(this.activity);
        }
        else if(s.getSectionType().equals(SectionType.SECTION_STATIC_DATA.getId())){
            Router.getInstance().openStaticDataFavourites(this.activity, s);
        }
    }
}
