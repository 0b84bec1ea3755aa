package com.google.android.ads.support;

import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Section;

import java.util.List;

/**
 * Presenter of the contact lists: one section's contacts (store, else server), or with
 * isFavSection the liked contacts of all sections; search, and opening a contact.
 */
public class ContactListPresenter extends SectionItemsPresenter<Contact> {

    private final ContactListView view;

    public ContactListPresenter(AppActivity activity, Section section, ContactListView view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadContacts() {
        loadItems();
    }

    public void loadFavourites() {
        loadLikedItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    public void openContact(Section section, Contact contact) {
        Router.getInstance().openContactDetail(activity, contact, section, isFavSection);
    }

    @Override
    protected List<Contact> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getContactsBySection(sectionUuid);
    }

    @Override
    protected List<Contact> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedContacts();
    }

    @Override
    protected List<Contact> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchContacts(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<Contact> callback) {
        AppManager.getInstance().getNetworkModule().getContacts2(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<Contact> items) {
        view.onContactsLoaded(items);
    }

    @Override
    protected String uuidOf(Contact item) {
        return item.getUuid();
    }
}
