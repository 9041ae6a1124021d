/*
 * Lists paged DalreVoBookItem rows, where every sixth row uses a layout that shows the book
 * together with a banner ad slot. Whether ads load is read from AppPreferences once, when the
 * first holder is created. Each bind of an ad row then requests a banner configured by
 * AdConfigProvider, and the card is hidden when there is no config or the load fails. Taps on
 * either row kind report the book to the optional BookClickListener.
 */
package dalrevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalreVoBookBinding
import app.databinding.DalreVoBookItemBinding
import app.helpers.ViewUtils
import app.helpers.dpToPx
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.GGAdview
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem

class DalreVoBookAdapter(private var listener: BookClickListener?) :
    PagedListAdapter<DalreVoBookItem, RecyclerView.ViewHolder>(bookDiffCallback) {
    /**
     * Captured from the first parent in onCreateViewHolder and reused by loadAd for the ad config
     * lookup.
     */
    private lateinit var context: Context
    private val viewTypeBook = 0
    private val viewTypeAd = 1
    private val adInterval = 6
    /**
     * Stays false until the first onCreateViewHolder, which runs before any bind, so binds see the
     * stored preference.
     */
    private var showAds = false

    companion object {
        private val bookDiffCallback = object : DiffUtil.ItemCallback<DalreVoBookItem>() {
            override fun areItemsTheSame(oldItem: DalreVoBookItem, newItem: DalreVoBookItem): Boolean {
                return oldItem.itemId == newItem.itemId
            }

            override fun areContentsTheSame(
                oldItem: DalreVoBookItem,
                newItem: DalreVoBookItem
            ): Boolean {
                // A row is redrawn when its download state, name or index changes; changes to
                // other fields leave the bound view as it was.
                return oldItem.isDownloaded == newItem.isDownloaded && oldItem.name == newItem.name
                        && oldItem.index == newItem.index
                        && oldItem.isDownloaded == newItem.isDownloaded

            }

        }
    }

    // Every adInterval-th row uses the layout that carries an ad slot.
    override fun getItemViewType(position: Int): Int {
        // With an interval of 6, zero-based positions 5, 11, 17 and so on are ad rows, e.g.
        // position 5 gives (5+1) % 6 = 0. The type depends only on position, so the book at that
        // position is still shown, inside the ad layout.
        return if ((position + 1) % (adInterval) == 0) {
            viewTypeAd
        } else {
            viewTypeBook
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped entirely, so no ad is requested for them either.
        val item = getItem(position) ?: return
        val viewType = getItemViewType(position)
        if (viewType == viewTypeAd) {
            val bookViewHolder = holder as AdBookViewHolder
            bookViewHolder.binding.book = item
            bookViewHolder.binding.clickListener = View.OnClickListener {
                onAdItemClick(this@DalreVoBookAdapter, item, it)
            }
            // A banner is requested on every bind of an ad row, including when a reused holder is
            // rebound during scrolling.
            if (showAds) {
                val bottomAdUnit = bookViewHolder.binding.flAd
                loadAd(bottomAdUnit)
            }
        } else if (viewType == viewTypeBook) {
            val bookViewHolder = holder as BookViewHolder
            bookViewHolder.binding.item = item
            bookViewHolder.binding.clickListener = View.OnClickListener {
                onBookItemClick(this@DalreVoBookAdapter, item, it)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
            showAds = AppPreferences.isEnabled(context)

        }

        val holder: RecyclerView.ViewHolder
        // Any view type other than viewTypeAd gets the plain book layout.
        if (viewType == viewTypeAd) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.single_book_item_doc_ad_new, parent, false
            ) as DalreVoBookBinding
            holder = AdBookViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.single_book_item_doc_new, parent, false
            ) as DalreVoBookItemBinding
            holder = BookViewHolder(binding)

        }
        return holder
    }

    class BookViewHolder(val binding: DalreVoBookItemBinding) : RecyclerView.ViewHolder(binding.root)
    class AdBookViewHolder(val binding: DalreVoBookBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Looks up the banner config by key. With no config, the whole card is hidden. Otherwise the
     * ad view's height is set from the config's dp value converted to pixels, then the unit id is
     * set and loading starts, and DalreVoAdLoadCallback shows or hides the card based on the
     * result.
     */
    private fun loadAd(materialCardView: MaterialCardView) {
        val ad = AdConfigProvider.getAd("magdocbook_content_adapter_banner", context)
        if (ad != null) {
            val adUnit = materialCardView.findViewById<GGAdview>(R.id.adUnitGG)
            val adParams = adUnit.layoutParams
            adParams.height = ad.height!!.dpToPx()
            adUnit.layoutParams = adParams
            adUnit.setUnitId(ad.id)
            adUnit.loadAd(DalreVoAdLoadCallback(materialCardView))
        } else {
            ViewUtils.hideView(materialCardView)
        }
    }


    interface BookClickListener {
        fun onBookSelected(book: DalreVoBookItem)
    }

    /**
     * Ad rows and book rows both end in onBookSelected; with a null listener the tap does nothing.
     */
    private fun onAdItemClick(
        dalreVoBookAdapter: DalreVoBookAdapter,
        book: DalreVoBookItem,
        view: View?
    ) {
        dalreVoBookAdapter.listener?.onBookSelected(book)
    }

    private fun onBookItemClick(adapter: DalreVoBookAdapter, book: DalreVoBookItem, view: View) {
        adapter.listener?.onBookSelected(book)
    }
}
