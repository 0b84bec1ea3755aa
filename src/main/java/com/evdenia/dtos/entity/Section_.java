/*
 * Describes the Section entity to ObjectBox: its names, model entity id, thirteen properties, the
 * id property, a cursor factory and an id getter. SectionCursor copies each property's id into its
 * own constants and routes values by them, so changing an id here changes where the cursor writes.
 * The EntityInfo getters return the static fields.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * Properties for entity "Section".
 */
public final class Section_ implements EntityInfo<Section> {
    // @formatter:off
    public static final
    String __DB_NAME = "Section";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "Section";

    public static final Class<Section> __ENTITY_CLASS = Section.class;

    /**
     * Builds SectionCursor instances, and getCursorFactory always returns this one object.
     */
    public static final CursorFactory<Section> __CURSOR_FACTORY =
        new SectionCursor.Factory();

    /**
     * Shared with SectionCursor, whose getId goes through it.
     */
    static final SectionIdGetter __ID_GETTER = new SectionIdGetter();

    /**
     * Declared before the properties because each Property takes __INSTANCE and static fields
     * initialize in text order. Moved lower, the properties would receive null.
     */
    public static final Section_ __INSTANCE = new Section_();

    /**
     * The ordinal is the position in __ALL_PROPERTIES, and the next number is the property id,
     * which runs one ahead: ordinal 0 has id 1, and tags at ordinal 12 has id 13.
     */
    public static final io.objectbox.Property<Section> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.TYPE,
        "id", true, "id");

    public static final io.objectbox.Property<Section> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2,
        String.class, "uuid");

    public static final io.objectbox.Property<Section> title = new io.objectbox.Property<>(__INSTANCE, 2, 3,
        String.class, "title");

    public static final io.objectbox.Property<Section> detail = new io.objectbox.Property<>(__INSTANCE, 3, 4,
        String.class, "detail");

    public static final io.objectbox.Property<Section> logo = new io.objectbox.Property<>(__INSTANCE, 4, 5,
        String.class, "logo");

    public static final io.objectbox.Property<Section> menuUuid = new io.objectbox.Property<>(__INSTANCE, 5, 6,
        String.class, "menuUuid");

    /**
     * A boxed Long, so it can be null, and SectionCursor then writes it with id 0.
     */
    public static final io.objectbox.Property<Section> sectionType = new io.objectbox.Property<>(__INSTANCE, 6, 7,
        Long.class, "sectionType");

    public static final io.objectbox.Property<Section> itemCount = new io.objectbox.Property<>(__INSTANCE, 7, 8,
        Long.class, "itemCount");

    public static final io.objectbox.Property<Section> themeType = new io.objectbox.Property<>(__INSTANCE, 8, 9,
        Long.class, "themeType");

    public static final io.objectbox.Property<Section> bgImageUrl = new io.objectbox.Property<>(__INSTANCE, 9, 10,
        String.class, "bgImageUrl");

    public static final io.objectbox.Property<Section> contentLayout = new io.objectbox.Property<>(__INSTANCE, 10, 11,
        String.class, "contentLayout");

    public static final io.objectbox.Property<Section> displayOrder = new io.objectbox.Property<>(__INSTANCE, 11, 12,
        Integer.class, "displayOrder");

    /**
     * Typed as a raw List.class, but SectionCursor writes it with collectStringList, so it holds
     * strings.
     */
    public static final io.objectbox.Property<Section> tags = new io.objectbox.Property<>(__INSTANCE, 12, 13,
        List.class, "tags");

    /**
     * The order must match the ordinals, 0 to 12.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Section>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uuid,
        title,
        detail,
        logo,
        menuUuid,
        sectionType,
        itemCount,
        themeType,
        bgImageUrl,
        contentLayout,
        displayOrder,
        tags
    };

    public static final io.objectbox.Property<Section> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public io.objectbox.Property<Section>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Section> getIdProperty() {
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
    public Class<Section> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Section> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Section> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public id field, where 0 means the object has not been stored yet, as put treats
     * it.
     */
    static final class SectionIdGetter implements IdGetter<Section> {
        @Override
        public long getId(Section object) {
            return object.id;
        }
    }
}
