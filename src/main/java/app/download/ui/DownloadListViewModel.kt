/*
 * Serves a paged list of download entities that follows a search string. Each new value in
 * downloadSearch makes switchMap call searchDownloads. That method picks the DAO's full or
 * name-filtered source and pages it ten items at a time. The init block seeds the search so the
 * first list loads, and onCleared cancels the coroutine scope and every job in activeJobs.
 */
package app.download.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.dao.DownloadDao
import com.quanetia.magtapp.data.db.entity.Download
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class DownloadListViewModel(private  val downloadDao: DownloadDao):ViewModel() {
    private val scope = CoroutineScope(Dispatchers.Default)
    private val downloadSearch = MutableLiveData<String?>()
    private val downloads = Transformations.switchMap(downloadSearch) {
        searchDownloads(it)
    }
    private fun searchDownloads(name: String?):LiveData<PagedList<Download>>{
        // A null search and an empty one both load every download.
        val dataFactory = if(name.isNullOrEmpty()){
            downloadDao.getAllDownloads()
        }else{
            downloadDao.getAllDownloads(name)
        }
        return LivePagedListBuilder(dataFactory, 10).build()
    }
    init {
        // switchMap produces nothing until its source holds a value, so this null seed triggers
        // the first, unfiltered list.
        downloadSearch.value = null

    }
    private val activeJobs = LinkedHashMap<Int, Job>()
    override fun onCleared() {
        scope.coroutineContext.cancel()
        for (job in activeJobs) {
            job.value.cancel()
        }
        super.onCleared()
    }
}
