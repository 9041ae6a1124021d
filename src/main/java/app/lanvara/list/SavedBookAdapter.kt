/*
 * Shows saved items, copied into a private list by setSavedBooks, each in a
 * mag_doc_single_book_h_saved row. Tapping a row opens DalreVoBookNewActivity for the item's
 * itemId, using the tapped view's context.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SavedDocBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class SavedBookAdapter : RecyclerView.Adapter<SavedBookAdapter.SavedBookViewHolder>() {

    /**
     * Used only to get a LayoutInflater, because the reader is started from the tapped view's
     * context.
     */
    private lateinit var context: Context
    private val savedBooks = mutableListOf<DalreVoSavedItem>()

    override fun getItemCount(): Int = savedBooks.size

    override fun onBindViewHolder(holder: SavedBookViewHolder, position: Int) {
        val book = savedBooks[position]
        holder.binding.item = book
        // Here the container is the binding's root, so the whole row takes the tap. The handler is
        // replaced on every bind.
        holder.binding.container.setOnClickListener { openBookReader(book, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedBookViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding = DataBindingUtil.inflate<SavedDocBinding>(
            LayoutInflater.from(context),
            R.layout.mag_doc_single_book_h_saved,
            parent, false
        )

        return SavedBookViewHolder(binding)
    }

    /**
     * Copies the items and redraws every row, since no per-item change is computed.
     */
    fun setSavedBooks(list: List<DalreVoSavedItem>) {
        savedBooks.clear()
        savedBooks.addAll(list)
        notifyDataSetChanged()
    }


    companion object {

        private fun openBookReader(item: DalreVoSavedItem, container: View) {
            DalreVoBookNewActivity.start(item.itemId, container.context)
        }
    }

    class SavedBookViewHolder(val binding: SavedDocBinding) : RecyclerView.ViewHolder(binding.root)
}

// The view this adapter names by its layout id, on the binding's field.
private val SavedDocBinding.container: android.view.View get() = root
