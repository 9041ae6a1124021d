package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.util3.AppPreferences
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads short videos and payment info from the API. Results arrive through the returned LiveData,
 * and failures arrive through messageObserver as numeric codes.
 */
class ShortsOnlineDataSource(offline: IxvaRenLocalDataSource, private val apiService: TappService, private val context: Application) {

    private val localDataSource: IxvaRenLocalDataSource = offline
    private var authToken = ""
    private lateinit var messageObserver: MutableLiveData<Int>
    private var lastVideoId = ""
    private var currentVideoId = ""

    init {
        AppPreferences.isUserReferred(context)
        AppPreferences.isReferralRecorded(context)
    }

    fun fetchMoreVideos(
        scope: CoroutineScope,
        videoId: String,
        page: String
    ): LiveData<VideosResponse> {
        val mediatorLiveData = MutableLiveData<VideosResponse>()
        // The LiveData is returned before this coroutine runs. It stays empty on any failure, so
        // callers learn of errors only from messageObserver.
        scope.launch {
            try {
                val response = apiService.getMoreVideo(videoId, page)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    if (!body.error) {
                        if (!body.data.isNullOrEmpty()) {
                            // Cache the like/comment/share counts locally before publishing the page
                            val tableItemContent = ArrayList<IxvaRenItemContent>()
                            // A null id or count throws here. The catch then posts 9020, and
                            // neither the cache nor the page is updated.
                            body.data.forEach {
                                tableItemContent.add(
                                    IxvaRenItemContent(
                                        it.id!!,
                                        it.likeCount!!.toInt(),
                                        it.commentCount!!.toInt(),
                                        it.shareCount!!.toInt(),
                                        false
                                    )
                                )
                            }
                            localDataSource.insertVideoItemContents(tableItemContent)
                        }
                        // The page is posted even when data is null or empty, in which case
                        // nothing is cached. postValue is used because this coroutine may not run
                        // on the main thread.
                        mediatorLiveData.postValue(body)
                    } else messageObserver.postValue(9020)
                } else messageObserver.postValue(9020)
            } catch (e: Exception) {
                messageObserver.postValue(9020)
                e.logException()
            }
        }
        return mediatorLiveData
    }

    fun fetchMyPaymentInfo(scope: CoroutineScope): LiveData<PaymentInfoResponse> {
        val mediatorLiveData = MutableLiveData<PaymentInfoResponse>()
        scope.launch {
            try {
                val response = apiService.getPaymentInfo()
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    mediatorLiveData.postValue(body)
                } else {
                    messageObserver.postValue(9020)
                    // The throw hands control to the catch below so the message gets logged. That
                    // catch posts 9020 as well.
                    throw Exception(response.body()?.message ?: "Error while get payment info")
                }
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9020)
            }
        }

        return mediatorLiveData
    }

    fun fetchMyProfileLikedVideos(
        scope: CoroutineScope,
        page: String
    ): LiveData<VideosResponse> {
        val mediatorLiveData = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val response = apiService.getShortsMyLikedVideos(page)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    if (!body.error) {
                        // An empty page still reaches the returned LiveData, after 9032 is posted.
                        if (!body.data.isNullOrEmpty()) {
                            val tableItemContent = ArrayList<IxvaRenItemContent>()
                            body.data.forEach {
                                tableItemContent.add(
                                    IxvaRenItemContent(
                                        it.id!!,
                                        it.likeCount!!.toInt(),
                                        it.commentCount!!.toInt(),
                                        it.shareCount!!.toInt(),
                                        false
                                    )
                                )
                            }
                            localDataSource.insertVideoItemContents(tableItemContent)
                        } else {
                            messageObserver.postValue(9032)
                        }
                        mediatorLiveData.postValue(body)
                    } else messageObserver.postValue(9012)
                } else messageObserver.postValue(9012)
            } catch (e: Exception) {
                // Every failure in this method reports 9012, not the 9020 used by the other
                // fetches.
                messageObserver.postValue(9012)
                e.logException()
            }
        }
        return mediatorLiveData
    }

}
