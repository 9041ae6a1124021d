/*
 * Shows a fixed list of suggested hashtags as labels of the form "#name". Each view holder holds
 * the listener and the adapter's list, and on click it passes the item at its current layout
 * position. The list is set only in the constructor, so showing new suggestions needs a new
 * adapter.
 */
package app.videocover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData

class SuggestedHashTagAdapter(
    private var items: List<HashTagSearchData>,
    private val listener: HashTagSelectListener
) : RecyclerView.Adapter<SuggestedHashTagAdapter.SuggestedHashTagViewHolder>() {

    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: SuggestedHashTagViewHolder, position: Int) {
        holder.binding.apply {
            labelText.text = "#" + items[position].name
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface HashTagSelectListener {
        fun onHashTagSelected(hashTag: HashTagSearchData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedHashTagViewHolder {
        // The inflater is built from the first parent and reused for all later rows.
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        return SuggestedHashTagViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_suggested_hashtag,
                parent,
                false
            ),
            listener,
            items
        )
    }

    class SuggestedHashTagViewHolder(
        val binding: LabelBinding,
        private val listener: HashTagSelectListener,
        private var items: List<HashTagSearchData>
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up at click time by layoutPosition, not by the position from
                // the last bind.
                listener.onHashTagSelected(items[layoutPosition])
            }
        }
    }
}
