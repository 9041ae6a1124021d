/*
 * Shows a list of Fetch downloads in a RecyclerView, where every sixth row uses a layout that also
 * holds a banner ad card. setDownloads, addDownload, updateDownload and removeDownload edit the
 * private downloads list and send the matching RecyclerView notification. onCreateViewHolder
 * stores the context and the ads flag the first time it runs, and onBindViewHolder and
 * loadBannerAd then use them. Clicks are passed to DownloadAdapterListener: completed rows open,
 * and the action control pauses, resumes or retries.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadItemBinding as NewSingleDownloadItemAdBinding
import app.databinding.DownloadItemBinding3 as NewSingleDownloadItemBinding
import app.helpers.ViewUtils
import app.helpers.dpToPx
import app.helpers.logMessage
import app.storage.StorageUtils
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import browser.DownloadFormatter
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status

class DownloadAdapter2(private val listener: DownloadAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Read only once, in the first onCreateViewHolder call, so a later preference change has no
     * effect on this adapter instance.
     */
    private var adsEnabled = false
    private var normalViewType = 0

    // Every adInterval-th row uses the layout that also holds a banner ad slot.
    private val adInterval = 6
    private val adViewType = 1
    private val downloads: ArrayList<Download> = ArrayList()
    /**
     * Used only by ad-layout rows, which is why the holder is cast to DownloadAdViewHolder.
     */
    private fun onCancelClicked(download: Download, holder: RecyclerView.ViewHolder) {
        listener.onIconClicked(download, (holder as DownloadAdViewHolder).binding.ivOptionDownload)
    }
    /**
     * Used only by normal rows, which is why the holder is cast to DownloadViewHolder.
     */
    private fun onOptionsClicked(download: Download, holder: RecyclerView.ViewHolder) {
        listener.onIconClicked(download, (holder as DownloadViewHolder).binding.ivOptionDownload)
    }

    private fun onActionClicked(download: Download, view: View?) {
        // DOWNLOADING pauses, PAUSED resumes, and CANCELLED or FAILED retries; any other status,
        // such as COMPLETED, does nothing.
        when {
            download.status == Status.DOWNLOADING -> {
                listener.pauseDownload(download)
            }
            download.status == Status.PAUSED -> {
                listener.resumeDownload(download)
            }
            download.status == Status.CANCELLED || download.status == Status.FAILED -> {
                listener.retryDownload(download)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, so there are no item animations.
     */
    fun setDownloads(downloads: List<Download>) {

        this.downloads.clear()
        this.downloads.addAll(downloads)
        this.notifyDataSetChanged()
    }

    /**
     * Matches by id and puts the new object at the same index, so the row keeps its position and
     * only that row is rebound. Ids not in the list are ignored.
     */
    fun updateDownload(download: Download) {

        val pausedDownload = downloads.firstOrNull { it.id == download.id }
        pausedDownload?.let {
            val index = downloads.indexOf(it)
            if (index == -1) return@updateDownload
            downloads.removeAt(index)
            downloads.add(index, download)
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return downloads.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position: positions 5, 11, 17 and so on (the 6th, 12th, 18th
        // rows) get the ad layout.
        return if ((position + 1) % adInterval == 0) adViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // context is already set here because RecyclerView creates a holder before it binds one.
        val download = downloads[position]
        val onClickListener: View.OnClickListener =
            View.OnClickListener { v -> onActionClicked(download, v) }
        // -1 marks rows that are not downloading, so their progress bar is left untouched.
        var progress = -1
        var fileName: String
        if (download.status == Status.COMPLETED) {
            fileName = DownloadFormatter.formatSize(context, download.total)
        } else if (download.status == Status.DOWNLOADING) {
            // Percentage as a float, then truncated: 25 of 200 bytes gives 12.5, which becomes 12.
            progress = (download.downloaded.toFloat() / download.total * 100).toInt()
            fileName = DownloadFormatter.formatSize(
                context,
                download.downloaded
            ) + " / " + DownloadFormatter.formatSize(
                context,
                download.total
            ) + " | " + DownloadFormatter.formatSpeed(
                context,
                download.downloadedBytesPerSecond
            )
        } else {
            // Paused, failed and other unfinished rows show the amount downloaded over the total
            // and the status name, with its first character title-cased.
            fileName = DownloadFormatter.formatSize(
                context,
                download.downloaded
            ) + " / " + DownloadFormatter.formatSize(
                context,
                download.total
            ) + " | " + download.status.toString().replaceFirstChar { it.titlecase() }
        }
        when (getItemViewType(position)) {

            adViewType -> {
                val adHolder = holder as DownloadAdViewHolder
                adHolder.binding.download = download
                // Tapping the row opens the file only once the download is complete.
                adHolder.binding.root.setOnClickListener {
                    if (download.status == Status.COMPLETED) {
                        listener.openDownload(download)
                    }
                }
                // In this layout retryListener runs the pause/resume/retry action, and
                // cancelListener goes to the options-icon callback.
                adHolder.binding.retryListener = onClickListener
                adHolder.binding.title = fileName
                adHolder.binding.thumbnail.setImageResource(
                    StorageUtils.getFileIconResource(download.file)
                )
                adHolder.binding.cancelListener =
                    View.OnClickListener { v -> onCancelClicked(download, holder) }
                if (progress != -1) adHolder.binding.progressBar.progress = progress
                // Each bind of an ad row starts a new ad load into that row's card.
                if(adsEnabled) {
                    loadBannerAd(adHolder.binding.flAd)
                }
            }

            normalViewType -> {
                val normalHolder = holder as DownloadViewHolder
                normalHolder.binding.download = download
                normalHolder.binding.root.setOnClickListener {
                    if (download.status == Status.COMPLETED) {
                        listener.openDownload(download)
                    }
                }
                // In the normal layout cancelListener carries the pause/resume/retry action, and
                // pauseListener goes to the options-icon callback.
                normalHolder.binding.cancelListener = onClickListener
                normalHolder.binding.fileName = fileName
                normalHolder.binding.pauseIcon.setImageResource(
                    StorageUtils.getFileIconResource(download.file)
                )
                normalHolder.binding.pauseListener =
                    View.OnClickListener { v -> onOptionsClicked(download, holder) }

                if (progress != -1) normalHolder.binding.progressBar.progress = progress
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs only once per adapter, so later parents do not replace the stored context.
        if (!::context.isInitialized) {
            context = parent.context
            adsEnabled = AppPreferences.isEnabled(context)
        }
        return when (viewType) {

            adViewType -> {
                DownloadAdViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.new_single_download_item_ad,
                        parent,
                        false
                    )
                )
            }

            else -> {
                DownloadViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.new_single_download_item,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Ignores a download whose id is already listed. A new one goes to the top, so every existing
     * row moves down one position.
     */
    fun addDownload(it: Download) {
        val download = downloads.firstOrNull { dwld -> dwld.id == it.id }
        if (download == null) {

            downloads.add(0, it)
            this.notifyItemInserted(0)
        }
    }

    /**
     * Removes the first entry with a matching id and animates its removal. Unknown ids are
     * ignored.
     */
    fun removeDownload(removed: Download) {

        val pausedDownload = downloads.firstOrNull { it.id == removed.id }
        pausedDownload?.let {
            val index = downloads.indexOf(it)
            if (index == -1) return@removeDownload
            downloads.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Looks up the ad config under a fixed key. With no config the card is hidden. Otherwise the
     * ad view's height is set from the config in dp, the unit id is applied, and the card is shown
     * or hidden depending on the load result.
     */
    private fun loadBannerAd(view: MaterialCardView) {
        val adModel =
            AdConfigProvider.getAd(
                "single_download_adapter_banner",
                context
            )
        if (adModel != null) {
            val ggAd = view.findViewById<GGAdview>(R.id.adUnitGG)
            val layoutParams = ggAd.layoutParams
            layoutParams.height = dpToPx(adModel.height!!)
            ggAd.layoutParams = layoutParams
            ggAd.setUnitId(adModel.id)
            ggAd.loadAd(object : AdLoadCallback {
                override fun onAdLoadFailed(cause: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. " + cause.name)
                    ViewUtils.hide(view)
                }

                override fun onAdLoaded() {
                    ViewUtils.show(view)
                }

                override fun onReadyForRefresh() {}

                override fun onUiiClosed() {}

                override fun onUiiOpened() {}

            })
        } else {
            ViewUtils.hide(view)
        }
    }

    class DownloadAdViewHolder(val binding: NewSingleDownloadItemAdBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DownloadViewHolder(val binding: NewSingleDownloadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface DownloadAdapterListener {

        fun pauseDownload(download: Download)

        fun resumeDownload(download: Download)

        fun onIconClicked(download: Download, view: View)

        fun openDownload(download: Download)

        fun retryDownload(downloadItem: Download)
    }
}
