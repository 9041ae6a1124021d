/*
 * Holds the state for a paged short-video feed and a buffer of user video activity records.
 * Setting nextPageTrigger to a page URL makes videosResult switch to the repository's LiveData for
 * videoId and that URL. recordActivity and addActivities append to one shared list, and each
 * append republishes that list through activityRecords. saveActivities hands a list to the
 * repository, and clearActivities empties the buffer. The repository gets this model's
 * Default-dispatcher scope at construction, before any request is made.
 */
package app.video.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import app.util3.AppPreferences
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

class VideoViewModel(
    private val repository: IxvaRenDataSource, private val appContext: Application
) : ViewModel() {

    var isLoading: Boolean = false

    val activityRecords = MutableLiveData<ArrayList<VideoActivity>>()
    /**
     * Runs on Dispatchers.Default. It is handed to the repository in init, so repository work is
     * not tied to viewModelScope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val pendingActivities: ArrayList<VideoActivity> = arrayListOf()


    val videoList: MutableList<VideoShortsItem> = arrayListOf()

    var videoId: String = ""

    val nextPageTrigger = MutableLiveData<String>()

    init {
        repository.setCallback(scope)
    }

    /**
     * Each new trigger value starts a new repository request, and the previous source is dropped.
     * When offline, a toast is shown and an empty MutableLiveData is returned, so that page emits
     * nothing.
     */
    val videosResult: LiveData<VideosResponse> = Transformations.switchMap(nextPageTrigger) { nextUrl ->
        if (isNetworkConnected(appContext)) {
            repository.getFollowingVideos(videoId, nextUrl)
        } else {
            if (!isNetworkConnected(appContext)) {
                appContext.showToastMessage("Please Connect to Internet")
            }
            MutableLiveData()
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread. The published value is the same
     * growing list instance each time.
     */
    fun addActivities(alldata: List<VideoActivity>) {
        pendingActivities.addAll(alldata)
        activityRecords.value = pendingActivities
    }

    /**
     * Nothing is recorded while private mode is enabled. For example, a "like" on object "abc" in
     * private mode leaves activityRecords unchanged.
     */
    fun recordActivity(objectId: String, actionType: String) {
        if (!AppPreferences.isPrivateModeEnabled(appContext)) {
            pendingActivities.add(VideoActivity(objectId,actionType))
            activityRecords.value = pendingActivities
        }
    }

    /**
     * Empties the shared list in place without setting activityRecords, so observers are not
     * notified. The current value still reads as empty afterward.
     */
    fun clearActivities(){
        pendingActivities.clear()
    }

    fun saveActivities(activityRecords: ArrayList<VideoActivity>):LiveData<List<VideoActivity>?>{
        return repository.getVideoActivities(activityRecords)
    }
}
