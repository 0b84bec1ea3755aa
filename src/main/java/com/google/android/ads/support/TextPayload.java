package com.google.android.ads.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the text editor is opened with and hands back under "PAYLOAD": the editor's type (e.g. 101
 * text cards, 102 a quote, 103 text for the photo editor, 104 a date stamp), the text and its
 * style. Colours and text size are -1 while unset; the text editor hands back its colours set, and
 * Color.TRANSPARENT for no background, since -1 is also opaque white.
 */
public class TextPayload implements Parcelable {

    private int type;
    private String text;
    private int color = -1;
    private int backgroundColor = -1;
    private float textSize = -1;
    private String fontName;
    private boolean bold;
    private boolean italic;
    private boolean underlined;
    private boolean strikethrough;
    private boolean shadow;
    private boolean editing;

    public TextPayload() {
    }

    protected TextPayload(Parcel in) {
        type = in.readInt();
        text = in.readString();
        color = in.readInt();
        backgroundColor = in.readInt();
        textSize = in.readFloat();
        fontName = in.readString();
        bold = in.readByte() != 0;
        italic = in.readByte() != 0;
        underlined = in.readByte() != 0;
        strikethrough = in.readByte() != 0;
        shadow = in.readByte() != 0;
        editing = in.readByte() != 0;
    }

    public static final Creator<TextPayload> CREATOR = new Creator<TextPayload>() {
        @Override
        public TextPayload createFromParcel(Parcel in) {
            return new TextPayload(in);
        }

        @Override
        public TextPayload[] newArray(int size) {
            return new TextPayload[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
    }

    public boolean hasShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    /** True when the text replaces a text already on the image instead of adding one. */
    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeInt(color);
        dest.writeInt(backgroundColor);
        dest.writeFloat(textSize);
        dest.writeString(fontName);
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeByte((byte) (italic ? 1 : 0));
        dest.writeByte((byte) (underlined ? 1 : 0));
        dest.writeByte((byte) (strikethrough ? 1 : 0));
        dest.writeByte((byte) (shadow ? 1 : 0));
        dest.writeByte((byte) (editing ? 1 : 0));
    }
}
