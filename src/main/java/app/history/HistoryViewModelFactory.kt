/*
 * Returns a HistoryViewModel over the held DAO for whatever class is asked for.
 */
package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.MagHistoryDao

@Suppress("UNCHECKED_CAST")
class HistoryViewModelFactory( private val historyDao: MagHistoryDao) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a wrong requested type fails only where the result is used.
        return HistoryViewModel(historyDao) as T
    }
}
