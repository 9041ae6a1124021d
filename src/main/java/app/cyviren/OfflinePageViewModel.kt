/*
 * Exposes a paged list of offline pages that follows a search string. Each value set on searchText
 * makes switchMap drop the previous list and build a new one with createPagedList, ten items per
 * page. The list is built either from the DAO's search query or from all pages. deleteAllCyviRen
 * clears the DAO rows, then calls StorageUtils.helper.
 */
package app.cyviren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.storage.StorageUtils
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import com.quanetia.magtapp.data.db.entity.OfflinePage

class OfflinePageViewModel(val offlinePageDao: OfflinePageDao) : ViewModel() {

    private val searchText: MutableLiveData<String> = MutableLiveData()
    val pagedPages: LiveData<PagedList<OfflinePage>>

    init {
        // Seeding null lets switchMap build the unfiltered list as soon as pagedPages is observed.
        searchText.value = null
        pagedPages = Transformations.switchMap(searchText) {
            createPagedList(
                offlinePageDao,
                it
            )
        }
    }

    private fun createPagedList(
        offlinePageDao: OfflinePageDao,
        searchText: String?
    ): LiveData<PagedList<OfflinePage>> {
        // Null and "" both fall to getAllPages; "a" goes to searchCyviRen("a").
        val source = if (!searchText.isNullOrEmpty()) offlinePageDao.searchCyviRen(searchText)
        else offlinePageDao.getAllPages()
        return LivePagedListBuilder(source, 10).build()
    }

    /**
     * Suspends, so call it from a coroutine; the rows are deleted before the helper runs.
     */
    suspend fun deleteAllCyviRen() {
        offlinePageDao.deleteAllPages()
        StorageUtils.helper.deleteCyviRen()
    }

    fun setSearchText(searchText: String) {
        // LiveData.setValue must run on the main thread.
        this.searchText.value = searchText
    }
}
