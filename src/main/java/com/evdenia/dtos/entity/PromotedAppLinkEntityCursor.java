/*
 * Writes PromotedAppLinkEntity objects into the ObjectBox store. The factory builds one cursor per
 * transaction and native handle. put packs the three string fields into one native collect call
 * and stores the returned key back on the entity. Property ids are copied once from
 * PromotedAppLinkEntity_, so the two classes must agree on them.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class PromotedAppLinkEntityCursor extends Cursor<PromotedAppLinkEntity> {

    private static final PromotedAppLinkEntity_.PromotedAppLinkEntityIdGetter ID_GETTER = PromotedAppLinkEntity_.__ID_GETTER;


    private final static int __ID_pkg = PromotedAppLinkEntity_.pkg.id;
    private final static int __ID_logo = PromotedAppLinkEntity_.logo.id;
    private final static int __ID_title = PromotedAppLinkEntity_.title.id;

    public PromotedAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PromotedAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PromotedAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PromotedAppLinkEntity entity) {
        // A property id of 0 makes the collect call skip that slot, so a null string is left out
        // of the record instead of being written.
        int __id1 = entity.pkg != null ? __ID_pkg : 0;
        int __id2 = entity.logo != null ? __ID_logo : 0;
        int __id3 = entity.title != null ? __ID_title : 0;

        // Every slot after the three strings is unused and carries id 0. The entity's current id
        // is passed in so the store can tell a new object from an existing one.
        long __assignedId = Cursor.collect313311(cursor, entity.id,
                3, __id1, entity.pkg, __id2, entity.logo, __id3, entity.title, 0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the key back means a later put of the same object updates its record.
        entity.id = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<PromotedAppLinkEntity> {
        @Override
        public Cursor<PromotedAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PromotedAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }

}
