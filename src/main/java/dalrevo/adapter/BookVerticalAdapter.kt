/*
 * Shows a non-paged list of books as vertical rows, where a tap opens that book by its id.
 * setBooks swaps in the given list and redraws every row.
 */
package dalrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookRowBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class BookVerticalAdapter : RecyclerView.Adapter<BookVerticalAdapter.BookVerticalHolder>() {

    private var bookList: ArrayList<BookItem> = ArrayList()

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun onBindViewHolder(holder: BookVerticalHolder, position: Int) {
        val bookItem = bookList[position]
        holder.binding.book = bookItem

        holder.binding.rootLayout.apply {
            setOnClickListener {
                // The listener uses the book captured at bind time, so a tap opens the book this
                // row showed when it was last bound.
                DalreVoBookNewActivity.ActionTextClickListener.openBook(bookItem.id!!, this.context)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookVerticalHolder {
        val binding = DataBindingUtil.inflate<BookRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_single_book_v_new, parent, false
        )
        return BookVerticalHolder(binding)
    }

    class BookVerticalHolder(val binding: BookRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the caller's list object itself rather than a copy, so the rows follow that list.
     * notifyDataSetChanged redraws all rows because no diff is done.
     */
    fun setBooks(bookList: ArrayList<BookItem>) {
        this.bookList = bookList
        notifyDataSetChanged()
    }
}
