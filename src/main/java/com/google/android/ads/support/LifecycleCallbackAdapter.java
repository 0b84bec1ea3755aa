package com.google.android.ads.support;

/**
 * Forwards lifecycle callbacks to the controller of an {@link AdLifecycleHost}.
 */
final class LifecycleCallbackAdapter implements LifecycleListener {

  final AdLifecycleHost owner;

  LifecycleCallbackAdapter(AdLifecycleHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onStart() {
    // The owner's current controller is looked up on each call, so a replaced controller gets
    // later events.
    AdLifecycleHost.getController(owner).start();
  }

  @Override
  public final void onStop() {
    AdLifecycleHost.getController(owner).stop();
  }
}
