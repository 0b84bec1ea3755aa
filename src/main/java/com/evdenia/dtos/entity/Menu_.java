/*
 * Describes the Menu entity to the ObjectBox store: its database name, entity id, cursor factory,
 * id getter and one Property descriptor per stored field. The store reads this metadata through
 * the EntityInfo getters, and each getter returns a static constant, so queries, cursors and the
 * id getter all share the same objects. Static fields initialise in textual order, so __INSTANCE
 * is set before the Property fields that take it, and __ALL_PROPERTIES is built only after those
 * fields exist.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * Properties for entity "Menu".
 */
public final class Menu_ implements EntityInfo<Menu> {

    public static final String __DB_NAME = "Menu";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "Menu";

    public static final Class<Menu> __ENTITY_CLASS = Menu.class;

    /**
     * The store uses this MenuCursor factory to open a cursor for Menu inside a transaction.
     */
    public static final CursorFactory<Menu> __CURSOR_FACTORY = new MenuCursor.Factory();

    static final MenuIdGetter __ID_GETTER = new MenuIdGetter();

    /**
     * This singleton is passed to every Property below and must stay declared above them, or they
     * would receive null.
     */
    public final static Menu_ __INSTANCE = new Menu_();

    /**
     * The arguments are the owner, the ordinal in __ALL_PROPERTIES, the property id, the Java type
     * and the name; the added true marks this long field as the id property.
     */
    public static final io.objectbox.Property<Menu> id
            = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<Menu> uuid
            = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final io.objectbox.Property<Menu> appUuid
            = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "appUuid");

    public static final io.objectbox.Property<Menu> title
            = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final io.objectbox.Property<Menu> detail
            = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "detail");

    public static final io.objectbox.Property<Menu> logo
            = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "logo");

    public static final io.objectbox.Property<Menu> itemCount
            = new io.objectbox.Property<>(__INSTANCE, 6, 7, Integer.class, "itemCount");

    public static final io.objectbox.Property<Menu> bgImageUrl
            = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "bgImageUrl");

    public static final io.objectbox.Property<Menu> displayOrder
            = new io.objectbox.Property<>(__INSTANCE, 8, 9, Integer.class, "displayOrder");

    public static final io.objectbox.Property<Menu> tags
            = new io.objectbox.Property<>(__INSTANCE, 9, 10, List.class, "tags");

    /**
     * The entries follow the ordinals given to each Property, running from 0 for id to 9 for tags.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Menu>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
            id,
            uuid,
            appUuid,
            title,
            detail,
            logo,
            itemCount,
            bgImageUrl,
            displayOrder,
            tags
    };

    public static final io.objectbox.Property<Menu> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Menu> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<Menu>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Menu> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Menu> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Menu> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the literal rather than __ENTITY_ID; both are 11 and must stay equal.
        return 11;
    }

    /**
     * Reads the id field directly; ObjectBox treats an id of 0 as an object that has not been
     * stored yet.
     */
    static final class MenuIdGetter implements IdGetter<Menu> {
        @Override
        public long getId(Menu object) {
            return object.id;
        }
    }
}
