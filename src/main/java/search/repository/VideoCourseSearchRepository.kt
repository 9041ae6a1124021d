/*
 * Runs video-course searches through the data source after a connectivity check, and shares one
 * integer message stream with that data source. init hands errorMessage to the data source, so its
 * errors and the offline code reach the same observers of getMessage.
 */
package search.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.GetSearchVideoCourseResponse
import kotlinx.coroutines.CoroutineScope

class VideoCourseSearchRepository(getSearchHomeDataSource: GetSearchHomeDataSource, context: Application) :
    VideoCourseSearchSource {

    private val dataSource: GetSearchHomeDataSource = getSearchHomeDataSource
    private val appContext: Application = context
    private val errorMessage = MutableLiveData<Int>()

    init {
        dataSource.setErrorObserver(errorMessage)
    }

    override fun setWorkerScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }

    override fun searchVideoCourses(type: String, keyword: String): LiveData<GetSearchVideoCourseResponse?> {
        // When offline no request is made: the caller gets a new LiveData that never receives a
        // value, and observers of getMessage see the code instead.
        if (!appContext.isNetworkConnected()) {
            // message code posted when there is no network connection
            errorMessage.postValue(121)
            return MutableLiveData<GetSearchVideoCourseResponse?>()
        }
        return dataSource.getSearchHome(type, keyword)
    }


    override fun getLoading(): LiveData<Boolean> {
        return dataSource.loading()
    }

    override fun getMessage(): LiveData<Int> {
        return errorMessage
    }
}
