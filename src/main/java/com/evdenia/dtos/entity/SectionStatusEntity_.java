/*
 * Describes SectionStatusEntity to ObjectBox: its names, model entity id, four properties with
 * their ordinals and ids, the id property, the cursor factory and the id getter. The cursor reads
 * its property ids from these static fields. The store reads everything else through the
 * EntityInfo getters, each of which returns a static value.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SectionStatusEntity".
 */
public final class SectionStatusEntity_ implements EntityInfo<SectionStatusEntity> {
    // @formatter:off
    public static final
    String __DB_NAME = "SectionStatusEntity";

    public static final int __ENTITY_ID = 27;

    public static final String __ENTITY_NAME = "SectionStatusEntity";

    public static final Class<SectionStatusEntity> __ENTITY_CLASS = SectionStatusEntity.class;

    public static final CursorFactory<SectionStatusEntity> __CURSOR_FACTORY =
        new SectionStatusEntityCursor.Factory();

    static final SectionStatusEntityIdGetter __ID_GETTER = new SectionStatusEntityIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialize in text order and each
     * Property is given __INSTANCE, which would still be null if declared later.
     */
    public static final SectionStatusEntity_ __INSTANCE = new SectionStatusEntity_();

    /**
     * The arguments are entity info, ordinal, property id, type and name, and true marks the id
     * property. The field is a primitive long, hence Long.TYPE.
     */
    public static final io.objectbox.Property<SectionStatusEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1,
        Long.TYPE, "id", true, "id");

    public static final io.objectbox.Property<SectionStatusEntity> sectionUuid = new io.objectbox.Property<>(__INSTANCE,
        1, 2, String.class, "sectionUuid");

    public static final io.objectbox.Property<SectionStatusEntity> lastUpdatedOn = new io.objectbox.Property<>(
        __INSTANCE, 2, 3, Long.class, "lastUpdatedOn");

    public static final io.objectbox.Property<SectionStatusEntity> isUpdateAvailable = new io.objectbox.Property<>(
        __INSTANCE, 3, 4, Boolean.class, "isUpdateAvailable");

    /**
     * Listed in ordinal order, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SectionStatusEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        sectionUuid,
        lastUpdatedOn,
        isUpdateAvailable
    };

    public static final io.objectbox.Property<SectionStatusEntity> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public io.objectbox.Property<SectionStatusEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SectionStatusEntity> getIdProperty() {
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
    public Class<SectionStatusEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<SectionStatusEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SectionStatusEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public id field directly, which is 0 for an object not yet put.
     */
    static final class SectionStatusEntityIdGetter implements IdGetter<SectionStatusEntity> {
        @Override
        public long getId(SectionStatusEntity object) {
            return object.id;
        }
    }
}
