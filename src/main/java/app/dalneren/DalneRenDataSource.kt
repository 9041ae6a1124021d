package app.dalneren

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import ads.AdsProvider
import app.home.items.HomeItem
import app.network.TappService
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Pages of categories with books, mixed with ads, keyed by a server cursor kept in this instance.
 */
class DalneRenDataSource(
  private val service: TappService,
  private val scope: CoroutineScope,
  messageObserver: MutableLiveData<Int>,
  private val adsProvider: AdsProvider
) : PageKeyedDataSource<Int, HomeItem>() {
  var page = 1
  /**
   * Cursor sent to the service; it keeps its last value when a response has no next_page.
   */
  var nextPageKey: String? = null

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, HomeItem>
  ) {
    CoroutineScope(IO).launch {
      try {
        val response = service.getFreeCategoriesWithBook(nextPageKey)
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
          val responseData = response.body()!!
          // Categories with a null or empty book list are dropped before ads are counted or items
          // built.
          val books = responseData.data?.filterIndexed { _, category -> !category.books.isNullOrEmpty() }
          val isNoads = 3
          // One ad is requested per three kept categories, rounded down; for 7 categories this
          // asks for 2.
          val quaneRo = adsProvider.getQuaneRo((books?.size ?: 0) / isNoads)
          if (responseData.next_page != null) {
            nextPageKey = responseData.next_page
          }
          val list = ArrayList<HomeItem>()
          // An ad, when one is left, goes before every second category after the first
          books!!.forEachIndexed { index, category ->
              if (index != 0 && (index + 1) % 2 == 0 && quaneRo.isNotEmpty()) {
                list.addAll(
                  (quaneRo.poll()?.let { listOf(HomeItem.VeVeAdItem(it)) } ?: emptyList()) +
                    listOf(HomeItem.CategoryItem2(category))
                )
              } else {
                list.addAll(listOf(HomeItem.CategoryItem2(category)))
              }
            }
          // The page number is only a marker for loadAfter; the real position is carried in
          // nextPageKey, and a null next_page ends paging.
          callback.onResult(list, null, if (responseData.next_page != null) page else null)
        } else {
          throw Exception(response.body()?.message ?: "Error while getting Categories with book.")
        }
      } catch (nc: NoConnectivityException) {
        // Failures end the list with an empty result instead of retrying, so paging stops after
        // any error.
        nc.printStackTrace()
        callback.onResult(listOf(), null, null)
      } catch (e: Exception) {
        e.printStackTrace()
        callback.onResult(listOf(), null, null)
      }
    }
  }

  /**
   * Lists only grow forward; no earlier pages are ever loaded.
   */
  override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HomeItem>) {
  }

  override fun loadAfter(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, HomeItem>
  ) {
    CoroutineScope(IO).launch {
      try {
        val response = service.getFreeCategoriesWithBook(nextPageKey)
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
          val responseData = response.body()!!
          val books = responseData.data?.filterIndexed { _, category -> !category.books.isNullOrEmpty() }
          val isNoads = 3
          val quaneRo = adsProvider.getQuaneRo((books?.size ?: 0) / isNoads)
          if (responseData.next_page != null) {
            // The page counter moves only when the service reports another page, so its value
            // tracks how many cursors were followed.
            page = page + 1
            nextPageKey = responseData.next_page
          }
          val list = ArrayList<HomeItem>()
          // An ad, when one is left, goes before every second category after the first
          books!!.forEachIndexed { index, category ->
              if (index != 0 && (index + 1) % 2 == 0 && quaneRo.isNotEmpty()) {
                list.addAll(
                  (quaneRo.poll()?.let { listOf(HomeItem.VeVeAdItem(it)) } ?: emptyList()) +
                    listOf(HomeItem.CategoryItem2(category))
                )
              } else {
                list.addAll(listOf(HomeItem.CategoryItem2(category)))
              }
            }
          callback.onResult(list, if (responseData.next_page != null) page else null)
        } else {
          throw Exception(response.body()?.message ?: "Error while getting Categories with book.")
        }
      } catch (nc: NoConnectivityException) {
        nc.printStackTrace()
        callback.onResult(listOf(), null)
      } catch (e: Exception) {
        e.printStackTrace()
        callback.onResult(listOf(), null)
      }
    }
  }

}
