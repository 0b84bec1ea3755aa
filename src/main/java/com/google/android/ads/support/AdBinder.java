/*
 * Binder that serves as its own IInterface by returning itself from asBinder.
 */
package com.google.android.ads.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class AdBinder extends Binder implements IInterface {

  @Override
  public IBinder asBinder() {
    return this;
  }

}
