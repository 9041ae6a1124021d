package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.NewsItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import listeners.NewsListener

/**
 * Shows a fixed list of news; the list is never changed after construction.
 */
class NewsAdapter : RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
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
        viewHolder.binding.mobilenews = news
        // A missing publisher name shows as an empty subtitle.
        viewHolder.binding.subtitle = news.publisherName?: ""
        // The title binding receives the publisher logo value, not a headline.
        viewHolder.binding.title = news.publisherLogo
        // Rows without a link do nothing on tap.
        viewHolder.binding.root.setOnClickListener { news.link?.let { listener.openLink(it) } }
        viewHolder.binding.root.setOnLongClickListener {
            listener.onNewsLongClick(news)
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding: NewsItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.row_news_dashboard, parent, false
            )
        return NewsViewHolder(binding)
    }

    class NewsViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
