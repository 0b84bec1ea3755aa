/*
 * HtmlTemplatePageCursor stores one HtmlTemplatePage. put reads each field, pairs it with its
 * property id from HtmlTemplatePage_, passes the values in two collect calls and writes the
 * returned id back into the page.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class HtmlTemplatePageCursor extends Cursor<HtmlTemplatePage> {
  private static final HtmlTemplatePage_.HtmlTemplatePageIdGetter ID_GETTER = HtmlTemplatePage_.__ID_GETTER;

  private static final int __ID_uuid = HtmlTemplatePage_.uuid.id;

  private static final int __ID_title = HtmlTemplatePage_.title.id;

  private static final int __ID_detail = HtmlTemplatePage_.detail.id;

  private static final int __ID_sectionUuid = HtmlTemplatePage_.sectionUuid.id;

  private static final int __ID_page = HtmlTemplatePage_.page.id;

  private static final int __ID_displayOrder = HtmlTemplatePage_.displayOrder.id;

  private static final int __ID_liked = HtmlTemplatePage_.liked.id;

  public HtmlTemplatePageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, HtmlTemplatePage_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(HtmlTemplatePage entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(HtmlTemplatePage entity) {
    String uuid = entity.getUuid();
    // Null strings get id 0, so they are passed the same way as the empty slots.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String title = entity.getTitle();
    int __id2 = title != null ? __ID_title : 0;
    String detail = entity.getDetail();
    int __id3 = detail != null ? __ID_detail : 0;
    String sectionUuid = entity.getSectionUuid();
    int __id4 = sectionUuid != null ? __ID_sectionUuid : 0;

    // This first call takes the four leading strings and no entity id. The second call carries
    // page, displayOrder, liked and the entity id, and returns the id.
    collect400000(cursor, 0, 1, __id1, uuid, __id2, title, __id3, detail, __id4, sectionUuid);

    String page = entity.getPage();
    int __id5 = page != null ? __ID_page : 0;
    Integer displayOrder = entity.getDisplayOrder();
    int __id6 = displayOrder != null ? __ID_displayOrder : 0;

    // liked is a primitive boolean, so its id is always passed and it is stored as 1 or 0.
    // displayOrder is widened to long only when it is non-null.
    long __assignedId = collect313311(cursor, entity.getId(), 2, __id5, page, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? displayOrder.longValue() : 0, __ID_liked, entity.isLiked() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<HtmlTemplatePage> {
    @Override
    public Cursor<HtmlTemplatePage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new HtmlTemplatePageCursor(tx, cursor, boxStore);
    }
  }
}
