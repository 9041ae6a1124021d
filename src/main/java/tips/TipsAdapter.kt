/*
 * Shows a list of strings as tip title rows. setItems replaces the whole list and redraws every
 * row. Each holder sets up its click handler once, when it is created, and reports the holder's
 * position at tap time, so the listener gets the row's index in items.
 */
package tips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding2
import com.quanetia.magtapp.R

/**
 * Lists the intro tips by title; tapping a row hands its position to the listener, which maps
 * the position to the tip's screen.
 */
class TipsAdapter(private val context: Context, private val listener: ViewHolder.ClickListener) :
    RecyclerView.Adapter<TipsAdapter.ViewHolder>() {

    private val items = arrayListOf<String>()

    /**
     * Copied into the adapter's own list, so later changes to tips don't show until setItems is
     * called again.
     */
    fun setItems(tips: List<String>) {
        items.clear()
        items.addAll(tips)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TitleBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_intro_tips, parent, false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = items[position]
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: TitleBinding2, listener: ClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read when the row is tapped, so a recycled holder reports its
            // current row; while the list is changing it can be RecyclerView.NO_POSITION.
            binding.root.setOnClickListener { listener.onTipClick(adapterPosition) }
        }

        interface ClickListener {
            fun onTipClick(position: Int)
        }
    }
}
