/*
 * Writes TBMTemplateEntity objects into an ObjectBox store through a native cursor handle. Its
 * Factory, held by TBMTemplateEntity_, creates the cursor, and put reads three strings, sends them
 * to the native collect call and stores the returned ID on the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TBMTemplateEntityCursor extends Cursor<TBMTemplateEntity> {
  private static final TBMTemplateEntity_.TBMTemplateEntityIdGetter ID_GETTER = TBMTemplateEntity_.__ID_GETTER;


  /**
   * Property ids are read once from TBMTemplateEntity_: createdOn is 2, title is 3 and body is 4.
   */
  private static final int __ID_createdOn = TBMTemplateEntity_.createdOn.id;
  private static final int __ID_title = TBMTemplateEntity_.title.id;
  private static final int __ID_body = TBMTemplateEntity_.body.id;

  public TBMTemplateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TBMTemplateEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TBMTemplateEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes the entity to the database and returns its ID. */
  @SuppressWarnings("unused")
  @Override
  public final long put(TBMTemplateEntity entity) {
    String createdOn = entity.createdOn;
    // Each null string maps to property id 0 so its slot is skipped; for example, a null title
    // with a present body sends ids 2, 0 and 4.
    int __id2 = createdOn != null ? __ID_createdOn : 0;
    String title = entity.title;
    int __id3 = title != null ? __ID_title : 0;
    String body = entity.body;
    int __id4 = body != null ? __ID_body : 0;

    // All three string slots are used; every byte-array, long, int, float and double slot is
    // zeroed because the entity has no other fields besides its ID.
    long __assignedId = collect313311(cursor, entity.id, 3,
        __id2, createdOn, __id3, title, __id4, body, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0,
        0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;
    return __assignedId;
  }


  static final class Factory implements CursorFactory<TBMTemplateEntity> {
    @Override
    public Cursor<TBMTemplateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TBMTemplateEntityCursor(tx, cursor, boxStore);
    }
  }
}
