/*
 * KeyValPairCursor stores a KeyValPair in ObjectBox. It reads the key, value and id fields
 * directly and writes the id it gets back into the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KeyValPairCursor extends Cursor<KeyValPair> {
  private static final KeyValPair_.KeyValPairIdGetter ID_GETTER = KeyValPair_.__ID_GETTER;

  private static final int __ID_key = KeyValPair_.key.id;

  private static final int __ID_value = KeyValPair_.value.id;

  public KeyValPairCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, KeyValPair_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(KeyValPair entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(KeyValPair entity) {
    String key = entity.key;
    int __id1 = key != null ? __ID_key : 0;
    String value = entity.value;
    int __id2 = value != null ? __ID_value : 0;

    // Both strings fit in one collect call, so this single call passes the values and returns the
    // assigned id. A null key or value is passed with id 0.
    long __assignedId = collect313311(cursor, entity.id, 3, __id1, key, __id2, value, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.id = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<KeyValPair> {
    @Override
    public Cursor<KeyValPair> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new KeyValPairCursor(tx, cursor, boxStore);
    }
  }
}
