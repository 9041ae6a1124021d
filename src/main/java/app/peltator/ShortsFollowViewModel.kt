/*
 * Gives shorts screens a ViewModel that forwards nearly every call to the data source and returns
 * its LiveData or paged lists as they are. During construction the data source receives this
 * class's main-thread coroutine scope before the creators LiveData is requested. Locally it keeps
 * LiveData used as signals between screens: report and follow triggers carry a user id, and one
 * donation holder is shared by two getters. Delete and feed-refresh work is launched in the same
 * Main scope, while the suspend methods run in the caller's coroutine.
 */
package app.peltator

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.DashboardPeltaTorObserver
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.TappService as ApiService
import peltator.IxvaRenDataSource

/**
 * Mostly delegates to IxvaRenDataSource. Its own state is only the creators list and three
 * LiveData fields.
 */
class ShortsFollowViewModel(private val repository: IxvaRenDataSource, private val service: ApiService, context: Application) : ViewModel() {
    private val creatorsResponse: LiveData<CreatorsResponse>
    /**
     * Launched blocks start on the main thread; the same scope is handed to the repository in
     * init.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main)
    /**
     * Returns the mutable list instance itself, so changes by a caller are seen by every other
     * holder.
     */
    fun getCreators() = creators

    private var creators: MutableList<CreatorsItem> = mutableListOf()


    init {
        // The scope is handed over before the creators request is made.
        repository.setCallback(viewModelScope)
        creatorsResponse = repository.getCreators()
    }

    /**
     * Both getDonationResult and donation return this same mutable instance, so a value set
     * through either is seen through both.
     */
    private var donationResult = MutableLiveData<CreateDonation>()
    fun getFollowersFollowing(username: String) = repository.getFollowersFollowing(username)

    /** The signed-in user's own shorts profile, as the server answers it. */
    fun getMyProfile(): LiveData<UserInfoItem> = repository.getCurrentUserInfo()

    /**
     * Holds the id of the user to report. reportUser sets it with value, so that call has to be
     * made on the main thread.
     */
    private val reportTrigger: MutableLiveData<String> = MutableLiveData()
    fun getReportTrigger(): MutableLiveData<String> {
        return reportTrigger
    }


    /**
     * Clears only the repository cache; refreshVideo is the call that refreshes the shorts feed.
     */
    fun refresh() {
        repository.invalidateCache()
    }



    fun reportComment(id: String, text: String) {
        repository.reportVideo(id, text)
    }

    fun setDashboardObserver(observer: DashboardPeltaTorObserver?) {
        repository.setDashboardObserver(observer)
    }

    fun isPublished(id: String): LiveData<Boolean> = repository.isVideoPublished(id)


    fun reportUser(userID: String) {
        reportTrigger.value = userID
    }


    fun uploadLocation(latitude: Double, longitude: Double, locationName: String) =
        repository.getLocation(latitude, longitude, locationName)


    /**
     * Unlike deleteVideo, this does not launch anything and runs in the caller's coroutine.
     */
    suspend fun updateVideoShowStatus(videoId: String) {

        repository.updateVideoShowStatus(videoId)
    }

    fun verifyDonation(
        donation_id: String,
        payment_id: String,
        signature: String,
        order_id: String
    ) =
        repository.verifyDonation(donation_id, payment_id, signature, order_id)

    /**
     * Fire-and-forget: the id is passed unchanged, and the caller gets no result or error.
     */
    fun deleteVideo(targetUserId: String) {
        viewModelScope.launch {
            repository.deleteVideo(targetUserId)
        }
    }

    fun checkLikedORFollowingExist(userId: String, itemType: String) =
        repository.checkLikedORFollowingExist(userId, itemType)

    /**
     * Maps to clearShortsCache, while clearLiveData maps to clearDatabase.
     */
    fun clearIxvaRenData() {
        repository.clearShortsCache()
    }

    fun clearLiveData() {
        repository.clearDatabase()
    }

    fun createDonation(videoId: String): LiveData<CreateDonation> =
        repository.createDonation(videoId)


    fun refreshVideo() {
        viewModelScope.launch {
            repository.refreshShortsFeed()
        }
    }

    fun isFollowing(id: String) = repository.isFollowing(id)
    /**
     * Sets followerList with value, which requires the main thread. Observers of getFollowerList
     * receive the id.
     */
    fun postFolloing(userID: String) {
        followerList.value = userID
    }

    fun getStoreHashTags(itemType : String) : LiveData<List<String>> = repository.getHashTags(itemType)

    fun getVideoShort() = repository.getCachedShorts()

    fun getDonationResult() = donationResult

    /** The repository's status codes; 9015 means the donation request failed. */
    val message: LiveData<Int> get() = repository.getMessages()

    /** The donation created from a player page; the hosting screen opens the payment for it. */
    val donation: MutableLiveData<CreateDonation> get() = donationResult

    /**
     * Answers with the repository's hasLiked LiveData for this id.
     */
    fun followUser(userId: String): LiveData<Boolean> = repository.hasLiked(userId)

    fun unfollowUser(userId: String): LiveData<Boolean> = repository.unfollowUser(userId)

    /**
     * The caller's MutableLiveData is passed to the repository as is.
     */
    fun getDonationList(donationAmount: MutableLiveData<Int>) = repository.getDonationHistory(donationAmount)

    private val followerList: MutableLiveData<String> = MutableLiveData()

    fun getFollowerList() = followerList


    /**
     * A null userId is passed on unchanged, as in getFollowingPaging.
     */
    fun getFollowersPaging(userId: String?): LiveData<PagedList<Data>> = repository.getFollowersPaging(userId)
    fun getFollowingPaging(userId: String?): LiveData<PagedList<Data>> = repository.getFollowingPaging(userId)

    fun getCreatorsResponse() = creatorsResponse



    fun getNearbyCreators(latitude: Double, longitude: Double): LiveData<PagedList<CreatorsItem>> {
        return repository.getNearbyCreators(latitude, longitude)
    }


    /**
     * Backed by the repository's getVideoCount.
     */
    fun getUnreadMessageCount(): LiveData<Int> {
        return repository.getVideoCount()
    }


    /**
     * Suspends until syncShortsStatus returns and yields no value.
     */
    suspend fun getCreatorsData() {
        repository.syncShortsStatus()
    }
}
