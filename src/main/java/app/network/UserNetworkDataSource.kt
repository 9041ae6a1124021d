/*
 * Declares a user session source that exposes token refresh results and a JSON result as LiveData,
 * plus a suspending call that refreshes a user's session.
 */
package app.network

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.entity.User
import app.util3.AppDirectories

interface UserNetworkDataSource {

    val tokenRefresh: LiveData<TokenRefreshResponse>
    val jsonResult: LiveData<JsonObject?>

    suspend fun refreshSession(
        context: Context,
        shortsUser: User,
        requestBody: JsonObject,
        loginMethod: AppDirectories.AuthOption.LoginMethod
    )
}
