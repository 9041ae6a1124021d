/*
 * Chooses the connectivity monitor for a context by checking whether the app holds the
 * ACCESS_NETWORK_STATE permission. If it is granted, it returns a DefaultConnectivityMonitor wired
 * to the listener; otherwise it returns a NoOpConnectivityMonitor that ignores lifecycle calls.
 * The check runs on every createMonitor call, so each monitor reflects the permission at the
 * moment it was created.
 */
package app.lifecycle;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {
  @Override
  public ConnectivityMonitor createMonitor(
      Context context, ConnectivityMonitor.ConnectivityListener listener) {
    boolean hasPermission =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED;
    // The permission decision is logged only when the tag is loggable at DEBUG, so the string is
    // not built otherwise.
    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
      String log =
          hasPermission
              ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
              : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor";
      Log.d("ConnectivityMonitor", log);
    }
    return hasPermission
        ? new DefaultConnectivityMonitor(context, listener)
        : new NoOpConnectivityMonitor();
  }
}
