/*
 * Keeps its own list, which setItems replaces whole and rebinds with notifyDataSetChanged.
 * Listeners get only a position and read the creator back through getItemAt.
 */
package shortsadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreatorCardBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Creator

/**
 * The top creators row of the hashtag home (HashtagShortsActivity): one item_top_creator_single_v
 * per creator (picture, name, verified tick); a tap hands the row's position to the listener.
 */
class CreatorAdapter(
    private val context: Context,
    private val listener: Companion.CreatorClickListener
) : RecyclerView.Adapter<CreatorAdapter.CreatorViewHolder>() {

    private val items = mutableListOf<Creator>()

    /** Null entries of the server's list are skipped. */
    fun setItems(creators: List<Creator?>) {
        items.clear()
        items.addAll(creators.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): Creator = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorViewHolder =
        CreatorViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_top_creator_single_v, parent, false)
        )

    override fun onBindViewHolder(holder: CreatorViewHolder, position: Int) {
        val creator = items[position]
        holder.binding.setCreator(creator)
        // The verified flag is set as its own binding variable, taken from the creator bound just
        // above.
        holder.binding.setIsVerified(creator.isVerified)
        // Applies both variables at once, so a recycled row does not show the previous creator for
        // a frame.
        holder.binding.executePendingBindings()
        // The position is read at click time, so it follows moves since binding; a removed row
        // reports NO_POSITION (-1).
        holder.binding.root.setOnClickListener { listener.onCreatorClicked(holder.bindingAdapterPosition) }
    }

    class CreatorViewHolder(val binding: CreatorCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Declared in the companion, so callers name it
         * CreatorAdapter.Companion.CreatorClickListener.
         */
        interface CreatorClickListener {
            fun onCreatorClicked(position: Int)
        }
    }
}
