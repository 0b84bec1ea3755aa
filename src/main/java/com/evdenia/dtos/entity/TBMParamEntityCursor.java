/*
 * Writes TBMParamEntity objects into an ObjectBox store through a native cursor handle.
 * TBMParamEntity_ supplies the entity info, the ID getter and the property ids cached below, and
 * its Factory builds this cursor for a transaction. put reads the three string fields, passes them
 * to the native collect call and stores the returned ID back on the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TBMParamEntityCursor extends Cursor<TBMParamEntity> {
  private static final TBMParamEntity_.TBMParamEntityIdGetter ID_GETTER = TBMParamEntity_.__ID_GETTER;


  /**
   * These are property ids, not ordinals: keysStr is 3, keyValueMapStr is 5 and createdOn is 2, as
   * declared in TBMParamEntity_.
   */
  private static final int __ID_keysStr = TBMParamEntity_.keysStr.id;
  private static final int __ID_keyValueMapStr = TBMParamEntity_.keyValueMapStr.id;
  private static final int __ID_createdOn = TBMParamEntity_.createdOn.id;

  public TBMParamEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TBMParamEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TBMParamEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes the entity to the database and returns its ID. */
  @SuppressWarnings("unused")
  @Override
  public final long put(TBMParamEntity entity) {
    String keysStr = entity.keysStr;
    // A property id of 0 marks a slot as empty, so a null string is left out of the write. For
    // example, a non-null keysStr sends id 3, and a null one sends 0.
    int __id3 = keysStr != null ? __ID_keysStr : 0;
    String keyValueMapStr = entity.keyValueMapStr;
    int __id5 = keyValueMapStr != null ? __ID_keyValueMapStr : 0;
    String createdOn = entity.createdOn;
    int __id2 = createdOn != null ? __ID_createdOn : 0;

    long __assignedId = collect313311(cursor, entity.id, 3,
        __id3, keysStr, __id5, keyValueMapStr, __id2, createdOn, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0,
        0, 0, 0, 0.0F, 0, 0.0);
    // The assigned ID is written back so that a later put of the same object targets the stored
    // row instead of adding a new one.
    entity.id = __assignedId;
    return __assignedId;
  }


  static final class Factory implements CursorFactory<TBMParamEntity> {
    @Override
    public Cursor<TBMParamEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TBMParamEntityCursor(tx, cursor, boxStore);
    }
  }
}
