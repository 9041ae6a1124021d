/*
 * Sends a batch of video activities, each as its object id and action type, to the server in one
 * request and reports the result through LiveData. A valid response posts an empty list, while an
 * invalid response or an exception posts the same activities back. Afterwards, whatever the
 * outcome, it adds the counted views and shares to running totals kept in preferences.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.helpers.logMessage
import app.util3.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity
import kotlinx.coroutines.CoroutineScope

class UploadActivityRecordsJob(
    val activities: ArrayList<VideoActivity>,
    val dataSource: ShortsOnlineDataSource,
    val liveData: MutableLiveData<List<VideoActivity>?>
) {

    suspend fun run(scope: CoroutineScope) {
        var viewCount = 0
        var shareCount = 0
        try {
            val requestBody = JsonObject()
            val array = JsonArray()
            for (activity in activities) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("objectId", activity.objectId)
                jsonObject.addProperty("actionType", activity.actionType)

                // Action types other than share and view are still sent but are not counted.
                if (activity.actionType == "share") {
                    shareCount += 1
                } else if (activity.actionType == "view") {
                    viewCount += 1
                }
                array.add(jsonObject)
            }
            requestBody.add("activities", array)
            val response = dataSource.apiService.recordVideoActivity(requestBody)
            val body = response.body()
            if (response.isSuccessful && body != null && body.isDataValid()) {
                // An empty list marks success; both failure paths post the original activities
                // instead.
                liveData.postValue(ArrayList())
            } else {
                liveData.postValue(activities)
            }
        } catch (exception: Exception) {
            liveData.postValue(activities)
            logException(exception)
        } finally {
            // The finally block runs after success, failure or exception, so counts tallied before
            // an exception still reach the totals; for example 3 views and 1 share add 3 and 1 to
            // the stored values.
            logMessage(scope, "Video View Count, $viewCount, Video Share Count, $shareCount")
            // Skips the preference write when no activity of that type was seen.
            if(viewCount>0){
                var count = AppPreferences.getInt("pref_key_short_video_view_count", 0,dataSource.application)
                AppPreferences.setInt("pref_key_short_video_view_count", count+viewCount,dataSource.application)
            }
            if(shareCount>0){
                var count = AppPreferences.getInt("pref_key_short_video_share_count", 0,dataSource.application)
                AppPreferences.setInt("pref_key_short_video_share_count", count+shareCount,dataSource.application)
            }
        }
    }
}
