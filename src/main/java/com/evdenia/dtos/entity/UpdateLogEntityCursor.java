/*
 * Writes UpdateLogEntity objects into an ObjectBox store through a native cursor handle created by
 * the Factory that UpdateLogEntity_ holds. put sends one string and two longs to the native
 * collect call, then writes the assigned ID onto the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class UpdateLogEntityCursor extends Cursor<UpdateLogEntity> {
  private static final UpdateLogEntity_.UpdateLogEntityIdGetter ID_GETTER = UpdateLogEntity_.__ID_GETTER;


  private static final int __ID_updateKey = UpdateLogEntity_.updateKey.id;
  private static final int __ID_updateTime = UpdateLogEntity_.updateTime.id;
  private static final int __ID_updateFlag = UpdateLogEntity_.updateFlag.id;

  public UpdateLogEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UpdateLogEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(UpdateLogEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes the entity to the database and returns its ID. */
  @SuppressWarnings("unused")
  @Override
  public final long put(UpdateLogEntity entity) {
    String updateKey = entity.updateKey;
    // A null updateKey maps to property id 0 so the string slot is skipped; the two long slots
    // carry no null check.
    int __id2 = updateKey != null ? __ID_updateKey : 0;

    // The boolean has no slot of its own and goes through a long slot: true becomes 1L and false
    // becomes 0L, under property id 4.
    long __assignedId = collect313311(cursor, entity.id, 3,
        __id2, updateKey, 0, null, 0, null, 0, null, __ID_updateTime, entity.updateTime, __ID_updateFlag, entity.updateFlag ? 1L : 0L, 0, 0L, 0, 0, 0, 0,
        0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;
    return __assignedId;
  }


  static final class Factory implements CursorFactory<UpdateLogEntity> {
    @Override
    public Cursor<UpdateLogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UpdateLogEntityCursor(tx, cursor, boxStore);
    }
  }
}
