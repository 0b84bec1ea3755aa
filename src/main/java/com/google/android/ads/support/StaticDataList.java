package com.google.android.ads.support;

import com.evdenia.dtos.entity.StaticData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a static-data section and the number of pages (of 20 items) the query has. */
public class StaticDataList {

    @SerializedName("items")
    private List<StaticData> items;

    @SerializedName("totalPages")
    private int totalPages;

    public List<StaticData> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
