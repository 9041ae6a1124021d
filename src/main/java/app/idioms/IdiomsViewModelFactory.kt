/*
 * Builds IdiomsViewModel from the given repository and storage DAO whatever class is asked for, so
 * the unchecked cast holds only when IdiomsViewModel is requested.
 */
package app.idioms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import app.repository.OtherWordRepository

class IdiomsViewModelFactory(private val repository: OtherWordRepository, private val kvDao: KvStorageDao) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return IdiomsViewModel(repository, kvDao) as T
    }
}
