/*
 * Describes the MediaFile entity to ObjectBox: the entity name and id 10, one Property handle for
 * each of its eleven stored fields, the id getter and the factory that makes MediaFileCursor
 * objects. MediaFileCursor reads its property ids from the Property fields here, and queries use
 * the same fields to refer to stored data.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

public final class MediaFile_ implements EntityInfo<MediaFile> {

    public static final String __DB_NAME = "MediaFile";

    /**
     * getEntityId returns the literal 10 rather than this constant, so both must change together.
     */
    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "MediaFile";

    public static final Class<MediaFile> __ENTITY_CLASS = MediaFile.class;

    public static final CursorFactory<MediaFile> __CURSOR_FACTORY = new MediaFileCursor.Factory();

    static final MediaFileIdGetter __ID_GETTER = new MediaFileIdGetter();

    /**
     * Created before the Property fields, because each of them takes this instance and static
     * fields initialize in textual order.
     */
    public static final MediaFile_ __INSTANCE = new MediaFile_();

    /**
     * Each Property gets its position in __ALL_PROPERTIES and a property id one higher. id here is
     * a primitive long, and the true flag marks it as the id property.
     */
    public static final Property<MediaFile> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<MediaFile> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<MediaFile> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");
    public static final Property<MediaFile> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
    public static final Property<MediaFile> thumbUrl = new Property<>(__INSTANCE, 4, 5, String.class, "thumbUrl");
    public static final Property<MediaFile> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");
    public static final Property<MediaFile> detail = new Property<>(__INSTANCE, 6, 7, String.class, "detail");
    public static final Property<MediaFile> source = new Property<>(__INSTANCE, 7, 8, String.class, "source");
    /**
     * Uses Integer.class rather than Integer.TYPE because displayOrder may be null; liked below
     * uses Boolean.TYPE because its field is a primitive boolean.
     */
    public static final Property<MediaFile> displayOrder = new Property<>(__INSTANCE, 8, 9, Integer.class, "displayOrder");
    /**
     * Stored as a list of strings; MediaFileCursor writes it with collectStringList.
     */
    public static final Property<MediaFile> slideImages = new Property<>(__INSTANCE, 9, 10, List.class, "slideImages");
    public static final Property<MediaFile> liked = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "liked");

    /**
     * The order here must follow each property's position number, from 0 for id through 10 for
     * liked.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MediaFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            sectionUuid,
            url,
            thumbUrl,
            title,
            detail,
            source,
            displayOrder,
            slideImages,
            liked
    };

    public static final Property<MediaFile> __ID_PROPERTY = id;

    @Override
    public Property<MediaFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MediaFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MediaFile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MediaFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MediaFile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 10;
    }

    static final class MediaFileIdGetter implements IdGetter<MediaFile> {

        @Override
        public long getId(MediaFile object) {
            return object.id;
        }
    }
}
