/*
 * Triggers loading of the user's library through the data source. The init block gives the data
 * source an IO-dispatcher coroutine scope before any load can be requested.
 */
package app.usecase

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class WatchHistoryUseCase(private val myLibraryDataSource: MyLibraryDataSource)
{
    init {
        myLibraryDataSource.setWorkerScope(CoroutineScope(Dispatchers.IO))
    }
    fun loadMyLibraries()
    {
        myLibraryDataSource.getMyLibraries()
    }
}
