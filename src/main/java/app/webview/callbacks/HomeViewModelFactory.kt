/*
 * Creates a HomeViewModel from the stored DAO and service for every request; modelClass is ignored
 * and the cast to T is unchecked.
 */
package app.webview.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.TappService
import com.quanetia.magtapp.data.db.dao.MagHistoryDao

/* ViewModel factory for HomeViewModel */
class HomeViewModelFactory(private val historyDao: MagHistoryDao,  private val service: TappService) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(historyDao, service) as T
    }

}
