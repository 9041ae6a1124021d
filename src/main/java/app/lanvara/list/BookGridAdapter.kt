/*
 * Shows a list of Book items in the mag_doc_single_mybook_h grid layout and puts a status banner
 * on any book whose status is set and is not APPROVED. The adapter owns one MutableList and gives
 * the same list instance to every view holder, so a holder reads the current contents when it is
 * clicked. setBooks, addTopBook, removeAt and updateBook change that list in place and then send
 * the matching RecyclerView notification. A row click goes to the listener or opens
 * DalreVoBookNewActivity, depending on the book's status.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookBinding
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import java.util.Locale

class BookGridAdapter(
    private val listener: BookGridActionListener
) : RecyclerView.Adapter<BookGridAdapter.BookGridViewHolder>() {

    /**
     * Set from the first parent that reaches onCreateViewHolder and reused to inflate every later
     * row.
     */
    private lateinit var context: Context

    /**
     * This list is cleared and refilled but never reassigned, so the reference that each existing
     * holder keeps is always the list on screen.
     */
    private var books = mutableListOf<Book>()

    override fun getItemCount() = books.size

    fun addTopBook(bookItem: Book) {
        // Inserting at index 0 shifts every existing row down by one, and notifyItemInserted(0)
        // tells the RecyclerView about the single new row.
        books.add(0, bookItem)
        notifyItemInserted(0)
    }

    fun removeAt(index: Int) {
        books.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: BookGridViewHolder, position: Int) {
        val book = books[position]
        holder.binding.book = (book)

        // A null status or APPROVED in any letter case hides the banner. For example, "pending" is
        // upper-cased to PENDING and shown in textFirst.
        if (book.bookStatus != null && book.bookStatus.toString().uppercase(Locale.ROOT) != "APPROVED") {
            ViewUtils.show(holder.binding.linearBookStatus)
            holder.binding.textFirst.text = book.bookStatus.toString().uppercase(Locale.ROOT)
            // A null or empty message hides the message view, so the banner then shows only the
            // status word.
            if (book.bookStatusMessage == null || book.bookStatusMessage!!.isEmpty())
                ViewUtils.hide(holder.binding.tvBookStatusMsg)
            else {
                holder.binding.tvBookStatusMsg.text = book.bookStatusMessage
                ViewUtils.show(holder.binding.tvBookStatusMsg)
            }
        } else ViewUtils.hide(holder.binding.linearBookStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookGridViewHolder {
        if (!::context.isInitialized)
            context = parent.context
        return BookGridViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mag_doc_single_mybook_h,
                parent,
                false
            ),
            listener,
            books
        )
    }

    /* set the latest list of books */
    fun setBooks(list: List<Book>) {
        books.clear()
        books.addAll(list)
        notifyDataSetChanged()
    }

    /* gets the latest list of books */
    fun getBooks(): List<Book> = books

    fun updateBook(index: Int, bookItem: Book) {
        books[index] = bookItem
        notifyItemChanged(index)
    }

    class BookGridViewHolder(
        val binding: ItemBookBinding,
        listener: BookGridActionListener,
        booksList: List<Book>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgMenu.setOnClickListener {
                listener.onMenuClick(layoutPosition, binding.imgMenu)
            }
            binding.root.setOnClickListener {
                // The position is read when the click happens, so the book looked up is the one
                // laid out in this row now. A null status becomes the string "null", which
                // upper-cases to NULL, matches neither branch and falls through to opening the
                // book.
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

    interface BookGridActionListener {

        fun onMenuClick(position: Int, view: View)

        fun onRejectedClick(position: Int, book: String)
    }
}
