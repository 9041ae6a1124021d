/*
 * Binds paged HashTagSearchData rows through data binding. PagedListAdapter diffs each submitted
 * list with DIFF_CALLBACK, so only rows whose id or contents changed are rebound. Each bound row
 * carries a click listener that passes its item to the SearchResultListener given at construction.
 */
package searchadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBinding2
import app.textutil.SocialTextUtil
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData

/**
 * The hashtag home's search results (pages from HashtagViewModel.searchResults): "#name" and the
 * video count per row, as in app.videocover.HashTagSearchAdapter; a tap hands the hashtag over.
 */
class HashtagSearchAdapter(
    private val listener: SearchResultListener
) : PagedListAdapter<HashTagSearchData, HashtagSearchAdapter.ResultViewHolder>(DIFF_CALLBACK) {

    /**
     * This is the adapter's one outward callback, fired from a row's click.
     */
    interface SearchResultListener {
        fun onSearchResultSelected(data: HashTagSearchData)
    }

    /**
     * The row is inflated without attaching, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
        ResultViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_video_post_hashtag_search, parent, false
            )
        )

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // A null item is a placeholder not loaded yet.
        val item = getItem(position) ?: return
        holder.binding.title.text = "#" + item.name
        holder.binding.titleMain.text = SocialTextUtil.formatVideoCount(item.videoCount)
        // The lambda captures the item bound here, so rebinding the row to another item replaces
        // it.
        holder.binding.root.setOnClickListener { listener.onSearchResultSelected(item) }
    }

    class ResultViewHolder(val binding: TextPairBinding2) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashTagSearchData>() {
            // _id decides whether two entries are the same row; equals then decides whether that
            // row needs a rebind.
            override fun areItemsTheSame(oldItem: HashTagSearchData, newItem: HashTagSearchData) =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: HashTagSearchData, newItem: HashTagSearchData) =
                oldItem == newItem
        }
    }
}
