package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class KeyValPair {

    public long id;

    public String key;

    public String value;

    public KeyValPair() {
    }

    public KeyValPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
