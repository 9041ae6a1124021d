/*
 * Holds the state of a course's video playlist screen: it loads the course's videos, allows
 * playback only once the course counts as purchased, tracks the playing video and reports watch
 * history. Setting the course id in handleIntent or refreshCourse drives a switchMap that fetches
 * the videos, and a forever observer copies each result into _videoStates. autoPlay, openVideo,
 * playNext and playPrevious then mark the playing entry, emit it through the shared flow and sync
 * its watch history. Both repositories get viewModelScope and the same _progress LiveData in init,
 * so their loaders and this class toggle one progress indicator.
 */
package app.video.playlist

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import app.videowatch.WatchVideoCourseHistoryRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.usecase.CheckPurchaseUseCase
import app.usecase.VerifyPurchaseUseCase
import app.usecase.WatchHistoryUseCase
import videocourse.repository.VideoCourseRepository

class WatchVideoCourseViewModel(
    private val videoCourseRepository: VideoCourseRepository,
    private val verifyPurchaseUseCase: VerifyPurchaseUseCase,
    private val watchVideoCourseHistoryRepository: WatchVideoCourseHistoryRepository,
    private val checkPurchaseUseCase: CheckPurchaseUseCase,
    private val watchHistoryUseCase: WatchHistoryUseCase
) : ViewModel() {

    /**
     * The first value is the purchase result and the second is true once the server check has
     * answered; checkPurchased skips the call while either is true.
     */
    private val _purchaseStatusLive = MutableLiveData<Pair<Boolean, Boolean>>(Pair(false, false))
    val purchaseStatusLive: LiveData<Pair<Boolean, Boolean>> get() = _purchaseStatusLive
    private val _purchased = MutableLiveData(false)
    val purchased: LiveData<Boolean> get() = _purchased
    /**
     * Plain fields set by setCompleted and setWatchDuration; reading them does not notify
     * observers.
     */
    val isCompleted: Boolean get() = _isCompleted
    val watchDuration: Long get() = _watchDuration


    val purchasedSuccessfullyLive: LiveData<Unit> get() = _purchasedSuccessfully
    private var _watchDuration = 0L
    private var _isCompleted = false
    private val _purchasedSuccessfully = MutableLiveData<Unit>()


    private val _videoIndex = MutableLiveData<Pair<Int, Boolean>>()
    val videoIndex: LiveData<Pair<Int, Boolean>> get() = _videoIndex

    // Shared flow for video playback. Triple<videoId, videoUrl, position>
    private val _videoChannel = MutableSharedFlow<Triple<String, String, Int>>()
    /**
     * Each access builds a new LiveData from the flow, which collects only while it is observed.
     */
    val currentVideoInfo: LiveData<Triple<String, String, Int>>
        get() = _videoChannel.asLiveData(viewModelScope.coroutineContext)
    private val _currentVideo = MutableLiveData<MagTappVideo>()
    val currentVideo: LiveData<MagTappVideo> get() = _currentVideo

    // Progress indicator
    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = _progress

    val videoCount = videoCourseRepository.getErrorCode()

    // Course ID parameter
    private val _id = MutableLiveData<String?>(null)

    /**
     * Taken from the VIDEO_ID extra; autoPlay opens the matching video, and when it is blank
     * autoPlay starts at the first video.
     */
    private var courseVideoId: String = ""
    // Video list
    private val _videoList: LiveData<List<MagTappVideo>> = _id.switchMap { id ->
        if (id == null || id.isBlank()) {
            // A null or blank id yields a LiveData that never emits, so the list stays unset.
            return@switchMap MutableLiveData<List<MagTappVideo>>()
        }
        videoCourseRepository.getVideos(id)
    }

    /**
     * The flag is true when the list came fresh from the repository and false after a local edit,
     * such as a bookmark or a change of playing entry.
     */
    private val _videoStates = MutableLiveData<Pair<List<MagTappVideo>?, Boolean>>()
    val videoList: LiveData<Pair<List<MagTappVideo>?, Boolean>> get() = _videoStates

    /**
     * The observer is registered with observeForever because a ViewModel has no lifecycle owner,
     * and onCleared removes it.
     */
    private val videoListObserver = Observer<List<MagTappVideo>> { videoList ->
        _videoStates.value = Pair(videoList, true)
    }


    /**
     * Once this is set, autoPlay does nothing, so the auto-start happens at most once per
     * ViewModel.
     */
    private var startAutoPlayVideo = false
    /**
     * Copies the list with is_saved set on entries whose _id matches and leaves the others
     * unchanged; with no list loaded it posts an empty list.
     */
    private fun updateVideoBookmark(video: MagTappVideo) {
        viewModelScope.launch {
            val list = videoList.value?.first ?: emptyList()
            val updateList = list.map {
                if (it._id == video._id) {
                    it.copy(is_saved = true)
                } else it
            }
            _videoStates.value = Pair(updateList, false)
        }
    }

    init {
        videoCourseRepository.apply {
            setScope(viewModelScope)
            setLoader(_progress)
        }
        watchVideoCourseHistoryRepository.apply {
            setWorkerScope(viewModelScope)
            setLoader(_progress)
        }
        // The observer is attached after the repositories have their scope and loader, so the
        // first fetch already runs with them.
        _videoList.observeForever(videoListObserver)
    }

    /**
     * Store a Razorpay purchase while showing progress
     */
    fun insertRazorpayPurchaseId(purchaseData: DalreVoBookPurchasedRazorPay) {
        // Progress is shown around the insert because the repository call suspends until it
        // finishes.
        viewModelScope.launch {
            _progress.value = true
            videoCourseRepository.insertRazorpayPurchaseId(purchaseData)
            _progress.value = false
        }
    }

    /**
     * Bookmark the current video
     */
    fun saveCurrentVideo() {
        _currentVideo.value?.let { saveVideo(it) }
    }

    /**
     * Bookmark a video
     */
    fun saveVideo(video: MagTappVideo) {
        viewModelScope.launch {
            // The local list is marked only when the call succeeds and returns true; a failure or
            // false leaves the list unchanged.
            val result = videoCourseRepository.saveVideo(getCourseId(), video._id)
            if (result.isSuccess) {
                if (result.getOrThrow()) {
                    updateVideoBookmark(video)
                }
            }
        }
    }

    /**
     * Clear the highlight flag of the selected video index
     */
    fun clearVideoIndexHighlight() {
        // Does nothing until an index has been set; otherwise it keeps the position and drops only
        // the highlight.
        val current = videoIndex.value ?: return
        _videoIndex.value = Pair(current.first, false)
    }

    private suspend fun updateWatchDuration(videoId: String) {
        val response =
            watchVideoCourseHistoryRepository.watchVideoHistory(videoId, getCourseId())
        // On success the libraries are reloaded through watchHistoryUseCase; a failure is ignored.
        if (response.isSuccess) {
            val watchDurationResponse = response.getOrThrow()
            watchHistoryUseCase.loadMyLibraries()
        }
    }

    fun setCompleted(completed: Boolean) {
        _isCompleted = completed
    }

    fun setWatchDuration(duration: Long) {
        _watchDuration = duration
    }

    /**
     * Sync watch duration of the current video
     */
    fun syncWatchDuration() {
        viewModelScope.launch {
            currentVideoInfo.value?.let {
                updateWatchDuration(it.first)
            }
        }
    }

    /**
     * Verify payment and update server
     */
    fun verifyPurchase(
        transactionId: String,
        orderId: String,
        paymentId: String,
        signature: String,
        userContact: String
    ) {
        viewModelScope.launch {
            // The progress flag is cleared whether or not verification succeeds, and
            // purchasedSuccessfullyLive emits only on success.
            _progress.value = true
            val response = verifyPurchaseUseCase.verifyPurchase(
                transactionId, orderId, paymentId, signature, userContact
            )
            if (response.isSuccess) {
                val paymentVerifyResponse = response.getOrThrow()
                _purchasedSuccessfully.value = Unit
            }
            response.exceptionOrNull()
            _progress.value = false
        }
    }

    /**
     * Play video if purchased
     */
    fun openVideo(video: MagTappVideo, position: Int) {
        // A null purchase value counts as not purchased, so playback waits for checkPurchased or
        // the IS_FRESS extra.
        if (purchased.value != true) {
            return
        }
        Log.d("INFO_VIDEO", "" + currentVideoInfo.value?.first + "  " + video._id)
        // Opening the video that is already current is a no-op, so the player does not restart it.
        if (currentVideoInfo.value?.first == video._id) {
            return
        }

        _watchDuration = 0L

        viewModelScope.launch {
            // For ids a, b and c, opening b gives isPlaying values false, true and false.
            val updatedList = videoList.value?.first?.map {
                it.copy(isPlaying = it._id == video._id)
            } ?: emptyList()
            _videoStates.value = Pair(updatedList, false)
            _currentVideo.value = video
            _videoChannel.emit(Triple(video._id, video.videoUrl, position))

            // Update watch duration unless this is the last video
            if (position < (videoList.value?.first?.size ?: 0) - 1) {
                updateWatchDuration(video._id)
            }
        }
    }

    /**
     * Play next video
     */
    fun playNext() {
        if (purchased.value != true) return

        viewModelScope.launch {
            val currentInfo = currentVideoInfo.value ?: return@launch
            val videoList = videoList.value?.first ?: return@launch

            // The third value is the playing position; with three videos, position 1 opens
            // position 2 and position 2 does nothing.
            if (currentInfo.third < videoList.size - 1) {
                val nextIndex = currentInfo.third + 1
                openVideo(videoList[nextIndex], nextIndex)
            }
        }
    }

    /**
     * Play previous video
     */
    fun playPrevious() {
        if (purchased.value != true) return

        viewModelScope.launch {
            val currentInfo = currentVideoInfo.value ?: return@launch
            val videoList = videoList.value?.first ?: return@launch

            // At position 0 there is no previous video, so nothing happens.
            if (currentInfo.third > 0 && videoList.isNotEmpty()) {
                val prevIndex = currentInfo.third - 1
                openVideo(videoList[prevIndex], prevIndex)
            }
        }
    }

    /**
     * Auto-play the requested video, or the first one
     */
    fun autoPlay() {
        if (startAutoPlayVideo) return

        // With no list yet, the screen is marked completed and the started flag stays false, so a
        // later call can still auto-play.
        val videoList = videoList.value?.first ?: run {
            setCompleted(true)
            return
        }

        if (videoList.isEmpty()) {
            return
        }
        // Both branches set the flag before opening, and the matching video also gets a
        // highlighted _videoIndex.
        if(courseVideoId.isNotBlank()) {

            startAutoPlayVideo = true
            val video=videoList.find { it._id== courseVideoId }
            if (video!=null) {
                val position=videoList.indexOf(video)
                _videoIndex.value = Pair(position, true)
                openVideo(video, position)
            } else {
                // An id that matches no video falls back to the first video without setting
                // _videoIndex.
                openVideo(videoList[0], 0)
            }

        }
        else {
            val firstVideo = videoList[0]
            startAutoPlayVideo = true
            openVideo(firstVideo, 0)
        }

    }

    /**
     * Refresh course data
     */
    fun refreshCourse() {
        if (getCourseId().isBlank()) {
            return
        }
        // Re-posting the same id makes switchMap fetch the videos again; checkPurchased still
        // skips if the status is already known.
        _id.value = getCourseId()
        checkPurchased(getCourseId())
    }

    /**
     * Handle Intent data
     */
    fun handleIntent(intent: Intent) {
        // Course data is read from the intent only when no course id is set yet, while VIDEO_ID is
        // read whenever it is present.
        if (getCourseId().isBlank()) {
            val id = intent.getStringExtra("COURSE_ID")
            _id.value = id

            // A true IS_FRESS extra marks the course purchased without asking the server.
            if (!intent.getBooleanExtra("IS_FRESS", false)) {
                id?.let { checkPurchased(it) }
            } else {
                _purchased.value = true
            }
        }
        if(intent.hasExtra("VIDEO_ID")){
            courseVideoId=intent.getStringExtra("VIDEO_ID")?:""
        }
    }

    override fun onCleared() {
        _videoList.removeObserver(videoListObserver)
        super.onCleared()
    }

    fun getPurchaseDetails(): LiveData<CreatePurchaseVideo> {
        return videoCourseRepository.createPurchase(getCourseId())
    }

    fun getCourseId(): String {
        // Returns an empty string until an id is set, which refreshCourse treats as nothing to
        // refresh.
        return _id.value ?: ""
    }

    /**
     * Check purchase status unless it is already known
     */
    private fun checkPurchased(courseId: String) {
        val currentStatus=_purchaseStatusLive.value
        if (currentStatus!=null&& (currentStatus.first||currentStatus.second)){
            return
        }
        viewModelScope.launch {
            val response = checkPurchaseUseCase.checkPurchase(courseId)
            // On failure both LiveData values stay unchanged, so a later call checks again.
            if (response.isSuccess) {
                val purchased=response.getOrThrow()
                _purchased.value = purchased
                _purchaseStatusLive.value = Pair(purchased, true)
            }
        }
    }
}
