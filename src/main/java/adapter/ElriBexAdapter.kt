/*
 * Shows a paged history list with two row kinds: looked-up words and inline ads. getItemViewType
 * maps word items to 0 and ad items to 1, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and sends taps to ElriBexListener. The listener is told each time a
 * new holder is created, for either type. DIFF_CALLBACK uses plain equality to decide both
 * identity and content.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd as Ad
import app.databinding.ElriBexItemBinding
import app.databinding.NewsAdBinding as ElriBexItemVeveAdBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.util.ui.loadImage
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import feed.wrap.HistoryItem

class ElriBexAdapter(
    private val context: Context,
    val listener: ElriBexListener
) :
    PagedListAdapter<HistoryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    init {
        AppPreferences.isEnabled(context)
    }

    override fun getItemViewType(position: Int): Int {

        // The when is an exhaustive expression, so HistoryItem has just these two subtypes, and
        // the type numbers must match the branches in onCreateViewHolder.
        return when (currentList!![position]!!) {
            is HistoryItem.HistoryItemWord -> 0
            is HistoryItem.HistoryItemAd -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is VeveAdViewHolder -> {
                // If the item at this position is not an ad, binding stops and the holder is left
                // as it was.
                val item = (currentList!![position] as? HistoryItem.HistoryItemAd)?.veVeDomainAd ?: return
                holder.apply {
                    binding.apply {

                        root.setOnClickListener {  listener.onItemClicked(item) }
                        loadImage(
                            newsImage, item.imageUrl,
                            R.mipmap.ic_launcher
                        )
                        this.label.text = item.title
                        // The action button and the whole card both report the same ad to
                        // onItemClicked.
                        ViewUtils.setSafeClickListener(this.actionButton) {
                            listener.onItemClicked(item)
                        }
                    }
                }

            }

            is TappWordViewHolder -> {
                val historyItem = (currentList!![position] as? HistoryItem.HistoryItemWord)?.tappWithImage ?: return

                holder.binding.apply {
                    titleView.text = historyItem.word

                    // Returning true consumes the long press, so a normal click is not also fired.
                    rootLayout.setOnLongClickListener {
                        listener.onItemLongClicked(historyItem.id)
                        true
                    }

                    rootLayout.setOnClickListener {
                        listener.onWordClicked(historyItem.word)
                    }
                    val dictionaryImage = historyItem.imageCompress
                    val baseURL = historyItem.imageCompressLink
                    // The image card is shown only when the list of compressed images has at least
                    // one entry and the base link is not blank.
                    if (dictionaryImage.isNullOrEmpty() || baseURL.isNullOrBlank()) {
                        ViewUtils.hide(cvWordImage)
                    } else {
                        // Only the first image is used, joined directly to the base link: base
                        // "a/" and entry "b.jpg" give "a/b.jpg".
                        val imagePath = baseURL + dictionaryImage[0]
                        Glide.with(context).load(imagePath).into(imageView)
                        ViewUtils.show(cvWordImage)
                    }

                    subtitleView.setOnClickListener {
                        // Items with no url ignore subtitle taps.
                        historyItem.url?.let { url -> listener.onUrlClicked(url) }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Called on every holder creation, not on every bind, so the count follows recycling and
        // not the number of items.
        this.listener.onAdRequested()
        return when (viewType) {
            1 -> {
                VeveAdViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.tapp_history_item_veve_ad,
                        parent,
                        false,
                    )
                )
            }
            else -> {
                TappWordViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.tapp_history_item,
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {
            // Identity uses equality, so an item whose contents change is treated as removed and
            // re-inserted rather than changed.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {

                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    class VeveAdViewHolder(val binding: ElriBexItemVeveAdBinding) : RecyclerView.ViewHolder(binding.root)


    class TappWordViewHolder(val binding: ElriBexItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface ElriBexListener {
        fun onWordClicked(word: String)
        fun onItemClicked(ad: Ad)
        fun onUrlClicked(url: String)
        fun onItemLongClicked(id: Int)
        fun onAdRequested()
    }
}
