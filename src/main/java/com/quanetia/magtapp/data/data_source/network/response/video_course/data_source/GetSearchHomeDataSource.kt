/*
 * Runs a keyword search over video courses of a given type and exposes the result in a LiveData.
 * It also exposes a shared loading flag and posts error codes to an injected observer. Each
 * non-blank search starts a coroutine in the scope from setWorkerScope. That scope and
 * setErrorObserver must both be set before searching, because both fields are lateinit.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.TappService

import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.GetSearchVideoCourseResponse
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.util5.isNotNull

class GetSearchHomeDataSource(
    private val apiService: TappService
) {
    private lateinit var messageObserver: MutableLiveData<Int>
    private lateinit var scope: CoroutineScope
    private val loading = MutableLiveData(false)


    fun getSearchHome(type: String, keyword: String): MutableLiveData<GetSearchVideoCourseResponse?> {
        val videos = MutableLiveData<GetSearchVideoCourseResponse?>()

        // A blank keyword, such as "  ", sets null right away, with no request and no change to
        // loading.
        if (keyword.isBlank()) {
            videos.value = null

        } else {
            scope.launch {
                // loading is a single flag for every call. It turns true before the one-second
                // wait and false after the request ends in success or a reported failure.
                loading.value = true
                delay(1000)
                try {
                    val response = apiService.searchVideoCourses(type, keyword)
                    val data = response.body()?.resultObj
                    // A missing resultObj counts as failure and posts 1222, the same code as any
                    // exception other than the connectivity one.
                    if (response.isSuccessful && response.body() != null && data.isNotNull()) {
                        videos.value = data
                    } else {
                        Log.d("COURSES", "failed")
                        messageObserver.value = 1222
                    }
                } catch (e: NoConnectivityException) {
                    // When there is no connectivity, 4004 is posted instead of 1222.
                    messageObserver.value = 4004
                    e.printStackTrace()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.d("COURSES", "failed")
                    messageObserver.value = 1222
                    e.printStackTrace()
                }
                loading.value = false
            }
        }
        return videos
    }

    fun loading(): LiveData<Boolean> {
        return loading
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }

}
