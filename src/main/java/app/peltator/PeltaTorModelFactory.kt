/*
 * Builds a ShortsFollowViewModel from the data source, API service and application it holds,
 * whatever class is requested.
 */
package app.peltator

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.TappService as ApiService
import peltator.IxvaRenDataSource

@Suppress("UNCHECKED_CAST")
class PeltaTorModelFactory(
    private val gameRepository: IxvaRenDataSource,
    private val context: Application,
    private val service: ApiService
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments go in the ViewModel's order, service before context, which differs from
        // this factory's own order.
        return ShortsFollowViewModel(gameRepository, service, context) as T
    }

}
