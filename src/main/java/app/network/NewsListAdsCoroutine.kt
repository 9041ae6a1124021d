package app.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.data.offline.NewsOfflineDataSource
import app.helpers.logException
import app.ads.VeVeDomainAd
import ads.AdsProvider
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.AllNewsResponseVeVe
import com.quanetia.magtapp.internal.NoConnectivityException
import newslist.NewsListItem
import java.util.LinkedList
import java.util.Queue

internal class NewsListAdsCoroutine(
    private val magtappApi: TappService,
    private val messageObserver: () -> MutableLiveData<Int>,
    private val quaneRoProvider: AdsProvider,
    private val category: String,
    private val page: String,
    private val offline: NewsOfflineDataSource,
    private val liveData: MutableLiveData<AllNewsResponseVeVe>
) {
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
                throw Exception(newsResponse.body()?.message ?: "Error while getting news")
            }
            // extracting body of response
            val responseBody = newsResponse.body() ?: throw Exception(newsResponse.message())
            // checking if server responded without news
            if (responseBody.error || responseBody.news.isEmpty()) {
                // no news find so publish message
                // news response failed to run
                postMessage(60004, 60011)
                logException(Exception("Error while getting News."))
                return
            }
            val serverNewsList = responseBody.news

            // One ad is requested per four news items, rounded down; 10 items ask for 2 ads.
            val veve: Queue<VeVeDomainAd> = when {
                serverNewsList.isEmpty() -> LinkedList()
                else -> quaneRoProvider.getAds(serverNewsList.size / 4)
            }

            val newsList = mutableListOf<News>()
            serverNewsList.forEach { newsList.add(it.getNews()) }
            val myData = mutableListOf<NewsListItem>()
            // an ad is placed before every fourth news item while ads remain
            newsList.forEachIndexed { i, item ->
                if (i != 0 && i % 4 == 0 && veve.isNotEmpty()) {
                    // A null poll result adds no ad, and the news item is still added.
                    val ads: VeVeDomainAd? = veve.poll()
                    ads?.let { myData.add(NewsListItem.AdItem(it)) }
                }
                myData.add(NewsListItem.NewsItem(item))
                Log.d("ADD_NEWS_LOG", item.title.toString())
            }
            val otherData = myData.toList()
            // Only the plain news, without ads, is written offline.
            if (category == "news_vertical") {
                offline.deleteAllNews()
                offline.insertNews(newsList)
            }
            // publishing the response
            val response = AllNewsResponseVeVe(
                message = responseBody.message,
                error = responseBody.error,
                news = otherData,
                next_page = responseBody.next_page
            )
            liveData.postValue(response)
            // Saving news to local offline cache
            offline.saveNewsLocally(newsList)
        } catch (e: NoConnectivityException) {
            // No internet connection
            postMessage(60003, 60010)
        } catch (e: Exception) {
            // Errors thrown above end here too, so a failure code is posted twice for failed
            // responses.
            postMessage(60003, 60010)
            logException(e)
        }
    }
}
