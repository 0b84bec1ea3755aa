/*
 * Holds the metadata ObjectBox uses for PERFilesEntity: database name, entity id 12, cursor
 * factory, id getter and six Property descriptors. PERFilesEntityCursor reads the id of each
 * Property here when it writes values, so renumbering a Property changes where data lands. The
 * EntityInfo methods only hand back these static constants.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * Properties for entity "PERFilesEntity".
 */
public final class PERFilesEntity_ implements EntityInfo<PERFilesEntity> {

    public static final String __DB_NAME = "PERFilesEntity";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "PERFilesEntity";

    public static final Class<PERFilesEntity> __ENTITY_CLASS = PERFilesEntity.class;

    public static final CursorFactory<PERFilesEntity> __CURSOR_FACTORY = new PERFilesEntityCursor.Factory();

    /**
     * Package-private, so PERFilesEntityCursor can reuse this same getter instance.
     */
    static final PERFilesEntityIdGetter __ID_GETTER = new PERFilesEntityIdGetter();

    /**
     * Declared before the Property fields because each of them passes it as owner, and static
     * fields initialise from top to bottom.
     */
    public final static PERFilesEntity_ __INSTANCE = new PERFilesEntity_();

    public static final io.objectbox.Property<PERFilesEntity> id
            = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<PERFilesEntity> uuid
            = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final io.objectbox.Property<PERFilesEntity> url
            = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "url");

    public static final io.objectbox.Property<PERFilesEntity> title
            = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");

    public static final io.objectbox.Property<PERFilesEntity> type
            = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "type");

    /**
     * The cursor writes this list of strings through its string-list call, separately from the
     * other string fields.
     */
    public static final io.objectbox.Property<PERFilesEntity> files
            = new io.objectbox.Property<>(__INSTANCE, 5, 6, List.class, "files");

    /**
     * The entries follow the ordinal each Property was given, starting with id at 0.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<PERFilesEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
            id,
            uuid,
            url,
            title,
            type,
            files
    };

    public static final io.objectbox.Property<PERFilesEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<PERFilesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<PERFilesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<PERFilesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PERFilesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PERFilesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID; keep the two in step.
        return 12;
    }

    static final class PERFilesEntityIdGetter implements IdGetter<PERFilesEntity> {
        @Override
        public long getId(PERFilesEntity object) {
            return object.id;
        }
    }
}
