/*
 * Shows a list of Book items in the vertical mag_doc_single_mybook_v layout and adds a status
 * banner when a book's status is set and is not APPROVED. addBooks adds pages at the end, and
 * removeAt and updateBook edit single rows. Each change is made in the one MutableList that every
 * view holder also holds by reference. Clicks on a row either show a toast, pass the book's JSON
 * to the listener, or open the book, depending on its upper-cased status.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookBinding
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import java.util.Locale

class BookListAdapter(
    private val listener: BookActionListener
) : RecyclerView.Adapter<BookListAdapter.BookListViewHolder>() {

    /**
     * Cached from the first parent view and used for all later inflations.
     */
    private lateinit var context: Context

    /**
     * This list is only changed in place, so every holder that was built earlier keeps seeing the
     * same data the adapter binds.
     */
    private var books = mutableListOf<Book>()

    override fun getItemCount() = books.size

    fun removeAt(index: Int) {
        books.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: BookListViewHolder, position: Int) {
        val book = books[position]
        holder.binding.book = (book)

        // The banner appears only for a status that is present and is not APPROVED in any case,
        // and it shows that status upper-cased.
        if (book.bookStatus != null && book.bookStatus.toString().uppercase(Locale.ROOT) != "APPROVED") {
            ViewUtils.show(holder.binding.linearBookStatus)
            holder.binding.textFirst.text = book.bookStatus.toString().uppercase(Locale.ROOT)
            if (book.bookStatusMessage == null || book.bookStatusMessage!!.isEmpty())
                ViewUtils.hide(holder.binding.tvBookStatusMsg)
            else {
                holder.binding.tvBookStatusMsg.text = book.bookStatusMessage
                ViewUtils.show(holder.binding.tvBookStatusMsg)
            }
        } else ViewUtils.hide(holder.binding.linearBookStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookListViewHolder {
        if (!::context.isInitialized)
            context = parent.context
        return BookListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mag_doc_single_mybook_v,
                parent,
                false
            ),
            listener,
            books
        )
    }

    /* gets the latest list of books */
    fun getBooks(): List<Book> = books

    fun addBooks(list: List<Book>) {
        // The old size is the index of the first new row. For example, with 20 books loaded and a
        // page of 10, rows 20 to 29 are announced as inserted.
        val nextPageStart = books.size
        books.addAll(list)
        notifyItemRangeInserted(nextPageStart, list.size)
    }

    fun updateBook(index: Int, bookItem: Book) {
        books[index] = bookItem
        notifyItemChanged(index)
    }

    class BookListViewHolder(
        val binding: BookBinding,
        listener: BookActionListener,
        booksList: List<Book>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgMenu.setOnClickListener {
                listener.onMenuClick(layoutPosition, binding.imgMenu)
            }
            binding.root.setOnClickListener {
                // PENDING only shows a toast, and REJECTED hands the position and the Gson JSON of
                // the book to the listener. Any other status, including a null status that reads
                // as NULL, opens the book when it has an id.
                if (booksList[layoutPosition].bookStatus.toString().uppercase(Locale.ROOT) == "PENDING")
                    showToastMessage(
                        binding.clRoot.context,
                        "Please wait for the Book to be approved."
                    )
                else if (booksList[layoutPosition].bookStatus.toString()
                        .uppercase(Locale.ROOT) == "REJECTED"
                ) listener.onRejectedClick(
                    layoutPosition,
                    Gson().toJson(booksList[layoutPosition])
                )
                else booksList[layoutPosition].id?.let {
                    DalreVoBookNewActivity.start(it, binding.clRoot.context)
                }
            }
        }
    }

    interface BookActionListener {

        fun onMenuClick(position: Int, view: View)

        fun onRejectedClick(position: Int, book: String)
    }
}
