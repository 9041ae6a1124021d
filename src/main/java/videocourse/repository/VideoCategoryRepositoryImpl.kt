/*
 * Fetches video course categories from the data source after first checking connectivity. Errors
 * from both this class and the data source go into one LiveData of integer codes.
 */
package videocourse.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import kotlinx.coroutines.CoroutineScope

class VideoCategoryRepositoryImpl (
    private val dataSource: MagVideoCourseDataSource, private val context: Application
) : VideoCategoryRepository {
    private val errorLiveData: MutableLiveData<Int> = MutableLiveData()
    init {
        // This is done at construction, so the data source's errors reach the same stream that
        // getMessage returns.
        dataSource.setErrorObserver(errorLiveData)
    }

    override fun setScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }
    override fun getVideoCategories(course_type :String): LiveData<List<VideoCourseList>> {
        if (!isNetworkConnected(context)) {
            // 121: no network connection
            errorLiveData.postValue(121)
            // The caller gets a new LiveData that nothing here ever sets, so its observers see
            // only the error code.
            return MutableLiveData()
        }
        return dataSource.getVideoCategoryList(course_type)
    }

    override fun getMessage(): LiveData<Int> {
        return errorLiveData
    }

}
