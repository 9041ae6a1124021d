/*
 * Shows visual dictionary suggestions as rows with a label and an optional rounded picture loaded
 * by Glide, and forwards row taps, icon taps and long presses to the listener tagged
 * visual_search. The constructor's list is held by reference and refilled in place by updateItems,
 * which then redraws all rows. Glide uses the Context cached by onCreateViewHolder when binding.
 */
package search.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextRowBinding
import app.helpers.ViewUtils
import app.helpers.isNotNullOrBlank
import app.listeners.SuggestionListener
import app.transform.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.SuggestionItem

class VisualSuggestionAdapter(
    itemList: ArrayList<SuggestionItem>,
    listener: SuggestionListener
) : RecyclerView.Adapter<VisualSuggestionAdapter.VisualViewHolder>() {

    private val itemList: ArrayList<SuggestionItem> = itemList
    private val listener: SuggestionListener = listener
    private lateinit var context: Context

    companion object VisualAdapterCompanion {
        private const val SOURCE: String = "visual_search"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: VisualViewHolder, position: Int) {
        val item: SuggestionItem = itemList[position]
        with(holder.binding) {
            labelView.text = item.title
            // A null image makes the ?. call yield null, which is not equal to true, so the
            // picture is hidden just as it is for a blank URL.
            if (item.image?.isNotNullOrBlank() == true) {
                // The view is shown again on each bind because a recycled holder may have been
                // hidden by an earlier row.
                ViewUtils.show(ivWordImage)
                Glide.with(context)
                    .load(item.image)
                    .transform(RoundedCornersTransform(10, 2))
                    .into(ivWordImage)
            } else ViewUtils.hide(ivWordImage)

            root.setOnClickListener {
                listener.onSuggestionClick(item, SOURCE)
            }
            imageView.setOnClickListener {
                listener.onSuggestionIconClick(item, SOURCE)
            }
            root.setOnLongClickListener {
                listener.onSuggestionLongClick(item, SOURCE)
                // Returning true consumes the long press, so root's click listener does not run as
                // well.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisualViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binder: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.search_suggestion_visual_dictionary,
                parent,
                false
            )
        return VisualViewHolder(binder as ImageTextRowBinding)
    }

    fun updateItems(list: List<SuggestionItem>) {
        // If list is this same ArrayList, clear empties it before addAll copies anything.
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    class VisualViewHolder(
        binding: ImageTextRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: ImageTextRowBinding = binding
    }
}
