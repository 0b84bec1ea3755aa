package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class PromotedAppLinkEntity extends AppLink {

    public long id;

    public PromotedAppLinkEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
