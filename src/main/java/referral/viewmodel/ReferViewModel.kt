/*
 * Sends a referral code with device details to the backend and reports the outcome as an integer
 * status on a LiveData. sendReferralCode runs on a scope bound to the IO dispatcher, and onCleared
 * cancels that scope. The UI observes getReferralStatus for the result. On success the code also
 * logs an analytics event and stores the referral in preferences.
 */
package referral.viewmodel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.TappService
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.internal.NoConnectivityException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferViewModel constructor(private val apiService: TappService) : ViewModel() {
    /**
     * This scope is created here and cancelled only in onCleared; without that call, launched
     * requests would keep running after the ViewModel is gone.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val referralStatus: MutableLiveData<Int> = MutableLiveData<Int>()

    protected override fun onCleared() {
        this.scope.coroutineContext.cancel()
        super.onCleared()
    }

    public fun getReferralStatus(): MutableLiveData<Int> = this.referralStatus

    // Posts 1001 on success, 1004 on HTTP 409, 1005 on HTTP 404,
    // 1002 without connectivity and 1003 on any other error.
    public fun sendReferralCode(context: Context, referralCode: String) {
        // The body runs on an IO thread, which is why results go through postValue rather than
        // setting the value directly. The device ID is read as a non-null String, so a null from
        // Settings fails here and ends in the general handler.
        this.scope.launch {
            try {
                val deviceId: String = Settings.Secure.getString(context.contentResolver, "android_id")
                val jsonObject = JsonObject()
                jsonObject.addProperty("deviceID", deviceId)
                jsonObject.addProperty("deviceModel", Build.MODEL)
                jsonObject.addProperty("deviceBrand", Build.BRAND)
                jsonObject.addProperty("deviceManufacturer", Build.MANUFACTURER)
                jsonObject.addProperty("referral", referralCode)
                jsonObject.addProperty("appVersion", "5.2.3")
                jsonObject.addProperty("currentTime", Date().time)
                val response = apiService.recordReferral(jsonObject)
                // Any code other than 200 enters this branch, even another 2xx: a 201, for
                // example, is neither 409 nor 404, so it throws and ends as the generic error.
                if (!response.isSuccessful || response.code() != 200) {
                    if (response.code() == 409) {
                        referralStatus.postValue(1004)
                        return@launch
                    } else if (response.code() != 404) {
                        throw Exception("Error while sending referral code.")
                    } else {
                        referralStatus.postValue(1005)
                        return@launch
                    }
                }
                referralStatus.postValue(1001)
                // Analytics and preferences are updated only after a 200 response, and the status
                // is posted before they run.
                withContext(Dispatchers.Main) {
                    val bundle = Bundle()
                    bundle.putString("deviceID", deviceId)
                    bundle.putString("referral", referralCode)
                    bundle.putString("appVersion", "5.2.3")
                    MagtappApplication.trackEvent("referral_added", bundle)
                    AppPreferences.setBoolean("pref_key_referral_added", true, context)
                    AppPreferences.setString("pref_key_referral_key", referralCode, context)
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                referralStatus.postValue(1002)
            } catch (exception: Exception) {
                exception.printStackTrace()
                MagtappApplication.recordException(exception)
                referralStatus.postValue(1003)
            }
        }
    }
}
