/*
 * Forwards username updates, profile clears and counts to a data source and turns a search string
 * into a follower-count stream. Setting usernameSearch triggers switchMap. With a connection and a
 * non-blank query it returns the repository's LiveData. Offline, it shows a toast and returns an
 * empty LiveData. The constructor gives the repository a main-dispatcher coroutine scope owned by
 * this object.
 */
package app.ui.username

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username.UpdateUsernameResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

class UpdateUsernameViewModel(private val repository: IxvaRenDataSource, private val context: Application) : ViewModel() {


    private val usernameSearchFlow = CoroutineScope(Dispatchers.Main)
    private val usernameSearch = MutableLiveData<String>()
    private val usernameStatus: LiveData<Int>


    fun refreshProfile() {
        repository.clearDatabase()
    }

    fun getRepositoryStatus() = repository.getVideoCount()

    fun getUsernameStatus() = usernameStatus

    /**
     * Returns the mutable source itself, so callers post queries by setting its value.
     */
    fun getUsernameSearch() = usernameSearch

    fun updateUsername(username: String, myProfileInfo: UserInfoItem): LiveData<UpdateUsernameResponse> {
        return repository.updateUsername(username, myProfileInfo)
    }

    init {
        repository.setCallback(usernameSearchFlow)
        usernameStatus = Transformations.switchMap(usernameSearch) { query ->
            if (context.isNetworkConnected() && !query.isNullOrBlank()) {
                repository.getFollowerCount(query)
            } else {
                if (!context.isNetworkConnected())
                    context.showToastMessage("Please Connect to Internet")
                // This LiveData never emits, so observers receive no count for that query.
                MutableLiveData<Int>()
            }
        }
    }
}
