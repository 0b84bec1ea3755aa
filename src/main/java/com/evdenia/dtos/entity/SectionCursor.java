/*
 * Writes Section objects to the ObjectBox store with native collect calls, and one put is spread
 * over three calls that must run in order. Static ids read from Section_ send each field to its
 * property slot. A null field is sent with id 0, so it is left out of the stored record.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class SectionCursor extends Cursor<Section> {
    private static final Section_.SectionIdGetter ID_GETTER = Section_.__ID_GETTER;

    /**
     * Each constant is the property id given as the third Property argument in Section_: uuid is
     * built with id 2, so this holds 2.
     */
    private static final int __ID_uuid = Section_.uuid.id;
    private static final int __ID_title = Section_.title.id;
    private static final int __ID_detail = Section_.detail.id;
    private static final int __ID_logo = Section_.logo.id;
    private static final int __ID_menuUuid = Section_.menuUuid.id;
    private static final int __ID_sectionType = Section_.sectionType.id;
    private static final int __ID_itemCount = Section_.itemCount.id;
    private static final int __ID_themeType = Section_.themeType.id;
    private static final int __ID_bgImageUrl = Section_.bgImageUrl.id;
    private static final int __ID_contentLayout = Section_.contentLayout.id;
    private static final int __ID_displayOrder = Section_.displayOrder.id;
    private static final int __ID_tags = Section_.tags.id;

    public SectionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Section_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Section entity) {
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
    public long put(Section entity) {
        // Tags go first because a string list has its own collect call. PUT_FLAG_FIRST opens the
        // put, and the 0 passed here is a placeholder, since the real entity id goes only in the
        // closing call.
        List<String> valuestags = entity.getTags();
        int __id12 = valuestags != null ? __ID_tags : 0;
        collectStringList(cursor, 0, PUT_FLAG_FIRST, __id12, valuestags);

        String uuid = entity.getUuid();
        int __id1 = uuid != null ? __ID_uuid : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String detail = entity.getDetail();
        int __id3 = detail != null ? __ID_detail : 0;
        String logo = entity.getLogo();
        int __id4 = logo != null ? __ID_logo : 0;

        // A middle call with flags 0, carrying four strings that do not fit into the final call's
        // string slots.
        collect400000(cursor, 0, 0, __id1, uuid, __id2, title, __id3, detail, __id4, logo);

        String bgImageUrl = entity.getBgImageUrl();
        int __id10 = bgImageUrl != null ? __ID_bgImageUrl : 0;
        String menuUuid = entity.getMenuUuid();
        int __id5 = menuUuid != null ? __ID_menuUuid : 0;
        String contentLayout = entity.getContentLayout();
        int __id11 = contentLayout != null ? __ID_contentLayout : 0;

        // Each boxed value is checked, so a null field gets id 0 and the value 0, which also keeps
        // a null Long from being unboxed.
        Long sectionType = entity.getSectionType();
        int __id6 = sectionType != null ? __ID_sectionType : 0;
        Long itemCount = entity.getItemCount();
        int __id7 = itemCount != null ? __ID_itemCount : 0;
        Long themeType = entity.getThemeType();
        int __id8 = themeType != null ? __ID_themeType : 0;
        Integer displayOrder = entity.getDisplayOrder();
        int __id13 = displayOrder != null ? __ID_displayOrder : 0;

        // PUT_FLAG_COMPLETE ends the put and carries entity.id. Id 0 asks for a new id, and a
        // non-zero id replaces that record. Every unused string, byte array, long, int, float and
        // double slot gets id 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id5, menuUuid, __id10, bgImageUrl, __id11, contentLayout, 0, null,
                __id6, __id6 != 0 ? sectionType : 0, __id7, __id7 != 0 ? itemCount : 0, __id8, __id8 != 0 ? themeType : 0,
                __id13, __id13 != 0 ? displayOrder : 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // The assigned id is written back so that a second put of the same object updates the
        // record instead of inserting a new one.
        entity.id = __assignedId;

        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<Section> {
        /**
         * Reached through Section_.__CURSOR_FACTORY and called with the transaction and the native
         * cursor handle.
         */
        @Override
        public Cursor<Section> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SectionCursor(tx, cursor, boxStore);
        }
    }
}
