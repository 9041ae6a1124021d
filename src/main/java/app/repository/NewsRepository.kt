/*
 * Chooses between the online and offline news sources for each request, based on whether the
 * device has a network connection at the moment of the call. When connected, paged news comes from
 * the online source, which is also handed the offline source; when not, it comes from the offline
 * pager. Suggestion lookups and reports need the network: without it they write 121 to a status
 * LiveData and return a fresh LiveData that never receives a value. The online source is given
 * that same status LiveData at construction, so its codes and this class's 121 reach the same
 * observers through getStatus until clearStatus resets it.
 */
package app.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.data.offline.NewsOfflineDataSource
import app.helpers.isNetworkConnected
import app.network.NewsOnlineDataSource
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.AllNewsResponse
import com.quanetia.magtapp.data.db.model.AllNewsResponseVeVe
import com.quanetia.magtapp.data.db.model.SuggestionItem
import kotlinx.coroutines.CoroutineScope

class NewsRepository(
    online: NewsOnlineDataSource,
    offline: NewsOfflineDataSource,
    private val context: Application
) {

    private val onlineSource = online
    private val offlineSource = offline

    /**
     * Written both here (121 when offline) and by the online source after the init block registers
     * it; read through getStatus.
     */
    private val statusCode = MutableLiveData<Int>()

    init {
        val messageObserver = MutableLiveData<Int>()
        // Without this registration, status codes raised inside the online source would never
        // reach getStatus observers.
        onlineSource.setMessageObserver(statusCode)
    }

    fun getNewsPage(scope: CoroutineScope, category: String)
            : LiveData<PagedList<News>> {
        // Connectivity is checked once per call, so the returned LiveData stays bound to the
        // chosen source even if the connection changes later.
        return if (isNetworkConnected(context)) {
            onlineSource.getNewsPagingData(scope, category, offlineSource)
        } else {
            offlineSource.getPagedNews()
        }
    }

    fun getOfflineNews() = offlineSource.getNewsLiveData()

    /**
     * Unlike getNewsPage, this and getNewsResponse go to the online source with no connectivity
     * check.
     */
    fun getAllNews(scope: CoroutineScope, category: String, page: String): LiveData<AllNewsResponse> {
        return onlineSource.getNewsListNew(scope, category, page, offlineSource)
    }

    fun getNewsResponse(scope: CoroutineScope, category: String, page: String): LiveData<AllNewsResponseVeVe> {
        return onlineSource.getNewsListNewAds(scope, category, page, offlineSource)
    }

    fun getSuggestions(
        scope: CoroutineScope,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        return if (isNetworkConnected(context)) {
            onlineSource.getVisualSuggestion(scope, keyword)
        } else {
            // Assigning value must happen on the main thread, so callers of these methods must
            // call from it when offline.
            statusCode.value = 121 // no network
            MutableLiveData()
        }
    }

    fun searchSuggestions(
        scope: CoroutineScope,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        return if (isNetworkConnected(context)) {
            onlineSource.getKeywordSuggestion(scope, keyword)
        } else {
            statusCode.value = 121 // no network
            MutableLiveData()
        }
    }

    /**
     * Reads suggestions through the content resolver and, unlike the other suggestion calls, does
     * not check connectivity first.
     */
    fun searchLocalSuggestions(
        scope: CoroutineScope,
        keyword: String
    ): LiveData<List<SuggestionItem>> {
        return onlineSource.getDocumentSuggestion(scope, context.contentResolver, keyword)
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
        category: String,
    ): LiveData<Boolean> {
        return if (isNetworkConnected(context)) {
            onlineSource.reportNews(scope, name, email, phone, reportType, message, newsTitle, newsUrl, category)
        } else {
            statusCode.value = 121 // no network
            MutableLiveData()
        }
    }

    fun getStatus(): LiveData<Int> = statusCode
    fun clearStatus() {
        // Observers of getStatus receive null after this call, so they must handle a null code.
        statusCode.value = null
    }

}
