package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.FollowersFollowingResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each method returns a new LiveData at once and fills it later from a coroutine in the caller's
 * scope. On failure only messageObserver is set, so the returned LiveData keeps no value.
 */
class ShortsOnlineDataSource(
    private val apiService: TappService,
    private val localDataSource: IxvaRenLocalDataSource,
    private val application: Application
) {
    private lateinit var authToken: String
    private lateinit var messageObserver: MutableLiveData<Int>
    private lateinit var lastVideoId: String
    private lateinit var currentVideoId: String

    fun getTopFollowingList(
        scope: CoroutineScope,
        username: String
    ): LiveData<FollowersFollowingResponse> {
        val followersFollowingData: MutableLiveData<FollowersFollowingResponse> = MutableLiveData()
        // LiveData.value may only be set on the main thread, so the scope must dispatch there or
        // these assignments throw.
        scope.launch {
            try {
                val response = apiService.getTopFollowingList(username)
                if (response.isSuccessful && response.body() != null) {
                    followersFollowingData.value = response.body()
                } else {
                    messageObserver.value = 9031
                    // The throw lands in the catch below, which logs it and sets the same code
                    // again.
                    throw Exception(response.body()?.message ?: "Error while get top following")
                }
            } catch (e: Exception) {
                logException(e)
                messageObserver.value = 9031
            }
        }
        return followersFollowingData
    }

    fun getUserProfileLikeVideoList(
        scope: CoroutineScope,
        username: String,
        page: String
    ): LiveData<VideosResponse> {
        val videosResponseData: MutableLiveData<VideosResponse> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getShortsUserLikedVideos(username, page)
                val body = response.body()
                // A body with its error flag set counts as a failure even when the HTTP call
                // succeeded.
                if (response.isSuccessful && body != null && !body.error) {
                    if (body.data?.isNotEmpty() == true) {
                        // A null id or count in any item throws here. The catch then reports 9014,
                        // nothing is cached and the body is not published.
                        val videoDataListProfileTab =
                            body.data?.map { videoData: VideoShortsItem ->
                                IxvaRenItemContent(
                                    videoData.id!!,
                                    videoData.likeCount!!.toInt(),
                                    videoData.commentCount!!.toInt(),
                                    videoData.shareCount!!.toInt(),
                                    false
                                )
                            }
                        // The cache is written before the body is published, so a failed insert
                        // also leaves the LiveData unset.
                        localDataSource.insertVideoItemContents(videoDataListProfileTab!!)
                    } else {
                        // An empty or null page still publishes the body below, in addition to
                        // this message.
                        messageObserver.value = 9032
                    }
                    videosResponseData.value = body
                } else {
                    messageObserver.value = 9014
                }
            } catch (e: Exception) {
                messageObserver.value = 9014
                logException(e)
            }
        }
        return videosResponseData
    }

    fun getUserProfileVideoList(
        scope: CoroutineScope, username: String,
        page: String
    ): LiveData<VideosResponse?> {
        val videosResponseData: MutableLiveData<VideosResponse?> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getUserProfileShortsVideos(username, page)
                val body = response.body()
                if (response.isSuccessful && body != null && !body.error) {
                    // Unlike the liked list, an empty page here sets no message.
                    if (body.data?.isNotEmpty() == true) {
                        val videoDataListProfileTab = body.data?.map { videoData: VideoShortsItem ->
                            IxvaRenItemContent(
                                videoData.id!!,
                                videoData.likeCount!!.toInt(),
                                videoData.commentCount!!.toInt(),
                                videoData.shareCount!!.toInt(),
                                false
                            )
                        }
                        localDataSource.insertVideoItemContents(videoDataListProfileTab!!)
                    }
                    videosResponseData.value = body
                } else {
                    messageObserver.value = 9013
                }
            } catch (e: Exception) {
                messageObserver.value = 9013
                logException(e)
            }

        }
        return videosResponseData
    }

    fun getVideoCategories(scope: CoroutineScope): LiveData<List<VideoCategoryData?>> {
        val videoCategoryData: MutableLiveData<List<VideoCategoryData?>> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getVideoCategories()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // A null data field throws, which is reported as 9018 by the catch.
                    videoCategoryData.value = body.data!!
                } else {
                    messageObserver.value = 9018
                    throw Exception(body?.message ?: "Error while get Video category")

                }
            } catch (e: Exception) {
                logException(e)
                messageObserver.value = 9018
            }
        }
        return videoCategoryData
    }

    fun isVideoLiked(
        scope: CoroutineScope,
        videoId: String
    ): LiveData<Boolean?> {
        val utilityForBoolean: MutableLiveData<Boolean?> = MutableLiveData()
        scope.launch {
            // The LiveData is handed to the helper to publish into. This method never sets it.
            likeVideoCoroutine(videoId, this@ShortsOnlineDataSource, utilityForBoolean)
        }
        return utilityForBoolean
    }

    fun isCommentLiked(
        scope: CoroutineScope,
        commentId: String
    ): LiveData<Boolean?> {
        val isLikeComment: MutableLiveData<Boolean?> = MutableLiveData()
        scope.launch {
            likeCommentCoroutine(commentId, this@ShortsOnlineDataSource, isLikeComment)
        }
        return isLikeComment
    }
}
