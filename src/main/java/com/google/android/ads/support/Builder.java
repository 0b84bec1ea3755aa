/*
 * One-shot builder: build2 wraps the entries map in a read-only view and then drops the map, so a
 * second call throws.
 */
package com.google.android.ads.support;

import java.util.Collections;
import java.util.HashMap;

public final class Builder {
  private HashMap entries = new HashMap();

  public final BuiltResult build2() {
    if (entries == null) {
      throw new IllegalStateException("cannot call build() twice");
    } else {
      BuiltResult result = new BuiltResult(Collections.unmodifiableMap(entries), null);
      entries = null;
      return result;
    }
  }

}
