/*
 * Writes Story objects into ObjectBox through the native cursor held by the base Cursor, reading
 * fields through Story's getters. put sends uuid, logo, title and author in a first call. It sends
 * sectionUuid, content, displayOrder and liked with the key in a second call, then sets the
 * returned key on the story. The property ids come from Story_, so they stay in step with its
 * declarations.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class StoryCursor extends Cursor<Story> {
    private static final Story_.StoryIdGetter ID_GETTER = Story_.__ID_GETTER;

    private static final int __ID_uuid = Story_.uuid.id;
    private static final int __ID_logo = Story_.logo.id;
    private static final int __ID_title = Story_.title.id;
    private static final int __ID_author = Story_.author.id;
    private static final int __ID_sectionUuid = Story_.sectionUuid.id;
    private static final int __ID_displayOrder = Story_.displayOrder.id;
    /**
     * liked is a primitive boolean, so its id is always sent; it never goes through the null-to-0
     * pattern.
     */
    private static final int __ID_liked = Story_.liked.id;
    private static final int __ID_content = Story_.content.id;

    public StoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Story_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Story entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Story entity) {
        String uuid = entity.getUuid();
        // A null string gets id 0, so that slot carries nothing.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String logo = entity.getLogo();
        int __id2 = logo != null ? __ID_logo : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String author = entity.getAuthor();
        int __id4 = author != null ? __ID_author : 0;

        // The first call only carries the leading strings; the second one completes the put and yields the id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, logo, __id3, title, __id4, author);

        String sectionUuid = entity.getSectionUuid();
        int __id5 = sectionUuid != null ? __ID_sectionUuid : 0;
        String content = entity.getContent();
        int __id6 = content != null ? __ID_content : 0;
        Integer displayOrder = entity.getDisplayOrder();
        int __id7 = displayOrder != null ? __ID_displayOrder : 0;

        // An id of 0 makes the store assign a new key. displayOrder is unboxed only when __id7 is
        // non-zero, which keeps a null Integer from being unboxed. liked goes as 1 for true and 0
        // for false.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, sectionUuid,
                __id6, content,
                0, null,
                0, null,
                __id7, __id7 != 0 ? displayOrder.intValue() : 0L,
                __ID_liked, entity.isLiked() ? 1L : 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The key is written back so a repeated put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a new StoryCursor for each transaction and handle that ObjectBox passes in.
     */
    static final class Factory implements CursorFactory<Story> {
        @Override
        public Cursor<Story> createCursor(Transaction tx, long cursor,
                                          BoxStore boxStore) {
            return new StoryCursor(tx, cursor, boxStore);
        }
    }
}
