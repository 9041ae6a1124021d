/*
 * Lists report type labels in a data-bound row layout and passes the tapped row's position to the
 * listener. Rows come from setItems, which replaces the list and redraws everything. A row shows
 * its selection marker only when its position equals selectedPosition, which starts at -1, so at
 * first no marker is visible.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialTextBinding
import com.quanetia.magtapp.R

class ReportTypeAdapter(private val listener: OnTypeSelectedListener) : RecyclerView.Adapter<ReportTypeAdapter.ReportTypeViewHolder>() {

    companion object {
        interface OnTypeSelectedListener {
            fun onTypeSelected(position: Int)
        }
    }

    private var context: Context? = null
    private var items: List<String> = ArrayList()
    private var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReportTypeViewHolder, position: Int) {
        holder.binding.setText(items[position])
        holder.binding.setVisible(selectedPosition == position)

        // The click passes the position captured at bind time. setItems rebinds every row, so
        // these positions follow the current list.
        holder.binding.rootLayout.setOnClickListener {
            holder.binding.rootLayout.let {
                listener.onTypeSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeViewHolder {
        if (context == null) {
            context = parent.context
        }
        val binding: MaterialTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_report_type_item, parent, false)
        return ReportTypeViewHolder(binding)
    }

    fun setItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    class ReportTypeViewHolder(val binding: MaterialTextBinding) : RecyclerView.ViewHolder(binding.root)
}
