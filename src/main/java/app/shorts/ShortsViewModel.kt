/*
 * Drives the shorts feed: each value posted to pageKey is turned by switchMap into a repository
 * request chosen from feedTab. That request may resume from a stored last video id. feedTab and
 * the user's coordinates are read when the key changes, so callers set them before posting a key.
 * Separately, it buffers user actions on videos into one list exposed as LiveData and passed to
 * the repository for syncing. It also prunes cached media directories. The repository gets a
 * main-dispatcher scope at construction.
 */
package app.shorts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import peltator.IxvaRenDataSource

import app.util3.AppPreferences
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage

import java.io.File
import java.util.ArrayList
import java.util.Calendar

class ShortsViewModel(private val repository: IxvaRenDataSource, private val context: Application) :
    ViewModel() {
    /**
     * The pair 0.0, 0.0 is what the Local tab treats as no known location.
     */
    var userLatitude = 0.0
    var userLongitude = 0.0


    private val scope =
        CoroutineScope(Dispatchers.Main)

    var feedTab: FeedTab = FeedTab.ForYou

    val videoList: MutableList<VideoShortsItem?> = ArrayList()

    /**
     * Every new value here re-runs the switchMap below and swaps in a fresh repository LiveData.
     */
    val pageKey = MutableLiveData<String>()

    // When custom pagination is enabled, paging resumes from the last stored video id of the tab
    val videosResult: LiveData<VideosResponse> = Transformations.switchMap(pageKey) { k: String ->
        when {
            // When offline, a toast is shown and an empty MutableLiveData is returned that never
            // emits, so videosResult observers get nothing for this key.
            !isNetworkConnected(context) -> {
                if (!isNetworkConnected(context)) showToastMessage(
                    context,
                    "Please Connect to Internet"
                )
                MutableLiveData()
            }

            feedTab == FeedTab.ForYou    -> {
                var key = k
                // The preference defaults to true, so unless it was set to false a stored
                // non-empty id replaces the key. For example, key "2" with a stored "abc" requests
                // trending videos for "abc".
                if (AppPreferences.getBoolean(
                        "pref_key_shorts_custom_pagination_call",
                        true,
                        context
                    )
                ) {
                    val s = AppPreferences.getString(
                        "for_you_last_video_id", "", context
                    )
                    if (s != null && s.isNotEmpty()) key = s
                }
                repository.getTrendingVideos(key)
            }

            feedTab == FeedTab.Following -> {
                var key = k
                // Same resume rule as ForYou, but it reads following_last_video_id and calls
                // getSavedVideos.
                if (AppPreferences.getBoolean(
                        "pref_key_shorts_custom_pagination_call",
                        true,
                        context
                    )
                ) {
                    val s = AppPreferences.getString(
                        "following_last_video_id", "", context
                    )
                    if (s != null && s.isNotEmpty()) key = s
                }
                repository.getSavedVideos(key)
            }

            feedTab == FeedTab.Local -> {
                // Only the exact pair 0.0, 0.0 counts as missing. In that case a toast is shown
                // and an empty LiveData is returned.
                if (userLatitude == 0.0 && userLongitude == 0.0) {
                    showToastMessage(context, "Location not found")
                    MutableLiveData()
                } else {
                    var page = k
                    if (AppPreferences.getBoolean(
                            "pref_key_shorts_custom_pagination_call",
                            true,
                            context
                        )
                    ) {
                        // Same resume rule, reading the locall_last_video_id key as spelled.
                        val lastVideoId = AppPreferences.getString(
                            "locall_last_video_id", "", context
                        )
                        if (lastVideoId != null && lastVideoId.isNotEmpty()) page = lastVideoId
                    }
                    repository.getNearbyVideos(userLatitude, userLongitude, page)
                }

            }

            else                     -> repository.getTrendingVideos(k)
        }
    }

    /**
     * The main-thread scope is handed to the repository before any request is made through it.
     */
    init {
        repository.setCallback(scope)
    }

    /**
     * Always holds the pendingActivities instance itself, so every post publishes the same
     * ArrayList object.
     */
    private val activityRecords = MutableLiveData<ArrayList<VideoActivity>>()

    private var pendingActivities = ArrayList<VideoActivity>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun appendActivities(alldata: List<VideoActivity>) {
        pendingActivities.addAll(alldata)
        activityRecords.value = pendingActivities
    }


    /**
     * Empties the shared list in place without posting, so observers see no new value. Any list
     * they already hold is now empty.
     */
    fun clearActivities() {
        pendingActivities.clear()
    }

    fun getActivityRecords(): MutableLiveData<ArrayList<VideoActivity>> {
        return activityRecords
    }

    fun setRefreshing(value: Boolean) {
    }

    fun deleteOldCacheFiles() {
        // The cutoff is now minus 24 hours. A call at 10:00 removes files last modified before
        // 10:00 the previous day.
        val calculate = Calendar.getInstance()
        calculate.add(Calendar.HOUR, -24)
        deleteFilesOlderThan(
            context.getExternalFilesDir("TrimVideo"),
            calculate.timeInMillis
        )
        deleteFilesOlderThan(
            context.getExternalFilesDir("VideoPoster"),
            calculate.timeInMillis
        )
        deleteFilesOlderThan(
            context.getExternalFilesDir("CompressVideo"),
            calculate.timeInMillis
        )
        deleteFilesOlderThan(
            context.getExternalFilesDir("ShareVideo"),
            calculate.timeInMillis
        )
    }

    // Recursively deletes files last modified before timeInMillis, then tries to delete the directory itself
    fun deleteFilesOlderThan(file: File?, timeInMillis: Long): Boolean {
        if (file != null && file.exists()) {
            // A directory whose listing is null returns true without any attempt to delete it.
            val listFiles = file.listFiles() ?: return true
            val count = listFiles.size
            for (index in 0 until count) {
                val child = listFiles[index]
                if (child.isDirectory) {
                    // Recursing also tries to delete each subdirectory after its old files are
                    // removed.
                    deleteFilesOlderThan(child, timeInMillis)
                } else if (timeInMillis > child.lastModified()) {
                    child.delete()
                }
            }
        }
        // Deleting a directory that still has files fails, so the result is false whenever newer
        // files remain.
        return file != null && file.delete()
    }

    fun recordActivity(objectId: String, actionType: String) {
        val guest = AppPreferences.isGuestUser(context)
        // Guest users record nothing and trigger no post.
        if (!guest) {
            pendingActivities.add(VideoActivity(objectId, actionType))
            activityRecords.value = pendingActivities
        }
    }


    fun getVideoCount(): LiveData<Int> {
        return repository.getVideoCount()
    }

    /**
     * The parameter shadows the activityRecords field, so the list passed in is sent, not the
     * buffered one.
     */
    fun syncActivities(activityRecords: ArrayList<VideoActivity>): LiveData<List<VideoActivity>?> {
        return repository.getVideoActivities(activityRecords)
    }


}
