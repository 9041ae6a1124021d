/*
 * Contract for loading explore videos by type as LiveData, with a worker-scope setter and an
 * error-code stream.
 */
package app.explore

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo
import kotlinx.coroutines.CoroutineScope

interface ExploreRepository {
    fun setWorkerScope(scope: CoroutineScope)

    fun getExplore(type: String):
            LiveData<List<ExploreVideo>>

    val message: LiveData<Int>
}
