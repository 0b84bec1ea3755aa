/*
 * Writes a PERFilesEntity into the ObjectBox store through the library's native collect calls and
 * copies the assigned id back onto the object. Property ids come from PERFilesEntity_. The put
 * method splits the work into two calls: the string list goes first, then the four strings
 * together with the object's id.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

/**
 * Cursor that writes {@link PERFilesEntity} objects to the store.
 */
public final class PERFilesEntityCursor extends Cursor<PERFilesEntity> {

    private final static PERFilesEntity_.PERFilesEntityIdGetter ID_GETTER = PERFilesEntity_.__ID_GETTER;

    private static final int __ID_uuid = PERFilesEntity_.uuid.id;
    private final static int __ID_url = PERFilesEntity_.url.id;

    private final static int __ID_title = PERFilesEntity_.title.id;

    private final static int __ID_type = PERFilesEntity_.type.id;

    private final static int __ID_files = PERFilesEntity_.files.id;


    public PERFilesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERFilesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERFilesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not an ObjectBox property ID).
     */
    @Override
    public long put(PERFilesEntity entity) {
        List<String> files = entity.files;
        // A property id of 0 tells the collect call to skip that slot, so a null list is simply
        // not written; the same rule applies to each string below.
        int __id6 = files != null ? __ID_files : 0;
        // flag 1: first part of a multi-step put
        Cursor.collectStringList(cursor, 0L, 1, __id6, files);
        String uuid = entity.uuid;
        int __id = uuid != null ? __ID_uuid : 0;
        String url = entity.url;
        int __id2 = url != null ? __ID_url : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;
        String type = entity.type;
        int __id4 = type != null ? __ID_type : 0;

        // flag 2: completing put, returns the stored id
        long __id5 = Cursor.collect400000(cursor, entity.id, 2,
                __id, uuid,
                __id2, url,
                __id3, title,
                __id4, type);
        // The id returned by the store is written back, so a later put of the same object updates
        // it instead of inserting a copy; a new object comes in with entity.id at 0.
        entity.id = __id5;
        return __id5;
    }

    static final class Factory implements CursorFactory<PERFilesEntity> {
        @Override
        public Cursor<PERFilesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERFilesEntityCursor(tx, cursor, boxStore);
        }
    }
}
