/*
 * Fetches video course categories, and the subcategories for a given category id, from
 * TappService. Each fetch returns a new LiveData at once and fills it only when the response is
 * successful and reports success. Requests run as coroutines in the scope given to setWorkerScope,
 * and failures post code 122 to the observer given to setErrorObserver. Both setters must run
 * before either fetch, because both fields are lateinit.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.TappService

import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCategoryDataSource(
    private val apiService: TappService
) {
    private lateinit var messageObserver: MutableLiveData<Int>
    private lateinit var scope: CoroutineScope

    fun getCategory(): LiveData<List<GetCategory>> {
        val categoryList = MutableLiveData<List<GetCategory>>()
        // The LiveData goes back to the caller while still empty. Its value is set inside this
        // coroutine, and LiveData allows that only on the main thread, so the injected scope must
        // dispatch there.
        scope.launch {
            try {
                val response = apiService.getVideoCourseCategories()
                if (response.isSuccessful && response.body() != null && response.body()?.success!!) {
                    categoryList.value = response.body()?.resultObj!!
                    return@launch
                }
                // This runs only when the response failed or did not report success. Thrown
                // exceptions are only printed and post no code.
                messageObserver.value = 122
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return categoryList
    }

    /**
     * This follows the same flow as getCategory, with the category id passed to the subcategory
     * endpoint.
     */
    fun getSubCategories(id: String): LiveData<List<VideoCourseSubCategory>> {

        val subCategoryList = MutableLiveData<List<VideoCourseSubCategory>>()
        scope.launch {
            try {
                val response = apiService.getCourseSubCategories(id)
                if (response.isSuccessful && response.body() != null && response.body()?.success!!) {
                    subCategoryList.value = response.body()?.resultObj!!
                    return@launch
                }
                messageObserver.value = 122
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return subCategoryList
    }


    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }
}
