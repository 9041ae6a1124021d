/*
 * Follows a user through the API. On success it stores the follow locally both as a "Following"
 * item and as a topic subscription, enqueues a one-time ShortVideoUserTopicSubscribeWorkManager
 * job, records an analytics event and posts true. On a rejected response or an exception it posts
 * false and logs the error.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import com.quanetia.magtapp.internal.workers.ShortVideoUserTopicSubscribeWorkManager

suspend fun ShortsOnlineDataSource.FollowUserCoroutine(
    userId: String,
    followingState: MutableLiveData<Boolean>
) {
    try {
        val params = JsonObject().apply {
            addProperty("userIdToFollow", userId)
        }
        val followResponse = apiService.followUser(params)
        if (followResponse.isSuccessful && followResponse.body()?.isDataValid() == true) {
            // The local inserts run only after the server has accepted the follow, so a failed
            // call leaves local storage untouched.
            localDataSource.insertLikeUserFollowingItem(
                IxvaRenCommentLikeUserFollowingItem(
                    userId,
                    "Following"
                )
            )
            localDataSource.insertUserTopicSubscribe(
                IxvaRenUserTopicSubscribe(
                    0,
                    userId,
                    "subscribe"
                )
            )
            // The worker is enqueued only after both insert calls have returned.
            val workManager = WorkManager.getInstance(application)
            val request = OneTimeWorkRequest.Builder(ShortVideoUserTopicSubscribeWorkManager::class.java)
                .build()
            workManager.enqueue(request)

            // apply runs trackEvent and putInt on MagtappApplication, setting shorts_user_followed
            // to 1 on every successful follow.
            MagtappApplication.apply {
                trackEvent("shorts_follow_user")
                putInt("shorts_user_followed", 1)
            }
            followingState.postValue(true)
        } else {
            followingState.postValue(false)
            val msg = followResponse.body()?.message ?: "Error while follow user"
            // The throw lands in the catch below, which posts false a second time and logs this
            // message.
            throw Exception(msg)
        }
    } catch (e: Exception) {
        followingState.postValue(false)
        e.logException()
    }
}
