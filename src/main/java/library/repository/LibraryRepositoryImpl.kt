/*
 * Backs LibraryRepository with MyLibraryDataSource, checking network connectivity before each
 * library read. The data source is given messageLiveData in init, so its messages and the offline
 * code share one stream, exposed as message.
 */
package library.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import app.util3.AppPreferences
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import kotlinx.coroutines.CoroutineScope

class LibraryRepositoryImpl (
     private val dataSource: MyLibraryDataSource,
     private val appContext: Application
) : LibraryRepository {

    private val messageLiveData = MutableLiveData<Int>()


    init {
        dataSource.setMessageObserver(messageLiveData)
        val uniqueUserId = AppPreferences.getString("pref_key_unique_user_id", "", appContext)!!
    }

    /**
     * The scope is only forwarded to the data source; the repository itself launches no work.
     */
    override fun setWorkerScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }

    /**
     * This is a getter, so each access checks connectivity again and asks the data source anew;
     * nothing is cached.
     */
    override val savedVideoLibraries: LiveData<List<SavedVideoCourseLibrary>>
        get() {
            // When offline, the code 121 is posted and an empty MutableLiveData that never emits
            // is returned.
            if (!appContext.isNetworkConnected()) {
                messageLiveData.postValue(
                    121
                )
                return MutableLiveData<List<SavedVideoCourseLibrary>>()
            }
            return dataSource.getSavedVideoLibrary()
        }

    override val courseLibraries: LiveData<List<CourseLibrary>>
        get() {
            if (!appContext.isNetworkConnected()) {
                messageLiveData.postValue(
                    121
                )
                return MutableLiveData<List<CourseLibrary>>()
            }
            return dataSource.getMyLibraries()
        }

    override val message: LiveData<Int>
        get() = messageLiveData

}
