/*
 * Builds DownloadListViewModel with the given DAO whatever modelClass is requested, so callers
 * must ask for that class.
 */
package app.download.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.DownloadDao

class DownloadViewModelFactory(private val downloadDao: DownloadDao):ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DownloadListViewModel(downloadDao) as T
    }
}
