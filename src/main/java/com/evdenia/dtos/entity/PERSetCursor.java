/*
 * Writes a PERSet into the ObjectBox store and returns the id the store assigns. PERSet has eight
 * string fields, but each collect400000 call takes only four string slots. So put sends uuid,
 * parentUuid, title and thumb in the first call and the four image fields in the second. Only the
 * second call carries the object's id, and it yields the stored id. Property ids come from
 * PERSet_.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor that writes {@link PERSet} objects to the store.
 */
public final class PERSetCursor extends Cursor<PERSet> {

    private final static PERSet_.PERSetIdGetter ID_GETTER = PERSet_.__ID_GETTER;

    /**
     * These property ids are read once from PERSet_ when the class loads.
     */
    private final static int __ID_uuid = PERSet_.uuid.id;
    private final static int __ID_parentUuid = PERSet_.parentUuid.id;
    private final static int __ID_title = PERSet_.title.id;
    private final static int __ID_thumb = PERSet_.thumb.id;
    private final static int __ID_img1 = PERSet_.img1.id;
    private final static int __ID_img2 = PERSet_.img2.id;
    private final static int __ID_img3 = PERSet_.img3.id;
    private final static int __ID_img4 = PERSet_.img4.id;


    public PERSetCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERSet_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERSet entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not an ObjectBox property ID).
     */
    @Override
    public long put(PERSet entity) {
        String uuid = entity.uuid;
        // A 0 in place of the property id marks a null value, which the collect call then leaves
        // unwritten; the same pattern repeats for each field.
        int __id = uuid != null ? __ID_uuid : 0;
        String parentUuid = entity.parentUuid;
        int __id2 = parentUuid != null ? __ID_parentUuid : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;
        String thumb = entity.thumb;
        int __id4 = thumb != null ? __ID_thumb : 0;
        // flag 1: first part of a multi-step put
        Cursor.collect400000(cursor, 0L, 1,
                __id, uuid,
                __id2, parentUuid,
                __id3, title,
                __id4, thumb);
        String img1 = entity.img1;
        int __id5 = img1 != null ? __ID_img1 : 0;
        String img2 = entity.img2;
        int __id6 = img2 != null ? __ID_img2 : 0;
        String img3 = entity.img3;
        int __id7 = img3 != null ? __ID_img3 : 0;
        String img4 = entity.img4;
        int __id8 = img4 != null ? __ID_img4 : 0;

        // flag 2: completing put, returns the stored id
        long __id10 = Cursor.collect400000(cursor, entity.id, 2,
                __id5, img1,
                __id6, img2,
                __id7, img3,
                __id8, img4);
        // Copying the returned id back turns a later put of the same object into an update.
        entity.id = __id10;
        return __id10;
    }

    static final class Factory implements CursorFactory<PERSet> {
        @Override
        public Cursor<PERSet> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERSetCursor(tx, cursor, boxStore);
        }
    }
}
