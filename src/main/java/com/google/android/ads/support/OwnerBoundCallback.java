/*
 * On each result, asks the owner to wrap the result and delivers the wrapped value to the owner's
 * receiver.
 */
package com.google.android.ads.support;

final class OwnerBoundCallback extends ResultCallbackStub {
  final CallbackOwner owner;

  OwnerBoundCallback(CallbackOwner owner, OwnerAccessMarker marker) {
    this.owner = owner;
  }

  @Override
  public final void onResult(ResultData result) {
    CallbackOwner owner = this.owner;
    CallbackOwner.getReceiver(owner).deliver(CallbackOwner.wrapResult(owner, result));
  }
}
