/*
 * Shows a fixed, non-paged list of books in a horizontal row, where a tap opens that book by its
 * id. setBooks replaces the whole list and redraws every row. onCreateViewHolder inflates rows
 * from the context of the first parent it sees.
 */
package dalrevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalBookItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class BookHorizontalAdapter :
    RecyclerView.Adapter<BookHorizontalAdapter.BookHorizontalHolder>() {

    /**
     * Holds copies of the entries passed to setBooks, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val books: ArrayList<BookItem> = ArrayList()
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: BookHorizontalHolder, position: Int) {
        val bookItem = books[position]
        holder.binding.book = bookItem
        holder.binding.rootLayout.apply {
            setOnClickListener {
                DalreVoBookNewActivity.ActionTextClickListener.openBook(bookItem.id!!, this.context)
            }
        }
    }

    fun setBooks(list: List<BookItem>) {
        books.clear()
        books.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookHorizontalHolder {
        // The context is taken once from the first parent and used for every later inflation.
        if (!::context.isInitialized) {
            context = parent.context
        }

        val binding = DataBindingUtil.inflate<HorizontalBookItemBinding>(
            LayoutInflater.from(context),
            R.layout.mag_doc_single_book_h_new, parent, false
        )
        return BookHorizontalHolder(binding)
    }

    class BookHorizontalHolder(val binding: HorizontalBookItemBinding) : RecyclerView.ViewHolder(binding.root)
}
