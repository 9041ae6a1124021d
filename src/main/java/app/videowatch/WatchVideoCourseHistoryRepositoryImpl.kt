/*
 * Sends a watched-duration report for a video through GetWatchVideoDurationDataSource when the
 * device is online, and fails at once without a request when it is offline. The scope and loader
 * setters only forward their arguments to the data source. The constructor registers a private
 * error LiveData with the data source, and this repository posts to that same LiveData itself when
 * offline.
 */
package app.videowatch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.WatchDurationResponse
import kotlinx.coroutines.CoroutineScope

class WatchVideoCourseHistoryRepositoryImpl(private val watchVideoDurationDataSource:GetWatchVideoDurationDataSource,private val context: Application):WatchVideoCourseHistoryRepository{

    private val error = MutableLiveData<Int>()
    init {
        watchVideoDurationDataSource.setErrorObserver(error)
    }
    override fun setWorkerScope(scope: CoroutineScope) {
        watchVideoDurationDataSource.setWorkerScope(scope)
    }

    override fun setLoader(loader: MutableLiveData<Boolean>) {
        watchVideoDurationDataSource.setLoader(loader)
    }

    override suspend fun watchVideoHistory(
        duration: String,
        video: String
    ): Result<WatchDurationResponse> {
        return if (context.isNetworkConnected()){
            watchVideoDurationDataSource.getWatchVideoDuration(duration, video)
        }else{
            // report the missing connection through the data source's error observer
            error.postValue(121)
            // The caller gets a failed Result wrapping this message, in addition to the error code
            // posted above.
            Result.failure(Exception("internet unavailable"))
        }
    }
}
