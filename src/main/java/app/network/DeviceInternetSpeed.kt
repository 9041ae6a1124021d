/*
 * Reads the application context's ConnectivityManager, then the active network and its
 * capabilities, and returns 0 at the first missing step. Reading the active network needs the
 * ACCESS_NETWORK_STATE permission.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.quanetia.magtapp.MagtappApplication

/**
 * The downstream bandwidth of the active network in kbps, as the system estimates it; 0 when
 * there is no active network or no estimate. Sent with every request as Device-Internet-Speed.
 */
fun MagtappApplication.Companion.getDeviceInternetSpeed(): Int {
    val connectivityManager = getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
    val network = connectivityManager.activeNetwork ?: return 0
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 0
    // For example, 10000 means about 10 Mbps downstream.
    return capabilities.linkDownstreamBandwidthKbps
}
