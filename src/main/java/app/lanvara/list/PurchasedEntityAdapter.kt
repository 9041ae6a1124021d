/*
 * Shows stored DalreVoBookPurchased records in the horizontal purchased-book layout and opens the
 * matching book when a row is clicked. setPurchases replaces the whole contents of the adapter's
 * single list and refreshes every row. Each bind sets the record on the binding and a click
 * listener that starts DalreVoBookNewActivity with the record's item_id.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalPurchasedBookBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class PurchasedEntityAdapter : RecyclerView.Adapter<PurchasedEntityAdapter.PurchasedEntityViewHolder>() {

    /**
     * Taken from the first parent given to onCreateViewHolder and reused to inflate every later
     * row.
     */
    private lateinit var context: Context

    /**
     * This list is cleared and refilled in place and is never reassigned.
     */
    private var purchases = mutableListOf<DalreVoBookPurchased>()

    override fun getItemCount() = purchases.size

    override fun onBindViewHolder(holder: PurchasedEntityViewHolder, position: Int) {
        // Inside apply, this is the record at the position. Its item_id is captured by the
        // listener set during this bind.
        purchases[position].apply {
            holder.binding.book = this
            holder.binding.rootLayout.setOnClickListener {
                DalreVoBookNewActivity.start(item_id, it.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedEntityViewHolder {
        if (!::context.isInitialized)
            context = parent.context
        return PurchasedEntityViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mag_doc_single_book_h_purchased,
                parent,
                false
            )
        )
    }

    /* set the latest list of book purchases */
    fun setPurchases(list: List<DalreVoBookPurchased>) {
        // Passing an empty list leaves the adapter with zero rows. notifyDataSetChanged then
        // redraws every row, because no per-item change is worked out.
        purchases.clear()
        purchases.addAll(list)
        notifyDataSetChanged()
    }

    class PurchasedEntityViewHolder(
        val binding: HorizontalPurchasedBookBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
