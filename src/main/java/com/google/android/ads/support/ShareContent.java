package com.google.android.ads.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the share screen (ShareContentActivity, extra "PAYLOAD") shares: a title, a subject and a
 * text, a file Uri with its mime type, the web URL the file came from and the section type it
 * belongs to. Content type 1 hides the download and set-as actions; the seven-argument form gives 0.
 */
public class ShareContent implements Parcelable {

    private String title;
    private String subject;
    private String text;
    private String fileUri;
    private String mimeType;
    private String webUrl;
    private String sectionType;
    private int contentType;

    public ShareContent() {
    }

    public ShareContent(String title, String subject, String text, String fileUri, String mimeType,
            String webUrl, String sectionType) {
        this(title, subject, text, fileUri, mimeType, webUrl, sectionType, 0);
    }

    public ShareContent(String title, String subject, String text, String fileUri, String mimeType,
            String webUrl, String sectionType, int contentType) {
        this.title = title;
        this.subject = subject;
        this.text = text;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.webUrl = webUrl;
        this.sectionType = sectionType;
        this.contentType = contentType;
    }

    protected ShareContent(Parcel in) {
        title = in.readString();
        subject = in.readString();
        text = in.readString();
        fileUri = in.readString();
        mimeType = in.readString();
        webUrl = in.readString();
        sectionType = in.readString();
        contentType = in.readInt();
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subject);
        dest.writeString(text);
        dest.writeString(fileUri);
        dest.writeString(mimeType);
        dest.writeString(webUrl);
        dest.writeString(sectionType);
        dest.writeInt(contentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFileUri() {
        return fileUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getSectionType() {
        return sectionType;
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        return "ShareContent{title=" + title + ", subject=" + subject + ", fileUri=" + fileUri
                + ", mimeType=" + mimeType + ", webUrl=" + webUrl + ", sectionType=" + sectionType
                + ", contentType=" + contentType + "}";
    }
}
