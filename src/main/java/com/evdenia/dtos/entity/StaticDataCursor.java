/*
 * Writes StaticData objects into ObjectBox through the native cursor held by the base Cursor.
 * Unlike the public-field access in SocialMediaLinkCursor, it reads values through the entity's
 * getters. It uses objectId, not the string id, as the store key. put sends four strings first,
 * then propertyMap with the key, and stores the returned key through setObjectId.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class StaticDataCursor extends Cursor<StaticData> {
    private static final StaticData_.StaticDataIdGetter ID_GETTER = StaticData_.__ID_GETTER;

    /**
     * This is the property id of the string field id, not of the key objectId.
     */
    private static final int __ID_id = StaticData_.id.id;
    private static final int __ID_sectionUuid = StaticData_.sectionUuid.id;
    private static final int __ID_title = StaticData_.title.id;
    private static final int __ID_description = StaticData_.description.id;
    private static final int __ID_propertyMap = StaticData_.propertyMap.id;

    public StaticDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StaticData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StaticData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StaticData entity) {
        String id = entity.getId();
        // A null value gets property id 0, so the store receives no value for it.
        int __id1 = id != null ? __ID_id : 0;
        String sectionUuid = entity.getSectionUuid();
        int __id2 = sectionUuid != null ? __ID_sectionUuid : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;

        // The first call only carries the leading strings; the second one completes the put and yields the id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, id, __id2, sectionUuid, __id3, title, __id4, description);

        String propertyMap = entity.getPropertyMap();
        int __id5 = propertyMap != null ? __ID_propertyMap : 0;

        // A getObjectId of 0 asks the store for a new key; any other value rewrites that row. Only
        // propertyMap fills the second call, and every other slot is unused.
        long __assignedId = collect313311(cursor, entity.getObjectId(), PUT_FLAG_COMPLETE,
                __id5, propertyMap,
                0, null,
                0, null,
                0, null,
                0, 0L,
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Storing the key on the entity makes a repeated put update the same row.
        entity.setObjectId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<StaticData> {
        @Override
        public Cursor<StaticData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StaticDataCursor(tx, cursor, boxStore);
        }
    }
}
