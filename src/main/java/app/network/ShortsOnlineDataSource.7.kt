package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.helpers.logException
import app.referral.CategoryVideosPagingFactory
import app.referral.FollowersPagingFactory
import app.referral.ShortsFollowingDataSourceFactory
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data as CategoriesFromAudioData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.HashtagsHomeResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches Shorts data from the API, caches video like, comment and share counts in the local
 * source, and reports failures as numeric codes on messageObserver.
 */
class ShortsOnlineDataSource(
    private val localDataSource: IxvaRenLocalDataSource,
    private val apiService: TappService,
    private val application: Application
) {

    private var authToken: String? = null
    /**
     * Must be assigned before any method that posts error codes or builds a paging factory is
     * called; reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    private var lastVideoId: String? = null
    private var currentVideoId: String? = null

    fun verifyDonation(
        scope: CoroutineScope,
        donation_id: String,
        payment_id: String,
        signature: String,
        order_id: String
    ): LiveData<VerifyDonation> = MutableLiveData<VerifyDonation>().also {
       // postValue is used because the coroutine may run off the main thread. Each call returns a
       // new LiveData, and only the job given it can fill it.
       scope.launch {
           VerifyDonationJob(donation_id,payment_id,signature,order_id,this@ShortsOnlineDataSource,it)
       }
    }

    fun createDonation(scope: CoroutineScope, videoId: String): LiveData<CreateDonation> = MutableLiveData<CreateDonation>().also {
        scope.launch {
            CreateDonationCoroutine(videoId,this@ShortsOnlineDataSource,it)
        }
    }

    fun isFollowing(scope: CoroutineScope, userId: String): LiveData<Boolean> = MutableLiveData<Boolean>().also {
        scope.launch {
            FollowUserCoroutine(userId,this@ShortsOnlineDataSource,it)
        }
    }

    fun getFollowers(scope: CoroutineScope, userId: String?): LiveData<PagedList<Data>> {
        val dataSourceFactory = FollowersPagingFactory(apiService,scope,messageObserver,application,userId)

        // With a prefetch distance of 1, the next 12 items load only when the list is one item
        // from its end. Placeholders are off, so the list size grows as pages arrive and never
        // reserves room for unloaded rows.
        val pagingConfig =
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()

        return LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
    }

    fun getFollowing(scope: CoroutineScope, userId: String?): LiveData<PagedList<Data>> {
        val dataSourceFactory = ShortsFollowingDataSourceFactory(apiService,scope,messageObserver,application,userId)

        val pagingConfig =
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()

        return LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
    }

    fun getAllHashtagWithVideos(scope: CoroutineScope, page: String): LiveData<HashtagsHomeResponse> =
        MutableLiveData<HashtagsHomeResponse>().also { livedata ->
        scope.launch {
            try {
                val response = apiService.getHashtagsHomeResponse(page)

                if (response.isSuccessful && response.body() != null) {

                    val data = response.body()!!.data
                    if (data != null && data.isNotEmpty()) {
                        var tempList = ArrayList<IxvaRenItemContent>()
                        data.map {
                            // Any null video list, id or count throws here, and the catch posts
                            // 9022, so the returned LiveData gets no value for that page.
                            it.videos!!.map {
                                tempList.add(
                                    IxvaRenItemContent(
                                        it.id!!,
                                        it.likeCount!!.toInt(),
                                        it.commentCount!!.toInt(),
                                        it.shareCount!!.toInt(),
                                        false
                                    )
                                )
                            }
                            localDataSource.insertVideoItemContents(tempList)

                        }
                    }

                    // The response goes to the LiveData only on success; on failure observers
                    // receive just the numeric code through messageObserver.
                    livedata.postValue(response.body()!!)
                } else {
                    messageObserver.postValue(9022)
                    val message = response.body()?.message ?: "Error while get Video category"
                    // The throw sends the server message, or this fallback, into the catch so it
                    // gets logged.
                    throw Exception(message)
                }
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9022)
            }
        }
    }

    fun getAudiCategories(scope: CoroutineScope): LiveData<AudioCategoriesResponse> =
        MutableLiveData<AudioCategoriesResponse>().also { livedata ->
        scope.launch {
            try {
                val response = apiService.getAudioCategories()

                if (response.isSuccessful && response.body() != null) {
                    livedata.postValue(response.body()!!)
                } else {
                    messageObserver.postValue(9017)
                    val message = response.body()?.message ?: "Error while get verification status"
                    throw Exception(message)
                }
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9017)
            }
        }
    }

    fun getCategoryVideos(
        scope: CoroutineScope, id: String
    ): LiveData<PagedList<CategoriesFromAudioData>> {
        val dataSourceFactory = CategoryVideosPagingFactory(apiService,scope,messageObserver,id)

        // No prefetch distance is set here, so it defaults to the page size: the next page of 25
        // is requested while up to 25 loaded items remain unseen.
        val pagingConfig =
            PagedList.Config.Builder()
                .setPageSize(25)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()

        return LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
    }

    fun getAudioVideoList(scope: CoroutineScope, musicId: String, page: String): LiveData<AudioResponse> =
        MutableLiveData<AudioResponse>().also { livedata ->

        scope.launch {
            try {
                val response = apiService.getVideosByAudio(musicId, page)

                // A body with its error flag set counts as a failure, and that path posts 9019
                // without logging.
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    val data = response.body()!!.data
                    if (data != null && data.isNotEmpty()) {
                        var tempList = ArrayList<IxvaRenItemContent>()
                        data.map {
                            tempList.add(
                                IxvaRenItemContent(
                                    it.id!!,
                                    it.likeCount!!.toInt(),
                                    it.commentCount!!.toInt(),
                                    it.shareCount!!.toInt(),
                                    false
                                )
                            )
                        }

                        // The counts are cached before the response is posted, so the local store
                        // is written before observers see the page.
                        localDataSource.insertVideoItemContents(tempList)
                    }

                    livedata.postValue(response.body()!!)
                } else {
                    messageObserver.postValue(9019)
                }
            } catch (e: Exception) {
                messageObserver.postValue(9019)
                e.logException()
            }
        }
    }

}
