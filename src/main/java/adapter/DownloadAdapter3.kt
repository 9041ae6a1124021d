/*
 * Shows a list of Fetch downloads in a RecyclerView and makes every sixth row an ad row, which
 * still shows its download but also carries a banner card. Callers fill and change the list
 * through setDownloads, addDownload, updateDownload and removeDownload. Each of these matches
 * entries by download id and sends the matching RecyclerView notification. Taps on a row become
 * calls on the DownloadActionListener, chosen by the download's current Status. The context and
 * the ads flag come from the first view creation and are reused by binding and banner loading.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdItemBaseBinding
import app.databinding.DownloadItemBinding8
import app.helpers.dpToPx
import helpers.hide
import app.helpers.logMessage
import helpers.show
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status

/**
 * Row positions map one to one onto downloads because ad rows add no extra items, so getItemCount
 * is just the list size.
 */
class DownloadAdapter3(private val listener: DownloadActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept in display order, and addDownload inserts at index 0, so the newest added download is
     * first.
     */
    private val downloads = mutableListOf<Download>()
    /**
     * Read by getItemViewType: with 6, positions 5, 11, 17 and so on become ad rows.
     */
    private val adInterval = 6 // Interval to insert ad banner
    private val adViewType = 1
    private val normalViewType = 0
    /**
     * Set on the first onCreateViewHolder call. loadBanner can read it because RecyclerView always
     * creates a holder before binding one.
     */
    private lateinit var context: Context
    /**
     * Read only once, together with context, so a later change to the preference does not reach
     * this adapter instance.
     */
    private var adsEnabled: Boolean = false

    init {
        ArrayList<Any>()
    }

    interface DownloadActionListener {
        fun openDownload(download: Download)
        fun removeDownload(download: Download)
        fun pauseDownload(download: Download)
        fun resumeDownload(download: Download)
        fun cancelDownload(download: Download)
        fun retryDownload(download: Download)
    }

    fun setDownloads(downloadList: List<Download>) {
        downloads.clear()
        downloads.addAll(downloadList)
        notifyDataSetChanged()
    }

    /**
     * Replaces the entry at the same index so the row keeps its place. An id that is not in the
     * list is ignored rather than added.
     */
    fun updateDownload(download: Download) {
        val index = downloads.indexOfFirst { it.id == download.id }
        if (index != -1) {
            downloads.removeAt(index)
            downloads.add(index, download)
            notifyItemChanged(index) // Notify the specific item that changed
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
            adsEnabled = AppPreferences.isEnabled(context)
        }
        return when (viewType) {
            adViewType -> {
                val binding = DataBindingUtil.inflate<AdItemBaseBinding>(
                    LayoutInflater.from(context), R.layout.single_download_item_ad, parent, false)
                AdViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<DownloadItemBinding8>(
                    LayoutInflater.from(context), R.layout.single_download_item, parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows also index into downloads, since every position, ad or not, shows one download.
        val download = downloads[position]

        // Set click listeners
        val onClickListener = View.OnClickListener {
            handleItemClick(download, this, it)
        }
        val onClickListenerAction = View.OnClickListener {
            handleItemAction(download, this, it)
        }

        // Bind data based on view type
        when (getItemViewType(position)) {
            adViewType -> {
                val adHolder = holder as AdViewHolder
                adHolder.binding.download = download
                // Only a completed download opens on a row tap; in any other state the tap does
                // nothing.
                adHolder.binding.root.setOnClickListener {
                    if (download.status == Status.COMPLETED)
                        listener.openDownload(download)
                }

                adHolder.binding.primaryClickListener = onClickListener
                adHolder.binding.secondaryClickListener = onClickListenerAction

                // Every bind of an ad row asks for a new banner. The load callbacks later hide the
                // card on failure or show it on success.
                if(adsEnabled) {
                    loadBanner(adHolder.binding.card)
                    show(adHolder.binding.card)
                } else
                    hide(adHolder.binding.card)
            }

            normalViewType -> {
                val itemHolder = holder as ItemViewHolder
                itemHolder.binding.download = download
                itemHolder.binding.root.setOnClickListener {
                    if (download.status == Status.COMPLETED)
                        listener.openDownload(download)
                }

                itemHolder.binding.primaryClickListener = onClickListener
                itemHolder.binding.secondaryClickListener = onClickListenerAction
            }
        }
    }

    override fun getItemCount(): Int = downloads.size

    override fun getItemViewType(position: Int): Int {
        // For example, position 5 gives (5 + 1) % 6 == 0, an ad row, while position 0 gives 1 % 6
        // == 1, a normal row.
        return if ((position + 1) % adInterval == 0) adViewType else normalViewType
    }

    /**
     * Duplicate ids are ignored, so adding the same download twice still inserts only one row.
     */
    fun addDownload(download: Download) {
        val index = downloads.indexOfFirst { it.id == download.id }
        if (index == -1) {
            downloads.add(0, download)
            notifyItemInserted(0)
        }
    }

    /**
     * An unknown id is a no-op. The removed index is sent so that the following rows move up in
     * place.
     */
    fun removeDownload(download: Download) {
        val index = downloads.indexOfFirst { it.id == download.id }
        if (index != -1) {
            downloads.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Completed, cancelled or failed downloads are removed. Any other status, such as downloading
     * or paused, is cancelled instead.
     */
    private fun handleItemClick(download: Download, adapter: DownloadAdapter3, it: View) {
        if (download.status == Status.COMPLETED || download.status == Status.CANCELLED || download.status == Status.FAILED)
            adapter.listener.removeDownload(download)
        else
            adapter.listener.cancelDownload(download)
    }

    /**
     * Downloading pauses, paused resumes, and cancelled or failed retries. Any other status, such
     * as completed, does nothing.
     */
    private fun handleItemAction(download: Download, adapter: DownloadAdapter3, it: View) {
        if (download.status == Status.DOWNLOADING)
            adapter.listener.pauseDownload(download)
        else if (download.status == Status.PAUSED)
            adapter.listener.resumeDownload(download)
        else if (download.status == Status.CANCELLED || download.status == Status.FAILED)
            adapter.listener.retryDownload(download)
    }

    class ItemViewHolder(val binding: DownloadItemBinding8) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: AdItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Looks up the banner config by key and hides the card when there is none. When a config
     * exists, the ad view's height is set from the config's dp value, then its unit id is set and
     * the ad is loaded.
     */
    private fun loadBanner(card: MaterialCardView) {
        val adConfigList = AdConfigProvider
            .getAd("single_download_adapter_banner", context)

        if (adConfigList != null) {
            val adview = card.findViewById<GGAdview>(R.id.adUnitGG)

            val parms: ViewGroup.LayoutParams = adview.layoutParams
            parms.height = dpToPx(adConfigList.height!!)
            adview.layoutParams = parms
            adview.setUnitId(adConfigList.id)
            adview.loadAd(object : AdLoadCallback{
                override fun onAdLoadFailed(cause: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. ${cause.name}")
                    hide(card)
                }

                override fun onAdLoaded() {
                    show(card)
                }

                override fun onReadyForRefresh() {
                }

                override fun onUiiClosed() {
                }

                override fun onUiiOpened() {
                }

            })
        } else {
            hide(card)
        }
    }
}
