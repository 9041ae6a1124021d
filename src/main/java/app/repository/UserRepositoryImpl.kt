/*
 * Syncs a user by choosing an upload payload from the login method and passing it, with the stored
 * FCM token, to the network source's refreshSession. Results are not returned; they arrive through
 * the network source's LiveData, which userData and getTokenRefreshResponse expose directly.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.data.user.UserDao
import app.network.UserNetworkDataSource
import app.util3.AppDirectories.AuthOption.LoginMethod
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.User

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val userNetworkDataSource: UserNetworkDataSource,
    magTappDb: MagTappDb
) : UserRepository {

    override fun getTokenRefreshResponse(): LiveData<TokenRefreshResponse> {
        return userNetworkDataSource.tokenRefresh
    }

    override val userData: LiveData<JsonObject>
        get() = userNetworkDataSource.jsonResult as LiveData<JsonObject>

    override suspend fun syncUser(
        context: Context,
        user: User,
        device: Device,
        loginMethod: LoginMethod,
        accountId: String?
    ) {
        // Falls back to an empty token when the preference is missing or null, so the payload is
        // always built.
        val fcmToken = AppPreferences.getString("FCM_TOKEN", "", context) ?: ""
        val uploadData: JsonObject = when (loginMethod) {
            // Guest logins upload device data; every other login method uploads user data.
            LoginMethod.GUEST -> device.toJSON(fcmToken)
            else -> {
                // Non-guest logins require a non-null accountId; a null one throws
                // NullPointerException here before anything is uploaded.
                user.toJSON(accountId!!, fcmToken)
            }
        }

        userNetworkDataSource.refreshSession(context, user, uploadData, loginMethod)
    }
}
