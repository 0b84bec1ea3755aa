/*
 * Pairs an integer index, handed to the IndexedEntry superclass, with a PayloadValue kept in a
 * public final field.
 */
package com.google.android.ads.support;

final class IndexedPayload extends IndexedEntry {
  public final PayloadValue payload;

  public IndexedPayload(int i, PayloadValue t) {
    super(i);
    this.payload = t;
  }
}
