/*
 * Describes SimilarAppLinkEntity to ObjectBox: its names, model entity id, four properties, the id
 * property, the cursor factory and the id getter. All of them are held in static fields and
 * returned unchanged by the EntityInfo getters. The id property comes last here, so ordinals and
 * ids do not start with it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SimilarAppLinkEntity".
 */
public final class SimilarAppLinkEntity_ implements EntityInfo<SimilarAppLinkEntity> {
    // @formatter:off
    public static final
    String __DB_NAME = "SimilarAppLinkEntity";

    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "SimilarAppLinkEntity";

    public static final Class<SimilarAppLinkEntity> __ENTITY_CLASS = SimilarAppLinkEntity.class;

    public static final CursorFactory<SimilarAppLinkEntity> __CURSOR_FACTORY =
        new SimilarAppLinkEntityCursor.Factory();

    static final SimilarAppLinkEntityIdGetter __ID_GETTER = new SimilarAppLinkEntityIdGetter();

    /**
     * Must come before the Property fields, which take __INSTANCE during static initialization in
     * text order.
     */
    public static final SimilarAppLinkEntity_ __INSTANCE = new SimilarAppLinkEntity_();

    /**
     * pkg is ordinal 0 with property id 1, and each later property adds one to both.
     */
    public static final io.objectbox.Property<SimilarAppLinkEntity> pkg = new io.objectbox.Property<>(__INSTANCE, 0, 1,
        String.class, "pkg");

    public static final io.objectbox.Property<SimilarAppLinkEntity> logo = new io.objectbox.Property<>(__INSTANCE, 1, 2,
        String.class, "logo");

    public static final io.objectbox.Property<SimilarAppLinkEntity> title = new io.objectbox.Property<>(__INSTANCE, 2, 3,
        String.class, "title");

    /**
     * The id property is ordinal 3 and id 4, a primitive long flagged by true, and __ID_PROPERTY
     * points here rather than at the first entry.
     */
    public static final io.objectbox.Property<SimilarAppLinkEntity> id = new io.objectbox.Property<>(__INSTANCE, 3, 4,
        Long.TYPE, "id", true, "id");

    /**
     * The array follows ordinal order, so id sits last.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SimilarAppLinkEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        pkg,
        logo,
        title,
        id
    };

    public static final io.objectbox.Property<SimilarAppLinkEntity> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public io.objectbox.Property<SimilarAppLinkEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SimilarAppLinkEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<SimilarAppLinkEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<SimilarAppLinkEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SimilarAppLinkEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public id field straight from the object, which is 0 before the first put.
     */
    static final class SimilarAppLinkEntityIdGetter implements IdGetter<SimilarAppLinkEntity> {
        @Override
        public long getId(SimilarAppLinkEntity object) {
            return object.id;
        }
    }
}
