/*
 * Describes the PERSet entity to the ObjectBox store. One shared instance holds the property
 * table, names, numeric entity id, id getter and cursor factory, and each EntityInfo method just
 * returns one of those static fields. The Property constants can also be used in query conditions.
 * __INSTANCE is declared first because every Property is built with it, and a field that had not
 * yet been assigned would be passed as null.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class PERSet_ implements EntityInfo<PERSet> {

    public static final PERSet_ __INSTANCE = new PERSet_();
    /**
     * The arguments are the owning entity info, ordinal 0, property id 1, the Java type, the name,
     * the id flag and the database name. Only this property is flagged as the key.
     */
    public static final Property<PERSet> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PERSet> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<PERSet> parentUuid = new Property<>(__INSTANCE, 2, 3, String.class, "parentUuid");
    public static final Property<PERSet> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<PERSet> thumb = new Property<>(__INSTANCE, 4, 5, String.class, "thumb");
    public static final Property<PERSet> img1 = new Property<>(__INSTANCE, 5, 6, String.class, "img1");
    public static final Property<PERSet> img2 = new Property<>(__INSTANCE, 6, 7, String.class, "img2");
    public static final Property<PERSet> img3 = new Property<>(__INSTANCE, 7, 8, String.class, "img3");
    public static final Property<PERSet> img4 = new Property<>(__INSTANCE, 8, 9, String.class, "img4");
    /**
     * Listed in ordinal order, so each property's position in the array equals the second
     * constructor argument it was built with.
     */
    public static final Property<PERSet>[] __ALL_PROPERTIES = new Property[]{
        id,
        uuid,
        parentUuid,
        title,
        thumb,
        img1,
        img2,
        img3,
        img4
    };
    public static final Property<PERSet> __ID_PROPERTY = id;

    @Override
    public Class<PERSet> getEntityClass() {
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
    public Property<PERSet> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PERSet>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<PERSet> getIdGetter() {
        return __ID_GETTER;
    }


    @Override
    public CursorFactory<PERSet> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    public static final String __DB_NAME = "PERSet";

    public static final String __ENTITY_NAME = "PERSet";

    public static final Class<PERSet> __ENTITY_CLASS = PERSet.class;

    public static final CursorFactory<PERSet> __CURSOR_FACTORY = new PERSetCursor.Factory();

    static final PERSetIdGetter __ID_GETTER = new PERSetIdGetter();

    /**
     * Numeric id of the entity type in the store model. It is not the same as the per-object key
     * that PERSetIdGetter reads.
     */
    public static final int __ENTITY_ID = 13;

    /**
     * Gives the store an object's key by reading the id field directly, with no reflection.
     */
    static final class PERSetIdGetter implements IdGetter<PERSet> {
        @Override
        public long getId(PERSet object) {
            return object.id;
        }
    }
}
