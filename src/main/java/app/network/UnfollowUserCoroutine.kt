/*
 * Sends an unfollow request for one user and, on success, removes the local "Following" row,
 * stores an "unsubscribe" topic record, enqueues a one-time worker and records analytics. The
 * result goes out through the given LiveData: true only after every one of those steps finishes,
 * false otherwise. Any exception is logged, never rethrown.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.UserFollowUnFollowResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import com.quanetia.magtapp.internal.workers.ShortVideoUserTopicSubscribeWorkManager

internal suspend fun ShortsOnlineDataSource.unfollowUserCoroutine(userId: String, unfollowDone: MutableLiveData<Boolean>) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userIdToUnFollow",userId)
        val response = apiService.unfollowUser(jsonObject)
        // A null body or an isDataValid() that is not true counts as failure, the same as a
        // non-2xx status.
        if (response.isSuccessful && response.body()?.isDataValid() == true) {
            localDataSource.deleteItemPermanently(userId,"Following")
            // Queue the topic unsubscribe and let the worker sync it
            localDataSource.insertUserTopicSubscribe(IxvaRenUserTopicSubscribe(0,userId,"unsubscribe"))
            val workManager = WorkManager
                .getInstance(application)
            val oneTimeWorkRequest: WorkRequest =
                OneTimeWorkRequest.Builder(ShortVideoUserTopicSubscribeWorkManager::class.java).build()
            workManager.enqueue(oneTimeWorkRequest)
            MagtappApplication.apply {
                trackEvent(
                    "shorts_unfollow_user"
                )
                putInt("shorts_user_unfollowed",1)
            }
            unfollowDone.value=true
        } else {
            unfollowDone.value=false
            // Throwing sends the server message to logException in the catch block, which sets the
            // value to false again.
            throw Exception(response.body()?.message ?: "Error while unfollow user")
        }
    } catch (e: Exception) {
        // setValue needs the main thread, so callers must run this there.
        unfollowDone.value = false
        logException(e)
    }
}
