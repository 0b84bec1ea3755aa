/*
 * Writes Quote objects into the ObjectBox store. The factory creates one cursor per transaction
 * and native handle. put reads the fields through Quote's getters and sends them in one native
 * collect call, then stores the returned key on the entity. Property ids come from Quote_, so the
 * two classes must stay in step.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class QuoteCursor extends Cursor<Quote> {

    private static final Quote_.QuoteIdGetter ID_GETTER = Quote_.__ID_GETTER;


    private final static int __ID_uuid = Quote_.uuid.id;
    private final static int __ID_content = Quote_.content.id;
    private final static int __ID_sectionUuid = Quote_.sectionUuid.id;
    private final static int __ID_displayOrder = Quote_.displayOrder.id;
    private final static int __ID_liked = Quote_.liked.id;

    public QuoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Quote_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Quote entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Quote entity) {
        String uuid = entity.getUuid();
        // A property id of 0 tells the collect call to skip the slot. A null uuid, content or
        // sectionUuid is therefore left out of the record.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String content = entity.getContent();
        int __id2 = content != null ? __ID_content : 0;
        String sectionUuid = entity.getSectionUuid();
        int __id3 = sectionUuid != null ? __ID_sectionUuid : 0;
        Integer displayOrder = entity.getDisplayOrder();
        // A null displayOrder gets id 0, so its slot is ignored and the value is never unboxed.
        int __id5 = displayOrder != null ? __ID_displayOrder : 0;

        // The three strings come first. displayOrder goes into a long slot, widened from int, and
        // liked is sent as 1L or 0L. Every remaining slot has id 0 and is unused.
        long __assignedId = Cursor.collect313311(cursor, entity.id,
                3, __id1, uuid, __id2, content, __id3, sectionUuid, 0, null,
                __id5, __id5 != 0 ? displayOrder.intValue() : 0L, __ID_liked, entity.isLiked() ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
        // Storing the key on the entity means a second put of the same object updates its record
        // instead of adding a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<Quote> {
        @Override
        public Cursor<Quote> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuoteCursor(tx, cursor, boxStore);
        }
    }

}
