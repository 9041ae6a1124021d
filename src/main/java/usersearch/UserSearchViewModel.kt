/*
 * Runs user searches: each new value posted to searchQuery is switched into a fresh repository
 * search, and result follows only the latest one.
 */
package usersearch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage

class UserSearchViewModel(
    private val repository: IxvaRenDataSource, private val context: Application
) :
    ViewModel() {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)


    val searchQuery = MutableLiveData<String>()
    /**
     * Read when a query arrives, so it must be set before searchQuery changes for the search to
     * use it.
     */
    var nextPage = ""

    init {
        repository.setCallback(scope)
    }


    fun getWatchList() = repository.getVideoCount()

    val result: LiveData<UserSearchResponse> = Transformations.switchMap(searchQuery) {
        if (isNetworkConnected(context) && it != null) {
            repository.searchUsers(nextPage, it)
        } else {
            if (!isNetworkConnected(context))
                showToastMessage(context, "Please Connect to Internet")
            MutableLiveData()
        }
    }
}
