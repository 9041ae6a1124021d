/*
 * Shows paged hashtag search results, each row with "#name" and the formatted video count, and
 * hands the tapped item to the listener. The diff callback compares only _id, both for identity
 * and for contents, so an item whose other fields change under the same _id is not rebound.
 */
package app.videocover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBinding2
import app.textutil.SocialTextUtil
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData

class HashTagSearchAdapter(
    private val listener: HashTagClickListener
) : PagingDataAdapter<HashTagSearchData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var inflater: LayoutInflater? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder (null) item leaves the recycled row showing whatever it held before.
        getItem(position)?.let { model ->
            holder as HashTagViewHolder
            holder.binding.apply {
                title.text = "#" + model.name
                titleMain.text = SocialTextUtil.formatVideoCount(model.videoCount)
                // The click handler keeps the model bound here and passes the object itself, not a
                // position.
                root.setOnClickListener {
                    listener.onHashTagClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        return HashTagViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_video_post_hashtag_search,
                parent,
                false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashTagSearchData>() {
            override fun areItemsTheSame(
                oldItem: HashTagSearchData,
                newItem: HashTagSearchData
            ): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(
                oldItem: HashTagSearchData,
                newItem: HashTagSearchData
            ): Boolean {
                // Contents are judged equal whenever the ids match, so name or count updates alone
                // trigger no redraw.
                return oldItem._id == newItem._id
            }
        }
    }

    interface HashTagClickListener {
        fun onHashTagClick(hashTag: HashTagSearchData)
    }

    class HashTagViewHolder(
        val binding: TextPairBinding2
    ) : RecyclerView.ViewHolder(binding.root)
}
