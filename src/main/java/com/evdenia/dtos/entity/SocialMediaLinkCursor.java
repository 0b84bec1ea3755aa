/*
 * Writes SocialMediaLink objects into an ObjectBox store through the native cursor handle held by
 * the base Cursor. SocialMediaLink_ hands the nested Factory to ObjectBox, which builds each
 * cursor on a transaction and handle the store supplies. put reads the entity's public fields
 * directly and sends them in two collect calls. It then writes the id returned by the store back
 * into the same object, so callers see the stored id without a reload.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SocialMediaLinkCursor extends Cursor<SocialMediaLink> {
    /**
     * Shared with SocialMediaLink_, whose getter reads the public id field; getId below just
     * delegates to it.
     */
    private static final SocialMediaLink_.SocialMediaLinkIdGetter ID_GETTER = SocialMediaLink_.__ID_GETTER;

    /**
     * Each property id is copied once from the metadata class at class load, so these constants
     * always agree with the ids declared in SocialMediaLink_.
     */
    private static final int __ID_uuid = SocialMediaLink_.uuid.id;
    private static final int __ID_appUuid = SocialMediaLink_.appUuid.id;
    private static final int __ID_title = SocialMediaLink_.title.id;
    private static final int __ID_logo = SocialMediaLink_.logo.id;
    private static final int __ID_url = SocialMediaLink_.url.id;
    private static final int __ID_displayOrder = SocialMediaLink_.displayOrder.id;

    public SocialMediaLinkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SocialMediaLink_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SocialMediaLink entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SocialMediaLink entity) {
        String uuid = entity.uuid;
        // A null field is sent with id 0, so its slot carries no value; every nullable field below
        // follows the same pattern.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String appUuid = entity.appUuid;
        int __id2 = appUuid != null ? __ID_appUuid : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;
        String logo = entity.logo;
        int __id4 = logo != null ? __ID_logo : 0;

        // The first call only carries the leading strings; the second one completes the put and yields the id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, appUuid, __id3, title, __id4, logo);

        String url = entity.url;
        int __id5 = url != null ? __ID_url : 0;
        Integer displayOrder = entity.displayOrder;
        int __id6 = displayOrder != null ? __ID_displayOrder : 0;

        // entity.id is the key of an existing object, or 0 for an object the store has not seen,
        // in which case the store assigns a new key. Slots passed as id 0 with null or zero values
        // are unused. displayOrder is unboxed only when __id6 is non-zero, so a null Integer is
        // never unboxed.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id5, url,
                0, null,
                0, null,
                0, null,
                __id6, __id6 != 0 ? displayOrder.intValue() : 0L,
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writing the key back means a later put of the same object updates that row instead of
        // inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Builds a SocialMediaLinkCursor each time ObjectBox opens a cursor for this entity; it keeps
     * no state of its own.
     */
    static final class Factory implements CursorFactory<SocialMediaLink> {
        @Override
        public Cursor<SocialMediaLink> createCursor(Transaction tx, long cursor,
                                                    BoxStore boxStore) {
            return new SocialMediaLinkCursor(tx, cursor, boxStore);
        }
    }
}
