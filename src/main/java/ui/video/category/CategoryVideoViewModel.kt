/*
 * Supplies a category's video feed to the UI. Setting categoryIdInput makes switchMap call
 * fetchVideos, which asks the repository for videos by hashtag when the device is online. Offline,
 * it shows a toast and returns a LiveData with no value. The remaining methods hand counts,
 * categories, saving shorts, clearing data and loading state straight to the repository.
 */
package ui.video.category

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

class CategoryVideoViewModel(
    private val repository: IxvaRenDataSource,
    private val context: Application
): ViewModel(){

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * fetchVideos reads this value at the moment categoryIdInput changes, so it must be set before
     * the input is posted.
     */
    var categoryId: String = ""

    init {
        repository.setCallback(scope)
    }

    val categoryIdInput = MutableLiveData<String>()
    /**
     * Each new categoryIdInput value replaces the source LiveData, so observers only see results
     * for the latest input.
     */
    var videos: LiveData<VideosResponse> = Transformations.switchMap(categoryIdInput){
        fetchVideos(it)
    }
        private set

    private fun fetchVideos(it: String): LiveData<VideosResponse>{
        return if (context.isNetworkConnected())
            repository.getVideosByHashtag(categoryId, it)
        else {
            if (!context.isNetworkConnected()) {
                showToastMessage(context, "Please Connect to Internet")
            }
            MutableLiveData()
        }
    }

    fun refresh(){
        repository.clearDatabase()
    }

    fun getVideoCount() : LiveData<Int> {
        return repository.getVideoCount()
    }

    fun getCategories() = repository.getVideoCategories()

    fun saveVideos( videoList: List<VideoShortsItem>) {
        repository.saveShorts(videoList)
    }


    fun getLoadingState() = repository.updateInterest()

}
