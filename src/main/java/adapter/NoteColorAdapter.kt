package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R

/**
 * One card per color string. A tap reports that card's parsed color as an Int.
 */
class NoteColorAdapter(
    val callback: ColorSelectListener,
    listOfColors: List<String>) : RecyclerView.Adapter<NoteColorAdapter.ColorViewHolder>() {

    private val colors = listOfColors

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {

        val context = parent.context

        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.note_background_item, parent, false)
        return ColorViewHolder(adapterLayout)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing '#'. Accepted forms include "#RRGGBB" and "#AARRGGBB".
        val color = Color.parseColor(colors[position])
        holder.itemView.findViewById<CardView>(R.id.colorCard).setCardBackgroundColor(color)
        val cv = holder.itemView.findViewById<CardView>(R.id.colorCard)
        cv.setOnClickListener {
            // The listener captures the color parsed at bind time, so it reports this row's color.
            callback.onColorSelected(color)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = colors.size

    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ColorSelectListener {
        fun onColorSelected(color : Int)
    }

}
