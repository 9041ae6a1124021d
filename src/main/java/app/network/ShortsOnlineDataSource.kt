/*
 * Fetches short-video feeds, profiles, comments, hashtags, audio and donation data through
 * TappService, and most methods hand the result back as LiveData. A fetch method creates a
 * MutableLiveData, launches the request in the caller's scope, returns the LiveData at once and
 * fills it later. Most failures are reported as integer codes on messageObserver, which
 * setMessageObserver must assign first. Most video-list fetches store each video's id and its
 * like, comment and share counts in localDataSource before publishing. The feed fetches keep
 * first-page video ids in currentVideoId and currentPage to spot a repeated first page, and
 * getForYouVideos sends the interest string that myProfileInfo saves.
 */
package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.PagedList
import app.helpers.logException
import app.referral.CategoryVideosPagingFactory
import app.referral.DonationUsersListDataSourceFactory
import app.referral.FollowersPagingFactory
import app.referral.HashTagSearchDataSourceFactory
import app.referral.ShortsFollowingDataSourceFactory
import app.referral.ShortsNearMeUsersDataSourceFactory
import app.referral.UserSearchDataSourceFactory
import app.referral.UsersReferralListDataSourceFactory
import app.util3.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsDetailItems
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data as CategoriesFromAudioData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.FollowersFollowingResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.HashtagsHomeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.HashTagHomeTopResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.VerificationData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.VideoCommentResponse
import com.quanetia.magtapp.data.db.entity.ItemStatus
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch


/**
 * All calls made through one instance share the same messageObserver and the same first-page
 * fields, so callers holding the same instance also share those values. The offline argument is
 * kept as localDataSource, which receives every cached count.
 */
class ShortsOnlineDataSource(
    offline: IxvaRenLocalDataSource,
    internal val apiService: TappService,
    internal val application: Application
) {

    /**
     * This is the same object as the offline constructor argument. All writes to the local store
     * other than AppPreferences go through it: video counts, item statuses, the status-row prune
     * and the key-value profile.
     */
    internal val localDataSource: IxvaRenLocalDataSource = offline
    private var authToken: String? = null

    /**
     * Receives the integer codes, such as 9020 or 9037, that methods post on failure, on an empty
     * result or on a repeated first page. Because it is lateinit, setMessageObserver must run
     * first, or reading it throws UninitializedPropertyAccessException. The paged builders read it
     * at call time. The fetch methods read it inside their coroutines, where the throw also
     * escapes the catch blocks that post codes.
     */
    internal lateinit var messageObserver: MutableLiveData<Int>

    private var lastVideoId: String? = null
    /**
     * Holds the first video id of the most recent first page from either the near-me feed or the
     * following feed. getNearMeVideoList and getFollowingVideoList both compare against and
     * overwrite this one field, so loading one feed's first page changes what the other compares
     * with.
     */
    private var currentVideoId: String? = null

    /**
     * Holds a video id, not a page number. It is the first video of the last For You first page,
     * and getForYouVideos compares the next first page against it.
     */
    private var currentPage: String? = null

    init {
        AppPreferences.isUserReferred(application)
        AppPreferences.isReferralRecorded(application)
    }

    /**
     * Calls getMoreVideo with videoId and page. An HTTP failure, a body with error set, or any
     * exception posts 9020 and leaves the returned LiveData without a value. An empty or null data
     * list still publishes the body. A null id or count in any video makes a !! throw, so the
     * whole page is dropped with 9020 and nothing is cached.
     */
    fun fetchMoreVideos(
        scope: CoroutineScope,
        videoId: String,
        page: String
    ): LiveData<VideosResponse> {
        val mediatorLiveData = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val response = apiService.getMoreVideo(videoId, page)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    if (!body.error) {
                        if (!body.data.isNullOrEmpty()) {
                            // Cache the like/comment/share counts locally before publishing the page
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
                        }
                        // The body is posted whether or not data was empty. postValue hands the
                        // value to the main thread, so this line works on whatever dispatcher the
                        // scope uses.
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

    /**
     * Publishes the whole PaymentInfoResponse whenever the HTTP call succeeds with a body, without
     * looking at any error flag inside it. Every other outcome posts 9020, the same code
     * fetchMoreVideos uses, so an observer cannot tell the two failures apart by code alone.
     */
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
                    // The thrown exception only carries the server message, or a fallback text,
                    // into logException in the catch block below.
                    throw Exception(response.body()?.message ?: "Error while get payment info")
                }
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9020)
            }
        }

        return mediatorLiveData
    }

    /**
     * Follows the same flow as fetchMoreVideos for the signed-in user's liked videos. Failures
     * post 9012, and an empty or null page posts 9032. In the empty case the body is still
     * published, so observers receive both the code and the empty response.
     */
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
                messageObserver.postValue(9012)
                e.logException()
            }
        }
        return mediatorLiveData
    }

    /**
     * apply returns the new MutableLiveData at once, while the launched block fills it through the
     * receiver's own postValue. An error flag that is not false counts as a failure, as do an HTTP
     * error and a null body, and each of these posts 9011. A null data list skips caching but
     * still publishes the body.
     */
    fun getMyProfileVideoList(scope: CoroutineScope, page: String): LiveData<VideosResponse> =
        MutableLiveData<VideosResponse>().apply {
            scope.launch{
                try{
                    val response = apiService.getMyProfileShortsVideos(page)
                    if(response.isSuccessful && response.body()!=null && response.body()!!.error==false){
                        response.body()!!.data?.let{
                            if (it.isNotEmpty()){
                                val list = arrayListOf<IxvaRenItemContent>()
                                for(item in it){
                                    list.add(IxvaRenItemContent(id = item.id!!,likeCount = item.likeCount!!.toInt(), commentCount =  item.commentCount!!.toInt(), shareCount =  item.shareCount!!.toInt(), isFollowed = false))
                                }
                                localDataSource.insertVideoItemContents(list)
                            }

                        }
                        postValue(response.body()!!)
                    }else{
                        messageObserver.postValue(9011)
                    }
                }catch (e:Exception){
                    messageObserver.postValue(9011)
                    logException(e)
                }
            }
        }

    /**
     * Builds a LiveData of PagedList fed by ShortsNearMeUsersDataSourceFactory for the given
     * coordinates. Pages hold 25 items and the first load hints 8. With a prefetch distance of 1,
     * the next page is requested only when access comes within one item of the loaded end.
     * Placeholders are off, so the list size grows as pages arrive.
     */
    fun getNearMeCreatorsPaged(scope: CoroutineScope, lat:Double, lon:Double):LiveData<PagedList<CreatorsItem>> {
        val shortsNearMeCreatorsFactory =
            ShortsNearMeUsersDataSourceFactory(apiService,scope, messageObserver, application, lat,lon)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(8)
            .build()
        return LivePagedListBuilder(shortsNearMeCreatorsFactory, config).build()
    }

    /**
     * Loads one page of videos near lat and lon. An empty page and an HTTP 404 both post 90008,
     * while other failures and exceptions post 9008. A non-empty page is cached and may have its
     * last id stored. On a first page, its first id is checked against currentVideoId to detect a
     * repeat of the previous first page.
     */
    fun getNearMeVideoList(scope: CoroutineScope, lat: Double, lon: Double, page: String): LiveData<VideosResponse> =
        MutableLiveData<VideosResponse>().apply {
            scope.launch{
                try{
                    val response = apiService.getNearMeVideosList(lat, lon, page)
                    if(response.isSuccessful && response.body()!=null && !response.body()!!.error){
                        if (response.body()!!.data.isEmpty()){
                            messageObserver.postValue(90008)
                        }else{
                            val list = arrayListOf<IxvaRenItemContent>()
                            for(item in response.body()!!.data){
                                list.add(
                                    IxvaRenItemContent(
                                        item.id!!,
                                        item.likeCount!!.toInt(),
                                        item.commentCount!!.toInt(),
                                        item.shareCount!!.toInt(),
                                        false
                                    )
                                )
                            }
                            localDataSource.insertVideoItemContents(list)
                            // remember the last video id for the custom pagination call
                            if(AppPreferences.getBoolean("pref_key_shorts_custom_pagination_call", true, application)){
                                AppPreferences.setString("locall_last_video_id", response.body()!!.data.last().id, application)
                            }
                            // Only a blank page or "1" counts as a first page. Example: a first
                            // load returning v1, v2 stores v1. A later first-page load that again
                            // starts with v1 posts 9037 and shows the toast, while one starting
                            // with v7 replaces the stored id with v7.
                            if (page.isBlank() || page=="1"){
                                if(list.first().id == currentVideoId){
                                    messageObserver.postValue(9037)
                                    // GlobalScope on Dispatchers.Main runs the toast on the main
                                    // thread, and it is not cancelled when the caller's scope is.
                                    GlobalScope.launch(Dispatchers.Main){
                                        NearMeCaughtUpToast(this@ShortsOnlineDataSource).run()
                                    }
                                }else{
                                    currentVideoId = list.first().id
                                }
                            }
                        }
                        // The body is published for empty and non-empty pages alike, after the
                        // repeat check.
                        postValue(response.body()!!)
                    }else if(response.code() == 404){
                        messageObserver.postValue(90008)
                    }else{
                        messageObserver.postValue(9008)
                    }
                }catch (e:Exception){
                    messageObserver.postValue(9008)
                    logException(e)
                }
            }
        }

    /**
     * Requests an upload URL for the given profile photo file name and type. Only the inner data
     * object is published, and only when the body passes isDataValid. Anything else, including an
     * exception, posts 9004 and leaves the LiveData without a value.
     */
    fun getProfileURL(scope: CoroutineScope, fileName: String, fileType: String): LiveData<ProfileUrlData> =
        MutableLiveData<ProfileUrlData>().apply {
            scope.launch{
                try{
                    val response = apiService.getProfilePhotoUploadUrl(fileName, fileType)
                    if(response.isSuccessful && response.body()!=null && response.body()!!.isDataValid()){
                        postValue(response.body()!!.data)
                    }
                    else{
                        messageObserver.postValue(9004)
                    }
                }catch (e:Exception){

                    messageObserver.postValue(9004)
                    logException(e)
                }
            }

        }

    /**
     * Publishes data.data!! only after isDataValid passes. The return@launch after posting keeps
     * the success path from reaching the failure code below. Every other path ends with 9006.
     */
    fun getProfileVerificationStatus(scope: CoroutineScope): LiveData<VerificationData> {
        val liveData = MutableLiveData<VerificationData>()
        scope.launch {
            try {
                val response = apiService.getVerificationStatus()
                val data = response.body()
                if (response.isSuccessful && data != null && data.isDataValid()) {
                    liveData.postValue(data.data!!)
                    return@launch
                }
                messageObserver.postValue(9006)
                throw Exception(data?.message ?: "Error while get verification status")
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9006)
                return@launch
            }
        }
        return liveData
    }


    /**
     * Passes the three file name and type pairs to getProfileVerificationUploadUrls in the order
     * given. It publishes the response's data when the call succeeds and the body is valid. An
     * HTTP failure, a missing or invalid body and an exception each post 9005, and the LiveData
     * then never gets a value.
     */
    fun getProfileVerificationURL(
        scope: CoroutineScope,
        fileName: String,
        fileType: String,
        fileNameBack: String,
        fileTypeBack: String,
        fileNamePan: String,
        fileTypePan: String
    ): LiveData<ProfileVerificationUrlData> {
        val liveData = MutableLiveData<ProfileVerificationUrlData>()
        scope.launch {
            try {
                val apiResponse = apiService.getProfileVerificationUploadUrls(
                    fileName,
                    fileType,
                    fileNameBack,
                    fileTypeBack,
                    fileNamePan,
                    fileTypePan
                )
                val response = apiResponse.body()
                if (apiResponse.isSuccessful) {
                    if (response != null && response.isDataValid()) {
                        liveData.postValue(response.data)
                        return@launch
                    } else {
                        messageObserver.postValue(9005)
                        return@launch
                    }
                } else {
                    messageObserver.postValue(9005)
                }
            } catch (e: Exception) {
                messageObserver.postValue(9005)
                e.logException()
            }
        }
        return liveData
    }

    /**
     * Builds the status-video list. It calls deleteStatusVideos with a cutoff ten days back, reads
     * the ids already shown, fetches the status videos, records the unseen ones, caches counts,
     * then publishes unseen videos before seen ones. The delete and the read run outside the try
     * block, so an exception from either ends the coroutine unlogged. A failed, error-flagged or
     * empty response leaves the LiveData without a value, and no path posts a message code.
     */
    fun getShortVideoStatusList(scope: CoroutineScope): LiveData<MutableList<ShortVideoStatusItem>> {
        val videoStatusList = MutableLiveData<MutableList<ShortVideoStatusItem>>()
        scope.launch {
            // Calendar subtracts ten days and rolls across month boundaries. Example: on day 3 of
            // a month that follows a 30-day month, the cutoff becomes day 23 of that earlier
            // month.
            val date: Date =
                Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }.time
            // "Short Video" is also the item type of the ItemStatus rows inserted below, so the
            // delete, the shown-id lookup and the insert all work on the same kind of row.
            localDataSource.deleteStatusVideos(date, "Short Video")

            val allShowedItemIds = localDataSource.getAllShowedItemIds("Short Video")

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
                            // Each video goes to readVideos if its id is among the shown ids, and
                            // to unreadVideos otherwise. Only unread videos get an ItemStatus row.
                            // Example: server order A, B, C with B already shown gives the list A,
                            // C, B, with status rows for A and C.
                            for (i in responseBody.data.indices) {
                                if (allShowedItemIds.contains(responseBody.data[i].id)) {
                                    // A video with a null id is left out of both lists. However,
                                    // the IxvaRenItemContent built for it below uses id!!, which
                                    // throws and ends the whole call in the catch block with
                                    // nothing inserted or published.
                                    responseBody.data[i].id?.let { id ->
                                        readVideos.add(
                                            ShortVideoStatusItem(
                                                videoId = id,
                                                videoDescription = responseBody.data[i].description,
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
                                                videoHashtag = responseBody.data[i].hashtag,
                                                users = responseBody.data[i].users,
                                                userLatitude = responseBody.data[i].latitude,
                                                userLongitude = responseBody.data[i].longitude,
                                                videoSize = responseBody.data[i].videoSize,
                                                videoDuration = responseBody.data[i].duration?.toInt(),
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
                                                isVideoShow = true,
                                                categoryId = responseBody.data[i].categoryId,
                                                videoStatus = responseBody.data[i].videoStatus
                                                    ?: "APPROVED",
                                                videoStatusMessage = responseBody.data[i].videoStatusMessage
                                            )
                                        )
                                    }
                                } else {
                                    // Uses the same field mapping as the read branch, except that
                                    // isVideoShow is false. In both branches a missing videoStatus
                                    // becomes "APPROVED".
                                    responseBody.data[i].id?.let { id ->
                                        unreadVideos.add(
                                            ShortVideoStatusItem(
                                                videoId = id,
                                                videoDescription = responseBody.data[i].description,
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
                                                videoHashtag = responseBody.data[i].hashtag,
                                                users = responseBody.data[i].users,
                                                userLatitude = responseBody.data[i].latitude,
                                                userLongitude = responseBody.data[i].longitude,
                                                videoSize = responseBody.data[i].videoSize,
                                                videoDuration = responseBody.data[i].duration?.toInt(),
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
                                                isVideoShow = false,
                                                categoryId = responseBody.data[i].categoryId,
                                                videoStatus = responseBody.data[i].videoStatus
                                                    ?: "APPROVED",
                                                videoStatusMessage = responseBody.data[i].videoStatusMessage
                                            )
                                        )
                                    }

                                    // Each unread video gets a status row with itemShowed false,
                                    // stamped with the current time as addedOn.
                                    val creator = ItemStatus(
                                        itemId = responseBody.data[i].id ?: "",
                                        itemType = "Short Video",
                                        itemShowed = false,
                                        addedOn = Date()
                                    )
                                    unReadStatusVideoCreator.add(creator)
                                }
                                // The counts here use !!, while the status items above use
                                // ?.toInt(). A null like, comment or share count therefore throws
                                // at this point even though the status item accepted it.
                                val videoItemContent = IxvaRenItemContent(
                                    id = responseBody.data[i].id!!,
                                    likeCount = responseBody.data[i].likeCount!!.toInt(),
                                    commentCount = responseBody.data[i].commentCount!!.toInt(),
                                    shareCount = responseBody.data[i].shareCount!!.toInt(),
                                    false
                                )
                                videoItemContents.add(videoItemContent)
                            }
                            // Both inserts run once, after the loop, so a throw anywhere inside
                            // the loop means nothing is written.
                            localDataSource.insertItemStatuses(unReadStatusVideoCreator)
                            localDataSource.insertVideoItemContents(videoItemContents)

                            val finalList = mutableListOf<ShortVideoStatusItem>()
                            finalList.addAll(unreadVideos)
                            finalList.addAll(readVideos)
                            // value is used rather than postValue, so the scope must run this
                            // block on the main thread. LiveData.setValue throws on any other
                            // thread, and that throw would land in the catch below.
                            videoStatusList.value = finalList
                        }
                    }
                }
            } catch (ex: Exception) {
                logException(ex)
            }

        }
        return videoStatusList
    }

    /**
     * Loads one page of comments and publishes the whole body without checking any error flag
     * inside it. Note that getPeltaTorComments takes type first, then id, then page. Both LiveData
     * writes use value, so this needs a scope that dispatches on the main thread.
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
                    throw Exception(responseBody?.message ?: "Error while get video comment")
                }
            } catch (ex: Exception) {
                logException(ex)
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
                    throw Exception(responseBody?.message ?: "Error while get video comment")
                }
            } catch (ex: Exception) {
                logException(ex)
                messageObserver.value = 2112
            }
        }
        return videoCommentResponse
    }

    /**
     * Publishes the body of getTopFollowingList for username whenever the HTTP call succeeds with
     * a body, and posts 9031 otherwise. The writes use value, so the launched block must run on
     * the main thread.
     */
    fun getTopFollowingList(
        scope: CoroutineScope,
        username: String
    ): LiveData<FollowersFollowingResponse> {
        val followersFollowingData: MutableLiveData<FollowersFollowingResponse> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getTopFollowingList(username)
                if (response.isSuccessful && response.body() != null) {
                    followersFollowingData.value = response.body()
                } else {
                    messageObserver.value = 9031
                    throw Exception(response.body()?.message ?: "Error while get top following")
                }
            } catch (e: Exception) {
                logException(e)
                messageObserver.value = 9031
            }
        }
        return followersFollowingData
    }

    /**
     * Handles another user's liked videos. A non-empty page is cached. An empty or null list posts
     * 9032 but is still published. HTTP failures, an error-flagged body and exceptions post 9014.
     * Writes go through value, so the launched block must run on the main thread.
     */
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
                if (response.isSuccessful && body != null && !body.error) {
                    // data?.isNotEmpty() == true treats a null list like an empty one, so both
                    // reach the 9032 branch.
                    if (body.data?.isNotEmpty() == true) {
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
                        localDataSource.insertVideoItemContents(videoDataListProfileTab!!)
                    } else {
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

    /**
     * Has the same shape as getUserProfileLikeVideoList for the user's uploaded videos, except
     * that an empty page posts no code and failures post 9013. The LiveData type allows null, but
     * only non-null bodies are ever set.
     */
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

    /**
     * Publishes body.data!!, so a null data list throws inside the try and is reported as 9018,
     * the same code as an HTTP failure. No error flag is checked.
     */
    fun getVideoCategories(scope: CoroutineScope): LiveData<List<VideoCategoryData?>> {
        val videoCategoryData: MutableLiveData<List<VideoCategoryData?>> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getVideoCategories()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    videoCategoryData.postValue(body.data!!)
                } else {
                    messageObserver.postValue(9018)
                    throw Exception(body?.message ?: "Error while get Video category")

                }
            } catch (e: Exception) {
                logException(e)
                messageObserver.postValue(9018)
            }
        }
        return videoCategoryData
    }

    /**
     * Hands videoId and the new LiveData to LikeVideoCoroutine. This class never writes to the
     * LiveData itself, so whether and when it gets a value depends on that function. isVideoLiked2
     * makes the same call.
     */
    fun isVideoLiked(
        scope: CoroutineScope,
        videoId: String
    ): LiveData<Boolean> {
        val utilityForBoolean: MutableLiveData<Boolean> = MutableLiveData()
        scope.launch {
            LikeVideoCoroutine(videoId, utilityForBoolean)
        }
        return utilityForBoolean
    }


    /**
     * Runs only for guest users; for anyone else the coroutine returns before any request. The
     * data of a valid response is stored as JSON under pref_key_newly_joined_user. Failures are
     * only logged, with no message code and nothing returned to the caller.
     */
    fun loadNewJoinedUserData(scope: CoroutineScope) {
        scope.launch {
            try {
                if (!AppPreferences.isGuestUser(application)) {
                    return@launch
                }
                val response = apiService.getNewlyJoinedUsers()
                if (response.isSuccessful && response.body()?.isDataValid() == true) {

                    response.body()?.let {
                        val newlyJoinedUser = Gson().toJson(it.data)
                        AppPreferences.setString("pref_key_newly_joined_user", newlyJoinedUser, application)
                    }
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }


    /**
     * Fetches the signed-in user's profile and spreads it out. The data goes as JSON into the
     * local key-value store, the interest string into two preferences, the profile item into the
     * returned LiveData, and the profile URL into the local logger's avatar property. An invalid
     * or failed response posts 9003 and stops before any of these.
     */
    fun myProfileInfo(scope: CoroutineScope): LiveData<UserInfoItem> {
        val data: MutableLiveData<UserInfoItem> = MutableLiveData()
        scope.launch {
            try {
                val response = apiService.getMyProfileInformation()

                if (response.isSuccessful && response.body()?.isDataValid() == true) {
                    response.body()?.let {
                        val gson = Gson()
                        val myProfileJson = gson.toJson(it.data)
                        localDataSource.insertKeyValue(KvPair("pref_user_short_video_profile", myProfileJson))
                    }

                } else {
                    messageObserver.postValue(9003)
                    throw Exception(response.body()?.message ?: "Error while getting profile")
                }

                // Save Video Interest Categories
                response.body()?.data?.userInterestString?.let {
                    AppPreferences.setBoolean("is_video_interest_saved", true, application)
                    AppPreferences.setString("video_interest_categories", it, application)
                }
                data.postValue(response.body()?.data)
                // The profile has already been posted above, so returning here when there is no
                // profile URL skips only the avatar property.
                val url = response.body()?.data?.profileUrl ?: return@launch
                // getLocalLogger() can return null, in which case the safe calls skip setting the
                // avatar.
                MagtappApplication.getLocalLogger()?.people?.set("\$avatar", url)
            } catch (e: Exception) {
                logException(e)
                messageObserver.postValue(9003)
            }
        }
        return data
    }

    /**
     * Takes no query string. It builds the paged list from UsersReferralListDataSourceFactory with
     * pages of 25, an initial load hint of 10 and a prefetch distance of 1.
     */
    fun searchUsersPaged(scope: CoroutineScope): LiveData<PagedList<UserSearchData>> {
        val dataSourceFactory = UsersReferralListDataSourceFactory(apiService, scope, messageObserver)
        val config: PagedList.Config = PagedList.Config
                .Builder()
                .setPageSize(25)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build()
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Builds a paged hashtag search for queryString. This method only builds the LiveData.
     * hashTagListSizeObserver and messageObserver are passed to HashTagSearchDataSourceFactory for
     * that factory to use.
     */
    fun searchHashTagsPaged(scope: CoroutineScope, queryString: String, hashTagListSizeObserver: MutableLiveData<Int>): LiveData<PagedList<HashTagSearchData>> {
        val dataSourceFactory = HashTagSearchDataSourceFactory(apiService, scope, messageObserver, queryString, hashTagListSizeObserver)
        val config: PagedList.Config = PagedList.Config
                .Builder()
                .setPageSize(25)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build()
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Builds a paged user search with the same paging settings. isVideoUpload may be null and is
     * forwarded unchanged; searchUsersPaging below always passes null for it.
     */
    fun searchUsersFiltered(scope: CoroutineScope, queryString: String, hashTagListSizeObserver: MutableLiveData<Int>, isVideoUpload: Boolean?): LiveData<PagedList<UserSearchData>> {
        val userSearchDataSourceFactory = UserSearchDataSourceFactory(apiService, scope, messageObserver, queryString, hashTagListSizeObserver, application, isVideoUpload)
        val config: PagedList.Config = PagedList.Config
                .Builder()
                .setPageSize(25)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build()
        return LivePagedListBuilder(userSearchDataSourceFactory, config).build()
    }

    /**
     * The same server searches as searchUsersFiltered and searchHashTagsPaged (pages of 25, 10 at
     * first), handed out as PagingData for the post form's PagingDataAdapters.
     */
    fun searchUsersPaging(scope: CoroutineScope, queryString: String, sizeObserver: MutableLiveData<Int>): LiveData<PagingData<UserSearchData>> {
        val factory = UserSearchDataSourceFactory(apiService, scope, messageObserver, queryString, sizeObserver, application, null)
        // asPagingSourceFactory turns the DataSource.Factory into a PagingSource factory whose
        // loads run on Dispatchers.IO. Each invalidation asks the same factory instance for a
        // fresh source, so queryString stays fixed for the life of this LiveData.
        return Pager(PagingConfig(pageSize = 25, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = factory.asPagingSourceFactory(Dispatchers.IO)).liveData
    }

    /**
     * Each call creates a separate Pager, so two calls for the same query give two independent
     * streams with their own loads.
     */
    fun searchHashTagsPaging(scope: CoroutineScope, queryString: String, sizeObserver: MutableLiveData<Int>): LiveData<PagingData<HashTagSearchData>> {
        val factory = HashTagSearchDataSourceFactory(apiService, scope, messageObserver, queryString, sizeObserver)
        return Pager(PagingConfig(pageSize = 25, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = factory.asPagingSourceFactory(Dispatchers.IO)).liveData
    }

    /** getCategoryVideos' pages (25, 8 at first) as PagingData, for the audio picker's list. */
    fun getCategoryAudiosPaging(scope: CoroutineScope, id: String): LiveData<PagingData<CategoriesFromAudioData>> {
        val factory = CategoryVideosPagingFactory(apiService, scope, messageObserver, id)
        // prefetchDistance is not given, so PagingConfig falls back to its default of the page
        // size, 25, unlike the distance of 1 in the two methods above.
        return Pager(PagingConfig(pageSize = 25, enablePlaceholders = false, initialLoadSize = 8),
            pagingSourceFactory = factory.asPagingSourceFactory(Dispatchers.IO)).liveData
    }

    /**
     * Publishes the search response first, then posts 9025 for a null or empty result list and
     * 9026 otherwise, so every successful search yields a code. HTTP failures and exceptions post
     * nothing and leave the LiveData without a value.
     */
    fun searchUserFromHome(scope: CoroutineScope, page: String, queryString: String): LiveData<UserSearchResponse> {
        val userSearchList = MutableLiveData<UserSearchResponse>()
        scope.launch {
            try {
                val res = apiService.searchUser(queryString, page)
                if (res.isSuccessful && res.body() != null) {
                    res.body()?.run {
                        userSearchList.postValue(this)
                        if (data.isNullOrEmpty()) {
                            //No user found with searched user name
                            messageObserver.postValue(9025)
                        } else {
                            messageObserver.postValue(9026)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                logException(e)
            }
        }
        return userSearchList
    }

    /**
     * Must be called before any method that reads messageObserver. Calling it again redirects
     * codes from later calls and from paged factories built afterwards. Factories already built
     * keep the observer object they received when constructed.
     */
    fun setMessageObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    /**
     * Searches hashtags with a single space as the query and publishes the non-null entries. When
     * data is null, null itself is posted. Failures are only logged.
     */
    fun suggestedHashTag(scope: CoroutineScope): LiveData<List<HashTagSearchData>> {
        val hashTagSearchList = MutableLiveData<List<HashTagSearchData>>()
        scope.launch {
            try {
                val res = apiService.searchHashTag(" ")
                if (res.isSuccessful) {
                    res.body()?.run {
                        hashTagSearchList.postValue(data?.filterNotNull())
                    }
                }
            } catch (e: java.lang.Exception) {
                logException(e)
            }
        }
        return hashTagSearchList
    }

    /**
     * Hands userId and the new LiveData to FollowUserCoroutine. isFollowing further down makes
     * exactly the same call.
     */
    fun isUserFollowing(scope: CoroutineScope, userId: String): LiveData<Boolean> {
        val isUserFollowing = MutableLiveData<Boolean>()
        // The LiveData is returned at once and only gets a value when the launched call posts one.
        scope.launch { FollowUserCoroutine(userId, isUserFollowing) }
        return isUserFollowing
    }


    /**
     * Makes the same LikeVideoCoroutine call as isVideoLiked, in a single line.
     */
    fun isVideoLiked2(scope: CoroutineScope, videoId: String): LiveData<Boolean> {
        val isVideoLiked = MutableLiveData<Boolean>()
        scope.launch { LikeVideoCoroutine(videoId, isVideoLiked) }
        return isVideoLiked
    }

    /**
     * Passes commentId and the new LiveData to LikeCommentCoroutine; any value the LiveData
     * receives comes from that function.
     */
    fun isCommentLiked(scope: CoroutineScope, commentId: String): LiveData<Boolean> {
        val isCommentLike = MutableLiveData<Boolean>()
        scope.launch { LikeCommentCoroutine(commentId, isCommentLike) }
        return isCommentLike
    }

    /**
     * Gives updateProfileCoroutine the launched coroutine's own scope, the edited JSON, this data
     * source and the old profile. apiService, application, localDataSource and messageObserver are
     * internal, so they can be reached through the instance from anywhere in the same module.
     */
    fun updateProfile(scope: CoroutineScope, editProfileJsonData: JsonObject, oldProfileInfo: UserInfoItem): LiveData<Boolean> {
        val isProfileUpdated = MutableLiveData<Boolean>()
        scope.launch { updateProfileCoroutine(this, editProfileJsonData, this@ShortsOnlineDataSource, oldProfileInfo, isProfileUpdated) }
        return isProfileUpdated
    }

    fun verifyProfile(scope: CoroutineScope, request: ProfileVerificationDetailsRequest): LiveData<Boolean> {
        val isProfileVerificationUpdated = MutableLiveData<Boolean>()
        scope.launch { updateProfileVerificationCoroutine(request, this@ShortsOnlineDataSource, isProfileVerificationUpdated) }
        return isProfileVerificationUpdated
    }

    /**
     * Passes path, type and url to uploadFileCoroutine in that order, which differs from this
     * method's own parameter order.
     */
    fun uploadMedia(scope: CoroutineScope, url: String, path: String, type: String): LiveData<Boolean> {
        val networkState = MutableLiveData<Boolean>()
        scope.launch { uploadFileCoroutine(path, this@ShortsOnlineDataSource, type, url, networkState) }
        return networkState
    }

    /**
     * UploadActivityRecordsJob runs with the launched coroutine as its scope. Any child coroutines
     * it starts there are therefore cancelled together with the caller's scope.
     */
    fun saveVideoActivities(scope: CoroutineScope, activityRecords: ArrayList<VideoActivity>): LiveData<List<VideoActivity>?> {
        val jsonArray: MutableLiveData<List<VideoActivity>?> = MutableLiveData()
        scope.launch { UploadActivityRecordsJob(activityRecords, this@ShortsOnlineDataSource, jsonArray).run(this) }
        return jsonArray
    }

    /**
     * Forwards the four payment values to VerifyDonationJob in the order donation, payment,
     * signature, order, and returns the LiveData at once through also.
     */
    fun verifyDonation(
        scope: CoroutineScope,
        donation_id: String,
        payment_id: String,
        signature: String,
        order_id: String
    ): LiveData<VerifyDonation?> = MutableLiveData<VerifyDonation?>().also {
       scope.launch {
           VerifyDonationJob(donation_id,payment_id,signature,order_id,this@ShortsOnlineDataSource,it).run()
       }
    }

    /**
     * Passes videoId and the new LiveData to CreateDonationCoroutine and returns the LiveData
     * before that call runs.
     */
    fun createDonation(scope: CoroutineScope, videoId: String): LiveData<CreateDonation> = MutableLiveData<CreateDonation>().also {
        scope.launch {
            CreateDonationCoroutine(videoId,it)
        }
    }

    /**
     * Makes the same FollowUserCoroutine call as isUserFollowing, written as an expression body.
     */
    fun isFollowing(scope: CoroutineScope, userId: String): LiveData<Boolean> = MutableLiveData<Boolean>().also {
        scope.launch {
            FollowUserCoroutine(userId,it)
        }
    }

    /**
     * Builds the followers list for userId in pages of 12 with an initial hint of 8. A null userId
     * is passed to FollowersPagingFactory as is. getFollowing below uses the same settings with
     * ShortsFollowingDataSourceFactory.
     */
    fun getFollowers(scope: CoroutineScope, userId: String?): LiveData<PagedList<Data>> {
        val dataSourceFactory = FollowersPagingFactory(apiService,scope,messageObserver,application,userId)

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

    /**
     * Caches each hashtag group's videos before publishing the response. A group with null videos
     * throws at videos!!, so the whole call ends in 9022 without publishing. HTTP failures also
     * post 9022, and no error flag is checked.
     */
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
                            // This insert sits inside the outer map, so it runs once per group
                            // with the list built so far. Example: groups of 2 and 3 videos lead
                            // to inserts of 2 items and then 5 items.
                            localDataSource.insertVideoItemContents(tempList)

                        }
                    }

                    livedata.postValue(response.body()!!)
                } else {
                    messageObserver.postValue(9022)
                    val message = response.body()?.message ?: "Error while get Video category"
                    throw Exception(message)
                }
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9022)
            }
        }
    }

    /**
     * Publishes the audio categories body on any successful HTTP response that has a body, and
     * posts 9017 otherwise.
     */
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

    /**
     * Builds a paged list for id from CategoryVideosPagingFactory, the same factory
     * getCategoryAudiosPaging uses. No prefetch distance is set, so the builder uses the page size
     * of 25, and loading starts when access comes within 25 items of the end.
     */
    fun getCategoryVideos(
        scope: CoroutineScope, id: String
    ): LiveData<PagedList<CategoriesFromAudioData>> {
        val dataSourceFactory = CategoryVideosPagingFactory(apiService,scope,messageObserver,id)

        val pagingConfig =
            PagedList.Config.Builder()
                .setPageSize(25)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()

        return LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
    }

    /**
     * Loads videos that use musicId. An error-flagged body counts as a failure and posts 9019. A
     * null or empty data list publishes the body without caching. Unlike getAllHashtagWithVideos,
     * the insert runs once, after all items are mapped.
     */
    fun getAudioVideoList(scope: CoroutineScope, musicId: String, page: String): LiveData<AudioResponse> =
        MutableLiveData<AudioResponse>().also { livedata ->

        scope.launch {
            try {
                val response = apiService.getVideosByAudio(musicId, page)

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

    /**
     * Loads videos for categoryId, caching a non-empty page before publishing it. HTTP failures,
     * error-flagged bodies and exceptions post 9021. likeCount?.toInt()!! still throws for a null
     * count, just as the plain !! does elsewhere, and that also ends in 9021.
     */
    fun getCategoryVideoList(
        scope: CoroutineScope,
        categoryId: String,
        page: String
    ): LiveData<VideosResponse?> {
        val mutableLiveData = MutableLiveData<VideosResponse?>()
        scope.launch {
            try {
                val response = apiService.getVideosByCategory(categoryId, page)
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    if (!response.body()!!.data.isNullOrEmpty()) {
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

    /**
     * Looks up a user by id. On any failure the reason is only logged, no message code is posted
     * and the LiveData keeps no value. getCreatorsDetailsByUsername differs: it posts null and
     * 9024.
     */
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
                    // Null is posted before the codes, so observers of this LiveData see an
                    // explicit null on an HTTP failure. An exception thrown by the call itself
                    // skips this line and leaves the value unset.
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
    /**
     * Builds the paged donation list in pages of 25 with an initial hint of 10. The caller's
     * donationAmount LiveData is passed to DonationUsersListDataSourceFactory alongside
     * messageObserver.
     */
    fun getVerifyDonationList(
        scope: CoroutineScope,donationAmount:MutableLiveData<Int>
    ):LiveData<PagedList<VerifyDonation>>{
        val sourceFactory = DonationUsersListDataSourceFactory(apiService,scope,messageObserver,donationAmount)
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return  LivePagedListBuilder(sourceFactory,pagedListConfig).build()
    }

    /**
     * Handles one page of the following feed. An empty page and an HTTP 404 post 90009, and other
     * failures post 9009; an empty page is still published. A non-empty page is cached, may store
     * its last id under following_last_video_id, and on a first page compares its first id with
     * currentVideoId.
     */
    fun getFollowingVideoList(
        scope: CoroutineScope,
        page: String
    ): LiveData<VideosResponse> {
        val mutableLiveData = MutableLiveData<VideosResponse>()
        scope.launch {
            try {

                val response = apiService.getFollowingVideos(page)
                if (response.isSuccessful && response.body() != null && !response.body()!!.error) {
                    if (response.body()!!.data.isEmpty())
                    {
                        messageObserver.postValue(90009)
                        mutableLiveData.postValue(response.body()!!)
                    }else
                    {
                        localDataSource.insertVideoItemContents(
                            response.body()!!.data.map {videoItem: VideoShortsItem ->  IxvaRenItemContent(videoItem.id!!,videoItem.likeCount?.toInt()!!, videoItem.commentCount?.toInt()!!, videoItem.shareCount?.toInt()!!, false)}

                        )
                        // As in the other feeds, the last id is stored unless this preference has
                        // been set to false.
                        if (AppPreferences.getBoolean("pref_key_shorts_custom_pagination_call",true,application))
                            AppPreferences.setString("following_last_video_id",response.body()!!.data.last().id,application)
                        if ( page.isBlank()||page=="1")
                        {
                            // Because both feeds share currentVideoId, a following first page that
                            // starts with v4 right after a near-me first page that also started
                            // with v4 counts as a repeat here, posting 9038.
                            if (response.body()!!.data.first().id!! == currentVideoId){
                                messageObserver.postValue(9038)
                                GlobalScope.launch(Dispatchers.Main) {
                                    followingCaughtUpNotifier()
                                }
                            }else
                                currentVideoId = response.body()!!.data.first().id!!
                        }

                        mutableLiveData.postValue(response.body()!!)

                    }

                } else {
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

    /**
     * Sends the saved interest string with the page request; it is empty when myProfileInfo has
     * never stored one. Empty pages, 404s, other failures and exceptions all post 9007, but an
     * empty page is still published. A non-empty page is cached, may store its last id, and on a
     * first page is checked against currentPage.
     */
    fun getForYouVideos(
        scope: CoroutineScope,
        page: String
    ): LiveData<VideosResponse> {
        val data = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val prefCategories =
                    AppPreferences.getString("video_interest_categories", "", application)
                val response = apiService.getForYouVideos(
                    page = page,
                    interests = prefCategories
                )
                val videosResponse = response.body()
                if (response.isSuccessful && videosResponse != null && !videosResponse.error) {
                    if (videosResponse.data.isEmpty()) {
                        messageObserver.postValue(9007)
                    } else {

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

                        if (page.isBlank() || "1" == page) {

                            // Example: a first load starting with v1 sets currentPage to v1. A
                            // later first-page request whose first video is again v1 posts 9036
                            // and runs forYouCaughtUpNotifier on the main thread.
                            if (videoItemContents.first().id == currentPage) {
                                messageObserver.postValue(9036)
                                GlobalScope.launch(
                                    Dispatchers.Main
                                ) { forYouCaughtUpNotifier() }

                            } else {
                                currentPage = videoItemContents.first().id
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


    /**
     * Publishes the HashTagHomeTopResponse body on a successful response that has a body, with no
     * error-flag check, and posts 9023 otherwise.
     */
    fun getHashTagHomeTop(
        scope: CoroutineScope
    ): LiveData<HashTagHomeTopResponse> {

        val data = MutableLiveData<HashTagHomeTopResponse>()
        scope.launch {
            try {
                val response = apiService.getHashTagHomeTop()
                val hashTagData = response.body()
                if (response.isSuccessful && hashTagData != null) {
                    data.postValue(hashTagData)
                } else {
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


    /**
     * Loads videos for the given hashtag. Error-flagged bodies count as failures and post 9010. An
     * empty page is published without caching and without a message code.
     */
    fun getHashtagVideos(
        scope: CoroutineScope,
        hashtag: String,
        page: String
    ): LiveData<VideosResponse> {
        val data = MutableLiveData<VideosResponse>()
        scope.launch {
            try {
                val response = apiService.getVideosWithHashTag(
                    hashTag = hashtag,
                    nextPage = page
                )
                val videosResponse = response.body()
                if (response.isSuccessful && videosResponse != null && !videosResponse.error) {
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
