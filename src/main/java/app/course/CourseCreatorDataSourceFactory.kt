/*
 * Builds a fresh CourseCreatorDataSource whenever the paging library asks for one, passing the
 * same service, scope and observer, so each new source restarts at page 1 with no next-page token.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService as CourseService
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import kotlinx.coroutines.CoroutineScope

class CourseCreatorDataSourceFactory(
    private val service: CourseService,
    private val scope: CoroutineScope,
    private val observer: MutableLiveData<Int>
) : DataSource.Factory<Int, Creators>(){

    override fun create(): CourseCreatorDataSource {
        return CourseCreatorDataSource(service, scope, observer)
    }

}
