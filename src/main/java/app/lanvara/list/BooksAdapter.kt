/*
 * Lists paged book items, each row inflated from mag_doc_single_book_v and bound through the book
 * variable. Tapping a row opens the book screen through DalreVoBookNewActivity.start with the
 * book's id. Across list updates, rows are matched by id and redrawn only when the name or poster
 * changes.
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
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import app.databinding.BookItemBinding15 as BookItemBinding

class BooksAdapter :
    PagedListAdapter<BookItem, BooksAdapter.BookViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookItem>() {
            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                return (oldItem.book_name == newItem.book_name
                        && oldItem.poster == newItem.poster)
            }
        }
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {

        // Null items from the paged list are skipped, so the row keeps its previous binding and
        // click listener.
        val book = getItem(position) ?: return

        with(holder.binding) {
            this.book = book
            with(rootLayout) {
                setOnClickListener {
                    // The id must be non-null by the time of the tap, because the !! throws
                    // NullPointerException otherwise. The book is captured at each bind, so a
                    // recycled row opens whichever book was bound to it last.
                    DalreVoBookNewActivity.start(book.id!!, context)
                }
            }
        }

    }

    class BookViewHolder(val binding: BookItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.mag_doc_single_book_v, parent,
            false
        ) as BookItemBinding
        return BookViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so all rows share one holder pool and
        // onCreateViewHolder never looks at viewType.
        return 22
    }

}

// mag_doc_single_book_v binds to BookItemBinding16 (a BookItemBinding15); its row view by the adapter's name.
private val BookItemBinding.rootLayout: android.view.View get() = root
