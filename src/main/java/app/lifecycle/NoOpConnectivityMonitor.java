/*
 * Ignores every lifecycle call, for use when network state cannot be watched.
 */
package app.lifecycle;

class NoOpConnectivityMonitor implements ConnectivityMonitor {
  // Do nothing.
  @Override
  public void onStart() {}
  // Do nothing.
  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {}
}
