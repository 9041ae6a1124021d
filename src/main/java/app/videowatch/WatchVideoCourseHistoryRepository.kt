/*
 * Contract for reporting how long a video was watched, plus setters for the coroutine scope and
 * loading flag that the implementation's network work uses.
 */
package app.videowatch

import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.WatchDurationResponse
import kotlinx.coroutines.CoroutineScope

interface WatchVideoCourseHistoryRepository{

    fun setWorkerScope(vidoeCourseCoroutineScopeWorker:CoroutineScope)
    fun setLoader(loader:MutableLiveData<Boolean>)
    suspend fun watchVideoHistory(duration:String ,video:String):Result<WatchDurationResponse>

}
