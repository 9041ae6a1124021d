/*
 * Loads video-course lists from the network service and gives them to callers as LiveData, and
 * reports failures as integer codes on a shared error observer. Each fetch method creates its own
 * MutableLiveData and returns it at once. It fills that LiveData later from a coroutine launched
 * in the worker scope, and keeps nothing between calls. Callers must call setWorkerScope and
 * setErrorObserver before any fetch, because both fields are lateinit and an unset one throws when
 * read.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.DalreVoOOfflineDataSource
import app.network.TappService
import app.network.UploadService

import com.google.gson.JsonSyntaxException
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.MagTappVideoCourses
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MagVideoCourseDataSource(private val apiService: TappService,
                               private val s3UplaodingApiService: UploadService,
                               private val offlineDataSource: DalreVoOOfflineDataSource,
                               private val kvStorageDao: KvStorageDao,
                               private val context: Application
) {

    /**
     * Every fetch launches into this scope, so cancelling it stops pending requests. Its
     * dispatcher decides which thread sets LiveData.value, and that must be the main thread.
     */
    private lateinit var scope: CoroutineScope
    /**
     * A single sink for failure codes from both fetch methods, so one observer sees the errors of
     * every request.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    /**
     * Fetches the video courses of the given type
     *
     * @param: course type to request
     *
     * @throws: error codes on `MutableLiveData<Int>`
     *
     * @return: `LiveData<List<MagTappVideoCourses>>`
     */

    fun fetchVideoCourse(courseType:String):LiveData<List<MagTappVideoCourses>>
    {
        // This is returned empty before the request runs. It gets a value only on success with a
        // non-empty list, so on failure its observers see nothing and only the error observer
        // changes.
        val fetchVideo = MutableLiveData<List<MagTappVideoCourses>>()
        scope.launch {
            try {
                val apiResponse = apiService.getVideoCourses(courseType)
                val responseData = apiResponse.body()

                // All three checks must pass: HTTP success, a parsed body, and the body's own
                // success flag. Any miss posts 122, the same code as an empty list.
                if(apiResponse.isSuccessful  && responseData != null && responseData.success)
                {
                    val arrayVideos = responseData.resultObj

                    if(!arrayVideos.isNullOrEmpty()){

                        fetchVideo.value = arrayVideos
                    }
                    else
                    {
                        messageObserver.value = 122
                    }
                }
                else
                {
                    messageObserver.value = 122
                }
            }catch (e:Exception)
            {
                // A malformed body gives 122, like a rejected response. Any other exception gives
                // 1223.
                if(e is JsonSyntaxException)
                    messageObserver.value = 122
                else
                messageObserver.value = 1223
                e.printStackTrace()
            }
        }
        return fetchVideo
    }

    fun getVideoCategoryList(courseType: String): MutableLiveData<List<VideoCourseList>> {
        val videos = MutableLiveData<List<VideoCourseList>>()

        scope.launch {
            // The coroutine waits one second before the request. If the scope is cancelled during
            // the wait, the exception is thrown before the try, so no code is posted.
            delay(1000)
            try {
                val response = apiService.getVideoCoursesByCategory(courseType)
                val responseBody = response.body()
                val list = responseBody?.resultObj
                if (response.isSuccessful && responseBody != null && list != null && list.isNotEmpty()) {
                    val vList: ArrayList<VideoCourseList> = ArrayList()
                    // categories without courses are skipped
                    for (data in list) {
                        // For example, categories A, B and C where only B has null courses give
                        // [A, C], in their original order.
                        vList.addAll(
                                if(data.courses == null) {
                                    emptyList()
                                } else{
                                    listOf(data)
                                }
                        )
                    }
                    videos.value = vList
                } else {
                    Log.d("COURSES", "failed")
                    messageObserver.value = 1222
                }
            } catch (exception: NoConnectivityException) {
                // This clause must come before the general Exception clause, which would otherwise
                // report a connectivity failure as 1222.
                messageObserver.value = 4004
                exception.printStackTrace()
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the coroutine ends without posting 1222.
                throw exception
            } catch (exception: Exception) {
                Log.d("COURSES", "failed")
                messageObserver.value = 1222
                exception.printStackTrace()
            }
        }
        return videos
    }

    /**
     * This must be called before either fetch method.
     */
    fun setErrorObserver(observer:MutableLiveData<Int>)
    {
        messageObserver = observer
    }

    /**
     * This must be called before either fetch method. The scope's dispatcher must be the main
     * thread, because the fetches set LiveData.value directly.
     */
    fun setWorkerScope(scope: CoroutineScope)
    {
        this.scope = scope
    }

}
