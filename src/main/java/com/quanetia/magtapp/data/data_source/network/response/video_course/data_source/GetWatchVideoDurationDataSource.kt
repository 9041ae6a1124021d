/*
 * Sends a video and course id pair to the watch-history endpoint and wraps the reply's
 * WatchDurationResponse in a Result. setErrorObserver must be called before getWatchVideoDuration,
 * because every failure path posts code 8007 to that observer as well as returning a failure.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.TappService
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.WatchDurationResponse
import kotlinx.coroutines.CoroutineScope

class GetWatchVideoDurationDataSource(
    private val apiService: TappService,
    private val context: Application
) {

    private lateinit var scope: CoroutineScope
    private lateinit var loader: MutableLiveData<Boolean>
    private lateinit var messageObserver: MutableLiveData<Int>

    /**
     * Both ids go into the payload as given. The call succeeds only when the HTTP status is
     * successful and both the body and its resultObj are present.
     */
    suspend fun getWatchVideoDuration(videoId: String?,courseId:String?): Result<WatchDurationResponse> {
        return try {
            val payload = JsonObject().apply {
                addProperty("videoId", videoId)
                addProperty("courseId", courseId)
            }

            val response = apiService.updateWatchHistory(payload)
            val baseResponse = response.body()
            val resultObject = baseResponse?.resultObj

            if (!response.isSuccessful || baseResponse == null || resultObject == null) {
                messageObserver.postValue(8007)
                return Result.failure(Exception("Invalid response"))
            }

            Result.success(resultObject)
        } catch (e: Exception) {
            e.printStackTrace()
            messageObserver.postValue(8007)
            Result.failure(e)
        }
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setLoader(loader: MutableLiveData<Boolean>) {
        this.loader = loader
    }

    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }
}
