/*
 * Abstract binder base for the measurement manager interface; its static asInterface turns an
 * IBinder into that interface.
 */
package com.google.android.ads.support;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManager {
  /**
   * Cast an IBinder object into an IMeasurementManager interface, generating a proxy if
   * needed.
   */
  public static MeasurementManager asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    } else {
      // A non-null local object means the binder lives in this process, so that object is used
      // directly and no proxy is made.
      IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
      if (iin instanceof MeasurementManager) {
        return (MeasurementManager) iin;
      }
      return new MeasurementManagerProxy(obj);
    }
  }

  protected MeasurementManagerStub() {
    super(null);
  }

}
