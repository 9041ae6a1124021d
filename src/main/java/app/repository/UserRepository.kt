/*
 * Declares user synchronisation together with the LiveData through which the network source's user
 * JSON result and token-refresh response reach callers; in the shown implementation syncUser only
 * builds the upload payload and passes it on.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.util3.AppDirectories.AuthOption.LoginMethod
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.User

interface UserRepository {

    suspend fun syncUser(context: Context, user: User, device: Device, loginMethod: LoginMethod, accountId: String?)

    val userData: LiveData<JsonObject>

    fun getTokenRefreshResponse(): LiveData<TokenRefreshResponse>
}
