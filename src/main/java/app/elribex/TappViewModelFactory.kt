/*
 * Builds a TappViewModel from the DAO and ads provider given at construction, whatever class is
 * requested.
 */
package app.elribex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.TappDao
import ads.AdsProvider

class TappViewModelFactory(
    private val tappDao: TappDao,
    private val adsProvider: AdsProvider
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast succeeds only when TappViewModel itself is the requested class.
        @Suppress("UNCHECKED_CAST")
        return TappViewModel(
            tappDao = tappDao,
            adsProvider = adsProvider
        ) as T
    }
}
