/*
 * Describes the stored schema of Contact to ObjectBox: one Property per persisted field, the id
 * property, the database name and numeric entity id, plus the factory and id getter the store uses
 * to create ContactCursor instances and read keys. The static block builds the properties once,
 * and ContactCursor reads their ids from these fields. A field added to Contact must therefore
 * appear here, in __ALL_PROPERTIES and in ContactCursor.put to be stored.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Contact_ implements EntityInfo<Contact> {

    public static final Property<Contact> id;
    public static final Property<Contact> uuid;
    public static final Property<Contact> logo;
    public static final Property<Contact> title;
    public static final Property<Contact> detail;
    public static final Property<Contact> email;
    public static final Property<Contact> phoneNumber;
    public static final Property<Contact> phoneNumberAction;
    public static final Property<Contact> website;
    public static final Property<Contact> address;
    public static final Property<Contact> sectionUuid;
    public static final Property<Contact> displayOrder;
    public static final Property<Contact> liked;

    public static final Class<Contact> __ENTITY_CLASS = Contact.class;
    /**
     * __DB_NAME and __ENTITY_NAME both hold "Contact"; getDbName and getEntityName return them.
     */
    public static final String __DB_NAME = "Contact";
    public static final io.objectbox.Property<Contact>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<Contact> __ID_PROPERTY;
    /**
     * Declared above the static block, and static initializers run in text order, so it already
     * exists when the properties are built with it as their owner.
     */
    public final static Contact_ __INSTANCE = new Contact_();
    public static final int __ENTITY_ID = 6;
    public static final CursorFactory<Contact> __CURSOR_FACTORY = new ContactCursor.Factory();
    @SuppressWarnings("unused")
    static final ContactIdGetter __ID_GETTER = new ContactIdGetter();
    public static final String __ENTITY_NAME = "Contact";

    static {
        // Each Property takes its ordinal in __ALL_PROPERTIES, then the property id ContactCursor
        // passes to the store, then type and name. Ordinals run 0 to 12 and ids 1 to 13; the extra
        // true and "id" arguments mark id as the key property.
        id = new io.objectbox.Property<Contact>(__INSTANCE, 0, 1,
                long.class, "id", true, "id");
        uuid = new io.objectbox.Property<Contact>(__INSTANCE, 1, 2,
                String.class, "uuid");
        logo = new io.objectbox.Property<Contact>(__INSTANCE, 2, 3,
                String.class, "logo");
        title = new io.objectbox.Property<Contact>(__INSTANCE, 3, 4,
                String.class, "title");
        detail = new io.objectbox.Property<Contact>(__INSTANCE, 4, 5,
                String.class, "detail");
        email = new io.objectbox.Property<Contact>(__INSTANCE, 5, 6,
                String.class, "email");
        phoneNumber = new io.objectbox.Property<Contact>(__INSTANCE, 6, 7,
                String.class, "phoneNumber");
        phoneNumberAction = new io.objectbox.Property<Contact>(__INSTANCE, 7, 8,
                String.class, "phoneNumberAction");
        website = new io.objectbox.Property<Contact>(__INSTANCE, 8, 9,
                String.class, "website");
        address = new io.objectbox.Property<Contact>(__INSTANCE, 9, 10,
                String.class, "address");
        sectionUuid = new io.objectbox.Property<Contact>(__INSTANCE, 10, 11,
                String.class, "sectionUuid");
        // Declared with Integer.class to match the nullable field, while liked uses the primitive
        // boolean.class.
        displayOrder = new io.objectbox.Property<Contact>(__INSTANCE, 11, 12,
                Integer.class, "displayOrder");
        liked = new io.objectbox.Property<Contact>(__INSTANCE, 12, 13,
                boolean.class, "liked");
        // Lists the properties in ordinal order, so each index in this array equals the ordinal
        // given to that constructor above.
        __ALL_PROPERTIES = new io.objectbox.Property[]{
                id,
                uuid,
                logo,
                title,
                detail,
                email,
                phoneNumber,
                phoneNumberAction,
                website,
                address,
                sectionUuid,
                displayOrder,
                liked
        };
        // getIdProperty returns this, the only property built with the id flag.
        __ID_PROPERTY = id;
    }

    @Override
    public io.objectbox.Property<Contact>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Contact> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Contact> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<Contact> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Contact> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * @noinspection unused, PointlessBooleanExpression, PointlessArithmeticExpression
     */
    static final class ContactIdGetter implements IdGetter<Contact> {
        /**
         * Reads the key straight from Contact.getId; ContactCursor.getId goes through this same
         * getter.
         */
        public long getId(Contact object) {
            return object.getId();
        }
    }

}
