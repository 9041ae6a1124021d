/*
 * Retries OkHttp requests that come back with 403 after renewing the stored tokens. Each request
 * is sent once, and on a 403 the refresh endpoint is called with values from the data provider.
 * When new tokens arrive, they are stored, the token and accountId headers are added again, and
 * the request is resent once. When the refresh reply is unusable, a guest login built from the
 * device details is tried; that login also clears user data and cancels periodic sync work. Tokens
 * must be written to the provider before addAuthHeaders runs, because that method reads them back
 * from it.
 */
package app.interceptors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import app.network.AuthService
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import app.util3.AppDirectories
import app.util3.AppPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import retrofit2.Response
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale
import java.io.IOException

class AuthenticationInterceptor(
    private val service: AuthService,
    private val dataProvider: GenericDataProvider,
    private val context: Context,
    private val deviceDetailProvider: DeviceDetailProvider
) :
    Interceptor {

    /**
     * runBlocking holds the OkHttp worker thread so the suspend renewal calls can run inside this
     * synchronous interceptor. The value returned is whichever response was received last.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response =
        runBlocking {
            var originalRequest = chain.request()
            var response = chain.proceed(originalRequest)
            // A 403 means the session token was rejected: try to refresh it and retry once.
            if (response.code == 403) {
                Log.d("Error Occurred", "403 occurred but did nothing")
                val json = JsonObject()
                // The refresh body is built from user, accessToken and userEmail, sent as
                // accountId, token and refresh_token.
                json.addProperty("accountId", dataProvider.user)
                json.addProperty("token", dataProvider.accessToken)
                json.addProperty("refresh_token", dataProvider.userEmail)
                // Records whether the 403 response has been closed; the catch block uses it to
                // choose between returning that response and failing the call.
                var firstResponseClosed = false
                try {
                    val tokenResponse: Response<TokenRefreshResponse> = service.refreshToken(json)
                    if (tokenResponse.isSuccessful) {
                        val refreshResponse = tokenResponse.body()
                            ?: throw Exception(tokenResponse.message())
                        // When the server reports the token as not expired, the original 403
                        // response is returned without a retry.
                        if (!refreshResponse.error && refreshResponse.message.lowercase(Locale.getDefault()) == "token is not expired.") {
                            return@runBlocking response
                        }
                        if (!refreshResponse.error && refreshResponse.data != null) {
                            val accessToken: String? = refreshResponse.data?.token
                            val refreshToken: String? = refreshResponse.data?.refresh_token
                            // A reply with no error flag but either token missing is handled like
                            // a failed refresh: the guest login is tried before retrying.
                            if (accessToken == null || refreshToken == null) {
                                response.close()
                                firstResponseClosed = true
                                if (!notifyRenewalFailed()) {
                                    throw Exception("Error while renewing token.")
                                }
                                originalRequest = addAuthHeaders(originalRequest)
                                response = chain.proceed(originalRequest)
                            } else {
                                // Stored before addAuthHeaders, which reads the provider again to
                                // build the retried request's headers.
                                dataProvider.userId = accessToken
                                dataProvider.setDeviceId(refreshToken)
                                // Closed before proceeding again so the first response's body and
                                // connection are released.
                                response.close()
                                firstResponseClosed = true
                                originalRequest = addAuthHeaders(originalRequest)
                                response = chain.proceed(originalRequest)
                            }
                        } else {
                            response.close()
                            firstResponseClosed = true
                            if (!notifyRenewalFailed()) {
                                throw Exception("Error while renewing token.")
                            }
                            originalRequest = addAuthHeaders(originalRequest)
                            response = chain.proceed(originalRequest)
                        }
                    } else {
                        response.close()
                        firstResponseClosed = true
                        // An unsuccessful HTTP status from the refresh call goes straight to the
                        // guest login; the call ends with an error only if that login also fails.
                        if (notifyRenewalFailed()) {
                            originalRequest = addAuthHeaders(originalRequest)
                            response = chain.proceed(originalRequest)
                        } else {
                            val message = tokenResponse.body()?.message ?: "Error while renewing token."
                            throw Exception(message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (firstResponseClosed) {
                        throw IOException(e.message ?: "Error while renewing token.", e)
                    }
                }
            }
            return@runBlocking response
        }

    /**
     * header() replaces any existing value, so a retried request carries only the values currently
     * held by the data provider.
     */
    private fun addAuthHeaders(request: Request): Request {
        return request.newBuilder()
            .header("token", dataProvider.accessToken)
            .header("accountId", dataProvider.user)
            .build()
    }

    /**
     * Records a token_renewal_failed event with the saved email and the current account, then
     * returns whether the guest login in refreshAndGetNewToken succeeded.
     */
    private suspend fun notifyRenewalFailed(): Boolean {
        val bundle = Bundle()
        bundle.putString("email", AppPreferences.getString("pref_key_profike_email", "", context))
        bundle.putString("accountId", dataProvider.user)
        MagtappApplication.trackEvent("token_renewal_failed", bundle)
        return refreshAndGetNewToken()
    }

    // Clears the stored user data and logs the device in again as a guest to get new tokens.
    private suspend fun refreshAndGetNewToken(): Boolean {
        // Email and account are read before clearUserData so the success and failure events can
        // still report them.
        val email = AppPreferences.getString("pref_key_profike_email", "", context)
        val accountId = dataProvider.user
        AppPreferences.clearUserData(context)
        val fcmToken = AppPreferences.getString("FCM_TOKEN", "", context) ?: ""
        // Periodic sync jobs with this tag are cancelled while the session is replaced.
        WorkManager.getInstance(context).cancelAllWorkByTag("periodic_data_sync_work_tag")
        try {
            val phoneDevice = deviceDetailProvider.getDevice()
            val strBody = phoneDevice.toJSON(fcmToken)
            // The device JSON must carry a non-empty imie value; without it the login is not
            // attempted and the failure path runs.
            val imie: String? = if (strBody.has("imie")) strBody.get("imie").asString else null
            if (imie.isNullOrEmpty()) {
                throw Exception("IMIE was not found found for your device.")
            }
            val p: Response<TokenRefreshResponse> = service.login(strBody)
            if (p.isSuccessful) {
                val tokenResponse = p.body()
                    ?: throw Exception(p.message())
                if (!tokenResponse.error && tokenResponse.data != null) {
                    val accessToken: String? = tokenResponse.data?.token
                    if (accessToken.isNullOrEmpty()) {
                        throw Exception("Response from Server was not as expected.")
                    }
                    val refreshToken: String? = tokenResponse.data?.refresh_token
                    if (refreshToken.isNullOrEmpty()) {
                        throw Exception("Response from Server was not as expected.")
                    }
                    dataProvider.userId = accessToken
                    dataProvider.setDeviceId(refreshToken)
                    val saveBundle = Bundle()
                    saveBundle.putString("email", email)
                    saveBundle.putString("accountId", accountId)
                    MagtappApplication.trackEvent("new_token_renewal_success", saveBundle)
                    // theme and category both receive the imie value, and userPhone receives the
                    // GUEST login method name, before the logged-in flag is set.
                    dataProvider.theme = strBody.get("imie").asString
                    dataProvider.category = strBody.get("imie").asString
                    dataProvider.userPhone = AppDirectories.AuthOption.LoginMethod.GUEST.toString()
                    AppPreferences.setBoolean("pref_key_userloggedin", true, context)
                    return true
                }
                throw Exception("Response from Server was not as expected.")
            } else {
                throw Exception("Login Request was not successful.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorBundle = Bundle()
            errorBundle.putString("email", email)
            errorBundle.putString("accountId", accountId)
            errorBundle.putString("error", e.message)
            MagtappApplication.trackEvent("new_token_renewal_failed", errorBundle)
            MagtappApplication.setSdkReady(true)
            val intent = Intent("chat_bot_broadcast_on_screen")
            intent.putExtra("failed_to_refresh_token", true)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            return false
        }
    }
}
