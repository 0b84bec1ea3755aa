package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class SimilarAppLinkEntity extends AppLink {

    public long id;

    public SimilarAppLinkEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
