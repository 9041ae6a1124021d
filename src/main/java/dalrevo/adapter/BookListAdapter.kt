/*
 * Shows a growing list of book cards and marks each card as saved when its id is in a held list of
 * saved ids. Books are appended through addBooks. Saved ids come in two ways: setSavedBookIds only
 * affects later binds, while refreshSavedStates also redraws the rows whose flag changed. Tapping
 * a card with a non-null id opens the book screen for that id.
 */
package dalrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookCardBinding3
import app.helpers.isCollectionNotEmpty
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class BookListAdapter(private var listener: BookListListener) :
    RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {


    private var bookList: ArrayList<BookItem> = ArrayList()

    /**
     * The caller's list itself is held, not a copy, so changes the caller makes to it later are
     * seen at the next bind.
     */
    private var savedBookIds: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = bookList[position]
        // The flag is recomputed on each bind from the held ids. With ids [a, b], a book with id b
        // binds as saved.
        book.isSaved = savedBookIds.contains(book.id)
        holder.binding.book = book
        holder.binding.rootLayout.setOnClickListener {
            book.id?.let { id -> DalreVoBookNewActivity.start(id, it.context) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = DataBindingUtil.inflate<BookCardBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.mag_book_purchased_my_profile_v,
            parent,
            false
         )

        return BookViewHolder(binding)
    }

    class BookViewHolder(val binding: BookCardBinding3) :
        RecyclerView.ViewHolder(binding.root)

    fun refreshSavedStates(savedBookList: ArrayList<String>) {
        this.savedBookIds = savedBookList
        if (bookList.isCollectionNotEmpty()) {
            for (i in 0 until bookList.size) {
                // Only rows whose flag disagrees with the new ids are changed and notified. If the
                // ids go from [a] to [b], book a goes from true to false and book b from false to
                // true, giving two notifications. A null flag matches neither branch and is set at
                // the next bind.
                if (bookList[i].isSaved == true && !savedBookIds.contains(bookList[i].id)) {
                    bookList[i].isSaved = false
                    notifyItemChanged(i)
                } else if (bookList[i].isSaved == false && savedBookIds.contains(bookList[i].id)) {
                    bookList[i].isSaved = true
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun setSavedBookIds(savedBookList: ArrayList<String>) {
        // The ids are replaced without any notification, so rows already on screen keep their old
        // flag until they are rebound.
        this.savedBookIds = savedBookList
    }

    /**
     * The parameter shadows the field, and this.bookList is the held list. For example, with 20
     * books held and 10 added, positions 20 to 29 are announced as inserted.
     */
    fun addBooks(bookList: ArrayList<BookItem>) {
        val startIndex = this.bookList.size
        this.bookList.addAll(bookList)
        notifyItemRangeInserted(startIndex, bookList.size)
    }

}
