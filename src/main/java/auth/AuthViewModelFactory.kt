/*
 * Builds an AuthViewModel from the given repository and device provider when ViewModelProvider
 * asks for one.
 */
package auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository
import app.ixnora.DeviceDetailProvider

class AuthViewModelFactory(
    private val userRepository: UserRepository,
    private val deviceDetailProvider: DeviceDetailProvider
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; an AuthViewModel is always returned, cast to T without a check.
        return AuthViewModel(userRepository, deviceDetailProvider) as T
    }

}
