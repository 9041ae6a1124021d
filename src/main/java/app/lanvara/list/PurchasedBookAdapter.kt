/*
 * Shows paged BookItem purchases in the mag_doc_single_book_v_purchased layout. Clicking a row
 * opens the book in DalreVoBookNewActivity. PagedListAdapter uses DIFF_CALLBACK to match rows by
 * id and treats a row as changed only when its book_name or poster differs. A row whose page has
 * not loaded yet stays unbound until getItem returns its item.
 */
package app.lanvara.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOnlineBookBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class PurchasedBookAdapter :
    PagedListAdapter<BookItem, PurchasedBookAdapter.PurchasedBookViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows are matched by id, and only book_name and poster are compared for content. For
         * example, an item whose id, book_name and poster are all the same is kept without a
         * rebind even if its other fields changed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookItem>() {
            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return oldItem.book_name == newItem.book_name && oldItem.poster == newItem.poster
            }

            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    init {
        // Created and discarded; nothing keeps a reference to it.
        RecyclerView.RecycledViewPool()
    }

    override fun onBindViewHolder(holder: PurchasedBookViewHolder, position: Int) {
        // A null item, such as a placeholder before its page loads, skips binding and leaves the
        // click listener as it was.
        getItem(position)?.let { book ->
            holder.binding.bookItem = book

            // The listener is replaced on each bind, so a recycled row always opens the book it
            // currently shows.
            holder.binding.rootLayout.setOnClickListener {
                DalreVoBookNewActivity.start(book.id!!, it.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedBookViewHolder {
        val binding: ItemOnlineBookBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_single_book_v_purchased,
            parent,
            false
        )
        return PurchasedBookViewHolder(binding)
    }

    class PurchasedBookViewHolder(val binding: ItemOnlineBookBinding) :
        RecyclerView.ViewHolder(binding.root)
}
