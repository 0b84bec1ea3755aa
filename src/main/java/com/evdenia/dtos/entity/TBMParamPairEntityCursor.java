/*
 * Writes TBMParamPairEntity objects into an ObjectBox store through a native cursor handle.
 * Property ids and the ID getter come from TBMParamPairEntity_, whose Factory creates this cursor.
 * put sends two strings and one long to the native collect call and then copies the assigned ID
 * onto the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TBMParamPairEntityCursor extends Cursor<TBMParamPairEntity> {
  private static final TBMParamPairEntity_.TBMParamPairEntityIdGetter ID_GETTER = TBMParamPairEntity_.__ID_GETTER;


  private static final int __ID_paramName = TBMParamPairEntity_.paramName.id;
  private static final int __ID_paramValue = TBMParamPairEntity_.paramValue.id;
  /**
   * paramEntityId travels in a long slot rather than a string slot. It has no null check and is
   * written on every put, including when its value is 0.
   */
  private static final int __ID_paramEntityId = TBMParamPairEntity_.paramEntityId.id;

  public TBMParamPairEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TBMParamPairEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TBMParamPairEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes the entity to the database and returns its ID. */
  @SuppressWarnings("unused")
  @Override
  public final long put(TBMParamPairEntity entity) {
    String paramName = entity.paramName;
    // A null name or value gets property id 0, so that slot is left out of the write; a present
    // name is sent under id 2.
    int __id2 = paramName != null ? __ID_paramName : 0;
    String paramValue = entity.paramValue;
    int __id3 = paramValue != null ? __ID_paramValue : 0;

    long __assignedId = collect313311(cursor, entity.id, 3,
        __id2, paramName, __id3, paramValue, 0, null, 0, null, __ID_paramEntityId, entity.paramEntityId, 0, 0L, 0, 0L, 0, 0, 0, 0,
        0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;
    return __assignedId;
  }


  static final class Factory implements CursorFactory<TBMParamPairEntity> {
    @Override
    public Cursor<TBMParamPairEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TBMParamPairEntityCursor(tx, cursor, boxStore);
    }
  }
}
