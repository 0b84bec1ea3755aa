/*
 * Writes a MediaFile into ObjectBox by splitting its fields over three native collect calls that
 * make up one put. The first call carries the slide image list, the second four strings, and the
 * third the remaining strings, the display order and the liked flag together with the entity id.
 * Property ids are read once from MediaFile_, and the last call returns the id under which the
 * object was stored.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class MediaFileCursor extends Cursor<MediaFile> {
    private static final MediaFile_.MediaFileIdGetter ID_GETTER = MediaFile_.__ID_GETTER;

    /**
     * Property ids are cached from MediaFile_ so that a put does not look them up each time.
     */
    private static final int __ID_uuid = MediaFile_.uuid.id;
    private static final int __ID_sectionUuid = MediaFile_.sectionUuid.id;
    private static final int __ID_url = MediaFile_.url.id;
    private static final int __ID_thumbUrl = MediaFile_.thumbUrl.id;
    private static final int __ID_title = MediaFile_.title.id;
    private static final int __ID_detail = MediaFile_.detail.id;
    private static final int __ID_source = MediaFile_.source.id;
    private static final int __ID_displayOrder = MediaFile_.displayOrder.id;
    private static final int __ID_slideImages = MediaFile_.slideImages.id;
    private static final int __ID_liked = MediaFile_.liked.id;

    public MediaFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MediaFile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MediaFile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MediaFile entity) {
        // a property id of 0 marks a null value
        List<String> list23 = entity.slideImages;
        int __id26 = list23 != null ? __ID_slideImages : 0;
        // Flag 1 marks the first call of this put. This call and the middle call (flag 0) pass 0L
        // as the id; only the last call, with flag 2, passes entity.id and gets the stored id
        // back.
        collectStringList(this.cursor, 0L, 1,
                __id26, list23);

        int __id1 = entity.uuid != null ? __ID_uuid : 0;
        int __id22 = entity.sectionUuid != null ? __ID_sectionUuid : 0;
        int __id23 = entity.url != null ? __ID_url : 0;
        int __id24 = entity.thumbUrl != null ? __ID_thumbUrl : 0;
        collect400000(this.cursor, 0L, 0,
                __id1, entity.uuid, __id22, entity.sectionUuid,
                __id23, entity.url, __id24, entity.thumbUrl);

        int __id11 = entity.title != null ? __ID_title : 0;
        int __id12 = entity.detail != null ? __ID_detail : 0;
        int __id25 = entity.source != null ? __ID_source : 0;
        Integer value8 = entity.displayOrder;
        int __id8 = value8 != null ? __ID_displayOrder : 0;
        // title, detail and source fill three of the four string slots, and unused slots get
        // property id 0. displayOrder is sent as 0L when null, while liked is always sent, as 1L
        // or 0L.
        long id = collect313311(this.cursor, entity.id, 2,
                __id11, entity.title, __id12, entity.detail,
                __id25, entity.source, 0, null,
                __id8, __id8 != 0 ? value8 : 0L,
                __ID_liked, entity.liked ? 1L : 0L,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);
        // Writes the assigned id back, so a newly inserted object that was put with id 0 now
        // carries its real id.
        entity.id = id;
        return id;
    }

    static final class Factory implements CursorFactory<MediaFile> {
        @Override
        public Cursor<MediaFile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MediaFileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
