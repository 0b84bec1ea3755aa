/*
 * Writes Contact objects into an ObjectBox store. put reads each property through the getters and
 * hands the values to the native cursor in three collect calls that together form one record, then
 * copies the id the store returns back onto the entity. The static property ids come from
 * Contact_, so both classes must agree on the property set. The nested Factory is what Contact_
 * exposes so the store can create a cursor for a transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ContactCursor extends Cursor<Contact> {
    private static final Contact_.ContactIdGetter ID_GETTER = Contact_.__ID_GETTER;
    /**
     * Property ids cached once from Contact_; they tell the native side which property each value
     * belongs to.
     */
    private static final int __ID_uuid = Contact_.uuid.id;
    private static final int __ID_logo = Contact_.logo.id;
    private static final int __ID_title = Contact_.title.id;
    private static final int __ID_detail = Contact_.detail.id;
    private static final int __ID_email = Contact_.email.id;
    private static final int __ID_phoneNumber = Contact_.phoneNumber.id;
    private static final int __ID_phoneNumberAction = Contact_.phoneNumberAction.id;
    private static final int __ID_website = Contact_.website.id;
    private static final int __ID_address = Contact_.address.id;
    private static final int __ID_sectionUuid = Contact_.sectionUuid.id;
    private static final int __ID_displayOrder = Contact_.displayOrder.id;
    private static final int __ID_liked = Contact_.liked.id;

    public ContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Contact_.__INSTANCE, boxStore);
    }

    public long getId(Contact entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Contact entity) {
        // __id1 stays 0 unless displayOrder is set. A property id of 0 makes the collect call skip
        // that slot, which is how null strings and a null displayOrder are left out of the record
        // rather than stored.
        int __id1 = 0;
        String uuid = entity.getUuid();
        int __id11 = uuid != null ? __ID_uuid : 0;
        String logo = entity.getLogo();
        int __id2 = logo != null ? __ID_logo : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String detail = entity.getDetail();
        int __id4 = detail != null ? __ID_detail : 0;
        // First of three calls for one object, carrying four strings: flag 1 starts the record and
        // the later call with flag 2 completes it, so these calls must stay in this order.
        collect400000(this.cursor, 0, 1, __id11, uuid, __id2, logo, __id3, title, __id4, detail
        );
        String email = entity.getEmail();
        int __id5 = email != null ? __ID_email : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id6 = phoneNumber != null ? __ID_phoneNumber : 0;
        String phoneNumberAction = entity.getPhoneNumberAction();
        int __id7 = phoneNumberAction != null ? __ID_phoneNumberAction : 0;
        String website = entity.getWebsite();
        int __id8 = website != null ? __ID_website : 0;
        collect400000(this.cursor, 0, 0, __id5, email, __id6, phoneNumber, __id7, phoneNumberAction, __id8, website
        );
        String address = entity.getAddress();
        int __id9 = address != null ? __ID_address : 0;
        String sectionUuid = entity.getSectionUuid();
        int __id10 = sectionUuid != null ? __ID_sectionUuid : 0;
        java.lang.Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            __id1 = __ID_displayOrder;
        }
        // Passes the entity's current id as the key, where 0 asks the store to assign a new one.
        // displayOrder is widened to long and liked is stored as 1 or 0, while the trailing zero
        // pairs are unused slots.
        long __assignedId = collect313311(this.cursor, entity.getId(), 2, __id9, address, __id10, sectionUuid,
                0, null, 0, null, __id1, __id1 != 0 ? ((long) displayOrder) : 0,
                __ID_liked, entity.isLiked() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0
        );
        // Writing the returned id back means a second put of the same object updates its record
        // instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<Contact> {
        /**
         * Wraps the native cursor handle in a ContactCursor bound to the given transaction.
         */
        public Cursor<Contact> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ContactCursor(tx, cursor, boxStore);
        }
    }
}
