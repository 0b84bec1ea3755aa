package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for SimilarAppLinkEntity; reads public fields directly rather than through getters.
 */
public final class SimilarAppLinkEntityCursor extends Cursor<SimilarAppLinkEntity> {
    private static final SimilarAppLinkEntity_.SimilarAppLinkEntityIdGetter ID_GETTER = SimilarAppLinkEntity_.__ID_GETTER;

    private static final int __ID_pkg = SimilarAppLinkEntity_.pkg.id;
    private static final int __ID_logo = SimilarAppLinkEntity_.logo.id;
    private static final int __ID_title = SimilarAppLinkEntity_.title.id;

    public SimilarAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SimilarAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SimilarAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and might return a new unique ID immediately.
     *
     * @param entity The object to put.
     * @return The ID of the object within its database table. If the given object has no ID (is 0) a new,
     * unique ID is assigned to the given object and also returned. If the given object has an ID (non-0),
     * the same ID is returned.
     */
    @Override
    public long put(SimilarAppLinkEntity entity) {
        // Each null string gets id 0, so the collect call leaves that property unset.
        String pkg = entity.pkg;
        int __id1 = pkg != null ? __ID_pkg : 0;
        String logo = entity.logo;
        int __id2 = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;

        // One call both opens and completes the put; only the first three string slots are used,
        // every other slot is zero.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, pkg, __id2, logo, __id3, title, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Writes back the id, so an entity put with id 0 now holds its new id.
        entity.id = __assignedId;

        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<SimilarAppLinkEntity> {
        @Override
        public Cursor<SimilarAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SimilarAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }
}
