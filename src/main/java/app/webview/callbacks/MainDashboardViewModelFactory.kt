/*
 * Builds a new BrowserViewModel each time create is called, from seven stored dependencies: news
 * and word repositories, the database, the network service, a data provider, a short-video source
 * and the application.
 */
package app.webview.callbacks

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.TappService
import app.repository.NewsRepository
import app.repository.WordRepository
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.data.db.MagTappDb
import peltator.IxvaRenDataSource

/* ViewModel factory for BrowserViewModel */
class MainDashboardViewModelFactory(
    private val repositoryImpl: NewsRepository,
    private val wordRepository: WordRepository,
    private val db: MagTappDb,
    private val apiService: TappService,
    private val genericDataProvider: GenericDataProvider,
    private val repositoryShortVideo: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request yields a BrowserViewModel; the arguments are
        // positional and must keep the order of its constructor parameters.
        return BrowserViewModel(
            repositoryImpl, wordRepository, db, apiService,
            genericDataProvider, repositoryShortVideo, context
        ) as T
    }

}
