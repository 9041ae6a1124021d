package app.network

import androidx.lifecycle.MutableLiveData
import app.data.offline.NewsOfflineDataSource
import app.helpers.logException
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.AllNewsResponse
import com.quanetia.magtapp.internal.NoConnectivityException

internal class NewsListCoroutine(
    private val magtappApi: TappService,
    private val messageObserver: () -> MutableLiveData<Int>,
    private val category: String,
    private val page: String,
    private val offline: NewsOfflineDataSource,
    private val liveData: MutableLiveData<AllNewsResponse>
) {
    /**
     * Only "news_horizontal" uses the horizontal code; every other category gets the vertical one.
     */
    private fun postMessage(horizontalMessageCode: Int, verticalMessageCode: Int) {
        messageObserver().postValue(
            when (category) {
                "news_horizontal" -> horizontalMessageCode
                else -> verticalMessageCode
            }
        )
    }

    suspend operator fun invoke() {
        try {
            // getting news from api
            val newsResponse = magtappApi.getNews(category, page)
            // checking for success and body
            if (!newsResponse.isSuccessful || newsResponse.body() == null) {
                // no news from response so publish message
                // news response failed to run
                postMessage(60003, 60010)
                // The thrown exception is caught below, which posts 60003/60010 again, so
                // observers receive the code twice.
                throw Exception(newsResponse.body()?.message ?: "Error while getting news")
            }
            // extracting body of response
            val responseBody = newsResponse.body() ?: throw Exception(newsResponse.message())
            // checking if server responded without news
            if (responseBody.error || responseBody.news.isEmpty()) {
                // no news find so publish message
                // news response failed to run
                postMessage(60004, 60011)
                // Logged and returned here, so 60004/60011 stays the last code seen.
                logException(Exception("Error while getting News."))
                return
            }
            val newsList = mutableListOf<News>()
            responseBody.news.forEach { newsList.add(it.getNews()) }
            // if listing type was vertical than on refresh
            // we should delete all news from offline database
            if (category == "news_vertical") {
                // Only the vertical list replaces the offline table; other categories only save
                // the news locally below.
                offline.deleteAllNews()
                offline.insertNews(newsList)
            }
            // publishing the response
            val response = AllNewsResponse(
                message = responseBody.message,
                error = responseBody.error,
                news = newsList,
                next_page = responseBody.next_page
            )
            // Posted before saving locally, so the UI updates even if the local save throws,
            // though the catch then also posts a failure code.
            liveData.postValue(response)
            // Saving news to local offline cache
            offline.saveNewsLocally(newsList)
        } catch (e: NoConnectivityException) {
            // No internet connection
            postMessage(60003, 60010)
        } catch (e: Exception) {
            // Any failure, including those thrown above, ends here, which logs it and posts the
            // general failure code.
            postMessage(60003, 60010)
            logException(e)
        }
    }
}
