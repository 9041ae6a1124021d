/*
 * Builds a new DalneRenDataSource from the same service, scope, observer and ads provider each
 * time Paging asks for one, so every new source starts again at page 1 with a null cursor.
 */
package app.dalneren

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ads.AdsProvider
import app.home.items.HomeItem
import app.network.TappService
import kotlinx.coroutines.CoroutineScope

class DalneRenDataSourceFactory(
  private val service: TappService,
  private val scope: CoroutineScope,
  private val messageObserver: MutableLiveData<Int>,
  private val adsProvider: AdsProvider
) : DataSource.Factory<Int, HomeItem>() {
  override fun create(): DataSource<Int, HomeItem> {
    return DalneRenDataSource(service, scope, messageObserver, adsProvider)
  }
}
