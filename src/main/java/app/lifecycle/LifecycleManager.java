/*
 * Tracks a started, stopped or destroyed state and passes each change on to registered listeners.
 * start, stop and destroy set the flag first and then notify a snapshot copy, so listeners can add
 * or remove themselves during a callback.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.Util;

class LifecycleManager implements Lifecycle {
  /**
   * Backed by a WeakHashMap, so listeners are held weakly and adding the same listener twice keeps
   * one entry.
   */
  private final Set<LifecycleListener> listeners =
      Collections.newSetFromMap(new WeakHashMap<>());
  private boolean started;
  private boolean destroyed;

  @Override
  public void addListener(LifecycleListener listener) {
    listeners.add(listener);
    // Replays the current state to a new listener at once. Destroyed wins over started, and a
    // manager that was never started reports onStop.
    if (destroyed) {
      listener.onDestroy();
    } else if (started) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    listeners.remove(listener);
  }

  void destroy() {
    destroyed = true;
    for (LifecycleListener lifecycleListener : Util.snapshot(listeners)) {
      lifecycleListener.onDestroy();
    }
  }

  void start() {
    started = true;
    for (LifecycleListener lifecycleListener : Util.snapshot(listeners)) {
      lifecycleListener.onStart();
    }
  }

  void stop() {
    started = false;
    for (LifecycleListener lifecycleListener : Util.snapshot(listeners)) {
      lifecycleListener.onStop();
    }
  }
}
