/*
 * Lets the lifecycle ViewModel provider build a SettingViewModel with the user repository, device
 * detail provider and database passed in here.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository
import app.ixnora.DeviceDetailProvider
import com.quanetia.magtapp.data.db.MagTappDb

@Suppress("UNCHECKED_CAST")
class DashboardViewModelFactory(private val userRepository: UserRepository, private val deviceDetailProvider: DeviceDetailProvider,private var magTappDb:MagTappDb):
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never consulted: each call returns a new SettingViewModel, cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingViewModel(userRepository,deviceDetailProvider,magTappDb) as T
}
