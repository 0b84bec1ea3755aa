package com.google.android.ads.support;

import com.evdenia.dtos.entity.Contact;

/** The contact detail screen as its presenter sees it. */
public interface ContactDetailView {
    void setLiked(boolean isLiked);

    void showContact(Contact contact);
}
