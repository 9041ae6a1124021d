/*
 * Turns query values set by the UI into hashtag data from the repository. Each of the three
 * MutableLiveData query fields drives a switchMap. Setting a value replaces the observed source
 * with a fresh repository LiveData, or with an empty MutableLiveData when the device is offline.
 * The Main-dispatcher scope is handed to the repository during construction. hashtagVideos reads
 * the hashtag field only when hashtagVideosQuery changes, so hashtag has to be set before that
 * query is posted.
 */
package app.ixvaren.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.HashtagsHomeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.HashTagHomeTopResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

class HashtagViewModel(private val repository: IxvaRenDataSource, private val context: Application) :

    ViewModel() {

    val hashtagSearchQuery = MutableLiveData<String>()
    val allHashtagsQuery = MutableLiveData<String>()
    val hashtagVideosQuery = MutableLiveData<String>()
    /**
     * Read only when hashtagVideosQuery emits; changing this field by itself does not reload
     * hashtagVideos.
     */
    var hashtag: String = ""
    private val scope = CoroutineScope(Dispatchers.Main)
    val sizeObserver = MutableLiveData<Int>()

    init {
        repository.setCallback(scope)
    }

    fun getTopBanner(): LiveData<HashTagHomeTopResponse> {
        return repository.getHashTagHomeTop()
    }

    fun getSizeLiveData() = repository.getVideoCount()

    fun clearCache() = repository.clearDatabase()

    fun saveVideos(videoList: List<VideoShortsItem>) = repository.saveShorts(videoList)

    /**
     * A null or blank query is handled silently and gets no toast. So is the offline case, apart
     * from the toast. In all of these the source becomes an empty LiveData that never emits, so
     * observers keep the last page list they received rather than seeing it cleared.
     */
    val searchResults: LiveData<PagedList<HashTagSearchData>> = switchMap(hashtagSearchQuery) { query ->
        if (isNetworkConnected(context) && query != null && !query.isBlank()) {
            // The repository reports the result size through sizeObserver.
            repository.searchHashTags(query, sizeObserver)
        } else {
            if (!isNetworkConnected(context)) {
                showToastMessage(context, "Please Connect to Internet")
            }
            MutableLiveData<PagedList<HashTagSearchData>>()
        }
    }
    /**
     * The emitted string goes to getHashtagsHome unchanged as the page argument. When offline,
     * observers keep the previous response because the new source never emits.
     */
    val allHashtags: LiveData<HashtagsHomeResponse> = switchMap(allHashtagsQuery) { nextPage ->
        if (!isNetworkConnected(context)) {
            if (!isNetworkConnected(context)) {
                showToastMessage(context, "Please Connect to Internet")
            }
            MutableLiveData<HashtagsHomeResponse>()
        } else {
            repository.getHashtagsHome(nextPage)
        }
    }
    /**
     * Pairs the field hashtag with the emitted page. For example, hashtag "news" and page "2"
     * request page "2" of that hashtag's videos.
     */
    val hashtagVideos: LiveData<VideosResponse> = switchMap(hashtagVideosQuery) { nextPage ->
        if (!isNetworkConnected(context)) {
            if (!isNetworkConnected(context)) {
                showToastMessage(context, "Please Connect to Internet")
            }
            MutableLiveData<VideosResponse>()
        } else {
            repository.getVideos(hashtag, nextPage)
        }
    }

}
