package com.google.android.ads.support;

import com.evdenia.dtos.entity.Contact;

import java.util.List;

/** A contact list (a section's contacts or the liked ones) as its presenter sees it. */
public interface ContactListView {
    /** The contacts to show; null when none could be loaded. */
    void onContactsLoaded(List<Contact> contacts);
}
