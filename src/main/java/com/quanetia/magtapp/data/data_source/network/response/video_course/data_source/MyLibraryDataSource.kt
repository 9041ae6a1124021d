/*
 * Fetches course progress and saved video courses on a caller-supplied coroutine scope and returns
 * the results through LiveData. Failures are reported as integer codes on a shared message
 * observer. setWorkerScope and one of the observer setters must run before either fetch method,
 * because both methods read these lateinit fields. Each fetch returns its LiveData at once, and
 * the value arrives later through postValue from the coroutine.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyLibraryDataSource(private val apiService: TappService) {
    private val videos = MutableLiveData<List<CourseLibrary>>()
    private lateinit var scope: CoroutineScope

    private lateinit var messageObserver: MutableLiveData<Int>

    /**
     * Returns the same videos instance on every call, so every caller observes one LiveData. Each
     * call launches a new request after a 500 ms delay.
     */
    fun getMyLibraries(): MutableLiveData<List<CourseLibrary>> {
        scope.launch {
            delay(500)
            try {
                val response = apiService.getCourseProgresses()
                val baseResponse = response.body()
                val courses: List<CourseLibrary>? =
                    baseResponse?.resultObj

                // An empty list counts as failure. Observers get an empty list, which replaces any
                // earlier value, and the message observer gets code 122.
                if (!response.isSuccessful || baseResponse == null || courses.isNullOrEmpty()) {
                    videos.postValue(emptyList())
                    Log.d("COURSES", "failed")
                    messageObserver.postValue(122)
                    return@launch
                } else {
                    // Each course is copied into a new ArrayList one at a time, so the posted list
                    // has the same contents and order as courses.
                    val myCourses = arrayListOf<CourseLibrary>()
                    courses.forEach { course ->
                        myCourses.addAll(
                            listOf(course)
                        )
                    }
                    videos.postValue(myCourses)
                }
            } catch (e: NoConnectivityException) {
                messageObserver.postValue(404)
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messageObserver.postValue(122)
                e.printStackTrace()
            }
        }
        return videos
    }


    fun getSavedVideoLibrary(): MutableLiveData<List<SavedVideoCourseLibrary>> {
        // Unlike getMyLibraries, each call creates a fresh LiveData, and nothing is posted to it
        // on failure. Only the message observer receives 1222, or 4004 on NoConnectivityException.
        val videos = MutableLiveData<List<SavedVideoCourseLibrary>>()
        scope.launch {
            delay(1000)
            try {
                val response = apiService.getSavedVideoCourses()
                val baseResponse = response.body()
                val courses: List<SavedVideoCourseLibrary>? =
                    baseResponse?.resultObj

                if (!response.isSuccessful || baseResponse == null || courses.isNullOrEmpty()) {
                    Log.d("COURSES", "failed")
                    messageObserver.postValue(1222)
                    return@launch
                } else {
                    videos.postValue(courses)
                }
            } catch (e: NoConnectivityException) {
                messageObserver.postValue(4004)
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messageObserver.postValue(1222)
                e.printStackTrace()
            }
        }
        return videos
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    /**
     * Assigns the same field as setErrorObserver, so whichever setter runs last decides where the
     * codes go.
     */
    fun setMessageObserver(messageObserver: MutableLiveData<Int>) {
        this.messageObserver = messageObserver
    }

    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }

}
