/*
 * Shows paged downloaded or purchased books in mag_doc_single_book_v_recent_download rows. A tap
 * opens the book screen by id. A long press hands the bound item to the OnBookLongClickListener
 * given at construction, so the owning screen decides what a long press does. Rows are matched by
 * id and redrawn when the name or poster changes.
 */
package app.lanvara.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import app.databinding.DownloadedBookBinding

class DownloadedBooksAdapter(private val listener: OnBookLongClickListener) :
    PagedListAdapter<BookItemDownloadedPurchased, DownloadedBooksAdapter.DownloadedBookViewHolder>(
        Companion.DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookItemDownloadedPurchased>() {
            override fun areItemsTheSame(
                oldItem: BookItemDownloadedPurchased,
                newItem: BookItemDownloadedPurchased
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BookItemDownloadedPurchased,
                newItem: BookItemDownloadedPurchased
            ): Boolean {
                return (oldItem.name == newItem.name && oldItem.poster == newItem.poster)
            }
        }
    }

    init {
        RecyclerView.RecycledViewPool()
    }

    override fun onBindViewHolder(holder: DownloadedBookViewHolder, position: Int) {
        // A null placeholder item leaves the holder untouched, including any listeners set by an
        // earlier bind.
        val document = getItem(position) ?: return
        holder.binding.downloadedBook = document
        holder.binding.rootLayout.setOnClickListener {
            // Throws NullPointerException if the item's id is null when the row is tapped.
            DalreVoBookNewActivity.start(document.id!!, it.context)
        }
        holder.binding.rootLayout.setOnLongClickListener {
            listener.onBookLongClick(document)
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // click that would open the book.
            return@setOnLongClickListener true
        }
    }

    class DownloadedBookViewHolder(val binding: DownloadedBookBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadedBookViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.mag_doc_single_book_v_recent_download, parent,
            false
        ) as DownloadedBookBinding
        return DownloadedBookViewHolder(binding)
    }

    /**
     * Long-press callback. The adapter calls it from the view's listener on the main thread,
     * passing the item bound to the pressed row, and does nothing else with the press.
     */
    interface OnBookLongClickListener {

        fun onBookLongClick(item: BookItemDownloadedPurchased)

    }

}
