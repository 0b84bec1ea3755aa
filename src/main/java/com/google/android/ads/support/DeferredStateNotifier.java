/*
 * Holds a set of listeners and a shared ClientConfig, and reacts to ready-state and playback-state
 * callbacks. A ready callback with stateCode 1, or a playback callback with stateCode 2, 4, 5, 6
 * or 7, triggers notifyIfReady. That method may pass the config's stateInfo to every StateListener
 * in the set.
 */
package com.google.android.ads.support;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredStateNotifier extends ListenerSet implements ReadyListener, PlaybackListener {
  private final ClientConfig state;
  /**
   * Flipped once by compareAndSet, so concurrent callbacks cannot both pass the check in
   * notifyIfReady.
   */
  private final AtomicBoolean started = new AtomicBoolean();

  public DeferredStateNotifier(Set set, ClientConfig state) {
    super(set);
    this.state = state;
  }

  @Override
  public final void onReadyStateChanged() {
    if (state.stateCode == 1) {
      notifyIfReady();
    }
  }

  @Override
  public final void onPlaybackStateChanged() {
    if (state.stateCode == 2 || state.stateCode == 5 || state.stateCode == 4 || state.stateCode == 6 || state.stateCode == 7) {
      notifyIfReady();
    }
  }

  // Notifies the listeners at most once, and only while the flag is on and the state info has code 3.
  private final void notifyIfReady() {
    FeatureFlag flag = FeatureFlags.g7;
    if ((Boolean) FlagStore.getInstance().get(flag) && started.compareAndSet(false, true)) {
      StateInfo stateInfo = state.stateInfo;
      if (stateInfo != null && stateInfo.code == 3) {
        notifyListeners(listener -> ((StateListener) listener).onStateAvailable(state.stateInfo));
      }
    }
  }
}
