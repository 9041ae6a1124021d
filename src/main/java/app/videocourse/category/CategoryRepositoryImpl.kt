/*
 * Wraps GetCategoryDataSource and checks the network before each fetch. The constructor registers
 * errorLiveData with the data source, so the data source and this class share one stream, exposed
 * as message. When offline, this class posts 121 on that stream. attachScope only forwards the
 * scope to the data source.
 */
package app.videocourse.category

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory
import kotlinx.coroutines.CoroutineScope

class CategoryRepositoryImpl constructor(
    private val dataSource: GetCategoryDataSource,
    private val application: Application
) : CategoryRepository {

    private val errorLiveData = MutableLiveData<Int>()

    init {
        dataSource.setErrorObserver(errorLiveData)
    }

    override fun attachScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }


    override fun getCategories(): LiveData<List<GetCategory>> {
        if (isNetworkConnected(application).not()) {
            // message code posted when there is no network connection
            errorLiveData.postValue(121)
            // An offline caller gets a LiveData that never emits, so it learns of the failure only
            // through message.
            return MutableLiveData()
        }
        return dataSource.getCategory()
    }

    override fun getSubCategories(id: String): LiveData<List<VideoCourseSubCategory>> {
        if (isNetworkConnected(application).not()) {
            // postValue works from any thread, but observers of message receive the code later, on
            // the main thread.
            errorLiveData.postValue(121)
            return MutableLiveData()
        }
        return dataSource.getSubCategories(id)
    }

    override val message: LiveData<Int>
        get() = errorLiveData


}
