package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.helpers.logException
import app.referral.DonationUsersListDataSourceFactory
import app.util3.AppPreferences
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShortsOnlineDataSource(
    private val apiService: TappService,
    private val localDataSource: IxvaRenLocalDataSource,
    private val application: Application) {

    private lateinit var messageObserver: MutableLiveData<Int>
    private var currentVideoId: String? = null
    private var lastVideoId: String? = null
    private var authToken: String? = null
    fun getCategoryVideoList(
        scope: CoroutineScope,
        categoryId: String,
        page: String
    ): LiveData<VideosResponse?> {
        // Posted at most once; on failure it stays unset and only the message code reports the
        // outcome.
        val mutableLiveData = MutableLiveData<VideosResponse?>()
        scope.launch {
            try {
                val response = apiService.getNews(categoryId, page)
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    // With null or empty data the insert is skipped, but the body is still posted.
                    if (!response.body()!!.data.isNullOrEmpty()) {
                        // Any item with a null id or a null count throws here; the catch then
                        // posts 9021, and nothing reaches the LiveData.
                        localDataSource.insertVideoItemContents(
                            response.body()!!.data.map {videoItem: VideoShortsItem ->  IxvaRenItemContent(videoItem.id!!,videoItem.likeCount?.toInt()!!, videoItem.commentCount?.toInt()!!, videoItem.shareCount?.toInt()!!, false) }
                        )
                    }
                    mutableLiveData.postValue(response.body()!!)
                } else {
                    messageObserver.postValue(9021)
                }

            } catch (e: Exception) {
                messageObserver.postValue(9021)
                logException(e)
            }
        }
        return mutableLiveData
    }

    fun getCreatorsDetailsByID(
        scope: CoroutineScope,
        userid: String
    ): LiveData<UserInfoResponse?> {
        val mutableLiveData = MutableLiveData<UserInfoResponse?>()
        scope.launch {
            try {
                val response = apiService.getUserInfo(userid)
                if (response.isSuccessful && response.body() != null) {
                    mutableLiveData.postValue(response.body()!!)
                } else {
                    // Throwing here sends the failure to the catch, which only logs it.
                    throw Exception(response.body()?.message?:"Error while get user info")
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        return mutableLiveData
    }

    fun getCreatorsDetailsByUsername(
        scope: CoroutineScope,
        username: String
    ): LiveData<UserInfoResponse?> {
        val mutableLiveData = MutableLiveData<UserInfoResponse?>()
        scope.launch {
            try {
                val response = apiService.getUserInfoByUsername(username)
                if (response.isSuccessful && response.body() != null) {

                    mutableLiveData.postValue(response.body()!!)
                } else {
                    // Null is posted so observers still get a value when the lookup fails.
                    mutableLiveData.postValue(null)
                    messageObserver.postValue(9024)

                    throw Exception(response.body()?.message?:"Error while get user info")
                }
            } catch (e: Exception) {
                logException(e)
                messageObserver.postValue(9024)
            }

        }
        return mutableLiveData
    }
    fun getVerifyDonationList(
        scope: CoroutineScope,donationAmount:MutableLiveData<Int>
    ):LiveData<PagedList<VerifyDonation>>{
        val sourceFactory = DonationUsersListDataSourceFactory(apiService,scope,messageObserver,donationAmount)
        // Pages of 25 with a first-load hint of 10; a prefetch distance of 1 asks for the next
        // page when one item is left.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return  LivePagedListBuilder(sourceFactory,pagedListConfig).build()
    }

    fun getFollowingVideoList(
        scope: CoroutineScope,
        page: String
    ): LiveData<VideosResponse?> {
        val mutableLiveData = MutableLiveData<VideosResponse?>()
        scope.launch {
            try {

                val response = apiService.getFollowingVideos(page)
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    // An empty page still posts the body, so observers get a result alongside the
                    // 90009 message.
                    if (response.body()!!.data.isEmpty())
                    {
                        messageObserver.postValue(90009)
                        mutableLiveData.postValue(response.body()!!)
                    }else
                    {
                        localDataSource.insertVideoItemContents(
                            response.body()!!.data.map {videoItem: VideoShortsItem ->  IxvaRenItemContent(videoItem.id!!,videoItem.likeCount?.toInt()!!, videoItem.commentCount?.toInt()!!, videoItem.shareCount?.toInt()!!, false)}

                        )
                        // Stores the last item id of this page only while this preference is true,
                        // which it is by default.
                        if (AppPreferences.getBoolean("pref_key_shorts_custom_pagination_call",true,application))
                            AppPreferences.setString("following_last_video_id",response.body()!!.data.last().id,application)
                        // Only the first page (blank or "1") is checked: if its newest item
                        // matches the id from the previous first-page fetch, nothing new has
                        // arrived, so 9038 is posted; otherwise that id becomes the new reference.
                        if ( page.isBlank()||page=="1")
                        {
                            if (response.body()!!.data.first().id!! == currentVideoId){
                                messageObserver.postValue(9038)
                                // The notifier is created on the main dispatcher, not on the
                                // caller's scope.
                                GlobalScope.launch(Dispatchers.Main) {
                                    FollowingCaughtUpNotifier(this@ShortsOnlineDataSource)
                                }
                            }else
                                setCurrentVideoId(response.body()!!.data.first().id!!)
                        }

                        mutableLiveData.postValue(response.body()!!)

                    }

                } else {
                    // A 404 counts as "no videos" and gets the same code (90009) as an empty page;
                    // any other failure gets 9009.
                    if (response.code() == 404)
                        messageObserver.postValue(90009)

                    else
                        messageObserver.postValue(9009)

                }
            } catch (e: Exception) {
                messageObserver.postValue(9009)

                logException(e)
            }
        }
        return mutableLiveData
    }
}
