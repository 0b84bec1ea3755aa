/*
 * Helpers that store either a single value or an ArrayList of values in one Object slot. wrap
 * returns its argument unchanged.
 */
package com.google.android.ads.support;

import java.util.ArrayList;

public final class ObjectListUtil<E> {

  public static <E> Object wrap(Object value) {
    return value;
  }

  // Bit 0 of the mask marks the value as omitted.
  public static Object wrapDefault(Object value, int mask, DefaultArgsMarker marker) {
    // If bit 0 is set, null is stored. For example, mask 3 gives null and mask 2 keeps the value.
    return wrap((mask & 1) != 0 ? null : value);
  }

  /**
   * With a null list, the object alone is returned. An existing ArrayList gets the object added in
   * place. Any other single value becomes a new list of [old value, object].
   */
  public static final Object appendToList(Object list, Object object) {
    if (list == null) {
      return wrap(object);
    }
    if (list instanceof ArrayList) {
      ((ArrayList)list).add(object);
      return wrap(list);
    }
    ArrayList<Object> arrayList = new ArrayList<Object>(4);
    arrayList.add(list);
    arrayList.add(object);
    return wrap(arrayList);
  }
}
