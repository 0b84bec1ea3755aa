package com.google.android.ads.support;

/**
 * A {@link ValueChooser} that selects the first non-null of the two values.
 */
final class FirstNonNullChooser extends ValueChooser {
  @Override
  public final String firstNonNull(String first, String second) {
    // An empty string counts as non-null and is returned.
    return first != null ? first : second;
  }
}
