/*
 * Logs a user in through magTappService and stores the returned session details for the rest of
 * the app. refreshSession first completes the request body for the chosen login method, sends it,
 * and on a usable reply copies response fields into dataProvider, analytics user properties and
 * preferences before publishing the reply on tokenRefresh. Any rejection or thrown error instead
 * becomes a one-key JSON message on jsonResult. Once a non-empty shortVideoUserName arrives,
 * updateFCMMessaging registers the device's messaging token; its errors are handled inside it and
 * never reach the caller.
 */
package app.network

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import app.util3.AppDirectories
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.entity.User
import com.quanetia.magtapp.internal.NoConnectivityException

class UserNetworkDataSourceImpl(
    private val magTappService: TappService,
    private val dataProvider: GenericDataProvider,
    private val deviceDetailProvider: DeviceDetailProvider
) : UserNetworkDataSource {
    /**
     * Backs jsonResult; every value written here is an object with a single "message" string,
     * because showMessage is its only writer.
     */
    private val _messageLiveData = MutableLiveData<JsonObject?>()
    /**
     * Uses LiveData.setValue, which must run on the main thread, so callers of refreshSession need
     * to resume on it.
     */
    private fun showMessage(message: String) {
        val messageObj = JsonObject()
        messageObj.addProperty("message", message)
        _messageLiveData.value = messageObj
    }

    /**
     * Backs tokenRefresh and is written only after a reply passes every check and all its fields
     * are stored.
     */
    private val _tokenRefreshLiveData = MutableLiveData<TokenRefreshResponse>()
    override val tokenRefresh: LiveData<TokenRefreshResponse>
        get() = _tokenRefreshLiveData

    override val jsonResult: LiveData<JsonObject?>
        get() = _messageLiveData

    override suspend fun refreshSession(context: Context,tappDetail: User, strBody: JsonObject, loginMethod: AppDirectories.AuthOption.LoginMethod) {
        try {
            // Only the guest path needs a non-empty "imie" in the body; throwing here skips the
            // network call, and the generic catch shows this text to observers.
            if(loginMethod == AppDirectories.AuthOption.LoginMethod.GUEST){
                if(!strBody.has("imie") || strBody.get("imie").asString.isNullOrEmpty()) throw Exception("IMIE was not found found for your device.")
            }else {
                val androidDevice = deviceDetailProvider.getDevice()
                strBody.addProperty("deviceId", androidDevice.deviceId)
                val androidDevice2 = deviceDetailProvider.getDevice()
                strBody.addProperty("androidV", androidDevice2.deviceOS)
            }
            // If the interest categories were never saved, an empty string is sent.
            strBody.addProperty("interestCategories",AppPreferences.getString("video_interest_categories","",context))

            val response = magTappService.login(strBody)
            if (response.isSuccessful) {
                // A successful call without a body is reported with the HTTP status message
                val loginResponse = response.body() ?: throw Exception(response.message())
                AppPreferences.setBoolean("MO_ENGAGE_USER", false,context)
                val userData = loginResponse.data
                // A reply flagged as an error or one without data both produce the same generic
                // message, with nothing stored.
                if (!loginResponse.error && userData != null) {
                        val token = userData.token
                        val refreshToken = userData.refresh_token
                        // Both tokens must be non-empty; otherwise nothing reaches dataProvider
                        // and observers get only the generic message.
                        if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                            val isNewUser= userData.isNewUser
                            dataProvider.userId = token
                            // A null isNewUser logs neither event.
                            isNewUser?.let {
                                if(it){
                                    MagtappApplication.logEvent("sign_up")
                                }else{
                                    MagtappApplication.logEvent("login")
                                }
                            }
                            val locationName = userData.locationName
                            val latitude = userData.latitude
                            val longitude = userData.longitude
                            // All three location fields must be present; if any is null, the three
                            // stores are set to empty strings, so values from an earlier login are
                            // replaced.
                            if(locationName != null && latitude != null && longitude != null){
                                dataProvider.accessToken = locationName
                                dataProvider.sessionId = latitude
                                dataProvider.refreshToken = longitude
                                MagtappApplication.setUserProperty("locationName",locationName)
                            }else{
                                dataProvider.accessToken = ""
                                dataProvider.sessionId = ""
                                dataProvider.refreshToken = ""
                            }

                            dataProvider.setDeviceId(refreshToken)
                            // Any method other than GOOGLE or FACEBOOK, GUEST included, takes the
                            // else branch.
                            when (loginMethod) {
                                AppDirectories.AuthOption.LoginMethod.GOOGLE, AppDirectories.AuthOption.LoginMethod.FACEBOOK -> {
                                    dataProvider.saveUser(tappDetail)
                                    MagtappApplication.getLocalLogger()?.people?.identify("user_${tappDetail.email}")
                                    MagtappApplication.getLocalLogger()?.people?.set("\$email", tappDetail.email)
                                    MagtappApplication.getLocalLogger()?.people?.set(
                                        "\$avatar", tappDetail.profilePic
                                    )
                                    MagtappApplication.getLocalLogger()?.people?.set("\$name", tappDetail.name)

                                    MagtappApplication.setUserProperty("sing_up_method",loginMethod.toString())
                                    tappDetail.profilePic?.let {
                                        MagtappApplication.setUserProperty("image", it)
                                    }
                                    tappDetail.profilePic?.let {
                                        MagtappApplication.setUserProperty("avatar", it)
                                    }
                                    tappDetail.email?.let {
                                        MagtappApplication.setUserProperty("email", it)
                                    }
                                }
                                else -> {
                                    // Only the guest path checked for "imie" earlier; for other
                                    // non-social methods a missing key throws here and lands in
                                    // the generic catch after the earlier stores have been made.
                                    val imei = strBody.get("imie").asString
                                    dataProvider.theme = imei
                                    dataProvider.category = imei
                                }
                            }
                            //saveUserType
                            dataProvider.userPhone = loginMethod.toString()
                            // A null name leaves country unchanged; an empty name is stored but
                            // does not trigger the messaging update.
                            val shortVideoUserName = userData.shortVideoUserName
                            if (shortVideoUserName != null) {
                                dataProvider.country = shortVideoUserName
                                if (shortVideoUserName.isNotEmpty()) {
                                    // Suspends until the update finishes, so the reply is
                                    // published only afterwards.
                                    updateFCMMessaging(context)
                                }
                            }
                            // setValue notifies active observers immediately, before
                            // pref_key_usertype is written on the next line.
                            _tokenRefreshLiveData.value = loginResponse
                            AppPreferences.setString("pref_key_usertype",loginMethod.toString(),context)
                        } else showMessage("Something went wrong.")
                } else showMessage("Something went wrong.")
            } else {
                // Falls back to the generic text when there is no body or its message is null.
                val errorMessage = response.body()?.message ?: "Something went wrong. "
                showMessage(errorMessage)
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
            showMessage("Internet not connected.")
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception without a message shows the text "null".
            showMessage("${e.message}")
        }
    }

    /**
     * Sends the device id, device name and stored messaging token; the outcome is not reported to
     * the caller.
     */
    suspend fun updateFCMMessaging(context: Context) {
        try {
            val jsonBody = JsonObject()
            val androidDevice = deviceDetailProvider.getDevice()
            jsonBody.addProperty("deviceId", androidDevice.deviceId)
            val androidDevice2 = deviceDetailProvider.getDevice()
            jsonBody.addProperty("deviceName", androidDevice2.deviceName)
            // An empty string is sent if no messaging token has been saved.
            jsonBody.addProperty("messagingToken", AppPreferences.getString("pref_key_fcm_token","",context))
            val response =magTappService.updateMessaging(jsonBody)

        } catch (ex: NoConnectivityException) {
            // Connectivity failures are only printed, while other exceptions are also passed to
            // recordException.
            ex.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
