/*
 * Builds OfflinePageViewModel from the held DAO for ViewModelProvider; modelClass is ignored and
 * the cast is unchecked.
 */
package app.cyviren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.OfflinePageDao

class OfflinePageViewModelFactory(private val offlinePageDao: OfflinePageDao) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OfflinePageViewModel(
            offlinePageDao
        ) as T
    }
}
