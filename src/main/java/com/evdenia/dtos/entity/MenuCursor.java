/*
 * Writes a Menu into ObjectBox through three native collect calls that together make one put. The
 * first carries the tags list, the second uuid, appUuid, title and detail, and the last logo,
 * bgImageUrl, itemCount and displayOrder along with the entity id, returning the stored id.
 * Property ids are taken once from Menu_.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class MenuCursor extends Cursor<Menu> {
    private static final Menu_.MenuIdGetter ID_GETTER = Menu_.__ID_GETTER;

    /**
     * Cached once from Menu_ so that a put does not look them up each time.
     */
    private static final int __ID_uuid = Menu_.uuid.id;
    private static final int __ID_appUuid = Menu_.appUuid.id;
    private static final int __ID_title = Menu_.title.id;
    private static final int __ID_detail = Menu_.detail.id;
    private static final int __ID_logo = Menu_.logo.id;
    private static final int __ID_itemCount = Menu_.itemCount.id;
    private static final int __ID_bgImageUrl = Menu_.bgImageUrl.id;
    private static final int __ID_displayOrder = Menu_.displayOrder.id;
    private static final int __ID_tags = Menu_.tags.id;

    public MenuCursor(Transaction tx, long c, BoxStore boxStore) {
        super(tx, c, Menu_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Menu entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Menu entity) {
        // a property id of 0 marks a null value
        List<String> list1 = entity.tags;
        int __id9_1 = list1 != null ? __ID_tags : 0;
        // Flag 1 opens the put and flag 0 marks the middle call; both pass 0L as the id.
        collectStringList(this.cursor, 0L, 1,
                __id9_1, list1);
        int __id1 = entity.uuid != null ? __ID_uuid : 0;
        int __id2 = entity.appUuid != null ? __ID_appUuid : 0;
        int __id11 = entity.title != null ? __ID_title : 0;
        int __id12 = entity.detail != null ? __ID_detail : 0;
        collect400000(this.cursor, 0L, 0,
                __id1, entity.uuid, __id2, entity.appUuid,
                __id11, entity.title, __id12, entity.detail);
        int __id13 = entity.logo != null ? __ID_logo : 0;
        int __id14 = entity.bgImageUrl != null ? __ID_bgImageUrl : 0;
        Integer value7 = entity.itemCount;
        int __id7 = value7 != null ? __ID_itemCount : 0;
        Integer value8 = entity.displayOrder;
        int __id8 = value8 != null ? __ID_displayOrder : 0;
        // Flag 2 ends the put, and only this call gets entity.id. Two of the four string slots and
        // every boolean slot go unused with id 0, and a null itemCount or displayOrder is sent as
        // 0L under id 0.
        long id = collect313311(this.cursor, entity.id, 2,
                __id13, entity.logo, __id14, entity.bgImageUrl,
                0, null, 0, null,
                __id7, __id7 != 0 ? value7 : 0L,
                __id8, __id8 != 0 ? value8 : 0L,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);
        // Stores the returned id on the entity, so a new Menu that was put with id 0 carries its
        // assigned id afterwards.
        entity.id = id;
        return id;
    }

    static final class Factory implements CursorFactory<Menu> {
        @Override
        public Cursor<Menu> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MenuCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
