/*
 * Turns coordinates into a short place label through the platform Geocoder, and reports whether
 * both location permissions are granted and whether any location provider is on. Failures inside
 * the lookup end in an empty label rather than an error.
 */
package app.util3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.content.ContextCompat
import java.util.Locale

object LocationUtils {
    /**
     * Blocks on a geocoder lookup for a single result. It returns empty for a null context, a null
     * result or any exception, including an empty list, where addresses[0] throws.
     */
    fun getLocationName(latitude: Double, longitude: Double, context: Context?): String {
        var city = ""

        if (context == null) return city

        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(
                latitude, longitude, 1
            )
            if (addresses != null) {
                val returnedAddress: Address = addresses[0]

                // With subAdminArea "X" and adminArea "Y" the label is "X, Y". When one part is
                // missing only the other is used, and when both are missing city stays empty.
                if (!returnedAddress.subAdminArea.isNullOrEmpty() && !returnedAddress.adminArea.isNullOrEmpty()) {
                    city = returnedAddress.subAdminArea + ", " + returnedAddress.adminArea
                } else {
                    if (returnedAddress.subAdminArea.isNullOrEmpty() && !returnedAddress.adminArea.isNullOrEmpty()) {
                        city = returnedAddress.adminArea
                    } else if (!returnedAddress.subAdminArea.isNullOrEmpty() && returnedAddress.adminArea.isNullOrEmpty()) {
                        city = returnedAddress.subAdminArea
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return city
    }

    /**
     * Returns true only when both fine and coarse location are granted, so a coarse-only grant
     * returns false.
     */
    fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Either the GPS provider or the network provider being on counts as enabled.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }
}
