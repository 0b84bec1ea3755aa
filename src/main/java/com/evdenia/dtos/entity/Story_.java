/*
 * Describes the Story entity to ObjectBox: its names, entity id, class, key property, ordered
 * property list, id reader and cursor factory. StoryCursor takes its property ids from the
 * Property fields here and passes __INSTANCE to its base constructor, so writing and metadata
 * share one description. The numeric id is the key; uuid is an ordinary String property.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Story_ implements EntityInfo<Story> {

    public static final String __ENTITY_NAME = "Story";

    public static final String __DB_NAME = "Story";

    public static final int __ENTITY_ID = 19;

    public static final Class<Story> __ENTITY_CLASS = Story.class;

    public static final CursorFactory<Story> __CURSOR_FACTORY = new StoryCursor.Factory();

    static final StoryIdGetter __ID_GETTER = new StoryIdGetter();

    /**
     * It must precede the Property fields, because static initialisers run top to bottom and each
     * Property takes __INSTANCE.
     */
    public final static Story_ __INSTANCE = new Story_();

    /**
     * The true flag and trailing name mark id as the key property that getIdProperty returns.
     */
    public final static Property<Story> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Story> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public final static Property<Story> logo = new Property<>(__INSTANCE, 2, 3, String.class, "logo");
    public final static Property<Story> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public final static Property<Story> author = new Property<>(__INSTANCE, 4, 5, String.class, "author");
    public final static Property<Story> sectionUuid = new Property<>(__INSTANCE, 5, 6, String.class, "sectionUuid");
    /**
     * Declared as Integer, so the stored value may be absent; StoryCursor sends it only when it is
     * non-null.
     */
    public final static Property<Story> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");
    /**
     * Declared as boolean, matching the primitive field that StoryCursor always writes.
     */
    public final static Property<Story> liked = new Property<>(__INSTANCE, 7, 8, boolean.class, "liked");
    public final static Property<Story> content = new Property<>(__INSTANCE, 8, 9, String.class, "content");

    /**
     * The order follows each Property's position argument, 0 to 8.
     */
    public final static Property<Story>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            logo,
            title,
            author,
            sectionUuid,
            displayOrder,
            liked,
            content
    };

    public final static Property<Story> __ID_PROPERTY = id;

    @Override
    public Property<Story>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Story> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Story> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Story> getCursorFactory() {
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
    public Class<Story> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key through Story.getId; StoryCursor.getId delegates here.
     */
    static final class StoryIdGetter implements IdGetter<Story> {
        @Override
        public long getId(Story object) {
            return object.getId();
        }
    }

}
