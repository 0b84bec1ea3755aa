/*
 * Client-side binder proxy for the attribution-info interface named in the constructor. Each
 * getter sends a request from obtainRequest under its own transaction code (2 for the text, 3 for
 * the list) and decodes the reply parcel.
 */
package com.google.android.ads.support;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends DefaultBase implements IAttributionInfo {
  AttributionInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  @Override
  public final String getText() {
    Parcel reply = this.transactAndReadReply(2, this.obtainRequest());
    String text = reply.readString();
    // The reply is recycled only after its value has been read out, so the parcel must not be
    // touched after this line.
    reply.recycle();
    return text;
  }

  @Override
  public final List getAttributionList() {
    Parcel reply = this.transactAndReadReply(3, this.obtainRequest());
    ArrayList list = ParcelReader.readArrayList(reply);
    reply.recycle();
    return list;
  }
}
