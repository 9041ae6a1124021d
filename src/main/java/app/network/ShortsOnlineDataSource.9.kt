package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsDetailItems
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.HashTagHomeTopResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.logException
import app.util3.AppPreferences

/**
 * - Fetching data from end point and passing it to local data source
 * - returning data if needed/requested by UI
 */
class ShortsOnlineDataSource(
    private val localDataSource: IxvaRenLocalDataSource,
    private val peltaTorApiService: ShortsApiService,
    private val application: Application
) {

    /**
     * Must be assigned before any fetch finishes, since every failure path posts a code here.
     */
    private lateinit var messageObserver: MutableLiveData<Int?>

    /**
     * Holds a video id, the first one of the last first-page For You response, not a page number.
     */
    private var currentPage: String? = null

    private var currentVideoId: String? = null

    private var authToken: String? = null

    fun getForYouVideos(
        scope: CoroutineScope,
        page: String
    ): LiveData<VideosResponse> {
        // Returned at once; its value is set later by the coroutine and stays unset on any
        // failure.
        val data = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val prefCategories =
                    AppPreferences.getString("video_interest_categories", "", application)
                val response = peltaTorApiService.getForYouVideos(
                    page = page,
                    categories = prefCategories
                )
                val videosResponse = response.body()
                if (response.isSuccessful && videosResponse != null && !videosResponse.error) {
                    // An empty page posts 9007 but still reaches data below, so observers can get
                    // a successful response with an empty list.
                    if (videosResponse.data.isEmpty()) {
                        messageObserver.postValue(9007)
                    } else {

                        val videoItemContents: MutableList<IxvaRenItemContent> =
                            ArrayList<IxvaRenItemContent>()
                        // Every item needs a non-null id and counts; one null throws, the catch
                        // below posts 9007, and nothing from the page is cached or posted.
                        videosResponse.data.forEach { contentData: VideoShortsItem ->
                            videoItemContents.add(
                                IxvaRenItemContent(
                                    contentData.id!!,
                                    contentData.likeCount!!.toInt(),
                                    contentData.commentCount!!.toInt(),
                                    contentData.shareCount!!.toInt(),
                                    false
                                )
                            )
                        }
                        localDataSource.insertVideoItemContents(videoItemContents)

                        // The last id is saved only while this preference is on, and it counts as
                        // on when unset; data is non-empty here, so last() cannot throw.
                        if (AppPreferences.getBoolean(
                                "pref_key_shorts_custom_pagination_call",
                                true,
                                application
                            )
                        )
                            AppPreferences.setString(
                                "for_you_last_video_id",
                                videosResponse.data.last().id,
                                application
                            )

                        // Only first-page requests (blank or "1") take part in the repeat check,
                        // so later pages never change currentPage.
                        if (page.isBlank() || "1" == page) {

                            // If a first page starts with the same video id as the previous first
                            // page, 9036 is posted and ForYouCaughtUpNotifier is started on the
                            // main thread; otherwise the new first id is stored for the next
                            // comparison.
                            if (videoItemContents.first().videoId == currentPage) {
                                messageObserver.postValue(9036)
                                GlobalScope.launch(
                                    Dispatchers.Main
                                ) { ForYouCaughtUpNotifier(this@ShortsOnlineDataSource) }

                            } else {
                                currentPage = videoItemContents.first().videoId
                            }
                        }


                    }

                    data.postValue(videosResponse)
                } else if (response.code() == 404) {
                    messageObserver.postValue(9007)
                } else {
                    messageObserver.postValue(9007)
                }


            } catch (exception: Exception) {
                messageObserver.postValue(9007)
                exception.logException()
            }
        }
        return data
    }


    fun getHashTagHomeTop(
        scope: CoroutineScope
    ): LiveData<HashTagHomeTopResponse> {

        val data = MutableLiveData<HashTagHomeTopResponse>()
        scope.launch {
            try {
                val response = peltaTorApiService.getHashTagHomeTop()
                val hashTagData = response.body()
                if (response.isSuccessful && hashTagData != null) {
                    data.postValue(hashTagData)
                } else {
                    // The throw is caught below, which logs it and posts 9023 again.
                    messageObserver.postValue(9023)
                    throw Exception(hashTagData?.message ?: "Error while get payment info")
                }
            } catch (exception: Exception) {
                exception.logException()
                messageObserver.postValue(9023)
            }
        }
        return data
    }


    fun getHashtagVideos(
        scope: CoroutineScope,
        hashtag: String,
        page: String
    ): LiveData<VideosResponse> {
        val data = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val response = peltaTorApiService.getVideosWithHashTag(
                    hashtagId = hashtag,
                    page = page
                )
                val videosResponse = response.body()
                if (response.isSuccessful && videosResponse != null && !videosResponse.error) {
                    // Empty hashtag pages are neither cached nor reported with a message, unlike
                    // the For You feed.
                    if (videosResponse.data.isNotEmpty()) {
                        val videoItemContents: MutableList<IxvaRenItemContent> =
                            ArrayList<IxvaRenItemContent>()
                        videosResponse.data.forEach { contentData: VideoShortsItem ->
                            videoItemContents.add(
                                IxvaRenItemContent(
                                    contentData.id!!,
                                    contentData.likeCount!!.toInt(),
                                    contentData.commentCount!!.toInt(),
                                    contentData.shareCount!!.toInt(),
                                    false
                                )
                            )
                        }
                        localDataSource.insertVideoItemContents(videoItemContents)
                    }

                    data.postValue(videosResponse)
                } else {
                    messageObserver.postValue(9010)
                }
            } catch (exception: Exception) {
                messageObserver.postValue(9010)
                exception.logException()
            }
        }
        return data
    }

    fun observeCreators(observer: MutableLiveData<List<CreatorsDetailItems?>?>) {
    }

    fun observeHashtagHomeData(
        observer: MutableLiveData<com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data?>
    ) {
    }
}
