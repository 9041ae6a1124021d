/*
 * Asks the server to unlike a video. On success it deletes the local "Video" row, logs a
 * shorts_unlike_video event and sets the LiveData to true.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication

internal suspend fun ShortsOnlineDataSource.unlikeVideoCoroutine(videoId: String, likeDone: MutableLiveData<Boolean>) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("videoId",videoId)
        val response = apiService.unlikeVideo(jsonObject)
        // Success needs a 2xx status and a non-null body whose isDataValid() returns true.
        if (response.isSuccessful && response.body()?.isDataValid() == true) {
            localDataSource.deleteItemPermanently(videoId,"Video")
            MagtappApplication.trackEvent("shorts_unlike_video")
            likeDone.value = true
        } else {
            likeDone.value = false
            // Caught below, so it is only logged; callers see just false.
            throw Exception(response.body()?.message ?: "Error while unlike post")
        }
    } catch (e: Exception) {
        likeDone.value = false
        logException(e)
    }
}
