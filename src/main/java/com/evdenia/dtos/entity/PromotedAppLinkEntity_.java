/*
 * Describes PromotedAppLinkEntity to the ObjectBox store: its three string properties, its key,
 * its names and its numeric entity id. Every EntityInfo method returns one of the static fields
 * below. The cursor factory it hands out creates a PromotedAppLinkEntityCursor, which reads the
 * property ids declared here. __INSTANCE must be assigned before the Property constants, because
 * each of them is built with it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * All properties for entity {@link PromotedAppLinkEntity}. Can be used for QueryBuilder conditions.
 */
public final class PromotedAppLinkEntity_ implements EntityInfo<PromotedAppLinkEntity> {

    public static final PromotedAppLinkEntity_ __INSTANCE = new PromotedAppLinkEntity_();
    /**
     * The arguments are the owning entity info, ordinal, property id, Java type and name. pkg is
     * ordinal 0 with property id 1.
     */
    public static final Property<PromotedAppLinkEntity> pkg = new Property<>(__INSTANCE, 0, 1, String.class, "pkg");
    public static final Property<PromotedAppLinkEntity> logo = new Property<>(__INSTANCE, 1, 2, String.class, "logo");
    public static final Property<PromotedAppLinkEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    /**
     * Here the key is the last property (ordinal 3, id 4), not the first. The code does not depend
     * on its position, because __ID_PROPERTY points straight at this constant and the id getter
     * reads the field directly.
     */
    public static final Property<PromotedAppLinkEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");
    /**
     * Listed in ordinal order, so index 3 holds the key.
     */
    public static final Property<PromotedAppLinkEntity>[] __ALL_PROPERTIES = new Property[]{
        pkg,
        logo,
        title,
        id
    };
    public static final Property<PromotedAppLinkEntity> __ID_PROPERTY = id;

    @Override
    public Class<PromotedAppLinkEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PromotedAppLinkEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PromotedAppLinkEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<PromotedAppLinkEntity> getIdGetter() {
        return __ID_GETTER;
    }


    @Override
    public CursorFactory<PromotedAppLinkEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    public static final String __DB_NAME = "PromotedAppLinkEntity";

    public static final String __ENTITY_NAME = "PromotedAppLinkEntity";

    public static final Class<PromotedAppLinkEntity> __ENTITY_CLASS = PromotedAppLinkEntity.class;

    public static final CursorFactory<PromotedAppLinkEntity> __CURSOR_FACTORY = new PromotedAppLinkEntityCursor.Factory();

    static final PromotedAppLinkEntityIdGetter __ID_GETTER = new PromotedAppLinkEntityIdGetter();

    /**
     * Numeric id of this entity type in the store model. It is separate from the per-object key.
     */
    public static final int __ENTITY_ID = 25;

    /**
     * Returns the object's id field so the store can read keys without reflection.
     */
    static final class PromotedAppLinkEntityIdGetter implements IdGetter<PromotedAppLinkEntity> {
        @Override
        public long getId(PromotedAppLinkEntity object) {
            return object.id;
        }
    }
}
