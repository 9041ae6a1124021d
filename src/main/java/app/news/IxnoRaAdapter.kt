/*
 * Binds each top-site section to a card coloured from the section's color code, marks the item at
 * selectedPosition as selected and reports taps by position to the listener. selectedPosition is
 * read only during binding, so a caller that changes it must notify the adapter before the
 * highlight moves.
 */
package app.news

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopSiteCardBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewTopSiteSection

class IxnoRaAdapter(
    private val sections: List<NewTopSiteSection>,
    private val listener: OnTopSiteClickListener
) :
    RecyclerView.Adapter<IxnoRaAdapter.TopSiteViewHolder>() {

    /**
     * The default of 0 highlights the first section; the value is not range-checked.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: TopSiteViewHolder, position: Int) {
        val section = sections[position]
        holder.binding.setSelected(position == selectedPosition)
        holder.binding.section = section

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a code it cannot parse.
        holder.binding.card.setCardBackgroundColor(Color.parseColor(section.colorCode))
        section.sectionIcon?.let {
            holder.binding.icon.setImageResource(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSiteViewHolder {
        val binding = DataBindingUtil.inflate<TopSiteCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_news_sections_top,
            parent,
            false
        )
        return TopSiteViewHolder(binding, listener)
    }


    class TopSiteViewHolder(
        val binding: TopSiteCardBinding,
        listener: OnTopSiteClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects the row's current place
                // rather than the one it had when the holder was created.
                listener.onTopSiteClick(layoutPosition)
            }
        }
    }

    interface OnTopSiteClickListener {
        fun onTopSiteClick(position: Int)
    }
}
