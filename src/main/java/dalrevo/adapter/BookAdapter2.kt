/*
 * Shows a paged list of BookItem rows, each inflated from a data-binding layout and bound to its
 * item. The diff callback treats rows with the same id as the same item and redraws a row only
 * when its name or poster changes. A tap on a row's root layout opens the book screen through
 * BookItemClickListener.
 */
package dalrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookRowBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem

class BookAdapter2 : PagedListAdapter<BookItem, BookAdapter2.SingleBookViewHolder>(bookDiffCallback) {

    init {
        RecyclerView.RecycledViewPool()
    }

    companion object {
        /**
         * Identity is the id alone, so an item whose id changes is treated as a removal plus an
         * insertion rather than an update.
         */
        private val bookDiffCallback = object : DiffUtil.ItemCallback<BookItem>() {
            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return oldItem.book_name == newItem.book_name
                        && oldItem.poster == newItem.poster
            }

        }
    }


    override fun onBindViewHolder(holder: SingleBookViewHolder, position: Int) {

        // A null item leaves the holder exactly as it was last bound.
        val item = getItem(position) ?: return
        holder.binding.book = item
        val root = holder.binding.rootLayout
        root.setOnClickListener(BookItemClickListener(root, item ))


    }


    class SingleBookViewHolder(val binding: BookRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBookViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_single_book_v_new, parent, false
        ) as BookRowBinding

        return SingleBookViewHolder(binding)
    }
}
