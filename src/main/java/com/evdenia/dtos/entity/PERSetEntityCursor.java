/*
 * Writes a PERSetEntity to the ObjectBox store in one collect call, then attaches the store to the
 * object and saves its resourceSets relation. The order matters: the relation is applied only
 * after the owner has its stored id.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor that writes {@link PERSetEntity} objects to the store.
 */
public final class PERSetEntityCursor extends Cursor<PERSetEntity> {

    private final static PERSetEntity_.PERSetEntityIdGetter ID_GETTER = PERSetEntity_.__ID_GETTER;

    private static final int __ID_uuid = PERSetEntity_.uuid.id;
    private final static int __ID_url = PERSetEntity_.url.id;

    private final static int __ID_title = PERSetEntity_.title.id;

    private final static int __ID_type = PERSetEntity_.type.id;


    public PERSetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERSetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERSetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not an ObjectBox property ID).
     */
    @Override
    public long put(PERSetEntity entity) {
        String uuid = entity.uuid;
        int __id = uuid != null ? __ID_uuid : 0;
        String url = entity.url;
        int __id2 = url != null ? __ID_url : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;
        Long type = entity.type;
        // A null Long gets property id 0 and the value slot 0L, so nothing is written for it and
        // type.longValue() is never called on null.
        int __id4 = type != null ? __ID_type : 0;

        // flag 3: single-step put, returns the stored id
        long __id5 = Cursor.collect313311(cursor, entity.id, 3,
                __id, uuid,
                __id2, url,
                __id3, title,
                0, null,
                __id4, __id4 != 0 ? type.longValue() : 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.id = __id5;

        // Gives the object the store reference its ToMany uses to load related PERSet rows later.
        attachEntity(entity);
        // This runs after entity.id is set, because linking each PERSet needs the owner's id; a
        // new object would still have id 0 before the put.
        checkApplyToManyToDb(entity.resourceSets, PERSet.class);
        return __id5;
    }

    private void attachEntity(PERSetEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<PERSetEntity> {
        @Override
        public Cursor<PERSetEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERSetEntityCursor(tx, cursor, boxStore);
        }
    }
}
