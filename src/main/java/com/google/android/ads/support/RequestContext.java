/*
 * Immutable holder filled once by its package-private constructor. Getters expose only the source
 * and client; the storage and timeout fields have no accessor here, and the options argument is
 * not kept.
 */
package com.google.android.ads.support;

/**
 * Holds a source, storage, client and an optional integer value.
 */
public final class RequestContext extends RequestContextBase {

  private final SourceProvider source;
  private final Storage storage;
  private final Client client;
  private final Integer timeout;

  RequestContext(SourceProvider source, Storage storage, Client client,
                 Integer timeout, Options options) {
    this.source = source;
    this.storage = storage;
    this.client = client;
    this.timeout = timeout;
  }

  @Override
  public Source getSource() {
    return source;
  }

  @Override
  public Client getClient() {
    return client;
  }
}
