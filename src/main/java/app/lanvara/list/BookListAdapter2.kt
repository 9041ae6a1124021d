/*
 * Keeps its own list of book items, replaced in full by setBooks, and binds each one to a row
 * inflated from mag_doc_single_book_h through data binding. Each bind sets the row's book variable
 * and puts a click handler on the row container.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

/**
 * Shows book items, and a tap on a row's container opens DalreVoBookNewActivity for that book's id.
 */
class BookListAdapter2 : RecyclerView.Adapter<BookListAdapter2.BookViewHolder>() {

    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for every later
     * inflation.
     */
    private lateinit var context: Context
    private val books = mutableListOf<BookItem>()

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val item = books[position]
        holder.binding.book = item

        // Set on each bind, so a recycled holder drops its old handler and opens the book that is
        // bound now.
        holder.binding.container.setOnClickListener {
            DalreVoBookNewActivity.start(item.id!!, it.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding = DataBindingUtil.inflate<BookItemBinding>(
            LayoutInflater.from(context),
            R.layout.mag_doc_single_book_h,
            parent, false
        )

        return BookViewHolder(binding)
    }

    /**
     * Copies the given items, so later changes to the caller's list do not show until the next
     * call.
     */
    fun setBooks(list: List<BookItem>) {
        books.clear()
        books.addAll(list)
        notifyDataSetChanged()
    }

    class BookViewHolder(val binding: BookItemBinding) : RecyclerView.ViewHolder(binding.root)
}

// The view this adapter names by its layout id, on the binding's field.
private val BookItemBinding.container get() = rootLayout
