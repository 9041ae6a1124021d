/*
 * Implemented by the screen hosting the news list; each method is one kind of event from its rows.
 */
package app.listeners

import com.quanetia.magtapp.data.db.entity.News

/**
 * What the dashboard's news list (adapter.NewsAdapter2) hands back to its screen: the tapped
 * story's url, a long-pressed story, and the first row being bound.
 */
interface NewsListener {
    fun onNewsClick(url: String)
    fun onNewsLongClick(news: News)
    fun onInitialBind()
}
