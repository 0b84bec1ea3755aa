package com.google.android.ads.support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded media file handed to its player under "PAYLOAD": title, remote url, thumbnail url,
 * the local file's path and, for a slideshow, its images.
 */
public class MediaPayload implements Parcelable {

    private String title;
    private String url;
    private String thumbUrl;
    private String filePath;
    private List<String> slideImages;

    public MediaPayload() {
    }

    protected MediaPayload(Parcel in) {
        title = in.readString();
        url = in.readString();
        thumbUrl = in.readString();
        filePath = in.readString();
        slideImages = in.createStringArrayList();
    }

    public static final Creator<MediaPayload> CREATOR = new Creator<MediaPayload>() {
        @Override
        public MediaPayload createFromParcel(Parcel in) {
            return new MediaPayload(in);
        }

        @Override
        public MediaPayload[] newArray(int size) {
            return new MediaPayload[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<String> getSlideImages() {
        return slideImages;
    }

    public void setSlideImages(List<String> slideImages) {
        this.slideImages = slideImages == null ? null : new ArrayList<>(slideImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(thumbUrl);
        dest.writeString(filePath);
        dest.writeStringList(slideImages);
    }
}
