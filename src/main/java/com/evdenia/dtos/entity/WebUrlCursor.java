/*
 * Writes WebUrl objects into an ObjectBox store, using property ids taken from the WebUrl_
 * metadata class. put splits the entity's fields over two native collect calls: the first is
 * flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. It then copies the resulting id back onto
 * the entity. WebUrl_ hands out the nested Factory so the store can build a cursor for a
 * transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WebUrlCursor extends Cursor<WebUrl> {
    /**
     * Static copies of the property ids avoid reading WebUrl_ fields on every put.
     */
    private static final WebUrl_.WebUrlIdGetter ID_GETTER = WebUrl_.__ID_GETTER;


    private final static int __ID_uuid = WebUrl_.uuid.id;
    private final static int __ID_title = WebUrl_.title.id;
    private final static int __ID_detail = WebUrl_.detail.id;
    private final static int __ID_url = WebUrl_.url.id;
    private final static int __ID_filepath = WebUrl_.filepath.id;
    private final static int __ID_webUrlType = WebUrl_.webUrlType.id;
    private final static int __ID_sectionUuid = WebUrl_.sectionUuid.id;
    private final static int __ID_displayOrder = WebUrl_.displayOrder.id;
    private final static int __ID_liked = WebUrl_.liked.id;


    public WebUrlCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, WebUrl_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(WebUrl entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(WebUrl entity) {
        // A property id of 0 marks a slot as unused, so each null string field is left out of the
        // record rather than written.
        String uuid = entity.getUuid();
        int __id1 = uuid != null ? __ID_uuid : 0;

        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;

        String detail = entity.getDetail();
        int __id3 = detail != null ? __ID_detail : 0;

        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        // The first call only gathers the four string values and passes id 0. The entity id is
        // supplied by the completing call below.
        collect400000(this.cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, uuid,
                __id2, title,
                __id3, detail,
                __id4, url);

        String filepath = entity.getFilepath();
        int __id5 = filepath != null ? __ID_filepath : 0;

        String webUrlType = entity.getWebUrlType();
        int __id6 = webUrlType != null ? __ID_webUrlType : 0;

        String sectionUuid = entity.getSectionUuid();
        int __id7 = sectionUuid != null ? __ID_sectionUuid : 0;

        // displayOrder follows the same rule. A null value gives id 0 and value 0, so nothing is
        // stored for it, while a value of 7 goes in under __ID_displayOrder.
        Integer displayOrder = entity.getDisplayOrder();
        int __id9 = displayOrder != null ? __ID_displayOrder : 0;
        // Carries the remaining strings, displayOrder, and liked as 1 or 0, with the unused slots
        // zeroed. It returns the id the record is stored under, and setId writes that id back so a
        // later put of the same object targets the same record.
        long id = collect313311(this.cursor, entity.id, Cursor.PUT_FLAG_COMPLETE,
                __id5, filepath,
                __id6, webUrlType,
                __id7, sectionUuid,
                0, null,
                __id9, __id9 != 0 ? displayOrder : 0,
                __ID_liked, entity.isLiked() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(id);
        return id;
    }

    /**
     * Instantiated once, as WebUrl_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<WebUrl> {
        @Override
        public Cursor<WebUrl> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WebUrlCursor(tx, cursor, boxStore);
        }
    }
}
