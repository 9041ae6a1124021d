package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.VideoCommentResponse
import com.quanetia.magtapp.data.db.entity.ItemStatus
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class ShortsOnlineDataSource(
    private val application: Application,
    private val localDataSource: IxvaRenLocalDataSource
) {

    private val apiService = ServiceBuilder.getInstance(application).create(TappService::class.java)
    private var lastVideoId: String? = null
    private var authToken = getAuth(application)
    private lateinit var messageObserver: MutableLiveData<Int>
    private var currentVideoId: String? = null

    /**
     * Returns LiveData at once and fills it later from the coroutine. It is never set when the
     * response fails, carries error = true, has empty data, or any step inside the try throws.
     */
    fun getShortVideoStatusList(scope: CoroutineScope): LiveData<MutableList<ShortVideoStatusItem>> {
        val videoStatusList = MutableLiveData<MutableList<ShortVideoStatusItem>>()
        scope.launch {
            // The cutoff is ten days before now. It is passed to deleteStatusVideos for the "Short
            // Video" type before anything else runs.
            val date: Date =
                Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }.time
            localDataSource.deleteStatusVideos(date, "Short Video")

            // The shown ids are read after the purge. Any status removed above therefore no longer
            // marks its video as shown, and that video is sorted as unread below.
            val allShowedItemIds = localDataSource.getAllShowedItemIds("Short Video")

            // Any exception in this block, including one from the per-item mapping or the inserts,
            // ends in the catch below. No partial list is posted.
            try {
                val response = apiService.getStatusVideos()
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null) {
                    if (!responseBody.error) {
                        if (responseBody.data.isNotEmpty()) {
                            val readVideos = mutableListOf<ShortVideoStatusItem>()
                            val unreadVideos = mutableListOf<ShortVideoStatusItem>()
                            val unReadStatusVideoCreator = mutableListOf<ItemStatus>()
                            val videoItemContents = mutableListOf<IxvaRenItemContent>()
                            for (i in responseBody.data.indices) {
                                // A video counts as read only when its id is already among the
                                // locally shown ids. Otherwise it is unread and also gets a new
                                // status row.
                                if (allShowedItemIds.contains(responseBody.data[i].id)) {
                                    // Items without an id are left out of both lists. When the
                                    // server sends no videoStatus, it is treated as "APPROVED".
                                    responseBody.data[i].id?.let { id ->
                                        readVideos.add(
                                            ShortVideoStatusItem(
                                                id = id,
                                                description = responseBody.data[i].description,
                                                videoThumbnail = responseBody.data[i].videoThumbnail,
                                                videoLink = responseBody.data[i].videoLink,
                                                likeCount = responseBody.data[i].likeCount?.toInt(),
                                                commentCount = responseBody.data[i].commentCount?.toInt(),
                                                shareCount = responseBody.data[i].shareCount?.toInt(),
                                                reportCount = responseBody.data[i].reportCount?.toInt(),
                                                userName = responseBody.data[i].userName,
                                                userImage = responseBody.data[i].userImage,
                                                shareLink = responseBody.data[i].shareLink,
                                                userId = responseBody.data[i].userId,
                                                viewCount = responseBody.data[i].viewCount?.toInt(),
                                                hashtag = responseBody.data[i].hashtag,
                                                newsId = responseBody.data[i].users,
                                                latitude = responseBody.data[i].latitude,
                                                longitude = responseBody.data[i].longitude,
                                                size = responseBody.data[i].videoSize,
                                                duration = responseBody.data[i].duration?.toInt(),
                                                locationName = responseBody.data[i].locationName,
                                                addedOn = responseBody.data[i].addedOn,
                                                onHold = responseBody.data[i].onHold,
                                                isUserVerified = responseBody.data[i].isUserVerified,
                                                actionLink = responseBody.data[i].actionLink,
                                                actionText = responseBody.data[i].actionText,
                                                donationAmount = responseBody.data[i].donationAmount?.toString(),
                                                videoWidth = responseBody.data[i].videoWidth,
                                                videoHeight = responseBody.data[i].videoHeight,
                                                isPortrait = responseBody.data[i].isPortrait,
                                                musicId = responseBody.data[i].musicId,
                                                musicName = responseBody.data[i].musicName,
                                                isSponsered = responseBody.data[i].isSponsered,
                                                bannerThumbnail = responseBody.data[i].bannerThumbnail,
                                                bannerAction = responseBody.data[i].bannerAction,
                                                isDeleted = responseBody.data[i].isDeleted,
                                                isRead = true,
                                                categoryId = responseBody.data[i].categoryId,
                                                videoStatus = responseBody.data[i].videoStatus
                                                    ?: "APPROVED",
                                                videoStatusMessage = responseBody.data[i].videoStatusMessage
                                            )
                                        )
                                    }
                                } else {
                                    responseBody.data[i].id?.let { id ->
                                        unreadVideos.add(
                                            ShortVideoStatusItem(
                                                id = id,
                                                description = responseBody.data[i].description,
                                                videoThumbnail = responseBody.data[i].videoThumbnail,
                                                videoLink = responseBody.data[i].videoLink,
                                                likeCount = responseBody.data[i].likeCount?.toInt(),
                                                commentCount = responseBody.data[i].commentCount?.toInt(),
                                                shareCount = responseBody.data[i].shareCount?.toInt(),
                                                reportCount = responseBody.data[i].reportCount?.toInt(),
                                                userName = responseBody.data[i].userName,
                                                userImage = responseBody.data[i].userImage,
                                                shareLink = responseBody.data[i].shareLink,
                                                userId = responseBody.data[i].userId,
                                                viewCount = responseBody.data[i].viewCount?.toInt(),
                                                hashtag = responseBody.data[i].hashtag,
                                                newsId = responseBody.data[i].users,
                                                latitude = responseBody.data[i].latitude,
                                                longitude = responseBody.data[i].longitude,
                                                size = responseBody.data[i].videoSize,
                                                duration = responseBody.data[i].duration?.toInt(),
                                                locationName = responseBody.data[i].locationName,
                                                addedOn = responseBody.data[i].addedOn,
                                                onHold = responseBody.data[i].onHold,
                                                isUserVerified = responseBody.data[i].isUserVerified,
                                                actionLink = responseBody.data[i].actionLink,
                                                actionText = responseBody.data[i].actionText,
                                                donationAmount = responseBody.data[i].donationAmount?.toString(),
                                                videoWidth = responseBody.data[i].videoWidth,
                                                videoHeight = responseBody.data[i].videoHeight,
                                                isPortrait = responseBody.data[i].isPortrait,
                                                musicId = responseBody.data[i].musicId,
                                                musicName = responseBody.data[i].musicName,
                                                isSponsered = responseBody.data[i].isSponsered,
                                                bannerThumbnail = responseBody.data[i].bannerThumbnail,
                                                bannerAction = responseBody.data[i].bannerAction,
                                                isDeleted = responseBody.data[i].isDeleted,
                                                isRead = false,
                                                categoryId = responseBody.data[i].categoryId,
                                                videoStatus = responseBody.data[i].videoStatus
                                                    ?: "APPROVED",
                                                videoStatusMessage = responseBody.data[i].videoStatusMessage
                                            )
                                        )
                                    }

                                    // Status rows are created only for unread videos, with
                                    // isShowed = false and the current time as their date.
                                    val creator = ItemStatus(
                                        itemId = responseBody.data[i].id ?: "",
                                        type = "Short Video",
                                        isShowed = false,
                                        date = Date()
                                    )
                                    unReadStatusVideoCreator.add(creator)
                                }
                                // A content row is built for every item, read or unread, holding
                                // the id and the like, comment and share counts.
                                val videoItemContent = IxvaRenItemContent(
                                    videoId = responseBody.data[i].id!!,
                                    likeCount = responseBody.data[i].likeCount!!.toInt(),
                                    commentCount = responseBody.data[i].commentCount!!.toInt(),
                                    shareCount = responseBody.data[i].shareCount!!.toInt(),
                                    false
                                )
                                videoItemContents.add(videoItemContent)
                            }
                            // Both inserts finish before the list is posted, so observers never
                            // see videos whose status or content rows are not yet stored.
                            localDataSource.insertItemStatuses(unReadStatusVideoCreator)
                            localDataSource.insertVideoItemContents(videoItemContents)

                            // Unread videos come first, then read ones. Within each group the
                            // server's order is kept. For example, server order A(read), B,
                            // C(read), D gives B, D, A, C.
                            val finalList = mutableListOf<ShortVideoStatusItem>()
                            finalList.addAll(unreadVideos)
                            finalList.addAll(readVideos)
                            // setValue must run on the main thread, so the scope passed in has to
                            // dispatch there.
                            videoStatusList.value = finalList
                        }
                    }
                }
            } catch (ex: Exception) {
                logException(ex)
            }

        }
        // Each call makes a new LiveData and starts a new request. Callers should observe the
        // instance returned by this call.
        return videoStatusList
    }

    /**
     * Loads one page of comments for the given id and type. On failure, message code 2110 goes to
     * messageObserver and the returned LiveData stays unset.
     */
    fun getShortsCommentList(
        scope: CoroutineScope,
        id: String,
        type: String,
        page: String
    ): LiveData<VideoCommentResponse> {
        val videoCommentResponse = MutableLiveData<VideoCommentResponse>()
        scope.launch {
            try {
                val response = apiService.getPeltaTorComments(type, id, page)
                val responseBody = response.body()

                if (response.isSuccessful && responseBody != null) {
                    videoCommentResponse.value = responseBody
                } else {
                    // message code for a failed comment list load
                    messageObserver.value = 2110
                    // The throw routes a non-successful response into the catch, so it is logged
                    // the same way as a network exception.
                    throw Exception(responseBody?.message ?: "Error while get video comment")
                }
            } catch (ex: Exception) {
                logException(ex)
                // Network and parsing failures reach only this line, so they also report 2110.
                messageObserver.value = 2110
            }
        }
        return videoCommentResponse
    }

    /**
     * Makes the same getPeltaTorComments call as getShortsCommentList with the same arguments.
     * The only difference is that failure reports message code 2112.
     */
    fun getShortsCommentReplyList(
        scope: CoroutineScope,
        id: String,
        type: String,
        page: String
    ): LiveData<VideoCommentResponse> {
        val videoCommentResponse = MutableLiveData<VideoCommentResponse>()
        scope.launch {
            try {
                val response = apiService.getPeltaTorComments(type, id, page)
                val responseBody = response.body()

                if (response.isSuccessful && responseBody != null) {
                    videoCommentResponse.value = responseBody
                } else {
                    // message code for a failed comment reply list load
                    messageObserver.value = 2112
                    // The throw sends the failure into the catch, where it is logged and 2112 is
                    // set again.
                    throw Exception(responseBody?.message ?: "Error while get video comment")
                }
            } catch (ex: Exception) {
                logException(ex)
                messageObserver.value = 2112
            }
        }
        return videoCommentResponse
    }

}
