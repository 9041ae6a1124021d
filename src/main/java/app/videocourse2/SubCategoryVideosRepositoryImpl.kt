/*
 * Forwards every call to GetSubCategoriesVideosDataSource. At construction it registers its own
 * errorMessage LiveData as the data source's error observer, so getMessage returns the LiveData
 * the data source writes to. setScope passes the caller's scope on as the data source's worker
 * scope, and the video list comes straight from the data source.
 */
package app.videocourse2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse

import kotlinx.coroutines.CoroutineScope

class SubCategoryVideosRepositoryImpl(
        private val dataSource: GetSubCategoriesVideosDataSource
) :SubCategoryVideosRepository {
    private val errorMessage: MutableLiveData<Int> = MutableLiveData()
    init {
        dataSource.setErrorObserver(errorMessage)
    }
    override fun setScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }
    override fun getSubCategoriesVideos(id: String): LiveData<List<SubCategoryVideoCourse>> {
        return dataSource.getSubCategoriesVideos(id)
    }

    override fun getMessage(): LiveData<Int> {
        return errorMessage
    }
}
