/*
 * Likes a video through the API. On success it stores the video id locally as a "Video" item,
 * records the shorts_like_video event, sets shorts_liked to 1 and posts true. On a rejected
 * response or any exception it posts false to likedState and logs the error.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.VideoLikeUnLikeResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import retrofit2.Response

suspend fun ShortsOnlineDataSource.LikeVideoCoroutine(
    videoId: String,
    likedState: MutableLiveData<Boolean>
) {
    try {
        val params = JsonObject().apply {
            addProperty("videoId", videoId)
        }
        val likeResponse: Response<VideoLikeUnLikeResponse> =
            apiService.likeVideo(params)
        if (likeResponse.isSuccessful && likeResponse.body()?.isDataValid() == true) {
            // The local insert happens before the analytics calls and before true is posted. If
            // the insert throws, the catch posts false even though the server accepted the like.
            localDataSource.insertLikeUserFollowingItem(
                IxvaRenCommentLikeUserFollowingItem(
                    videoId,
                    "Video"
                )
            )
            MagtappApplication.apply {
                trackEvent("shorts_like_video")
                putInt("shorts_liked", 1)
            }
            likedState.postValue(true)
        } else {
            likedState.postValue(false)
            val msg = likeResponse.body()?.message ?: "Error while like post"
            // Control passes to the catch below, which posts false again and logs this message.
            throw Exception(msg)
        }
    } catch (e: Exception) {
        likedState.postValue(false)
        e.logException()
    }
}
