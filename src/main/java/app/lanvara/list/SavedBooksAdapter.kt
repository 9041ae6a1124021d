/*
 * Shows paged saved items, backed by the database entity DalreVoSavedItem, in
 * mag_doc_single_book_v_saved rows. On bind, the item is set on the layout, and a tap opens the
 * book screen with the item's itemId.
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
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import app.databinding.SavedDocItemBinding

class SavedBooksAdapter :
    PagedListAdapter<DalreVoSavedItem, SavedBooksAdapter.SavedBookViewHolder>(DIFF_CALLBACK) {

    init {
        RecyclerView.RecycledViewPool()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DalreVoSavedItem>() {
            override fun areItemsTheSame(oldItem: DalreVoSavedItem, newItem: DalreVoSavedItem) =
                oldItem.itemId == newItem.itemId

            // Uses the same itemId test as areItemsTheSame, so any entry that keeps its itemId is
            // treated as unchanged and is not rebound by the diff.
            override fun areContentsTheSame(
                oldItem: DalreVoSavedItem,
                newItem: DalreVoSavedItem
            ) =
                (oldItem.itemId == newItem.itemId)

        }
    }

    override fun onBindViewHolder(holder: SavedBookViewHolder, position: Int) {
        // A null placeholder leaves the holder's earlier binding and listener as they were.
        val item = getItem(position) ?: return
        holder.binding.item = item
        holder.binding.rootLayout.setOnClickListener {
            // The itemId is passed as is, with no null check. The listener is replaced on every
            // bind, so a recycled row opens its current item.
            DalreVoBookNewActivity.start(item.itemId, it.context)
        }
    }

    class SavedBookViewHolder(val binding: SavedDocItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavedBookViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.mag_doc_single_book_v_saved, parent,
            false
        ) as SavedDocItemBinding
        return SavedBookViewHolder(binding)
    }

}
