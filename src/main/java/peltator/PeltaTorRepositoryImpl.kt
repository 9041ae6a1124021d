/*
 * Serves the short-video screens as one repository: most overrides either forward to the online
 * data source, read or write the local data source, or launch a coroutine on the caller-supplied
 * scope that calls the Retrofit service directly and reports through a fresh MutableLiveData
 * handed back at once. Many network calls check connectivity first; when offline they set 121 on
 * the shared connectivityStatus and return an empty LiveData that never receives a value.
 * setCallback must run before any method that touches scope. Nested helper classes and private
 * extension functions at the end carry out single requests and show their toasts on
 * Dispatchers.Main, reaching the repository through its internal accessors.
 */
package peltator

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagingData
import app.helpers.isNetworkConnected
import app.helpers.logException
import app.network.IxvaRenLocalDataSource
import app.network.ShortsOnlineDataSource
import app.network.unfollowUserCoroutine
import app.network.unlikeVideoCoroutine
import app.network.TappService
import app.network.UploadService
import app.ixnora.DeviceDetailProvider
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsDetailItems
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.DashboardPeltaTorObserver
import com.quanetia.magtapp.data.data_source.network.response.sort_video.UpdateInterestResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.FollowersFollowingResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.HashtagsHomeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.HashTagHomeTopResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username.UpdateUsernameResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.upload_location.LocationData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.VerificationData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.VideoCommentResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.VideoUploadUrlData
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.helpers.showToastMessage
import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.withContext

/**
 * Implements IxvaRenDataSource over the online source, the offline source and the two Retrofit
 * services. The internal constructor values and accessors exist so the nested helper classes and
 * the file-level extension functions can reach them. context serves three purposes: connectivity
 * checks, AppPreferences reads and writes, and toasts.
 */
class PeltaTorRepositoryImpl(
        private val online: ShortsOnlineDataSource,
        internal val offline: IxvaRenLocalDataSource,
        val service : TappService,
        internal val s3UplaodingApiService: UploadService,
        val context: Application,
        internal val deviceDetailProvider: DeviceDetailProvider
) : IxvaRenDataSource {

    /**
     * Assigned only by setCallback. Any method that launches on scope or passes it to online
     * throws UninitializedPropertyAccessException if called first. Methods that only touch
     * offline, such as getHashTags or getVideoContent, work without it.
     */
    private lateinit var scope: CoroutineScope

    // Status codes for the UI, e.g. 121 when there is no network connection
    var connectivityStatus = MutableLiveData<Int>()
    /**
     * Handed to online.observeCreators in init; both the list and its items are nullable, so
     * readers must handle either being null.
     */
    private val creatorsList = MutableLiveData<List<CreatorsDetailItems?>?>()
    /**
     * Registered with online through observeHashtagHomeData in init; holds a nullable Data.
     */
    private val hashTagHomeData = MutableLiveData<Data?>()
    /**
     * In-memory cache of shorts. saveShorts replaces its contents, clearShortsCache empties it and
     * getCachedShorts returns this very instance, so a caller keeping that reference sees later
     * replacements and can change the cache itself.
     */
    private val videoShortsList: MutableList<VideoShortsItem> = ArrayList()
    /**
     * Holds whatever setDashboardObserver last set, null included; it has no value until then.
     */
    private val dashboardShortsObserver = MutableLiveData<DashboardPeltaTorObserver>()
    /**
     * Written only by syncShortsStatus; getCreators and getCreatorsLiveData both return this same
     * instance.
     */
    private val creatorsResponse = MutableLiveData<CreatorsResponse>()

    /**
     * The LiveData fields above are initialised before this block runs, since Kotlin runs property
     * initialisers and init blocks in declaration order. online therefore receives live objects
     * from construction on. connectivityStatus is the same object that getMessages, getVideoCount
     * and getConnectivityStatus return, so anything online sets on it reaches those observers too.
     */
    init {
        online.setMessageObserver(connectivityStatus)
        online.observeCreators(creatorsList)
        online.observeHashtagHomeData(hashTagHomeData)
    }

    /**
     * The nested helper classes are not inner, so they hold no outer instance; they take the
     * repository explicitly and use these accessors to reach context, the service and the status
     * LiveData.
     */
    internal fun getContext(): Application = context

    internal fun getService(): TappService = service

    internal fun getConnectivityStatus(): MutableLiveData<Int> = connectivityStatus

    /**
     * Property forms of the two services, used by the file-level extension functions at the
     * bottom.
     */
    internal val peltaTorService: TappService get() = service

    internal val s3UploadingApi: UploadService get() = s3UplaodingApiService

    /**
     * Each wrapper builds its notifier and invokes it at once. deleteVideoCoroutine calls them
     * from GlobalScope.launch(Dispatchers.Main) so the toast runs on the main thread.
     */
    internal suspend fun deleteVideoSuccessNotifier() = DeleteVideoSuccessNotifier(this)()

    internal suspend fun deleteVideoAlreadyNotifier() = DeleteVideoAlreadyNotifier(this)()

    internal suspend fun deleteVideoFailureNotifier() = DeleteVideoFailureNotifier(this)()

    /**
     * Stores the scope that every later launch and online call uses. Swapping it affects only
     * calls made afterwards; jobs already launched stay in the old scope.
     */
    override fun setCallback(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Shared offline guard. If disconnected, it sets 121 with setValue, which must run on the main
     * thread, and returns a new MutableLiveData that stays empty. Otherwise it returns the
     * LiveData online hands back. The other methods with the same if/else shape follow this rule.
     */
    override fun getPaymentInfo(): LiveData<PaymentInfoResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.fetchMyPaymentInfo(scope)
        }
    }

    /**
     * Same offline guard; videoId is passed straight to online.createDonation.
     */
    override fun createDonation(videoId: String): LiveData<CreateDonation> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.createDonation(scope, videoId)
        }
    }

    /**
     * Same offline guard; the four payment values are forwarded in the same order they arrive.
     */
    override fun verifyDonation(donation_id: String, payment_id: String, signature: String, order_id: String): LiveData<VerifyDonation?> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.verifyDonation(scope, donation_id, payment_id, signature, order_id)
        }
    }

    /**
     * Launches BlockAccountCoroutine with videoId as its accountId, so the request sent is the
     * block call with text "block". launch does not suspend, so this returns before the request
     * finishes and the caller cannot await or observe the outcome.
     */
    override suspend fun deleteVideo(videoId: String) {
        scope.launch {
            BlockAccountCoroutine(videoId, this@PeltaTorRepositoryImpl)()
        }
    }

    /**
     * Calls checkUsernameAvailable with queryString and reports through integer codes instead of a
     * Boolean. A valid response yields 2117 or 2118; an unsuccessful or invalid response yields
     * 2119. Any exception is only logged.
     */
    override fun getFollowerCount(queryString: String): LiveData<Int> {
        val result = MutableLiveData<Int>()
        scope.launch {
            try {
                val responseEntity = service.checkUsernameAvailable(queryString)
                // The body is checked for null and isDataValid before any of the !! dereferences
                // below.
                if (responseEntity.isSuccessful && responseEntity.body() != null && responseEntity.body()!!.isDataValid()) {
                    // If data or available is null, the !! throws a NullPointerException. The
                    // generic catch logs it and result keeps no value.
                    val available = responseEntity.body()!!.data!!.available!!
                    // 2117: username available, 2118: username taken
                    if(available) {
                        result.value = 2117
                    } else {
                        result.value = 2118
                    }
                } else {
                    // 2119: request failed
                    result.value = 2119
                    // Throwing here moves the failure into the catch below, which logs it. The
                    // server's message is used when the body carries one.
                    throw Exception(responseEntity.body()?.message ?: "Error while getting data")
                }
            } catch (e: NoConnectivityException) {
                logException(e)
            } catch (e: Exception) {
                logException(e)
            }
        }
        return result
    }

    /**
     * Same offline guard. donationAmount is handed to online as a MutableLiveData that online can
     * write to.
     */
    override fun getDonationHistory(donationAmount: MutableLiveData<Int>): LiveData<PagedList<VerifyDonation>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getVerifyDonationList(scope, donationAmount)
        }
    }

    /**
     * Same offline guard; url, path and type go to online.uploadMedia, and its Boolean LiveData is
     * returned.
     */
    override fun isDonationEnabled(url: String, path: String, type: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.uploadMedia(scope, url, path, type)
        }
    }

    /**
     * Local-only write; it needs neither network nor scope.
     */
    override suspend fun saveVideoContent(content: IxvaRenItemContent) {
        offline.updateVideoItemContent(content)
    }

    /**
     * The result is returned before the launched work runs. Observers see a value only once
     * UpdateVideoPostCoroutine, which receives both this repository and result, sets one. request
     * may be null and is passed as is.
     */
    override fun uploadVideo(request: PostUploadRequest?, videoThumbnail: String): LiveData<VideoShortsItem> {
        val result = MutableLiveData<VideoShortsItem>()
        scope.launch {
            UpdateVideoPostCoroutine(request, videoThumbnail, this@PeltaTorRepositoryImpl, result)()
        }
        return result
    }

    /**
     * Only resets connectivityStatus to null and touches no stored data. Observers of getMessages
     * or getVideoCount then receive null. Like the other setValue calls, it must run on the main
     * thread.
     */
    override fun clearDatabase() {
        connectivityStatus.value = null
    }

    override suspend fun updateVideoShowStatus(videoId: String) {
        offline.updateItemShowStatus(videoId)
    }

    /**
     * Launches TaggedUserListFetcher with the names, this repository and the result it will be
     * given; the LiveData comes back immediately.
     */
    override fun getUsersByIds(userNameList: List<String>): LiveData<UserSearchResponse> {
        val result = MutableLiveData<UserSearchResponse>()
        scope.launch {
            TaggedUserListFetcher(userNameList, this@PeltaTorRepositoryImpl, result)()
        }
        return result
    }

    /**
     * Same offline guard; looks up by id through online.getCreatorsDetailsByID.
     */
    override fun getUserProfile(userId: String): LiveData<UserInfoResponse> {
        return if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            MutableLiveData()
        } else {
            online.getCreatorsDetailsByID(scope, userId)
        }
    }

    /**
     * Argument order flips here: AddCommentToVideoCoroutine takes the text first and the video id
     * second.
     */
    override fun getComment(id: String, comment: String): LiveData<ShortVideoCommentItem> {
        val result = MutableLiveData<ShortVideoCommentItem>()
        scope.launch {
            AddCommentToVideoCoroutine(comment, id, this@PeltaTorRepositoryImpl, result)()
        }
        return result
    }

    /**
     * Read straight from the local source by item type, with no connectivity check.
     */
    override fun getHashTags(itemType: String): LiveData<List<String>> {
        return offline.getAllItemIdsByType(itemType)
    }

    /**
     * Same offline guard; the three name and type pairs are forwarded in the order given.
     */
    override fun getProfileVerificationUrl(
            fileName: String,
            fileType: String,
            fileNameBack: String,
            fileTypeBack: String,
            fileNamePan: String,
            fileTypePan: String
    ): LiveData<ProfileVerificationUrlData> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getProfileVerificationURL(
                    scope, fileName, fileType, fileNameBack, fileTypeBack, fileNamePan, fileTypePan
            )
        }
    }

    override fun getHashTagHomeTop(): LiveData<HashTagHomeTopResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getHashTagHomeTop(scope)
        }
    }

    /**
     * Launches UpdateUsernameCoroutine with the new name, this repository, the current profile and
     * result.
     */
    override fun updateUsername(username: String, myProfileInfo: UserInfoItem): LiveData<UpdateUsernameResponse> {
        val result = MutableLiveData<UpdateUsernameResponse>()
        scope.launch {
            UpdateUsernameCoroutine(username, this@PeltaTorRepositoryImpl, myProfileInfo, result)()
        }
        return result
    }

    /**
     * Clears every locally stored video row; nothing is fetched here.
     */
    override suspend fun refreshShortsFeed() {
        offline.deleteAllVideos()
    }

    /**
     * There is no connectivity guard, so online is called even when offline and 121 is never set.
     */
    override fun getLikedVideos(page: String): LiveData<VideosResponse> {
        return online.fetchMyProfileLikedVideos(scope, page)
    }

    override fun getUserSearchPagingData(): LiveData<PagedList<UserSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.searchUsersPaged(scope)
        }
    }

    /**
     * Same offline guard; the userId goes to online.isUserFollowing.
     */
    override fun isVideoPublished(userId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isUserFollowing(scope, userId)
        }
    }

    /**
     * Local lookup of the stored profile by type.
     */
    override fun getUserInfoItem(type: String): LiveData<UserInfoItem> {
        return offline.getShortVideoProfile(type)
    }

    override fun getUserInfo(username: String): LiveData<UserInfoResponse?> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getCreatorsDetailsByUsername(scope, username)
        }
    }

    /**
     * No connectivity guard; returns online.getFollowingVideoList for the page.
     */
    override fun getSavedVideos(page: String): LiveData<VideosResponse> {
        return online.getFollowingVideoList(scope, page)
    }

    /**
     * Launches UpdateLocationCoroutine with the coordinates, the name, this repository and result.
     */
    override fun getLocation(
            latitude: Double,
            longitude: Double,
            locationName: String
    ): LiveData<LocationData> {
        val result = MutableLiveData<LocationData>()
        scope.launch {
            UpdateLocationCoroutine(latitude, longitude, locationName, this@PeltaTorRepositoryImpl, result)()
        }
        return result
    }

    /**
     * Same offline guard; both the edited JSON and the previous profile are passed to
     * online.updateProfile.
     */
    override fun updateUserProfile(
            editProfileJsonData: JsonObject,
            oldProfileInfo: UserInfoItem
    ): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.updateProfile(scope, editProfileJsonData, oldProfileInfo)
        }
    }

    /**
     * This one differs from the usual guard: it sets 121 when offline but still returns
     * online.myProfileInfo instead of an empty LiveData.
     */
    override fun getCurrentUserInfo(): LiveData<UserInfoItem> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
        }
        return online.myProfileInfo(scope)
    }

    override fun getAudioCategories(): LiveData<AudioCategoriesResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getAudiCategories(scope)
        }
    }

    override fun getHashtagsHome(page: String): LiveData<HashtagsHomeResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getAllHashtagWithVideos(scope, page)
        }
    }

    override fun getVerificationData(): LiveData<VerificationData> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getProfileVerificationStatus(scope)
        }
    }

    /**
     * Launches uploadImageContinuation with the file path, the signature URL and result; the
     * LiveData returns first.
     */
    override fun isUserBlocked(filePath: String, signatureUrl: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch {
            uploadImageContinuation(filePath, signatureUrl, result)
        }
        return result
    }

    /**
     * Loads new-user data only when connected; offline it does nothing and does not set 121.
     */
    override fun invalidateCache() {
        if (context.isNetworkConnected()) {
            online.loadNewJoinedUserData(scope)
        }
    }

    // The online coroutines set their LiveData directly, so they run on the main thread.
    override fun unlikeVideo(videoId: String): LiveData<Boolean> {
        // Returned at once; unlikeVideoCoroutine fills it later on the main thread.
        val result = MutableLiveData<Boolean>()
        scope.launch(Dispatchers.Main) {
            online.unlikeVideoCoroutine(videoId, result)
        }
        return result
    }

    /**
     * Exposes the shared status LiveData read-only; getVideoCount returns the same object.
     */
    override fun getMessages(): LiveData<Int> = connectivityStatus

    /**
     * Mirrors unlikeVideo, dispatched on Main for the same reason.
     */
    override fun unfollowUser(userId: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch(Dispatchers.Main) {
            online.unfollowUserCoroutine(userId, result)
        }
        return result
    }

    /**
     * No connectivity guard; the coordinates and page go straight to online.
     */
    override fun getNearbyVideos(
        latitude: Double,
        longitude: Double,
        page: String
    ): LiveData<VideosResponse> {
        return online.getNearMeVideoList(scope, latitude, longitude, page)
    }

    override fun searchUsers(page: String, queryString: String): LiveData<UserSearchResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.searchUserFromHome(scope, page, queryString)
        }
    }

    /**
     * Fire-and-forget: launches reportAccount and returns nothing the caller can observe.
     */
    override fun reportVideo(id: String, reportText: String) {
        scope.launch {
            reportAccount(id, reportText)
        }
    }

    /**
     * Fetches the referral id, stores it in preferences and reports success as a Boolean.
     */
    override fun getReferralCode(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch {
            try {
                val responseEntity = service.getReferralId()

                // A successful response with a valid body counts as success; anything else becomes
                // false.
                if (responseEntity.isSuccessful && responseEntity.body() != null && responseEntity.body()!!.isDataValid()) {

                    // data?. lets a missing data block pass null as the stored value instead of
                    // throwing.
                    AppPreferences.setString(
                            "user_short_video_referral_code",
                            responseEntity.body()!!.data?.referralId,
                            context
                    )
                    // postValue is used because it is safe from any thread; the value is delivered
                    // later on the main thread.
                    result.postValue(true)

                } else {
                    // false is posted before the throw, so observers learn of the failure even
                    // though the exception is only logged.
                    result.postValue(false)
                    throw Exception(responseEntity.body()?.message ?: "Error while getting referral code")
                }
            } catch (e: NoConnectivityException) {
                logException(e)
                result.postValue(false)
            } catch (e: Exception) {
                result.postValue(false)
                logException(e)
            }
        }
        return result
    }

    /**
     * Local read of one video's stored content by id.
     */
    override fun getVideoContent(videoId: String): LiveData<IxvaRenItemContent> {
        return offline.getVideoItemContent(videoId)
    }

    /**
     * Sends the stored interest categories to the server and reports a Boolean. Each failure path
     * posts false and launches its own main-thread follow-up outside scope.
     */
    override fun updateInterest(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        scope.launch {
            try {
                val jsonData = JsonObject()
                // Reads the stored "video_interest_categories" string and falls back to "" when
                // none is stored, so the request always carries an "interests" property.
                jsonData.addProperty("interests", AppPreferences.getString("video_interest_categories", "", context) ?: "")
                val responseEntity: Response<UpdateInterestResponse> = service.updateInterests(jsonData)

                if (responseEntity.isSuccessful && responseEntity.body() != null && responseEntity.body()!!.isDataValid()) {
                    result.postValue(true)

                } else {
                    result.postValue(false)
                    // GlobalScope is used, not scope, so this follow-up runs even if scope has
                    // been cancelled.
                    GlobalScope.launch(Dispatchers.Main) {
                        updateInterestFailedCoroutine()
                    }
                    throw Exception(responseEntity.body()?.message ?: "Error while updating interest")
                }
            } catch (e: NoConnectivityException) {
                // A NoConnectivityException is handled apart from other errors and launches the
                // retry follow-up instead.
                result.postValue(false)
                GlobalScope.launch(Dispatchers.Main) {
                    updateInterestRetryCoroutine()
                }
                logException(e)
            } catch (e: Exception) {
                result.postValue(false)
                GlobalScope.launch(Dispatchers.Main) {
                    updateInterestErrorCoroutine()
                }
                logException(e)
            }
        }
        return result
    }

    /**
     * Holds a value only after syncShortsStatus has received a successful response.
     */
    override fun getCreators(): LiveData<CreatorsResponse> {
        return getCreatorsLiveData()
    }

    override fun getAudio(musicId: String, page: String): LiveData<AudioResponse> {
        return online.getAudioVideoList(scope, musicId, page)
    }

    /**
     * Same offline guard; the username goes to online.getTopFollowingList.
     */
    override fun getFollowersFollowing(username: String): LiveData<FollowersFollowingResponse> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getTopFollowingList(scope, username)
        }
    }

    /**
     * No connectivity guard; returns online.getUserProfileLikeVideoList for the user and page.
     */
    override fun getUserVideos(username: String, page: String): LiveData<VideosResponse> {
        return online.getUserProfileLikeVideoList(scope, username, page)
    }

    /**
     * No connectivity guard; scope alone goes to online.
     */
    override fun getShortVideoStatuses(): LiveData<MutableList<ShortVideoStatusItem>> {
        return online.getShortVideoStatusList(scope)
    }

    /**
     * Asks the service for upload URLs for one video and one image. Success sets the data; any
     * failure sets null and launches a toast.
     */
    override fun getVideoUploadUrl(
            videoName: String,
            videoExtention: String,
            imageName: String,
            imageExtention: String
    ): LiveData<VideoUploadUrlData> {
        val result = MutableLiveData<VideoUploadUrlData>()

        scope.launch {
            try {
                val responseEntity = service.getVideoUploadUrl(videoName, videoExtention, imageName, imageExtention)

                if (responseEntity.isSuccessful && responseEntity.body() != null && responseEntity.body()!!.isDataValid()) {
                    // setValue is used from the launched coroutine, so this works only if scope
                    // dispatches on the main thread.
                    result.value = responseEntity.body()!!.data
                } else {
                    // Setting null, not leaving the LiveData empty, lets observers tell a failure
                    // apart from a pending call.
                    result.value = null
                    GlobalScope.launch(Dispatchers.Main) {
                        UploadUrlPostFailedToast(this@PeltaTorRepositoryImpl)()
                    }
                    throw Exception(responseEntity.body()?.message ?: "Error while update your post")
                }
            } catch (e: NoConnectivityException) {
                // A connectivity failure launches the retry toast instead of the failure toast.
                result.value = null

                GlobalScope.launch(Dispatchers.Main) {
                    UploadUrlRetryToast(this@PeltaTorRepositoryImpl)()
                }

                logException(e)
            } catch (e: Exception) {
                result.value = null
                GlobalScope.launch(Dispatchers.Main) {
                    UploadUrlPostFailedFallbackToast(this@PeltaTorRepositoryImpl)()
                }
                logException(e)
            }
        }

        return result
    }

    /**
     * Same offline guard; the file name and type go to online.getProfileURL.
     */
    override fun getProfileUrl(fileName: String, fileType: String): LiveData<ProfileUrlData> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getProfileURL(scope, fileName, fileType)
        }
    }

    /**
     * No connectivity guard; returns online.fetchMoreVideos for the video id and page.
     */
    override fun getFollowingVideos(videoID: String, page: String): LiveData<VideosResponse> {
        return online.fetchMoreVideos(scope, videoID, page)
    }

    /**
     * Local insert; it needs no scope.
     */
    override suspend fun saveCommentLike(likedUserFollowingItem: IxvaRenCommentLikeUserFollowingItem) {
        offline.insertLikeUserFollowingItem(likedUserFollowingItem)
    }

    /**
     * Local status read returning an Int for the given item and type.
     */
    override fun checkLikedORFollowingExist(itemId: String, itemType: String): LiveData<Int> {
        return offline.getLikedOrFollowingStatus(itemId, itemType)
    }

    /**
     * The query may be null and is passed through; this and getFollowingPaging differ only in
     * which online method they call.
     */
    override fun getFollowersPaging(userNameQueryString: String?): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data>> {
        return online.getFollowers(scope, userNameQueryString)
    }

    override fun getFollowingPaging(userNameQueryString: String?): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data>> {
        return online.getFollowing(scope, userNameQueryString)
    }

    /**
     * No connectivity guard; returns online.getMyProfileVideoList for the page.
     */
    override fun getRecommendedVideos(page: String): LiveData<VideosResponse> {
        return online.getMyProfileVideoList(scope, page)
    }

    /**
     * No connectivity guard; returns online.getForYouVideos for the page.
     */
    override fun getTrendingVideos(page: String): LiveData<VideosResponse> {
        return online.getForYouVideos(scope, page)
    }

    override fun getDashboardShorts(): LiveData<DashboardPeltaTorObserver> {
        return dashboardShortsObserver
    }

    /**
     * Empties the cache in place, so a list obtained from getCachedShorts becomes empty as well.
     */
    override fun clearShortsCache() {
        videoShortsList.clear()
    }

    /**
     * Same offline guard; the commentId goes to online.isFollowing.
     */
    override fun hasLiked(commentId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isFollowing(scope, commentId)
        }
    }

    /**
     * Returns the shared connectivityStatus, the same object as getMessages.
     */
    override fun getVideoCount(): LiveData<Int> {
        return connectivityStatus
    }

    /**
     * No connectivity guard; returns online.getShortsCommentReplyList for the id, type and page.
     */
    override fun getVideoCommentsByUser(id: String, type: String, page: String): LiveData<VideoCommentResponse> {
        return online.getShortsCommentReplyList(scope, id, type, page)
    }

    /**
     * Same offline guard; the id goes to online.isVideoLiked.
     */
    override fun isFavorite(userId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isVideoLiked(scope, userId)
        }
    }

    /**
     * Launches HoldPeltaTorContinuation with the id, this repository and result.
     */
    override fun isUsernameAvailable(id: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch {
            HoldPeltaTorContinuation(id, this@PeltaTorRepositoryImpl, result)()
        }
        return result
    }

    /**
     * Same offline guard; returns online.suggestedHashTag.
     */
    override fun getHashTagSuggestions(): LiveData<List<HashTagSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.suggestedHashTag(scope)
        }
    }

    /**
     * No connectivity guard; returns online.getShortsCommentList for the id, type and page.
     */
    override fun getVideoComments(id: String, type: String, page: String): LiveData<VideoCommentResponse> {
        return online.getShortsCommentList(scope, id, type, page)
    }

    /**
     * Posts a reply through AddCommentOnCommentCoroutine, text first and commentId second.
     */
    override fun getReply(id: String, text: String): LiveData<ShortVideoCommentItem> {
        val comment = MutableLiveData<ShortVideoCommentItem>()
        scope.launch {
            AddCommentOnCommentCoroutine(text, id, this@PeltaTorRepositoryImpl, comment)()
        }
        return comment
    }

    /**
     * Public mutable access to creatorsResponse; anything holding it can set the value that
     * getCreators observers see.
     */
    fun getCreatorsLiveData () : MutableLiveData<CreatorsResponse> {
        return creatorsResponse
    }

    /**
     * Enqueues the call and returns immediately, so the suspend caller does not wait for the
     * response. The outcome arrives only through creatorsResponse.
     */
    override suspend fun syncShortsStatus() {
        service.getCreatorsDetails().enqueue(object : Callback<CreatorsResponse>{
            override fun onFailure(call: Call<CreatorsResponse>, t: Throwable) {
                // A failure is only logged, and creatorsResponse keeps whatever value it held
                // before.
                Log.d("SH", "" + t.message)
            }

            override fun onResponse(
                    call: Call<CreatorsResponse>,
                    response: Response<CreatorsResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // setValue is used inside the callback, which relies on Retrofit's Android
                    // default of delivering callbacks on the main thread. An unsuccessful or empty
                    // response leaves the old value in place.
                    getCreatorsLiveData().value = response.body()
                }
            }

        })
    }

    /**
     * Same offline guard; the commentId goes to online.isCommentLiked, the same online call that
     * isFollowed uses.
     */
    override fun isFollowing(commentId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isCommentLiked(scope, commentId)
        }
    }

    /**
     * Returns the live cache instance itself, not a copy.
     */
    override fun getCachedShorts(): MutableList<VideoShortsItem> {
        return videoShortsList
    }

    /**
     * PagedList overload. fetchComments and the size observer go straight to
     * online.searchUsersFiltered.
     */
    override fun searchUser(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>, fetchComments: Boolean): LiveData<PagedList<UserSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.searchUsersFiltered(scope, queryString, hashTagListSizeObserver, fetchComments)
        }
    }

    /**
     * PagingData overload. The early return gives the same offline behaviour as the if/else form.
     */
    override fun searchUser(queryString: String, userListSizeObserver: MutableLiveData<Int>): LiveData<PagingData<UserSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        }
        return online.searchUsersPaging(scope, queryString, userListSizeObserver)
    }

    /**
     * Same early-return guard; the size observer is handed to online to update.
     */
    override fun searchHashTagPages(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>): LiveData<PagingData<HashTagSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        }
        return online.searchHashTagsPaging(scope, queryString, hashTagListSizeObserver)
    }

    /**
     * Like getCurrentUserInfo, it sets 121 when offline but still returns online's paging
     * LiveData.
     */
    override fun getAudioPages(id: String): LiveData<PagingData<com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
        }
        return online.getCategoryAudiosPaging(scope, id)
    }

    /**
     * Fire-and-forget: launches reportVideoCoroutine with the id and text and returns nothing
     * observable.
     */
    override fun setFollowState(id: String, reportText: String) {
        scope.launch {
            reportVideoCoroutine(id, reportText)
        }
    }

    /**
     * PagedList counterpart of searchHashTagPages, with the same offline guard.
     */
    override fun searchHashTags(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>): LiveData<PagedList<HashTagSearchData>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.searchHashTagsPaged(scope, queryString, hashTagListSizeObserver)
        }
    }

    /**
     * No connectivity guard; the coordinates go straight to online.getNearMeCreatorsPaged.
     */
    override fun getNearbyCreators(latitude: Double, longitude: Double): LiveData<PagedList<CreatorsItem>> {
        return online.getNearMeCreatorsPaged(scope, latitude, longitude)
    }

    override fun setDashboardObserver(dashboardObserver: DashboardPeltaTorObserver?) {
        // setValue, so this must be called on the main thread; null is accepted and stored.
        this.dashboardShortsObserver.value = dashboardObserver
    }

    /**
     * No connectivity guard; returns online.getCategoryVideoList for the category and page.
     */
    override fun getVideos(categoryId: String, page: String): LiveData<VideosResponse?> {
        return online.getCategoryVideoList(scope, categoryId, page)
    }

    /**
     * Same offline guard; returns online.getVideoCategories.
     */
    override fun getVideoCategories(): LiveData<List<VideoCategoryData?>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.getVideoCategories(scope)
        }
    }

    /**
     * No connectivity guard; returns online.getHashtagVideos for the hashtag and page.
     */
    override fun getVideosByHashtag(hashtag: String, page: String): LiveData<VideosResponse> {
        return online.getHashtagVideos(scope, hashtag, page)
    }

    /**
     * Launches deleteVideoCommentCoroutine for the id; result turns true or false only if the
     * request completes without throwing.
     */
    override fun isMuted(id: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        scope.launch {
            deleteVideoCommentCoroutine(id, result)
        }

        return result
    }

    /**
     * Same offline guard; the verification request goes to online.verifyProfile.
     */
    override fun submitProfileVerification(
            request: ProfileVerificationDetailsRequest
    ): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.verifyProfile(scope, request)
        }
    }

    /**
     * Also sets 121 without returning early, then calls online.getCategoryVideos anyway.
     */
    override fun getAudioPagingData(id: String): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data>> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
        }
        return online.getCategoryVideos(scope, id)
    }

    /**
     * Clears and refills in place, keeping the instance that getCachedShorts hands out valid. If
     * the cached list itself is passed in, clear() empties it first and the cache ends up empty.
     */
    override fun saveShorts(videoList: List<VideoShortsItem>) {
        videoShortsList.clear()
        videoShortsList.addAll(videoList)
    }

    /**
     * Launches deleteCommentOnCommentCoroutine for the id, reporting true or false through result.
     */
    override fun isBookmarked(videoId: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        scope.launch {
            deleteCommentOnCommentCoroutine(videoId, result)
        }

        return result
    }

    /**
     * Launches deleteVideoCoroutine for the id, reporting true or false through result.
     */
    override fun isVerified(videoId: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        scope.launch {
            deleteVideoCoroutine(videoId, result)
        }
        return result
    }

    /**
     * No connectivity guard; returns online.getUserProfileVideoList for the username and page.
     */
    override fun getVideosByCategory(
            username: String,
            page: String
    ): LiveData<VideosResponse?> {
        return online.getUserProfileVideoList(scope, username, page)
    }

    /**
     * Same offline guard; it calls online.isCommentLiked, just as isFollowing does.
     */
    override fun isFollowed(videoId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isCommentLiked(scope, videoId)
        }
    }

    /**
     * Same offline guard; the id goes to online.isVideoLiked2.
     */
    override fun isCommentLiked(videoId: String): LiveData<Boolean> {
        if (!context.isNetworkConnected()) {
            connectivityStatus.value = 121
            return MutableLiveData()
        } else {
            return online.isVideoLiked2(scope, videoId)
        }
    }

    /**
     * Passes the activity list to online.saveVideoActivities and returns its LiveData.
     */
    override fun getVideoActivities(activityRecords: ArrayList<VideoActivity>): LiveData<List<VideoActivity>?> {
        return online.saveVideoActivities(scope, activityRecords)
    }


    /**
     * The operator invoke lets a caller write DeleteVideoSuccessNotifier(repo)(). Callers run it
     * on Dispatchers.Main.
     */
    class DeleteVideoSuccessNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Video deleted")
        }
    }

    /**
     * Shown when the delete request answers 404.
     */
    class DeleteVideoAlreadyNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Video already deleted")
        }
    }

    /**
     * Shown for any failed delete other than 404.
     */
    class DeleteVideoFailureNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Fail to deleting video")
        }
    }



    /**
     * Sends a block request for accountId. Success, 404 and other failures each get their own
     * main-thread toast. Every exception ends in a log call, so nothing propagates to the
     * launching scope.
     */
    class BlockAccountCoroutine(private val accountId: String, private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            try {
                // The body carries the id under "accountId" and the fixed text "block".
                val params = JsonObject().apply {
                    addProperty("accountId", accountId)
                    addProperty("text", "block")
                }
                val response = repo.getService().blockUser(params)
                if (response.isSuccessful) {
                    // failures here are ignored; the block itself already succeeded
                    runCatching {
                        // Calls the repository's isVideoPublished with the same id. runCatching
                        // stops a throw there, including one from the offline guard's setValue,
                        // from skipping the success toast.
                        repo.isVideoPublished(accountId)
                    }
                    // withContext switches to Main for the toast and then resumes on the original
                    // dispatcher.
                    withContext(Dispatchers.Main){ BlockAccountSuccessNotifier(repo).invoke() }
                }else if (response.code() == 404) {
                    withContext(Dispatchers.Main ){ BlockAccountAlreadyNotifier(repo).invoke()}
                }else {
                    withContext(Dispatchers.Main){BlockAccountFailureNotifier(repo).invoke() }
                    // Only this branch throws, so only these failures reach the logging catch.
                    throw Exception(response.body()?.message ?: "Error while blocking user")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }

        /**
         * Toast variants for the three outcomes of BlockAccountCoroutine, each invoked inside
         * withContext(Dispatchers.Main).
         */
        class BlockAccountSuccessNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Account blocked successfully")
            }
        }

        class BlockAccountAlreadyNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Account already blocked")
            }
        }

        class BlockAccountFailureNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Failed to Block Account.")
            }
        }
    }

    /**
     * Posts a top-level comment on a video. Success posts the returned comment to liveData.
     * Failure posts 2106 to the shared status, so liveData never receives a value in that case.
     */
    class AddCommentToVideoCoroutine(private val text: String, private val videoId: String, private val repo: PeltaTorRepositoryImpl, private val liveData: MutableLiveData<ShortVideoCommentItem>) {
        suspend operator fun invoke() {
            try {
                val params = JsonObject().apply {
                    addProperty("text", text)
                    addProperty("videoId", videoId)
                }
                val response = repo.getService().commentOnVideo(params)
                // Success requires a 2xx status and a non-null data field; a 2xx response with
                // empty data counts as a failure.
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    // The analytics event is tracked only for successful comments, before the
                    // value is posted.
                    MagtappApplication.trackEvent("shorts_comment_video", null)
                    liveData.postValue(response.body()!!.data)
                }else {
                    // postValue, not setValue, because this runs in whatever dispatcher scope
                    // uses.
                    repo.getConnectivityStatus().postValue(2106)
                    throw Exception(response.body()?.message ?: "Error while commenting on video")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Same flow as AddCommentToVideoCoroutine, but for a reply: it sends "commentId" instead of
     * "videoId", skips analytics and posts 2121 on failure.
     */
    class AddCommentOnCommentCoroutine(private val text: String, private val commentId: String, private val repo: PeltaTorRepositoryImpl, private val liveData: MutableLiveData<ShortVideoCommentItem>) {
        suspend operator fun invoke() {
            try {
                val params = JsonObject().apply {
                    addProperty("text", text)
                    addProperty("commentId", commentId)
                }
                val response = repo.getService().commentOnComment(params)
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    liveData.postValue(response.body()!!.data)
                }else {
                    repo.getConnectivityStatus().postValue(2121)
                    throw Exception(response.body()?.message ?: "Error while commenting on video")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }
    }
}

/**
 * Deletes a video by id and sets true on a 2xx response, false otherwise. For example, 404 sets
 * false and shows the already-deleted toast without logging. 500 sets false, shows the failure
 * toast, then throws so the catch logs the body's message or the fallback text. Being a private
 * extension, it reaches peltaTorService and the internal notifier wrappers.
 */
private suspend fun PeltaTorRepositoryImpl.deleteVideoCoroutine(id: String, liveData: MutableLiveData<Boolean>) {
        try {
            val body = JsonObject().apply {
                addProperty("id", id)
            }
            val response = peltaTorService.deleteVideo(body)
            if (response.isSuccessful)  {
                // setValue, so this relies on the launching scope dispatching on the main thread,
                // as isVerified launches it without a dispatcher.
                liveData.value = true
                // The toast goes through GlobalScope on Main, so it is not cancelled with scope.
                GlobalScope.launch(Dispatchers.Main) {
                    deleteVideoSuccessNotifier()
                }
            } else {
                liveData.value = false
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        deleteVideoAlreadyNotifier()
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        deleteVideoFailureNotifier()
                    }
                    throw Exception(response.body()?.message ?: "Error while deleting video")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Same flow and status handling as deleteVideoCoroutine, but it sends "commentId" to
     * deleteVideoComment and shows its toasts directly with context.
     */
    private suspend fun PeltaTorRepositoryImpl.deleteVideoCommentCoroutine(
        commentId: String,
        liveData: MutableLiveData<Boolean>
    ) {
        try {
            val body = JsonObject().apply {
                addProperty("commentId", commentId)
            }
            val response = peltaTorService.deleteVideoComment(body)
            if (response.isSuccessful)  {
                liveData.value = true
                GlobalScope.launch(Dispatchers.Main) {
                    showToastMessage(context, "Comment deleted")
                }
            } else {
                liveData.value = false
                // 404 means the comment is already gone: it shows a toast and sets false, but does
                // not throw or log.
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Comment already deleted")
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Fail to deleting Comment")
                    }
                    throw Exception(response.body()?.message ?: "Error while deleting Comment")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    /**
     * Same as deleteVideoCommentCoroutine except that it calls deleteCommentOnComment, for
     * replies; the body and toasts match.
     */
    private suspend fun PeltaTorRepositoryImpl.deleteCommentOnCommentCoroutine(
        commentId: String,
        liveData: MutableLiveData<Boolean>
    ) {
        try {
            val body = JsonObject().apply {
                addProperty("commentId", commentId)
            }
            val response = peltaTorService.deleteCommentOnComment(body)
            if (response.isSuccessful)  {
                liveData.value = true
                GlobalScope.launch(Dispatchers.Main) {
                    showToastMessage(context, "Comment deleted")
                }
            } else {
                liveData.value = false
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Comment already deleted")
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Fail to deleting Comment")
                    }
                    // Only non-404 failures throw, and the catch logs them.
                    throw Exception(response.body()?.message ?: "Error while deleting Comment")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }
