/*
 * Declares callbacks for news screens: opening news items, URLs, search and bookmarks, updating an
 * item at a position, errors, badge counts and dashboard refresh.
 */
package app.webview.callbacks

import android.content.Intent
import com.quanetia.magtapp.data.db.entity.News

interface NewsFragmentListener {
    fun openNewsItem(magNews: News)
    fun updateNews(magNews: News, position: Int)
    fun showError(errorMessage: String)
    fun showNewsDetail(magNews: News)
    fun setBadgeCount(count: Int)
    fun openActivity(intent: Intent)
    fun openUrl(url: String)
    fun refreshDashboard()
    fun openSearch()
    fun openBookmarks()
}
