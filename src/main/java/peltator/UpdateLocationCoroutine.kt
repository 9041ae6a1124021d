/*
 * Sends the device's location to the server and publishes what the server returns. The request
 * body holds the coordinates narrowed to Float, the location name, the device id and name from the
 * repository's deviceDetailProvider, and the stored messaging token. It goes to
 * repository.service.updateLocation. Only a successful, valid response reaches locationData. Every
 * failure is logged and swallowed, so observers receive no update on error.
 */
package peltator

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.upload_location.LocationData
import com.quanetia.magtapp.internal.NoConnectivityException

class UpdateLocationCoroutine(
    private val latitude: Double, private val longitude: Double,
    private val locationName: String,
    private val repository: PeltaTorRepositoryImpl,
    private val locationData: MutableLiveData<LocationData>
) {
    suspend operator fun invoke() {
        try {
            val jsonObject = JsonObject()
            // Narrowing Double to Float keeps about seven significant digits, so 12.9715987 is
            // sent as roughly 12.971599.
            jsonObject.addProperty("latitude", latitude.toFloat())
            jsonObject.addProperty("longitude", longitude.toFloat())
            jsonObject.addProperty("locationName", locationName)
            jsonObject.addProperty("deviceId", repository.deviceDetailProvider.getDevice().deviceId)
            jsonObject.addProperty(
                "deviceName",
                repository.deviceDetailProvider.getDevice().deviceName
            )

            jsonObject.addProperty(
                "messagingToken",
                AppPreferences.getString("pref_key_fcm_token", "", repository.context)
            )


            val response = repository.service.updateLocation(jsonObject)


            // The response must be successful, have a body, and pass isDataValid; failing any one
            // of these goes to the throw below.
            if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                // postValue hands the value to observers on the main thread. A null data field
                // makes the !! throw, which the generic catch only logs.
                locationData.postValue(response.body()!!.data!!)
            } else throw Exception(response.body()?.message ?: "Error while updating location")

        } catch (noConnection: NoConnectivityException) {
            noConnection.logException()
        } catch (exception: Exception) {
            exception.logException()
        }
    }
}
