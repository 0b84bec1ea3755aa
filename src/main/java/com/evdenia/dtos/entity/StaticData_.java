/*
 * Describes the StaticData entity to ObjectBox: its names, entity id, class, key property, ordered
 * property list, id reader and cursor factory. The key is the numeric objectId, while id is an
 * ordinary String property. StaticDataCursor reads its property ids from the Property fields here
 * and builds itself on __INSTANCE, so both sides use one description.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class StaticData_ implements EntityInfo<StaticData> {

    public static final String __ENTITY_NAME = "StaticData";

    public static final String __DB_NAME = "StaticData";

    public static final int __ENTITY_ID = 18;

    public static final Class<StaticData> __ENTITY_CLASS = StaticData.class;

    public static final CursorFactory<StaticData> __CURSOR_FACTORY = new StaticDataCursor.Factory();

    static final StaticDataIdGetter __ID_GETTER = new StaticDataIdGetter();

    /**
     * It must stay above the Property fields, because static initialisers run in text order and
     * each Property takes __INSTANCE as its entity.
     */
    public final static StaticData_ __INSTANCE = new StaticData_();

    /**
     * The true flag and trailing name make objectId the key property that getIdProperty returns.
     */
    public final static Property<StaticData> objectId = new Property<>(__INSTANCE, 0, 1, long.class, "objectId", true, "objectId");
    /**
     * A plain String property; despite its name it is not the store key.
     */
    public final static Property<StaticData> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public final static Property<StaticData> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");
    public final static Property<StaticData> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public final static Property<StaticData> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    public final static Property<StaticData> propertyMap = new Property<>(__INSTANCE, 5, 6, String.class, "propertyMap");

    /**
     * Entries follow each Property's position argument, 0 to 5.
     */
    public final static Property<StaticData>[] __ALL_PROPERTIES = new Property[]{
            objectId,
            id,
            sectionUuid,
            title,
            description,
            propertyMap
    };

    public final static Property<StaticData> __ID_PROPERTY = objectId;

    @Override
    public Property<StaticData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StaticData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StaticData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StaticData> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public Class<StaticData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key through getObjectId, which is the same value StaticDataCursor passes as the
     * key.
     */
    static final class StaticDataIdGetter implements IdGetter<StaticData> {
        @Override
        public long getId(StaticData object) {
            return object.getObjectId();
        }
    }

}
