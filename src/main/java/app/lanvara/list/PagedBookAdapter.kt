/*
 * Shows paged Book items in the vertical book layout and hides the per-row menu. Each row opens
 * the bound book in DalreVoBookNewActivity when clicked. PagedListAdapter compares incoming pages
 * with DIFF_CALLBACK, so rows are matched by id and rebound only when the name or poster changes.
 */
package app.lanvara.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class PagedBookAdapter :
    PagedListAdapter<Book, PagedBookAdapter.PagedBookViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows are matched by id. Two books with the same id and the same name and poster count as
         * unchanged even if their other fields differ, so such rows are not rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Book>() {
            override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem.name == newItem.name && oldItem.poster == newItem.poster
            }

            override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(holder: PagedBookViewHolder, position: Int) {
        // getItem can return null for a row that is not loaded yet. Such a row is left unbound.
        getItem(position)?.let { book ->
            holder.binding.book = book
            // The shared book layout has a menu icon, and this adapter hides it on every bind.
            ViewUtils.hide(holder.binding.imgMenu)

            // The listener is set again on each bind so that it captures the book now shown in
            // this recycled row.
            holder.binding.clRoot.setOnClickListener {
                DalreVoBookNewActivity.start(book.id!!, it.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedBookViewHolder {
        val binding: BookBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_single_mybook_v,
            parent,
            false
        )
        return PagedBookViewHolder(binding)
    }

    class PagedBookViewHolder(val binding: BookBinding) :
        RecyclerView.ViewHolder(binding.root)
}
