package news.paging

import android.util.Log

import androidx.paging.PageKeyedDataSource

import app.network.TappService

import app.data.offline.NewsOfflineDataSource

import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewsDataSource(
    val category: String,
    val service: TappService,
    private val scope: CoroutineScope,
    val offline: NewsOfflineDataSource
) : PageKeyedDataSource<Int, News>() {

    /**
     * Page state lives in each instance, so every NewsDataSource keeps its own pageIndex and
     * pageList for its category.
     */
    var pageIndex = 0
    /**
     * pageList[i] is the token for page i; the first page uses an empty token.
     */
    var pageList = arrayListOf("")

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, News>) {
        // No implementation defined for loadBefore
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, News>) {

        Log.d("News Loading", "Load after data")

        scope.launch {
            try {

                //If we have no more pages to process stop executing further code.
                if(pageList.size < pageIndex + 1) return@launch

                val response = service.getNews(category = category, p = pageList[pageIndex])

                //Check API response
                if (!response.isSuccessful) {
                    val errorMsg = response.body()
                    throw Exception(errorMsg?.message ?: "Error while getting News.")
                }

                //If response body is null
                val body = response.body()
                    ?: throw Exception(response.message())

                //If response returned error.
                if (body.error || body.news.isEmpty()) throw Exception("Error while getting News.")

                //Converting News Api Model To News Model
                val news = ArrayList<News>()
                body.news.forEach {
                    news.add(it.getNews())
                }

                // Only the "News" category replaces the offline store, and each loaded page wipes
                // it first, so it keeps just the latest page.
                if (category == "News") {
                    //Clear current news list
                    offline.deleteAllNews()

                    //Insert new data
                    offline.insertNews(news)
                }

                //Increase pageIndex
                pageIndex++

                //Adding next page
                if (!body.next_page.isNullOrBlank())
                    pageList.add(body.next_page!!)

                // The key passed on is pageIndex, but loadAfter reads its token from this source's
                // pageList rather than from params.key.
                callback.onResult(news, pageIndex)

            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // A later page that fails, or comes back empty at the end of the data, ends the
                // list with no items, so nothing already shown is appended again.
                callback.onResult(emptyList(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, News>) {

        Log.d("News Loading", "Load initial data")

        // Resetting to one empty token restarts paging from the first page after an invalidate.
        pageIndex = 0

        pageList.clear()
        pageList.add("")

        scope.launch {
            try {
                val response = service.getNews(category = category, p = pageList[pageIndex])

                //Check API response
                if (!response.isSuccessful) {
                    val errorMsg = response.body()
                    throw Exception(errorMsg?.message ?: "Error while getting News.")
                }

                //If response body is null
                val body = response.body()
                    ?: throw Exception(response.message())

                //If response returned error.
                if (body.error || body.news.isEmpty()) throw Exception("Error while getting News.")

                //Converting News Api Model To News Model
                val news = ArrayList<News>()
                body.news.forEach {
                    news.add(it.getNews())
                }

                if (category == "News") {
                    //Clear current news list
                    offline.deleteAllNews()

                    //Insert new data
                    offline.insertNews(news)
                }

                //Increase pageIndex
                pageIndex++

                //Adding next page
                if (!body.next_page.isNullOrBlank())
                    pageList.add(body.next_page!!)

                offline.saveNewsLocally(news)
                // The previous key is null because loadBefore never loads anything.
                callback.onResult(news, null, pageIndex)

            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                val news = offline.getStarterNews()

                callback.onResult(news, null, pageIndex)
            } catch (e: Exception) {
                e.printStackTrace()
                val news = offline.getStarterNews()

                callback.onResult(news, null, pageIndex)
            }
        }

    }
}
