/*
 * Gives the UI the repository's user data, token-refresh LiveData and a loading flag. It registers
 * a user by getting the device details and then syncing through the repository inside a coroutine.
 * Those coroutines run on a private main-thread scope that is cancelled when the ViewModel is
 * cleared.
 */
package auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.repository.UserRepository
import app.ixnora.DeviceDetailProvider
import app.util3.AppDirectories

class AuthViewModel(
    private val userRepository: UserRepository,
    private val deviceDetailProvider: DeviceDetailProvider,
) : ViewModel() {

    /**
     * CoroutineScope adds its own Job, so cancelling this context in onCleared stops any
     * registerUser still running.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    val isLoading = MutableLiveData<Boolean>()

    override fun onCleared() {
        scope.coroutineContext.cancel()
        super.onCleared()
    }


    fun getUserInfo(): LiveData<JsonObject> {
        return userRepository.userData
    }


    fun setLoading(boolean: Boolean) {
        // Assigning value is only allowed on the main thread.
        isLoading.value = boolean
    }

    fun getTokenRefresh(): LiveData<TokenRefreshResponse> {
        return userRepository.getTokenRefreshResponse()
    }

    fun registerUser(
        context: Context,
        user: User,
        type: AppDirectories.AuthOption.LoginMethod,
        name: String?,
    ) {
        scope.launch {
            // The device is fetched first because syncUser needs it, and both calls run in order
            // inside one coroutine.
            val device = deviceDetailProvider.getDevice()
            userRepository.syncUser(context, user, device, type, name)
        }
    }


}
