/*
 * Binds a fixed list of News entries into rows inflated from the news dashboard layout and
 * forwards taps and long presses to a NewsListener. The list is held as given, and the adapter has
 * no method to change it or to notify changes.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsVideoItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import app.listeners.NewsListener

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Not copied: the adapter reads the same list object the caller passed in.
     */
    private val newsList: List<News>
    private val listener: NewsListener
    private val context: Context

    constructor(
        context: Context,
        newsList: List<News>,
        listener: NewsListener,
        source_img_url: String
    ) : super() {
        this.newsList = newsList
        this.listener = listener
        this.context = context
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(viewHolder: NewsViewHolder, position: Int) {
        val news: News = newsList.get(position)
        viewHolder.binding.setNews(news)
        // A missing publisher name binds as an empty subtitle instead of null.
        viewHolder.binding.setSubtitle(news.publisherName?: "")
        viewHolder.binding.setTitle(news.publisherLogo)
        // Taps on a news item that has no link do nothing.
        viewHolder.binding.root.setOnClickListener { news.link?.let { listener.onNewsClick(it) } }
        viewHolder.binding.root.setOnLongClickListener {
            listener.onNewsLongClick(news)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding: NewsVideoItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.row_news_dashboard, parent, false
            )
        return NewsViewHolder(binding)
    }

    class NewsViewHolder(val binding: NewsVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
