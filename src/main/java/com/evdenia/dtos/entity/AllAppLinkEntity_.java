/*
 * Describes the AllAppLinkEntity table to ObjectBox: its name, numeric entity id, Java class, four
 * properties and id property, along with the cursor factory and id getter the store uses to write
 * and identify rows. The interface methods return these static values. AllAppLinkEntityCursor
 * reads the property ids from here when it puts an entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "AllAppLinkEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AllAppLinkEntity_ implements EntityInfo<AllAppLinkEntity> {

    public static final String __DB_NAME = "AllAppLinkEntity";

    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "AllAppLinkEntity";

    public static final Class<AllAppLinkEntity> __ENTITY_CLASS = AllAppLinkEntity.class;

    public static final CursorFactory<AllAppLinkEntity> __CURSOR_FACTORY = new AllAppLinkEntityCursor.Factory();

    static final AllAppLinkEntityIdGetter __ID_GETTER = new AllAppLinkEntityIdGetter();

    /**
     * Static fields initialise in textual order, so __INSTANCE must stay above the Property fields
     * that pass it to their constructors. If it were moved below them, they would receive null.
     */
    public static final AllAppLinkEntity_ __INSTANCE = new AllAppLinkEntity_();

    /**
     * The two numbers are the property's position and its id. pkg, logo and title take ids 1 to 3,
     * which the cursor passes in put, and id takes id 4 and is flagged as the id property.
     */
    public static final Property<AllAppLinkEntity> pkg = new Property<>(__INSTANCE, 0, 1, String.class, "pkg");

    public static final Property<AllAppLinkEntity> logo = new Property<>(__INSTANCE, 1, 2, String.class, "logo");

    public static final Property<AllAppLinkEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<AllAppLinkEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public final static Property<AllAppLinkEntity>[] __ALL_PROPERTIES = new Property[]{
            pkg,
            logo,
            title,
            id
    };
    public final static Property<AllAppLinkEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return "AllAppLinkEntity"; }

    /**
     * Returns the literal 24 separately from __ENTITY_ID, so the two must be changed together.
     */
    @Override
    public int getEntityId() { return 24; }

    @Override
    public Class<AllAppLinkEntity> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return "AllAppLinkEntity"; }

    @Override
    public Property<AllAppLinkEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<AllAppLinkEntity> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<AllAppLinkEntity> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<AllAppLinkEntity> getCursorFactory() { return __CURSOR_FACTORY; }

    static final class AllAppLinkEntityIdGetter implements IdGetter<AllAppLinkEntity> {
        @Override
        public long getId(AllAppLinkEntity object) {
            return object.id;
        }
    }
}
