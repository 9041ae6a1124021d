/*
 * Exposes a video player page's data by forwarding each call to an IxvaRenDataSource. Queries hand
 * back the repository's LiveData unchanged, so the page observes whatever the repository publishes
 * and nothing is cached here. Saving video content and comment likes is launched in one
 * main-thread scope, which init registers with the repository before any other call can reach it.
 * Reporting and clearing run directly on the caller's thread. Playback position and duration are
 * plain LiveData that the page writes and reads back.
 */
package player.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.VideoCommentResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import peltator.IxvaRenDataSource

class VideoPlayerViewModel(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModel() {

    val videoIdLiveData = MutableLiveData<String>()
    private val newVideosList = MutableLiveData<String>()
    private var newVideosList1 = arrayListOf<String>()
    /**
     * One scope shared by every launch here and handed to the repository, so repository work and
     * the writes below run on the same coroutine context: the main thread, since the online
     * source sets its LiveData values directly.
     */
    private val viewCallback =
        CoroutineScope(Dispatchers.Main)

    val position = MutableLiveData<Long>()
    val duration = MutableLiveData<Long>()

    /** The comment count of the video whose comment sheet is open, set by the sheet. */
    val commentCount = MutableLiveData<Long>()
    /** "close" once the comment sheet is closed; the player page resets it to "". */
    val commentCloseState = MutableLiveData<String>()

    /**
     * Runs once at construction, so the repository holds this scope before any query or save below
     * uses it.
     */
    init {
        repository.setCallback(viewCallback)
    }

    /**
     * Uses setValue, so it must be called on the main thread; setDuration below has the same rule.
     */
    fun setPosition(value: Long) {
        position.value = value
    }

    fun setDuration(value: Long) {
        duration.value = value
    }

    fun updateVideoContent(videoData: IxvaRenItemContent) {
        // Returns at once; the save completes later in the shared scope and the caller gets no
        // result back.
        viewCallback.launch {
            repository.saveVideoContent(videoData)
        }
    }

    fun insertVideoShare(videoShareData: IxvaRenCommentLikeUserFollowingItem) {
        viewCallback.launch {
            repository.saveCommentLike(videoShareData)
        }
    }

    /**
     * Returns the repository's hasLiked result for the id; like the other observe methods, each
     * call asks the repository afresh.
     */
    fun observeVideoFollow(videoId: String): LiveData<Boolean> {
        return repository.hasLiked(videoId)
    }


    fun likeVideo(videoId: String): LiveData<Boolean> {
        return repository.isFavorite(videoId)
    }

    fun unlikeVideo(videoId: String): LiveData<Boolean> {
        return repository.unlikeVideo(videoId)
    }

    fun observeVideoBookmark(videoId: String): LiveData<Boolean> {
        return repository.isBookmarked(videoId)
    }

    fun observeVideoShare(videoId: String): LiveData<Boolean> {
        return repository.isMuted(videoId)
    }

    fun deleteVideo(id: String): LiveData<Boolean> {
        return repository.isVerified(id)
    }

    /**
     * This and the next two methods pass their id and itemType unchanged to the same
     * checkLikedORFollowingExist query; only the parameter names differ.
     */
    fun observeLikedOrFollowingForItem(videoId: String, itemType: String): LiveData<Int> {
        return repository.checkLikedORFollowingExist(videoId, itemType)
    }

    fun observeLikedOrFollowingForUser(
        userId: String,
        itemType: String
    ): LiveData<Int> {
        return repository.checkLikedORFollowingExist(userId, itemType)
    }

    fun observeLikedOrFollowingForVideo(
        videoId: String, itemType: String
    ): LiveData<Int> {
        return repository.checkLikedORFollowingExist(videoId, itemType)
    }

    fun observeVideoContent(videoId: String): LiveData<IxvaRenItemContent> {
        return repository.getVideoContent(videoId)
    }

    fun addComment(id: String, text: String): LiveData<ShortVideoCommentItem> {
        return repository.getComment(id, text)
    }

    fun replyToComment(id: String, text: String): LiveData< ShortVideoCommentItem> {
        return repository.getReply(id, text)
    }

    fun observeCommentLike(commentId: String): LiveData<Boolean> {
        return repository.isFollowing(commentId)
    }

    fun observeCommentLiked(commentId: String): LiveData<Boolean> {
        return repository.isFollowed(commentId)
    }

    /**
     * Called directly rather than launched, so the repository call runs on whichever thread
     * invokes it; clear below behaves the same.
     */
    fun reportVideo(id: String, text: String) {
        repository.setFollowState(id, text)
    }

    fun clear() {
        repository.clearDatabase()
    }
    /**
     * The page number is passed unchanged as a string; observeCommentsPage takes the same
     * arguments but reads getVideoCommentsByUser instead.
     */
    fun observeComments(
        id: String,
        type: String,
        page: String
    ): LiveData<VideoCommentResponse> {
        return repository.getVideoComments(id, type, page)
    }

    fun observeCommentsPage(
        id: String,
        type: String,
        page: String
    ): LiveData<VideoCommentResponse> {
        return repository.getVideoCommentsByUser(id, type, page)
    }
    fun holdVideo(id: String): LiveData<Boolean> {
        return repository.isUsernameAvailable(id)
    }
    fun observeItemIds(itemType :String): LiveData<List<String>>{
        return repository.getHashTags(itemType)
    }

    /**
     * Its return type is inferred from repository.getVideoCount().
     */
    fun observeCount() = repository.getVideoCount()
}
