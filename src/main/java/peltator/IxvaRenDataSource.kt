package peltator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.h_2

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

import ey.j0_2

import java.util.ArrayList

/**
 * Contract for short-video data. Most lookups return LiveData, so results arrive asynchronously;
 * callers must observe them rather than read a value right after the call. A LiveData's value is
 * null until its first emission, even when the type argument is non-null.
 */
interface IxvaRenDataSource {
    fun setDashboardObserver(observer: DashboardPeltaTorObserver)
    /**
     * The suspend members must be called from a coroutine or another suspend function. The rest
     * are plain calls that return at once.
     */
    suspend fun saveCommentLike(item: IxvaRenCommentLikeUserFollowingItem)
    suspend fun saveVideoContent(item: IxvaRenItemContent)
    /**
     * Unlike saveCommentLike and saveVideoContent, this is not suspend, so it cannot suspend the
     * caller while it stores the items.
     */
    fun saveShorts(items: List<VideoShortsItem>)
    suspend fun deleteVideo(videoId: String)
    /**
     * This is a plain list, not LiveData, so later saves are not pushed to readers; read it again
     * to see them.
     */
    val cachedShorts: List<VideoShortsItem>

    fun isFavorite(id: String): LiveData<Boolean>
    fun isFollowed(id: String): LiveData<Boolean>
    fun isBookmarked(id: String): LiveData<Boolean>
    /**
     * Both ids are required. The result depends on the pair, not on the video or user id alone.
     */
    fun isUserBlocked(id: String, currentUser: String): LiveData<Boolean>
    fun isMuted(id: String): LiveData<Boolean>
    fun clearDatabase()
    fun isVerified(id: String): LiveData<Boolean>
    fun isCommentLiked(commentId: String): LiveData<Boolean>
    fun isFollowing(userId: String): LiveData<Boolean>
    fun hasLiked(videoId: String): LiveData<Boolean>
    fun setFollowState(id: String, state: String)
    /**
     * The enabled flag is passed as a String, not a Boolean, so callers must supply the text form
     * the implementation compares against.
     */
    fun isDonationEnabled(videoId: String, id: String, enabled: String): LiveData<Boolean>

    /**
     * Returns an Int rather than a Boolean, so a caller can tell more than whether a match exists.
     */
    fun checkLikedORFollowingExist(itemId: String, userId: String): LiveData<Int>

    fun getCount(): LiveData<Int>

    /**
     * The list type is nullable, so observers must handle a null emission as well as an empty
     * list.
     */
    fun getVideoCategories(): LiveData<List<VideoCategoryData>?>

    fun getProfileVerificationUrl(
        userId: String, fullName: String, dob: String, country: String, identityType: String, dispositionDocument: String
    ): LiveData<ProfileVerificationUrlData?>

    fun submitProfileVerification(request: ProfileVerificationDetailsRequest): LiveData<Boolean>
    fun updateUsername(userId: String, usernameData: UserInfoItem): LiveData<UpdateUsernameResponse?>
    fun getCreators(): LiveData<CreatorsResponse?>
    fun getLocation(latitude: Double, longitude: Double, token: String): LiveData<LocationData?>
    fun getUserInfo(userId: String): LiveData<UserInfoResponse?>
    fun isUsernameAvailable(username: String): LiveData<Boolean>
    fun getProfileUrl(userId: String, fileName: String): LiveData<ProfileUrlData?>
    fun updateUserProfile(fcmTokenRequest: JsonObject, userInfoItem: UserInfoItem): LiveData<Boolean>
    val isShortsEnabled: LiveData<Boolean>
    val isUploadEnabled: LiveData<Boolean>
    fun getAudio(audioId: String, page: String): LiveData<AudioResponse?>
    val audioCategories: LiveData<AudioCategoriesResponse>
    val verificationData: LiveData<VerificationData>
    val dashboardShorts: LiveData<DashboardPeltaTorObserver>
    suspend fun refreshShortsFeed()
    suspend fun syncShortsStatus()
    fun isVideoPublished(videoId: String): LiveData<Boolean>
    suspend fun updateVideoShowStatus(videoId: String)
    val shortVideoStatuses: LiveData<List<ShortVideoStatusItem>>
    fun getVideoUploadUrl(
        fileName: String, contentType: String, token: String, videoId: String
    ): LiveData<VideoUploadUrlData?>

    val currentUserInfo: LiveData<UserInfoItem?>

    fun getUserInfoItem(userId: String): LiveData<UserInfoItem?>
    /**
     * Takes a nullable scope, so implementations must accept null here.
     */
    fun setCallback(scope: j0_2?)
    fun uploadVideo(postUploadRequest: PostUploadRequest, id: String): LiveData<VideoShortsItem?>

    fun getFollowerCount(id: String): LiveData<Int>

    fun getVideoContent(id: String): LiveData<IxvaRenItemContent?>

    /**
     * The element type is written in full because another class named Data is already imported
     * from the followers package for getFollowingPaging and getFollowersPaging.
     */
    fun getAudioPagingData(query: String): LiveData<h_2<com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data>?>

    fun searchUsers(query: String, page: String): LiveData<UserSearchResponse?>

    fun getUsersByIds(userIds: List<String>): LiveData<UserSearchResponse?>

    val userSearchPagingData: LiveData<h_2<UserSearchData>>

    /**
     * isRefresh defaults to false. In Kotlin only this interface declaration may set that default;
     * overriding implementations inherit it and cannot declare their own.
     */
    fun searchUser(
        query: String, type: MutableLiveData<Int>, isRefresh: Boolean = false
    ): LiveData<h_2<UserSearchData>>

    val hashTagSuggestions: LiveData<List<HashTagSearchData>?>

    fun getHashTags(query: String): LiveData<List<String>?>

    /**
     * Takes the same kind of caller-owned MutableLiveData as searchUser, but has no refresh flag.
     */
    fun searchHashTags(query: String, type: MutableLiveData<Int>): LiveData<h_2<HashTagSearchData>>

    fun getUserProfile(userId: String): LiveData<UserInfoResponse?>

    fun getUserVideos(videoId: String, page: String): LiveData<VideosResponse?>

    /**
     * Takes a java.util.ArrayList rather than a Kotlin List, so callers must pass that concrete
     * type, and the implementation may change its contents.
     */
    fun getVideoActivities(dirActivityList: ArrayList<VideoActivity>): LiveData<List<VideoActivity>>

    fun getVideoComments(videoId: String, page: String, limit: String): LiveData<VideoCommentResponse?>

    fun getVideoCommentsByUser(videoId: String, commentId: String, page: String): LiveData<VideoCommentResponse?>

    fun getComment(videoId: String, commentId: String): LiveData<ShortVideoCommentItem?>
    fun getReply(videoId: String, commentId: String): LiveData<ShortVideoCommentItem?>

    fun getLikedVideos(userId: String): LiveData<VideosResponse?>

    fun getVideos(page: String, limit: String): LiveData<VideosResponse?>
    fun getVideosByCategory(category: String, page: String): LiveData<VideosResponse?>
    fun getRecommendedVideos(page: String): LiveData<VideosResponse?>

    /**
     * Unlike the other video queries, the LiveData type here is non-nullable.
     */
    fun getSavedVideos(userId: String): LiveData<VideosResponse>

    val paymentInfo: LiveData<PaymentInfoResponse?>
    val hashTagHomeTop: LiveData<HashTagHomeTopResponse?>
    fun getHashtagsHome(hashTagId: String): LiveData<HashtagsHomeResponse?>
    fun getVideosByHashtag(page: String, hashTagId: String): LiveData<VideosResponse?>

    fun getFollowingPaging(userId: String): LiveData<h_2<Data>>

    fun getFollowersPaging(userId: String): LiveData<h_2<Data>>

    fun getFollowingVideos(userId: String, page: String): LiveData<VideosResponse?>
    fun getFollowersFollowing(userId: String): LiveData<FollowersFollowingResponse?>

    fun reportVideo(videoId: String, reason: String)
    fun createDonation(videoId: String): LiveData<CreateDonation?>

    /**
     * All four ids are plain Strings. They are easy to pass in the wrong order, so match them to
     * the parameter names.
     */
    fun verifyDonation(videoId: String, razorPayment: String, donationId: String, userId: String): LiveData<VerifyDonation?>

    /**
     * Pages through donation history. Paging here is driven by the caller-owned page LiveData, not
     * by a String page number as in the other list calls.
     */
    fun getDonationHistory(page: MutableLiveData<Int>): LiveData<h_2<VerifyDonation>>

    /**
     * Both the LiveData type and its paged value are nullable, so observers must handle a missing
     * result.
     */
    fun getNearbyCreators(latitude: Double, longitude: Double): LiveData<h_2<CreatorsItem>?>

    /**
     * This method and clearShortsCache are separate members, so clearing one cache does not by
     * contract clear the other.
     */
    fun invalidateCache()

    fun clearShortsCache()
    fun getNearbyVideos(latitude: Double, longitude: Double, videoId: String): LiveData<VideosResponse?>
    fun getTrendingVideos(page: String): LiveData<VideosResponse?>
}
