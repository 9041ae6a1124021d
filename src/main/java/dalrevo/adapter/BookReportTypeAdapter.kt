/*
 * Lists report type labels as selectable rows and reports each tap to the listener as a row
 * position. The labels are replaced as a whole through setItems.
 */
package dalrevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableTextBinding
import com.quanetia.magtapp.R

class BookReportTypeAdapter(private val listener: OnReportTypeClickListener) :
    RecyclerView.Adapter<BookReportTypeAdapter.BookReportTypeViewHolder>() {

    private var items = listOf<String>()
    private var context: Context? = null
    /**
     * -1 matches no row, so no row is shown as selected.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BookReportTypeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label = item
        holder.binding.selected = selectedPosition == position

        holder.binding.container.setOnClickListener {
            // This is the position captured at this bind; it is not read again when the tap
            // happens.
            listener.onItemClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookReportTypeViewHolder {
        // Only the first parent's context is kept.
        if (context == null) {
            context = parent.context
        }

        val binding = DataBindingUtil.inflate<SelectableTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_book_report_type_item,
            parent,
            false
        )
        return BookReportTypeViewHolder(binding)
    }

    class BookReportTypeViewHolder(val binding: SelectableTextBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun setItems(list: List<String>) {
        this.items = list
        /**
         * Every row is rebound, because the new list is not compared with the old one.
         */
        notifyDataSetChanged()
    }

    companion object {
        interface OnReportTypeClickListener {
            fun onItemClick(position: Int)
        }
    }
}
