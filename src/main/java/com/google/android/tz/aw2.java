/*
 * A binder IInterface that adds one void, no-argument method.
 */
package com.google.android.tz;

import android.os.IInterface;

public interface aw2 extends IInterface {
  void a();
}
