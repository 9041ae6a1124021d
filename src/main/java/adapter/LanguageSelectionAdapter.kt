/*
 * Shows LanguageModel rows in a RecyclerView, each with two names, a card colour, an optional
 * image and a tick on at most one row. setModels replaces the whole list, and onBindViewHolder
 * reads it by position and reports taps through the listener. setSelectedPosition moves the tick.
 * The tick is stored only as an index, so it stays on the same position, not the same language,
 * when setModels changes the list.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import helpers.hide
import app.helpers.layoutInflater
import helpers.show
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanguageModel

class LanguageSelectionAdapter(private var listener: LanguageSelectionListener?) :
    RecyclerView.Adapter<LanguageSelectionAdapter.LanguageSelectionViewHolder>() {

    /**
     * The adapter's own list: setModels copies elements into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val models = mutableListOf<LanguageModel>()
    /**
     * -1 means no row is ticked; no position equals it, so every bind leaves the tick hidden.
     */
    private var selectedPosition = -1
    /**
     * Taken from the first parent in onCreateViewHolder and used by Glide in onBindViewHolder;
     * this works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: LanguageSelectionViewHolder, position: Int) {
        val model = models[position]

        holder.itemView.findViewById<TextView>(R.id.tvName).text = model.name
        // The English name is shown with its first letter capitalised.
        holder.itemView.findViewById<TextView>(R.id.tvLangName).text =
            model.langName.replaceFirstChar { it.titlecase() }

        val card = holder.itemView.findViewById<MaterialCardView>(R.id.langCard)

        // model.color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parseColor throws.
        card.setCardBackgroundColor(Color.parseColor(model.color))

        // image takes precedence over imageUrl when both are set; when both are null no load is
        // started.
        if (model.image != null) {
            Glide.with(context).load(model.image).into(holder.itemView.findViewById<ImageView>(R.id.langImage))
        } else if (model.imageUrl != null) {
            Glide.with(context).load(model.imageUrl).into(holder.itemView.findViewById<ImageView>(R.id.langImage))
        }

        // listener is read when the click happens, so one passed later to setListener also serves
        // rows already bound; while it is null, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onLanguageSelected(model)
        }

        // Hidden on every bind because views are recycled; without this, a view that showed the
        // tick for another position would keep it.
        val selectionIcon = holder.itemView.findViewById<ImageView>(R.id.selectedLang)
        selectionIcon.hide()


        if (position == selectedPosition) {
            holder.itemView.findViewById<ImageView>(R.id.selectedLang).show()
            Glide.with(context).load(R.drawable.ic_tick)
                .into(holder.itemView.findViewById<ImageView>(R.id.selectedLang))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageSelectionViewHolder {
        // Only the first parent's context is kept and reused for every later holder.
        if (!::context.isInitialized) {
            context = parent.context
        }

        val view = context.layoutInflater
            .inflate(
                R.layout.single_lang_selection,
                parent,
                false
            )

        return LanguageSelectionViewHolder(view)
    }

    fun setModels(list: List<LanguageModel>) {
        models.clear()
        models.addAll(list)

        // A full refresh, since any position may now hold a different model.
        notifyDataSetChanged()
    }

    fun setListener(listener: LanguageSelectionListener?) {
        this.listener = listener
    }

    /**
     * The previously ticked row and the new position are both refreshed, so only one row keeps a
     * tick.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Example: with the tick at 2, setSelectedPosition(5) refreshes rows 2 and 5; calling it
        // again with 5 refreshes only 5; starting from -1 only the new row is refreshed.
        if (previousPosition != -1 && previousPosition != position) {
            notifyItemChanged(previousPosition)
        }
        notifyItemChanged(position)
    }

    class LanguageSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface LanguageSelectionListener {
        fun onLanguageSelected(item: LanguageModel)
    }

}
