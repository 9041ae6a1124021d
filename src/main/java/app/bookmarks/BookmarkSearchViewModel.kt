/*
 * Exposes a paged list of bookmarks that follows a search query. Each value set on the query
 * rebuilds the paged source. A null or empty query shows every bookmark, and any other query shows
 * the matching ones.
 */
package app.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import com.quanetia.magtapp.data.db.entity.Bookmark

class BookmarkSearchViewModel(val bookmarkDao: MagBookmarkDao) : ViewModel() {

    private val _searchQuery = MutableLiveData<String>()
    var pagedBookmarks: LiveData<PagedList<Bookmark>>
        private set

    init {
        // Seeding null makes switchMap build the unfiltered list as soon as pagedBookmarks is
        // observed, before any search is typed.
        _searchQuery.value = null
        pagedBookmarks = Transformations.switchMap(_searchQuery) {
            buildPagedBookmarks(it)
        }
    }

    private fun buildPagedBookmarks(s: String?): LiveData<PagedList<Bookmark>> {
        // Pages hold 10 items. For example, a query of null or "" uses getAllPagedNotes, while
        // "tax" goes to searchBookmarks("tax").
        return LivePagedListBuilder(
            when {
                !s.isNullOrEmpty() -> {
                    bookmarkDao.searchBookmarks(s)
                }

                else -> bookmarkDao.getAllPagedNotes()
            }, 10
        ).build()
    }

    fun setSearchQuery(searchText: String) {
        _searchQuery.value = searchText
    }
}
