package com.evdenia.dtos.entity;

import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

@Entity
public class TBMTemplateEntity extends LikeableItem {

    public long id;

    public String createdOn;

    public String title;

    public String body;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String getDiffUtilId() {
        return String.valueOf(id);
    }
}
