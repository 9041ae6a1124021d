/*
 * Exposes history entries as a paged list that follows a search text. Each new search value is
 * switch-mapped to a fresh DAO data source, so observers of historyPagedList always get pages for
 * the latest query.
 */
package app.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import com.quanetia.magtapp.data.db.entity.History

class HistoryViewModel(val historyDao: MagHistoryDao) : ViewModel() {

    private val historySearch = MutableLiveData<String>()
    var historyPagedList: LiveData<PagedList<History>>
        private set

    init {
        // Starting with null makes the first list the unfiltered one, because null takes the
        // getAllPagedNotes branch.
        historySearch.value = null
        historyPagedList = Transformations.switchMap(historySearch) { input ->
            searchHistory(input)
        }

    }

    private fun searchHistory(searchText: String?) = run {

        // Null and empty text both fall to the full list.
        var dataSourceFactory = if (!searchText.isNullOrEmpty()) {
            historyDao.searchHistoryFromAdapter(searchText)

        } else {
            historyDao.getAllPagedNotes()

        }

        // Pages load 10 entries at a time.
        LivePagedListBuilder(dataSourceFactory, 10).build()

    }


    fun setSearchText(searchText: String) {

        historySearch.setValue(searchText)


    }


}
