/*
 * Exposes a paged list of HistoryItem that is rebuilt whenever the search text changes, and runs
 * deletions in the background. The tappSearch value drives switchMap: null or empty text picks the
 * factory for all items, any other text picks the factory filtered by that input, and each list
 * loads pages of 10. Deletions run on a private Default-dispatcher scope that onCleared cancels,
 * separate from the library viewModelScope handed to the factories.
 */
package app.elribex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope as libraryViewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.dao.TappDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import feed.wrap.HistoryItem
import ads.AdsProvider
import kotlinx.coroutines.launch
import tapp.paging.AllTapsDataSourceFactory
import tapp.paging.AllTapsWithInputSourceFactory

class TappViewModel(
    private val tappDao: TappDao,
    adsProvider: AdsProvider
) : ViewModel() {

    val tapps: LiveData<PagedList<HistoryItem>>
    private val tappSearch = MutableLiveData<String?>()

    private val viewModelScope = CoroutineScope(Dispatchers.Default)

    init {
        // Setting null first makes the first observation build the unfiltered list.
        tappSearch.value = null
        tapps = tappSearch.switchMap {
            val dataSourceFactory = if (it.isNullOrEmpty()) AllTapsDataSourceFactory(
                tappDao, libraryViewModelScope, adsProvider
            ) else AllTapsWithInputSourceFactory(
                tappDao, libraryViewModelScope, adsProvider, it
            )
            LivePagedListBuilder(dataSourceFactory, 10).build()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the private scope, so deletions still pending when the view model is cleared do
        // not finish.
        viewModelScope.coroutineContext.cancel()
    }

    fun deleteAllTapps() {
        viewModelScope.launch {
            tappDao.deleteAllTapp()
        }
    }

    fun deleteTapp(id: Int) {
        viewModelScope.launch {
            tappDao.deleteTapp(id)
        }
    }

    /**
     * An empty string returns to the unfiltered list. As with any LiveData value set, this must
     * run on the main thread.
     */
    fun setSearchText(searchText: String) {
        tappSearch.value = searchText
    }
}
