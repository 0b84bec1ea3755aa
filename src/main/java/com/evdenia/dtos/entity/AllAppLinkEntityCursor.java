/*
 * Writes AllAppLinkEntity objects into the ObjectBox store. put reads the three string fields and
 * passes them with their property ids to the native collect call, then writes the returned id back
 * onto the entity. The Factory lets the store build a cursor per transaction, and getId reads the
 * id through the getter defined in AllAppLinkEntity_.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "AllAppLinkEntity".
 */
public final class AllAppLinkEntityCursor extends Cursor<AllAppLinkEntity> {
    private static final AllAppLinkEntity_.AllAppLinkEntityIdGetter ID_GETTER = AllAppLinkEntity_.__ID_GETTER;

    /**
     * Property ids copied from AllAppLinkEntity_ when the class loads; put passes them so the
     * store knows which column each value fills.
     */
    private final static int __ID_pkg = AllAppLinkEntity_.pkg.id;
    private final static int __ID_logo = AllAppLinkEntity_.logo.id;
    private final static int __ID_title = AllAppLinkEntity_.title.id;

    public AllAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AllAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AllAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into its database "AllAppLinkEntity" and stores the resulting id on it.
     */
    @Override
    public long put(AllAppLinkEntity entity) {
        String pkg = entity.pkg;
        // A null string is sent with id 0 instead of its property id, so that slot is skipped and
        // no value is stored for that property.
        int __id1 = pkg != null ? __ID_pkg : 0;
        String logo = entity.logo;
        int __id2 = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;

        // The slots after the three strings go in as zero ids with empty values, because this
        // entity has no columns of those other types.
        long id = collect313311(cursor, entity.id, 3,
                __id1, pkg, __id2, logo, __id3, title,
                0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = id;
        return id;
    }

    static final class Factory implements CursorFactory<AllAppLinkEntity> {
        @Override
        public Cursor<AllAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AllAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }
}
