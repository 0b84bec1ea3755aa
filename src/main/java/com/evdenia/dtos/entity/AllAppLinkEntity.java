package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class AllAppLinkEntity extends AppLink {

    public long id;

    public AllAppLinkEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
