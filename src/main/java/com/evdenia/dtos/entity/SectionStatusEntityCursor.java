package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for SectionStatusEntity; all three properties fit in one collect call, so the single put
 * both opens and completes the write.
 */
public final class SectionStatusEntityCursor extends Cursor<SectionStatusEntity> {
    private static final SectionStatusEntity_.SectionStatusEntityIdGetter ID_GETTER = SectionStatusEntity_.__ID_GETTER;

    private static final int __ID_sectionUuid = SectionStatusEntity_.sectionUuid.id;
    private static final int __ID_lastUpdatedOn = SectionStatusEntity_.lastUpdatedOn.id;
    private static final int __ID_isUpdateAvailable = SectionStatusEntity_.isUpdateAvailable.id;

    public SectionStatusEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SectionStatusEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SectionStatusEntity entity) {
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
    public long put(SectionStatusEntity entity) {
        // A null value gives id 0, which makes the collect call skip the property.
        String sectionUuid = entity.getSectionUuid();
        int __id1 = sectionUuid != null ? __ID_sectionUuid : 0;

        Long lastUpdatedOn = entity.getLastUpdatedOn();
        int __id2 = lastUpdatedOn != null ? __ID_lastUpdatedOn : 0;
        Boolean isUpdateAvailable = entity.getUpdateAvailable();
        int __id3 = isUpdateAvailable != null ? __ID_isUpdateAvailable : 0;

        // The Boolean becomes 1 or 0; the id check comes first so a null is never unboxed. For
        // example, null gives id 0 and value 0, and Boolean.TRUE gives 1.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, sectionUuid, 0, null, 0, null, 0, null,
                __id2, __id2 != 0 ? lastUpdatedOn : 0, __id3, __id3 != 0 && isUpdateAvailable ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Stores the assigned id back through the setter, so an entity saved with id 0 ends up
        // with its new id.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<SectionStatusEntity> {
        @Override
        public Cursor<SectionStatusEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SectionStatusEntityCursor(tx, cursor, boxStore);
        }
    }
}
