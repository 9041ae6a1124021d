/*
 * Declares the data layer for the short-video features: local entity writes and flag queries,
 * server requests, and paged lists. Most members return LiveData, so callers observe the result
 * instead of waiting on a return value. Members marked suspend must run inside a coroutine. Two
 * setters hand the implementation an observer object and a CoroutineScope to hold. Older paged
 * lists use PagedList while newer ones use PagingData, and several queries exist in both forms.
 */
package peltator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.DashboardPeltaTorObserver
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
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

import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

interface IxvaRenDataSource {
    /**
     * The parameter is nullable, so the signature allows passing null. getDashboardShorts later
     * returns LiveData of this same DashboardPeltaTorObserver type.
     */
    fun setDashboardObserver(dashboardObserver: DashboardPeltaTorObserver?)
    /**
     * Both writes take entity types from the db package and suspend, so they must be called from a
     * coroutine.
     */
    suspend fun saveCommentLike(item: IxvaRenCommentLikeUserFollowingItem)
    suspend fun saveVideoContent(item: IxvaRenItemContent)
    /**
     * Unlike the entity writes above, saveShorts is not suspend. getCachedShorts reads the same
     * VideoShortsItem type back at once as a plain MutableList, not LiveData.
     */
    fun saveShorts(items: List<VideoShortsItem>)
    suspend fun deleteVideo(videoId: String)
    fun getCachedShorts(): MutableList<VideoShortsItem>

    /**
     * Each flag check returns LiveData<Boolean> keyed by an id string, so a screen observes the
     * value rather than reading it once.
     */
    fun isFavorite(id: String): LiveData<Boolean>
    fun isFollowed(id: String): LiveData<Boolean>
    fun isBookmarked(id: String): LiveData<Boolean>
    /**
     * Unlike the other checks, this one needs two ids: the id being checked and the current user's
     * id.
     */
    fun isUserBlocked(id: String, currentUser: String): LiveData<Boolean>
    fun isMuted(id: String): LiveData<Boolean>
    /**
     * Takes no arguments and returns nothing, so the caller gets no sign of when the clear has
     * finished.
     */
    fun clearDatabase()
    fun isVerified(id: String): LiveData<Boolean>
    fun isCommentLiked(commentId: String): LiveData<Boolean>
    fun isFollowing(userId: String): LiveData<Boolean>
    fun hasLiked(videoId: String): LiveData<Boolean>
    /**
     * The follow state is passed as a String, not a Boolean, and nothing is returned. Reads of
     * follow state go through isFollowed or isFollowing.
     */
    fun setFollowState(id: String, state: String)
    /**
     * enabled is a String like setFollowState's state, even though the result is a Boolean.
     */
    fun isDonationEnabled(videoId: String, id: String, enabled: String): LiveData<Boolean>

    /**
     * Returns an Int rather than a Boolean, keyed by both an item id and a user id.
     */
    fun checkLikedORFollowingExist(itemId: String, userId: String): LiveData<Int>

    fun getVideoCount(): LiveData<Int>

    fun getVideoCategories(): LiveData<List<VideoCategoryData?>>

    /**
     * Takes three name/type pairs: the plain pair plus pairs suffixed Back and Pan. All three
     * yield a single ProfileVerificationUrlData.
     */
    fun getProfileVerificationUrl(
            fileName: String,
            fileType: String,
            fileNameBack: String,
            fileTypeBack: String,
            fileNamePan: String,
            fileTypePan: String
    ): LiveData<ProfileVerificationUrlData>

    fun submitProfileVerification(request: ProfileVerificationDetailsRequest): LiveData<Boolean>
    /**
     * The current UserInfoItem is passed along with the new username. The outcome comes back as an
     * UpdateUsernameResponse rather than a Boolean.
     */
    fun updateUsername(username: String, myProfileInfo: UserInfoItem): LiveData<UpdateUsernameResponse>
    fun getCreators(): LiveData<CreatorsResponse>
    fun getLocation(
            latitude: Double,
            longitude: Double,
            locationName: String
    ): LiveData<LocationData>
    /**
     * The response here is nullable, whereas getUserProfile below returns a non-null
     * UserInfoResponse for the same kind of id.
     */
    fun getUserInfo(userId: String): LiveData<UserInfoResponse?>
    fun isUsernameAvailable(username: String): LiveData<Boolean>
    fun getProfileUrl(fileName: String, fileType: String): LiveData<ProfileUrlData>
    /**
     * The request body is a raw Gson JsonObject, passed alongside the typed UserInfoItem.
     */
    fun updateUserProfile(fcmTokenRequest: JsonObject, userInfoItem: UserInfoItem): LiveData<Boolean>
    fun getReferralCode(): LiveData<Boolean>
    fun updateInterest(): LiveData<Boolean>
    /**
     * Page numbers across this interface are passed as String, not Int, so callers must convert
     * them.
     */
    fun getAudio(musicId: String, page: String): LiveData<AudioResponse>
    fun getAudioCategories(): LiveData<AudioCategoriesResponse>
    fun getVerificationData(): LiveData<VerificationData>
    fun getDashboardShorts(): LiveData<DashboardPeltaTorObserver>
    /**
     * Both suspend and return Unit, so they yield no value. Any result has to be read through
     * other members.
     */
    suspend fun refreshShortsFeed()
    suspend fun syncShortsStatus()
    fun isVideoPublished(videoId: String): LiveData<Boolean>
    suspend fun updateVideoShowStatus(videoId: String)
    fun getShortVideoStatuses(): LiveData<MutableList<ShortVideoStatusItem>>
    /**
     * Takes two name/extension pairs, one for the video and one for its image. The extension
     * parameters keep the spelling videoExtention and imageExtention.
     */
    fun getVideoUploadUrl(
            videoName: String,
            videoExtention: String,
            imageName: String,
            imageExtention: String
    ): LiveData<VideoUploadUrlData>

    fun getCurrentUserInfo(): LiveData<UserInfoItem>

    fun getUserInfoItem(type: String): LiveData<UserInfoItem>
    /**
     * Hands the implementation a CoroutineScope it can hold. The interface fixes no order between
     * this call and the others.
     */
    fun setCallback(scope: CoroutineScope)
    /**
     * request is nullable. The result is a single VideoShortsItem.
     */
    fun uploadVideo(request: PostUploadRequest?, videoThumbnail: String): LiveData<VideoShortsItem>

    fun getFollowerCount(id: String): LiveData<Int>

    fun getVideoContent(videoId: String): LiveData<IxvaRenItemContent>

    /**
     * PagedList version of the audio list. getAudioPages is the PagingData counterpart for the
     * same id.
     */
    fun getAudioPagingData(id: String): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data>>

    fun searchUsers(page: String, queryString: String): LiveData<UserSearchResponse>

    fun getUsersByIds(userNameList: List<String>): LiveData<UserSearchResponse>

    /**
     * Takes no query, unlike the searchUser overloads below.
     */
    fun getUserSearchPagingData(): LiveData<PagedList<UserSearchData>>

    /**
     * This overload returns a PagedList and adds the fetchComments flag. The overload below
     * returns PagingData instead. Both take a caller-owned MutableLiveData<Int> that the
     * implementation is able to write to.
     */
    fun searchUser(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>, fetchComments: Boolean): LiveData<PagedList<UserSearchData>>

    /** The video post form's user search, paged for a PagingDataAdapter. */
    fun searchUser(queryString: String, userListSizeObserver: MutableLiveData<Int>): LiveData<PagingData<UserSearchData>>

    /** searchHashTags paged for a PagingDataAdapter (the video post form). */
    fun searchHashTagPages(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>): LiveData<PagingData<HashTagSearchData>>

    /** getAudioPagingData paged for a PagingDataAdapter (the audio picker). */
    fun getAudioPages(id: String): LiveData<PagingData<com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data>>

    /**
     * Takes no query and returns a plain list, not a paged one.
     */
    fun getHashTagSuggestions(): LiveData<List<HashTagSearchData>>

    fun getHashTags(itemType: String): LiveData<List<String>>

    /**
     * PagedList counterpart of searchHashTagPages, with the same caller-owned size LiveData.
     */
    fun searchHashTags(queryString: String, hashTagListSizeObserver: MutableLiveData<Int>): LiveData<PagedList<HashTagSearchData>>

    fun getUserProfile(userId: String): LiveData<UserInfoResponse>

    /**
     * Keyed by username, while getUserProfile is keyed by userId.
     */
    fun getUserVideos(username: String, page: String): LiveData<VideosResponse>

    /**
     * Takes a mutable ArrayList of records and returns a list that may be null.
     */
    fun getVideoActivities(activityRecords: ArrayList<VideoActivity>): LiveData<List<VideoActivity>?>

    /**
     * Both comment queries share the same id, type and page parameters and response type. Only the
     * name tells them apart.
     */
    fun getVideoComments(id: String, type: String, page: String): LiveData<VideoCommentResponse>

    fun getVideoCommentsByUser(id: String, type: String, page: String): LiveData<VideoCommentResponse>

    /**
     * Both return a single ShortVideoCommentItem for an id and a text string.
     */
    fun getComment(id: String, comment: String): LiveData<ShortVideoCommentItem>
    fun getReply(id: String, text: String): LiveData<ShortVideoCommentItem>

    fun getLikedVideos(page: String): LiveData<VideosResponse>

    /**
     * getVideos and getVideosByCategory return nullable responses. getRecommendedVideos does not.
     */
    fun getVideos(page: String, limit: String): LiveData<VideosResponse?>
    fun getVideosByCategory(category: String, page: String): LiveData<VideosResponse?>
    fun getRecommendedVideos(page: String): LiveData<VideosResponse>

    /**
     * Keyed by userId with no page parameter, unlike the other VideosResponse queries.
     */
    fun getSavedVideos(userId: String): LiveData<VideosResponse>

    fun getPaymentInfo(): LiveData<PaymentInfoResponse>
    fun getHashTagHomeTop(): LiveData<HashTagHomeTopResponse>
    fun getHashtagsHome(page: String): LiveData<HashtagsHomeResponse>
    fun getVideosByHashtag(hashtag: String, page: String): LiveData<VideosResponse>

    /**
     * The name filter is nullable for both the following and the followers lists.
     */
    fun getFollowingPaging(userNameQueryString: String?): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data>>

    fun getFollowersPaging(userNameQueryString: String?): LiveData<PagedList<com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data>>

    fun getFollowingVideos(videoID: String, page: String): LiveData<VideosResponse>
    fun getFollowersFollowing(username: String): LiveData<FollowersFollowingResponse>

    /**
     * Returns nothing, so the caller gets no confirmation that the report was accepted.
     */
    fun reportVideo(videoId: String, reason: String)
    fun createDonation(videoId: String): LiveData<CreateDonation>

    /**
     * The result is nullable. The four string arguments identify the video, the payment, the
     * donation and the user.
     */
    fun verifyDonation(videoId: String, razorPayment: String, donationId: String, userId: String): LiveData<VerifyDonation?>

    /**
     * Takes a caller-owned MutableLiveData<Int> alongside the paged donation history.
     */
    fun getDonationHistory(donationAmount: MutableLiveData<Int>): LiveData<PagedList<VerifyDonation>>

    /**
     * Paged by coordinates alone, unlike getNearbyVideos below, which also takes a page string.
     */
    fun getNearbyCreators(latitude: Double, longitude: Double): LiveData<PagedList<CreatorsItem>>

    /**
     * Neither invalidateCache nor clearShortsCache takes arguments or returns anything, much like
     * clearDatabase.
     */
    fun invalidateCache()

    fun clearShortsCache()
    fun getNearbyVideos(
        latitude: Double,
        longitude: Double,
        page: String
    ): LiveData<VideosResponse>
    /**
     * Takes only a page string, with no location or category filter.
     */
    fun getTrendingVideos(page: String): LiveData<VideosResponse>
    /** Unlikes a short video on the server; true once the server accepts it. */
    fun unlikeVideo(videoId: String): LiveData<Boolean>
    /** Stops following a creator on the server; true once the server accepts it. */
    fun unfollowUser(userId: String): LiveData<Boolean>
    /** The status codes the online source posts (e.g. 121 offline, 9015 a failed donation). */
    fun getMessages(): LiveData<Int>
}
