/*
 * Describes the SocialMediaLink entity to ObjectBox: its names, entity id, Java class, key
 * property, ordered property list, id reader and cursor factory. Each Property points back to the
 * singleton __INSTANCE, and SocialMediaLinkCursor passes that same instance to its base
 * constructor, so the cursor and the metadata share one description. SocialMediaLinkCursor copies
 * the property ids declared here into its __ID_ constants and uses them when it writes fields.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class SocialMediaLink_ implements EntityInfo<SocialMediaLink> {

    public static final String __ENTITY_NAME = "SocialMediaLink";

    public static final String __DB_NAME = "SocialMediaLink";

    public static final int __ENTITY_ID = 17;

    public static final Class<SocialMediaLink> __ENTITY_CLASS = SocialMediaLink.class;

    /**
     * Returned by getCursorFactory; each cursor it makes is a SocialMediaLinkCursor bound to this
     * metadata.
     */
    public static final CursorFactory<SocialMediaLink> __CURSOR_FACTORY = new SocialMediaLinkCursor.Factory();

    static final SocialMediaLinkIdGetter __ID_GETTER = new SocialMediaLinkIdGetter();

    /**
     * Static fields initialise in text order, so this line must stay above the Property fields; if
     * it moved below them, each Property would be built with a null entity.
     */
    public final static SocialMediaLink_ __INSTANCE = new SocialMediaLink_();

    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the property id that
     * the cursor reads through .id, the Java type and the name; the trailing true and name mark
     * this as the key property.
     */
    public final static Property<SocialMediaLink> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<SocialMediaLink> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public final static Property<SocialMediaLink> appUuid = new Property<>(__INSTANCE, 2, 3, String.class, "appUuid");
    public final static Property<SocialMediaLink> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public final static Property<SocialMediaLink> logo = new Property<>(__INSTANCE, 4, 5, String.class, "logo");
    public final static Property<SocialMediaLink> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
    /**
     * The type is Integer, not int, so the field can be null; the cursor then skips it.
     */
    public final static Property<SocialMediaLink> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");

    /**
     * The array order matches each Property's second constructor argument, 0 to 6, so keep the two
     * in step when adding a field.
     */
    public final static Property<SocialMediaLink>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            appUuid,
            title,
            logo,
            url,
            displayOrder
    };

    public final static Property<SocialMediaLink> __ID_PROPERTY = id;

    @Override
    public Property<SocialMediaLink>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SocialMediaLink> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SocialMediaLink> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SocialMediaLink> getCursorFactory() {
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
    public Class<SocialMediaLink> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly; SocialMediaLinkCursor.getId relies on it to find an
     * object's stored key.
     */
    static final class SocialMediaLinkIdGetter implements IdGetter<SocialMediaLink> {
        @Override
        public long getId(SocialMediaLink object) {
            return object.id;
        }
    }

}
