/*
 * Describes the WebUrl entity to ObjectBox: its names, its numeric entity id, one Property per
 * stored field, the id getter and the cursor factory. The store reads these through the EntityInfo
 * methods. WebUrlCursor copies the property ids from the Property constants for its put logic, so
 * the two classes must agree on which fields exist.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "WebUrl".
 */
public final class WebUrl_ implements EntityInfo<WebUrl> {

    /** Internal identifier of this entity. */
    public static final int __ENTITY_ID = 22;

    /** Internal name of this entity. */
    public static final String __ENTITY_NAME = "WebUrl";

    /** Internal name used in DB. */
    public static final String __DB_NAME = "WebUrl";

    /**
     * Must be declared before the Property constants, because each one passes __INSTANCE to its
     * constructor. If it were moved below them, static initialization would hand them null.
     */
    public static final WebUrl_ __INSTANCE = new WebUrl_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the id property also
     * passes true and its database name. Ordinals run from 0 to 9 in the same order as
     * __ALL_PROPERTIES.
     */
    public static final Property<WebUrl> id = new Property<WebUrl>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WebUrl> uuid = new Property<WebUrl>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final Property<WebUrl> title = new Property<WebUrl>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<WebUrl> detail = new Property<WebUrl>(__INSTANCE, 3, 4, String.class, "detail");

    public static final Property<WebUrl> url = new Property<WebUrl>(__INSTANCE, 4, 5, String.class, "url");

    public static final Property<WebUrl> filepath = new Property<WebUrl>(__INSTANCE, 5, 6, String.class, "filepath");

    public static final Property<WebUrl> webUrlType = new Property<WebUrl>(__INSTANCE, 6, 7, String.class, "webUrlType");

    public static final Property<WebUrl> sectionUuid = new Property<WebUrl>(__INSTANCE, 7, 8, String.class, "sectionUuid");

    /**
     * Declared as Integer to match the nullable field in WebUrl.
     */
    public static final Property<WebUrl> displayOrder = new Property<WebUrl>(__INSTANCE, 8, 9, Integer.class, "displayOrder");

    public static final Property<WebUrl> liked = new Property<WebUrl>(__INSTANCE, 9, 10, boolean.class, "liked");

    /**
     * The order matches the ordinals given in the constants above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WebUrl>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            detail,
            url,
            filepath,
            webUrlType,
            sectionUuid,
            displayOrder,
            liked
    };

    public static final Property<WebUrl> __ID_PROPERTY = id;

    @Override
    public Class<WebUrl> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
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
    public IdGetter<WebUrl> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WebUrl> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<WebUrl>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WebUrl> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the public id field directly; WebUrlCursor.getId delegates here.
     */
    @SuppressWarnings("unchecked")
    static final class WebUrlIdGetter implements IdGetter<WebUrl> {
        @Override
        public long getId(WebUrl object) {
            return object.id;
        }
    }

    /**
     * These three constants are initialized after the properties, at the end of static
     * initialization.
     */
    public static final Class<WebUrl> __ENTITY_CLASS = WebUrl.class;
    static final WebUrlIdGetter __ID_GETTER = new WebUrlIdGetter();
    public static final CursorFactory<WebUrl> __CURSOR_FACTORY = new WebUrlCursor.Factory();
}
