/*
 * Fetches a sub-category's video courses on a caller-supplied coroutine scope and hands back a
 * LiveData that is filled later. setErrorObserver and setWorkerScope must be called before
 * getSubCategoriesVideos, because it reads both lateinit fields. A successful list goes to the
 * returned LiveData, and failures post numeric codes to the shared error observer.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.BaseResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetSubCategoriesVideosDataSource(private val apiService: TappService) {
    private lateinit var scope: CoroutineScope
    private lateinit var messageObserver: MutableLiveData<Int>
    fun getSubCategoriesVideos(id: String): MutableLiveData<List<SubCategoryVideoCourse>> {

        val subCategoriesVideos = MutableLiveData<List<SubCategoryVideoCourse>>()
        // The LiveData is returned before this finishes, and value is set directly, so the scope
        // must run on the main thread.
        scope.launch {
            delay(1000)
            try {
                val stuff = apiService.getSubCategoryVideoCourses(id)
                val response: BaseResponse<List<SubCategoryVideoCourse>>? = stuff.body()
                // The list is unchecked: element types are not verified here, so a list of another
                // type only fails later when an element is read.
                val arrayResponse = response?.resultObj
                // An empty list counts as failure too, so the returned LiveData stays unset and
                // 122 is posted.
                if (!stuff.isSuccessful || response == null || arrayResponse.isNullOrEmpty()) {
                    Log.d("COURSES", "failed")
                    messageObserver.value = 122 //no data or failure
                } else {
                    subCategoriesVideos.value = arrayResponse
                }

            } catch (e: NoConnectivityException) {
                messageObserver.value = 404
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messageObserver.value = 122 //no data or failure
                e.printStackTrace()
            }
        }

        return subCategoriesVideos
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setWorkerScope(scope: CoroutineScope){
        this.scope = scope
    }


}
