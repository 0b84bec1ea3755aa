/*
 * Describes the Quote entity to the ObjectBox store: six properties with the key first, the names,
 * the numeric entity id, the id getter and a factory that creates QuoteCursor instances. Each
 * EntityInfo method returns one of the static fields. The Property constants can be used in query
 * conditions, and QuoteCursor copies their ids to label the values it writes. __INSTANCE is
 * assigned first because every Property is built with it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * All properties for entity {@link Quote}. Can be used for QueryBuilder conditions.
 */
public final class Quote_ implements EntityInfo<Quote> {

    public static final Quote_ __INSTANCE = new Quote_();
    /**
     * The arguments are the owning entity info, ordinal 0, property id 1, the Java type, the name,
     * the id flag and the database name. Only this property is marked as the key.
     */
    public static final Property<Quote> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Quote> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Quote> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");
    public static final Property<Quote> sectionUuid = new Property<>(__INSTANCE, 3, 4, String.class, "sectionUuid");
    /**
     * Typed as Integer, not int, so a missing order can be stored and read back as null.
     */
    public static final Property<Quote> displayOrder = new Property<>(__INSTANCE, 4, 5, Integer.class, "displayOrder");
    /**
     * A primitive boolean. QuoteCursor always writes it, as 1 or 0.
     */
    public static final Property<Quote> liked = new Property<>(__INSTANCE, 5, 6, boolean.class, "liked");
    /**
     * Listed in ordinal order, so each property's array index equals its ordinal.
     */
    public static final Property<Quote>[] __ALL_PROPERTIES = new Property[]{
        id,
        uuid,
        content,
        sectionUuid,
        displayOrder,
        liked
    };
    public static final Property<Quote> __ID_PROPERTY = id;

    @Override
    public Class<Quote> getEntityClass() {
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
    public Property<Quote> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Quote>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Quote> getIdGetter() {
        return __ID_GETTER;
    }


    @Override
    public CursorFactory<Quote> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    public static final String __DB_NAME = "Quote";

    public static final String __ENTITY_NAME = "Quote";

    public static final Class<Quote> __ENTITY_CLASS = Quote.class;

    public static final CursorFactory<Quote> __CURSOR_FACTORY = new QuoteCursor.Factory();

    static final QuoteIdGetter __ID_GETTER = new QuoteIdGetter();

    /**
     * Numeric id of the Quote type in the store model. It is not the per-object key.
     */
    public static final int __ENTITY_ID = 15;

    /**
     * Reads the public id field directly, so the store gets each object's key without reflection.
     */
    static final class QuoteIdGetter implements IdGetter<Quote> {
        @Override
        public long getId(Quote object) {
            return object.id;
        }
    }
}
