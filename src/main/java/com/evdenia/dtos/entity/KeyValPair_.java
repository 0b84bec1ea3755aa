/*
 * Describes the KeyValPair entity to ObjectBox. It holds the entity's name and numeric id, one
 * Property handle per stored field, the id getter and the cursor factory, and hands each out
 * through the EntityInfo methods. Queries and boxes use the static Property fields to name fields,
 * and cursors made by the factory take their property ids from them.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class KeyValPair_ implements EntityInfo<KeyValPair> {

    public static final String __DB_NAME = "KeyValPair";

    /**
     * getEntityId returns the literal 9 rather than this constant, so a change here must be made
     * in both places.
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "KeyValPair";

    public static final Class<KeyValPair> __ENTITY_CLASS = KeyValPair.class;

    public static final CursorFactory<KeyValPair> __CURSOR_FACTORY = new KeyValPairCursor.Factory();

    static final KeyValPairIdGetter __ID_GETTER = new KeyValPairIdGetter();
    /**
     * Must be created before the Property fields below, because static fields initialize in
     * textual order and each Property takes this instance.
     */
    public static final KeyValPair_ __INSTANCE = new KeyValPair_();

    /**
     * Position 0 and property id 1, of type primitive long; the true flag marks it as the id
     * property.
     */
    public static final Property<KeyValPair> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public static final Property<KeyValPair> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    public static final Property<KeyValPair> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

    @Override
    public Property<KeyValPair>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<KeyValPair> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<KeyValPair> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<KeyValPair> getCursorFactory() {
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
    public Class<KeyValPair> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 9;
    }

    @SuppressWarnings("unchecked")
    public static final Property<KeyValPair>[] __ALL_PROPERTIES = new Property[]{id, key, value};

    public static final Property<KeyValPair> __ID_PROPERTY = id;
    static final class KeyValPairIdGetter implements IdGetter<KeyValPair> {
        @Override
        public long getId(KeyValPair object) {
            return object.id;
        }
    }

}
