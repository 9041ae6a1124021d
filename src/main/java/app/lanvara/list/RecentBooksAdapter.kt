/*
 * Lists paged recent books in recent_books_item_linear rows. Rows are matched by id and redrawn
 * when the name, image, category or timestamp changes. The first onCreateViewHolder call stores
 * its parent's context, which later click handlers use to open the book screen, so launching
 * depends on holder creation having run first.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentBookItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class RecentBooksAdapter :
    PagedListAdapter<RecentBook, RecentBooksAdapter.RecentBookViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecentBook>() {
            override fun areItemsTheSame(oldItem: RecentBook, newItem: RecentBook): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecentBook, newItem: RecentBook): Boolean {
                return (oldItem.name == newItem.name && oldItem.image == newItem.image && oldItem.category == newItem.category && oldItem.timestamp == newItem.timestamp)
            }
        }
    }

    /**
     * Set once from the first parent seen and kept for the adapter's lifetime. RecyclerView always
     * creates a holder before binding it, so this is initialized before any click listener can
     * read it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentBookViewHolder {
        // Later parents are ignored, so both the inflater and click launches keep using the first
        // parent's context even if the adapter is attached elsewhere.
        if (!::context.isInitialized)
            context =
                parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.recent_books_item_linear, parent,
            false
        ) as RecentBookItemBinding
        return RecentBookViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecentBookViewHolder, position: Int) {
        val book = getItem(position) ?: return
        // Invalid books clear the holder's previous binding and click listener.
        if (!book.isDataValid()) {
            holder.binding.book = null
            holder.binding.setClickListener(null)
        } else {
            holder.binding.book = book
            holder.binding.setClickListener {
                // A null id makes the tap do nothing instead of opening the book.
                book.id?.let {
                    DalreVoBookNewActivity.start(
                        it,
                        context
                    )
                }
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class RecentBookViewHolder(val binding: RecentBookItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
