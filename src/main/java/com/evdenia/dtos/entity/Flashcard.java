/*
 * Flashcard holds one question-and-answer card that belongs to a section. Gson maps it from short
 * JSON keys, ObjectBox stores it through FlashcardCursor and Flashcard_, and Parcelable lets it
 * travel inside Android Parcels. writeToParcel and the Parcel constructor must use the same field
 * order, and each nullable Integer travels as a flag byte plus an optional int. Cards sort by
 * displayOrder with unset orders last, while equals and hashCode look only at uuid and
 * sectionUuid.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class Flashcard implements Parcelable, Comparable<Flashcard> {

    /**
     * Stays 0 until the cursor's put stores the card and writes the assigned id back through
     * setId. It has no SerializedName, so Gson uses the key "id".
     */
    public long id;
    @SerializedName("a")
    public String uuid;

    @SerializedName("b")
    public String sectionUuid;
    @SerializedName("c")
    public String question;

    @SerializedName("d")
    public String answer;

    @SerializedName("e")
    public String hint;

    @SerializedName("f")
    public String logo;

    /**
     * mark, negativeMark and displayOrder are boxed so that an unset value stays null through
     * JSON, the database and Parcels instead of turning into 0.
     */
    @SerializedName("g")
    public Integer mark;

    @SerializedName("h")
    public Integer negativeMark;

    @SerializedName("i")
    public Integer displayOrder;

    public Flashcard() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, ending with id; reordering
     * either side shifts every later value.
     */
    protected Flashcard(Parcel in) {
        uuid = in.readString();
        sectionUuid = in.readString();
        question = in.readString();
        answer = in.readString();
        hint = in.readString();
        logo = in.readString();
        // A flag byte of 0 means the writer had null and sent no int, so the int is read only when
        // the flag is non-zero. For mark 5 the bytes are 1 then 5.
        if (in.readByte() == 0) {
            mark = null;
        } else {
            mark = in.readInt();
        }
        if (in.readByte() == 0) {
            negativeMark = null;
        } else {
            negativeMark = in.readInt();
        }
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        id = in.readLong();
    }

    /**
     * Android rebuilds cards from a Parcel through this static field, which the Parcelable
     * contract requires to be named CREATOR.
     */
    public static final Creator<Flashcard> CREATOR = new Creator<Flashcard>() {
        @Override
        public Flashcard createFromParcel(Parcel in) {
            return new Flashcard(in);
        }

        @Override
        public Flashcard[] newArray(int size) {
            return new Flashcard[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getHint() {
        return hint;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getMark() {
        return mark;
    }

    public Integer getNegativeMark() {
        return negativeMark;
    }

    public String getQuestion() {
        return question;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public void setNegativeMark(Integer negativeMark) {
        this.negativeMark = negativeMark;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int compareTo(Flashcard flashcard) {
        // Cards with a null displayOrder sort after all others. Equal orders compare as 0, so a
        // stable sort keeps their input order.
        if (this.getDisplayOrder() == null || flashcard.getDisplayOrder() == null)
            return (this.getDisplayOrder() == null ? 1 : 0) - (flashcard.getDisplayOrder() == null ? 1 : 0);
        // Both orders are non-null here, so unboxing cannot throw. Orders 7 and 3 return 1, and 3
        // and 3 return 0 even when the cards differ.
        if (this.getDisplayOrder() > flashcard.getDisplayOrder()) return 1;
        else if (this.getDisplayOrder() < flashcard.getDisplayOrder()) return -1;
        else return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Flashcard fc = (Flashcard) o;
        // Cards are equal when uuid and sectionUuid match, whatever their id, text or order, so
        // compareTo returning 0 does not make two cards equal.
        return this.uuid.equals(fc.uuid) && this.sectionUuid.equals(fc.sectionUuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same pair that equals compares, so equal cards always get equal hash codes.
        return Objects.hash(this.uuid, this.sectionUuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(sectionUuid);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeString(hint);
        dest.writeString(logo);
        // Writes a 0 byte for null and nothing more, or a 1 byte followed by the value; the
        // constructor reverses this for each field.
        if (mark == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mark);
        }
        if (negativeMark == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(negativeMark);
        }
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder);
        }
        dest.writeLong(id);
    }
}
