package com.google.android.ads.support;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A transformation that returns the given resource unchanged. One shared instance,
 * obtained through {@link #getInstance()}, serves every resource type.
 *
 * @param <T> The type of the resource being transformed.
 */
public final class UnitTransformation<T> implements Transformation<T> {
  /**
   * The transformation keeps no type-specific state, so one instance can be cast safely to any
   * resource type.
   */
  private static final Transformation<?> instance = new UnitTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> UnitTransformation<T> getInstance() {
    return (UnitTransformation<T>) instance;
  }

  private UnitTransformation() {
    // Do nothing.
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    // The same resource object comes back, so the caller keeps ownership and nothing is released
    // here.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
