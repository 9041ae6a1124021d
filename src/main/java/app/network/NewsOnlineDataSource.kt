/*
 * Hands out LiveData for news lists, paged news, search suggestions and news reports. Each method
 * creates a fresh LiveData, launches the matching worker in the caller's scope and returns the
 * LiveData at once, so values arrive later through postValue. The two news-list workers also
 * report status codes through one shared message LiveData, set by setMessageObserver and read
 * lazily through a lambda, so setMessageObserver must run before any of them posts a code. The
 * paged list built by getNewsPagingData is kept in pagedNews.
 */
package app.network

import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.data.offline.NewsOfflineDataSource
import ads.AdsProvider
import com.quanetia.magtapp.data.db.dao.CategoryDao
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.AllNewsResponse
import com.quanetia.magtapp.data.db.model.AllNewsResponseVeVe
import com.quanetia.magtapp.data.db.model.SuggestionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import news.paging.NewsDataSourceFactory

class NewsOnlineDataSource(
    private val magtappApi: TappService,
    private val categoryDao: CategoryDao,
    application: Application,
    private val quaneRoProvider: AdsProvider
) {
    /**
     * Holds the most recent paged list; each getNewsPagingData call replaces it.
     */
    private var pagedNews: LiveData<PagedList<News>>? = null

    fun getNewsListNew(
        scope: CoroutineScope,
        category: String,
        page: String,
        offline: NewsOfflineDataSource
    ): LiveData<AllNewsResponse> {
        val data = MutableLiveData<AllNewsResponse>()
        scope.launch {
            // The lambda reads messageObserver when a code is posted, not when the worker is
            // built, so an observer set afterwards is still used.
            NewsListCoroutine(
                magtappApi = magtappApi,
                messageObserver = { messageObserver },
                category = category,
                page = page,
                offline = offline,
                liveData = data
            ).invoke()
        }
        return data
    }

    /**
     * Shared by both news-list workers; reading it before setMessageObserver has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    fun getNewsListNewAds(
        scope: CoroutineScope,
        category: String,
        page: String,
        offline: NewsOfflineDataSource
    ): LiveData<AllNewsResponseVeVe> {
        val data = MutableLiveData<AllNewsResponseVeVe>()
        scope.launch {
            // Same flow as getNewsListNew, but this worker also takes ads from quaneRoProvider and
            // mixes them into the list.
            NewsListAdsCoroutine(
                magtappApi = magtappApi,
                messageObserver = { messageObserver },
                quaneRoProvider = quaneRoProvider,
                category = category,
                page = page,
                offline = offline,
                liveData = data
            ).invoke()
        }
        return data
    }

    fun getNewsPagingData(
        scope: CoroutineScope,
        category: String,
        offline: NewsOfflineDataSource
    ): LiveData<PagedList<News>> {
        val newsDataSourceFactory =
            NewsDataSourceFactory(category, magtappApi, scope, offline)

        // Pages of 25 items, an initial load hint of 10, a prefetch distance of 1 so the next page
        // is requested only when the last loaded item is nearly reached, and no null placeholders
        // for items not loaded yet.
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        pagedNews = LivePagedListBuilder(newsDataSourceFactory, config).build()
        return pagedNews!!
    }

    fun getKeywordSuggestion(
        scope: CoroutineScope,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        val suggestionsData = MutableLiveData<List<SuggestionItem>>()
        scope.launch {
            KeywordSuggestionCoroutine(
                keyword = keyword,
                liveData = suggestionsData
            ).invoke()
        }
        return suggestionsData
    }

    fun getVisualSuggestion(
        scope: CoroutineScope,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        val suggestionsData = MutableLiveData<List<SuggestionItem>>()
        scope.launch {
            VisualSuggestionCoroutine(
                magtappApi = magtappApi,
                keyword = keyword,
                liveData = suggestionsData
            ).invoke()
        }
        return suggestionsData
    }

    fun getDocumentSuggestion(
        scope: CoroutineScope,
        contentResolver: ContentResolver,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        val suggestionsData = MutableLiveData<List<SuggestionItem>>()
        scope.launch {
            DocumentSuggestionCoroutine(
                resolver = contentResolver,
                keyword = keyword,
                liveData = suggestionsData
            ).invoke()
        }
        return suggestionsData
    }

    fun reportNews(
        scope: CoroutineScope,
        name: String,
        email: String,
        phone: String,
        reportType: String,
        message: String,
        newsTitle: String,
        newsUrl: String,
        category: String
    ): LiveData<Boolean> {
        // Stays without a value until the worker posts true or false for the outcome of the
        // report.
        val seq = MutableLiveData<Boolean>()

        scope.launch {
            ReportNewsCoroutine(
                userName = name,
                userEmail = email,
                userPhone = phone,
                reportType = reportType,
                message = message,
                newsUrl = newsUrl,
                newsTitle = newsTitle,
                category = category,
                magtappApi = magtappApi,
                liveData = seq
            ).invoke()
        }
        return seq
    }

    /**
     * Replaces the target of any later code posts, including those from workers already running,
     * since they read the field at post time.
     */
    fun setMessageObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

}
