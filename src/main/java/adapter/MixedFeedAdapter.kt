/*
 * Shows a paged feed that mixes word rows and ad rows, choosing a layout per item type and
 * forwarding taps and the end of the list to a MixedFeedListener. Paging treats items as the same
 * by wordId and as unchanged by equality. Each bind checks both the item's wrapper type and the
 * holder's class, so a row is filled only when the two agree. Every bind of the last loaded
 * position triggers onEndReached.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd as VeVeAd
import app.databinding.CardItemBinding2
import app.databinding.OtherWordItemBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.util.ui.loadImage
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OtherWord

class MixedFeedAdapter(private var listener: MixedFeedListener) :
    PagedListAdapter<WordItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * This is set from the first parent seen and reused for every later inflate.
     */
    private lateinit var context: Context

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WordItem>() {

            override fun areContentsTheSame(
                oldItem: WordItem,
                newItem: WordItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: WordItem,
                newItem: WordItem
            ): Boolean {
                // Because identity is by wordId, an item that keeps its wordId but changes other
                // fields is rebound in place rather than removed and inserted.
                return oldItem.wordId == newItem.wordId
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only IdiomWrapper items get type 0. Ad wrappers, any other wrapper and null placeholders
        // all get type 1, which inflates the ad layout.
        return if (getItem(position) is WordItem.IdiomWrapper) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // When neither branch matches, for example a null placeholder in an ad holder, nothing is
        // bound to the row.
        if (item is WordItem.IdiomVeVeAdWrapper && holder is NewsAdViewHolder) {
            val ad = item.veVeDomainAd

            holder.binding.run {
                ViewUtils.setSafeClickListener(this.root) {
                    listener.onAdClick(ad)
                }
                titleText.text = ad.title
                subtitleText.text = ad.subtitle
                newsImage.apply {
                    loadImage(this, ad.imageUrl, R.mipmap.ic_launcher)
                }
            }
        } else if (item is WordItem.IdiomWrapper && holder is WordViewHolder) {
            holder.binding.run {
                // The binding variable named position receives a drawable resource id here, not
                // the adapter position.
                this.position = R.drawable.no_idiom_found
                otherWord = item.otherWord

                clickListener = View.OnClickListener { v -> onItemClick(item, v) }
            }
        }

        // Binding the last loaded item signals that more items are needed
        if (position == currentList!!.lastIndex) {
            // This fires on each bind of the last index, so scrolling back over the end can call
            // it more than once. With 20 items loaded, binding position 19 fires it.
            listener.onEndReached()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Later calls keep the first parent's context.
        if (!::context.isInitialized) {
            context = parent.context
        }

        return if (viewType == 1) {
            NewsAdViewHolder(
                DataBindingUtil.inflate<CardItemBinding2>(
                    LayoutInflater.from(context),
                    R.layout.row_veve_ad_new,
                    parent,
                    false
                )
            )
        } else {
            WordViewHolder(
                DataBindingUtil.inflate<OtherWordItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.single_idiom_item,
                    parent,
                    false
                )
            )
        }
    }

    private fun onItemClick(item: WordItem, view: View) {
        // The cast holds because this click listener is attached only in the IdiomWrapper branch
        // of onBindViewHolder.
        listener.onWordClick((item as WordItem.IdiomWrapper).otherWord)
    }

    inner class WordViewHolder(val binding: OtherWordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NewsAdViewHolder(val binding: CardItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    interface MixedFeedListener {
        fun onAdClick(ad: VeVeAd)

        fun onWordClick(otherWord: OtherWord)

        fun onEndReached()
    }
}
