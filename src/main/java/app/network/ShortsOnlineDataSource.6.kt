package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.helpers.logException
import app.referral.HashTagSearchDataSourceFactory
import app.referral.UserSearchDataSourceFactory
import app.referral.UsersReferralListDataSourceFactory
import app.util3.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity
import com.quanetia.magtapp.data.db.entity.KvPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShortsOnlineDataSource(
        private val localDataSource: IxvaRenLocalDataSource,
        private val apiService: TappService,
        private val application: Application,
) {

    /**
     * Must be set through setMessageObserver before any method here runs. Reading it earlier
     * throws UninitializedPropertyAccessException, and the paging factories capture it when they
     * are built.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    private var lastVideoId: String? = null
    private var mToken: String? = null
    private var currentVideo: String? = null

    fun loadNewJoinedUserData(scope: CoroutineScope) {
        scope.launch {
            try {
                // Only guest users fetch this list. For other users the coroutine ends without a
                // request.
                if (!AppPreferences.isGuestUser(application)) {
                    return@launch
                }
                val response = apiService.getNewlyJoinedUsers()
                if (response.isSuccessful && response.body()?.isDataValid() == true) {

                    response.body()?.let {
                        // The list is kept as one JSON string in preferences. A failed or invalid
                        // response leaves any earlier stored value unchanged.
                        val newlyJoinedUser = Gson().toJson(it.data)
                        AppPreferences.setString("pref_key_newly_joined_user", newlyJoinedUser, application)
                    }
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }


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
                    // Throwing sends the failure through the catch below, so it is logged the same
                    // way as network errors.
                    throw Exception(response.body()?.message ?: "Error while getting profile")
                }

                // Save Video Interest Categories
                response.body()?.data?.userInterestString?.let {
                    // Both keys are written only when the server returns interests. Otherwise,
                    // earlier saved values stay as they were.
                    AppPreferences.setBoolean("is_video_interest_saved", true, application)
                    AppPreferences.setString("video_interest_categories", it, application)
                }
                data.postValue(response.body()?.data)
                // The profile has already been posted above, so returning here when there is no
                // profile URL skips only the avatar caching.
                val url = response.body()?.data?.profileUrl ?: return@launch
                // The dollar sign is escaped, so the key is the literal text "$avatar", not a
                // string template.
                MagtappApplication.getPendingEvents()?.videoCache?.addResourceToCache("\$avatar", url)
            } catch (e: Exception) {
                logException(e)
                messageObserver.postValue(9003)
            }
        }
        return data
    }

    fun searchUsersPaged(scope: CoroutineScope): LiveData<PagedList<UserSearchData>> {
        val dataSourceFactory = UsersReferralListDataSourceFactory(apiService, scope, messageObserver)
        // Placeholders are off, so the list size counts only loaded items. With a prefetch
        // distance of 1, the next page of 25 is requested once the last loaded item is reached.
        // The first load asks for about 10.
        val config: PagedList.Config = PagedList.Config
                .Builder()
                .setPageSize(25)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build()
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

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

    fun searchUserFromHome(scope: CoroutineScope, page: String, queryString: String): LiveData<UserSearchResponse> {
        val userSearchList = MutableLiveData<UserSearchResponse>()
        scope.launch {
            try {
                val res = apiService.searchUser(queryString, page)
                // An unsuccessful response or a null body posts neither the list nor a message
                // code. A null or empty data list gives 9025, and anything else gives 9026.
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

    fun setMessageObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun suggestedHashTag(scope: CoroutineScope): LiveData<List<HashTagSearchData>> {
        val hashTagSearchList = MutableLiveData<List<HashTagSearchData>>()
        scope.launch {
            try {
                // The query is a single space, not an empty string. An unsuccessful response or a
                // null body leaves this LiveData without a value.
                val res = apiService.searchHashTag(" ")
                if (res.isSuccessful) {
                    res.body()?.run {
                        hashTagSearchList.postValue(data)
                    }
                }
            } catch (e: java.lang.Exception) {
                logException(e)
            }
        }
        return hashTagSearchList
    }

    fun isUserFollowing(scope: CoroutineScope, userId: String): LiveData<Boolean> {
        val isUserFollowing = MutableLiveData<Boolean>()
        // Inside launch, `this` is the CoroutineScope, so the data source is passed with a
        // qualified this. The LiveData is returned at once and only gets a value when the launched
        // call posts one.
        scope.launch { addFollower(userId, isUserFollowing, this@ShortsOnlineDataSource) }
        return isUserFollowing
    }


    fun isVideoLiked2(scope: CoroutineScope, videoId: String): LiveData<Boolean> {
        val isVideoLiked = MutableLiveData<Boolean>()
        scope.launch { likeVideo(videoId, this@ShortsOnlineDataSource, isVideoLiked) }
        return isVideoLiked
    }

    fun isCommentLiked(scope: CoroutineScope, commentId: String): LiveData<Boolean> {
        val isCommentLike = MutableLiveData<Boolean>()
        scope.launch { likeComment(commentId, this@ShortsOnlineDataSource, isCommentLike) }
        return isCommentLike
    }

    fun updateProfile(scope: CoroutineScope, editProfileJsonData: JsonObject, oldProfileInfo: UserInfoItem): LiveData<Boolean> {
        val isProfileUpdated = MutableLiveData<Boolean>()
        scope.launch { updateProfile(editProfileJsonData, this@ShortsOnlineDataSource, oldProfileInfo, isProfileUpdated) }
        return isProfileUpdated
    }

    fun verifyProfile(scope: CoroutineScope, request: ProfileVerificationDetailsRequest): LiveData<Boolean> {
        val isProfileVerificationUpdated = MutableLiveData<Boolean>()
        scope.launch { updateProfileVerification(request, this@ShortsOnlineDataSource, isProfileVerificationUpdated) }
        return isProfileVerificationUpdated
    }

    fun uploadMedia(scope: CoroutineScope, url: String, path: String, type: String): LiveData<Boolean> {
        val networkState = MutableLiveData<Boolean>()
        scope.launch { uploadMedia(path, this@ShortsOnlineDataSource, type, url, networkState) }
        return networkState
    }

    fun saveVideoActivities(scope: CoroutineScope, activityRecords: ArrayList<VideoActivity>): LiveData<List<VideoActivity>> {
        val jsonArray: MutableLiveData<List<VideoActivity>> = MutableLiveData()
        scope.launch { saveVideoActivity(activityRecords, this@ShortsOnlineDataSource, jsonArray) }
        return jsonArray
    }

}
