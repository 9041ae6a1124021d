/*
 * Turns each category id posted to trigger into an audio load from the repository, exposed as
 * audioResponse, while shorts saving and video counts pass straight through. The repository
 * receives this model's background scope at construction.
 */
package app.ui.audio

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

class AudioVideoViewModel(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModel() {
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        // give repository a scope
        repository.setCallback(scope)
    }

    var musicId: String = ""

    val trigger = MutableLiveData<String>()

    /**
     * Each new trigger value drops the previous source and observes a fresh load; musicId is read
     * at that moment, so set it before posting.
     */
    val audioResponse: LiveData<AudioResponse> = Transformations.switchMap(trigger) {
        loadAudio(it)
    }

    /**
     * Offline, shows a toast and returns an empty source, so audioResponse emits nothing; online,
     * a null category id throws.
     */
    private fun loadAudio(categoryId: String?): LiveData<AudioResponse>? {
        return when {
            !context.isNetworkConnected() -> {
                if (!context.isNetworkConnected()) context.showToastMessage("Please Connect to Internet")
                MutableLiveData()
            }
            else -> repository.getAudio(musicId, categoryId!!)
        }
    }

    fun getVideoCount() = repository.getVideoCount()

    fun saveShorts(videoList: List<VideoShortsItem>) {
        repository.saveShorts(videoList)
    }
}
