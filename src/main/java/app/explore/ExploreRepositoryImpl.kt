/*
 * Fetches explore videos through GetExploreDataSource after checking connectivity. It shares one
 * error-code LiveData with that data source, so failures from the data source and the offline case
 * both reach message.
 */
package app.explore

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo
import app.helpers.isNetworkConnected
import kotlinx.coroutines.CoroutineScope

class ExploreRepositoryImpl(
    private val getExploreDataSource: GetExploreDataSource,
    private val context: Application
) : ExploreRepository {

    private val errorMessage: MutableLiveData<Int> = MutableLiveData()

    /**
     * Registering the observer here lets the data source post errors from its very first call.
     */
    init {
        getExploreDataSource.setErrorObserver(errorMessage)
    }

    override fun setWorkerScope(scope: CoroutineScope) {
        getExploreDataSource.setWorkerScope(scope)
    }

    override fun getExplore(type: String): LiveData<List<ExploreVideo>> {
        if (!isNetworkConnected(context)) {
            // 121 is the error code reported when there is no network connection
            errorMessage.postValue(121)
            // This new LiveData never receives a value, so observers get no list and must rely on
            // message.
            return MutableLiveData()
        }
        return getExploreDataSource.getExplore(type)
    }

    override val message: LiveData<Int>
        get() = errorMessage
}
