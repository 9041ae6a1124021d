/*
 * Lists book items from a private copy that setBooks replaces in full, inflating
 * single_recent_saved_dalrevo_item for each row. A tap opens DalreVoBookNewActivity for the book's
 * id, and a long press on the row goes to the listener.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocBookItemBinding2
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class RecentSavedAdapter(private val listener: RecentSavedActionListener) : RecyclerView.Adapter<RecentSavedAdapter.RecentSavedViewHolder>() {

    /**
     * Besides inflating rows, this context is where openBook starts the reader, so it must be set.
     * onCreateViewHolder always runs before any bind, which ensures it is.
     */
    private lateinit var context: Context
    private val purchasedBooks = mutableListOf<BookItemDownloadedPurchased>()

    override fun getItemCount(): Int = purchasedBooks.size

    override fun onBindViewHolder(holder: RecentSavedViewHolder, position: Int) {
        val item = purchasedBooks[position]
        holder.binding.bookItem = item
        // Passed as a binding variable, so the layout decides which view takes the tap.
        holder.binding.clickListener = View.OnClickListener { openBook(item, this, it) }
        holder.binding.root.setOnLongClickListener {
            listener.onBookLongPress(item)
            // Returning true marks the long press as consumed, so the row does not also deliver a
            // click for it.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSavedViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding = DataBindingUtil.inflate<DocBookItemBinding2>(
            LayoutInflater.from(context),
            R.layout.single_recent_saved_dalrevo_item,
            parent, false
        )

        return RecentSavedViewHolder(binding)
    }

    fun setBooks(list: List<BookItemDownloadedPurchased>) {
        purchasedBooks.clear()
        purchasedBooks.addAll(list)
        notifyDataSetChanged()
    }

    interface RecentSavedActionListener {
        fun onBookLongPress(item: BookItemDownloadedPurchased)
    }

    companion object {
        /**
         * Starts the activity from the adapter's stored context, not from the tapped view's
         * context.
         */
        private fun openBook(item: BookItemDownloadedPurchased, adapter: RecentSavedAdapter, v: View) {
            DalreVoBookNewActivity.start(item.id!!, adapter.context)
        }
    }

    class RecentSavedViewHolder(val binding: DocBookItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
