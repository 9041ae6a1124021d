/*
 * Likes a comment through the API. On success it stores the comment id locally as a "Comment" item
 * and posts true; on a rejected response or an exception it posts false and logs the error.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.VideoLikeUnLikeResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import retrofit2.Response

suspend fun ShortsOnlineDataSource.LikeCommentCoroutine(
    commentId: String,
    likedState: MutableLiveData<Boolean>
) {
    try {
        val params = JsonObject().apply {
            addProperty("commentId", commentId)
        }
        val likeResponse: Response<VideoLikeUnLikeResponse> =
            apiService.likeComment(params)

        // A response counts as liked only when both the HTTP status and the body's isDataValid
        // pass; a null body fails.
        if (likeResponse.isSuccessful && likeResponse.body()?.isDataValid() == true) {
            localDataSource.insertLikeUserFollowingItem(
                IxvaRenCommentLikeUserFollowingItem(
                    commentId,
                    "Comment"
                )
            )
            likedState.postValue(true)
        } else {
            likedState.postValue(false)
            // The server's message is used when present, otherwise the fixed text. The thrown
            // exception goes to the catch, which posts false again and logs it.
            val msg = likeResponse.body()?.message ?: "Error while like comment"
            throw Exception(msg)
        }
    } catch (e: Exception) {
        likedState.postValue(false)
        e.logException()
    }
}
