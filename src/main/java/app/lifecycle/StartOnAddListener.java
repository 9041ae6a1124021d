/*
 * Starts each listener as soon as it is added and keeps no reference to it.
 */
package app.lifecycle;

class StartOnAddListener implements Lifecycle {
  @Override
  public void addListener(LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    // Do nothing.
  }
}
