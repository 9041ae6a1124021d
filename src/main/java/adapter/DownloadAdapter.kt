/*
 * Shows a live list of download rows in a RecyclerView and sends row actions back to a
 * DownloadActionListener. Callers push changes in through addOrUpdateDownload, updateDownload and
 * removeDownload. Each of these finds the row by matching DownloadData.id against the Download's
 * id, edits the private list, then makes the matching notify call so RecyclerView rebinds.
 * onBindViewHolder draws sizes, progress and ETA, then picks the action button's icon and click
 * handler from the download's status. Row count changes go to sizeListener, which must be set
 * before any insertion or removal because it is dereferenced with !!.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView


import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.utils.DownloadData
import com.quanetia.magtapp.ui.new_dashboard.browser_downloads.DownloadNewActivity
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status

import app.download.ui.DownloadInfoActivity
import adapter.DownloadActionListener
import browser.DownloadFormatter as FileUtilsHelper

class DownloadAdapter(private val actionListener : DownloadActionListener):RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>() {
    /**
     * Rows in display order, so a row's adapter position is its index here; every lookup stops at
     * the first id match, so ids are expected to be unique.
     */
    private val downloads = mutableListOf<DownloadData>()
    /**
     * Assigned from the item view's context on each bind, so showItemMenu and onMenuItemSelected
     * only work after at least one row has been bound; reading it earlier throws.
     */
    private lateinit var context : Context

    /**
     * Gets the new row count after insertions and removals; every caller uses !!, so leaving it
     * null makes those calls throw.
     */
    var sizeListener :DownloadCountListener? = null
        set(value) {
            field = value
        }

    /**
     * Starts at 0, and no method in this class assigns it, so getSelectedIndex returns 0.
     */
    private var selectedIndex = 0

    fun getSelectedIndex(): Int {
        return selectedIndex
    }


    /**
     * Keeps no view references, so every bind looks its views up with findViewById. Registering
     * itself in init makes a long-press on any row build the context menu below.
     */
    class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) , View.OnCreateContextMenuListener {
        init {
            itemView.setOnCreateContextMenuListener(this)
        }

        override fun onCreateContextMenu(
            menu: ContextMenu?,
            v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            // These three titles get no item ids, so they match none of the ids that
            // onMenuItemSelected checks.
            if (menu != null) {
                menu.add("Share Link")
                menu.add("Share File")
                menu.add("File Info")
            }
        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rt_downloading,parent,false)
        return DownloadViewHolder(view)
    }

    /**
     * Anchors the popup to the row's menu button and passes the bound DownloadData and position on
     * to onMenuItemSelected; the view argument is not read.
     */
    private fun showItemMenu(
        holder: DownloadViewHolder,
        downloadData: DownloadData,
        position: Int,
        view: View
    ) {
        val popupMenu = PopupMenu(context, holder.itemView.findViewById(R.id.downloadMenuButton))
        popupMenu.inflate(R.menu.download_item_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            this.onMenuItemSelected(downloadData, position, item)
        }
        popupMenu.show()
    }

    /**
     * Returns false for every item, including a null or unknown one.
     */
    private fun onMenuItemSelected(
        downloadData: DownloadData,
        position: Int,
        item: MenuItem?
    ):Boolean {
        when (item?.itemId) {
            R.id.download_share_link -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Download Url")
                // Sharing the link needs the row to hold a Download; !! throws if it is null.
                val url = downloadData.download!!.url
                intent.putExtra(Intent.EXTRA_TEXT, url)
                // Wraps the send intent in a chooser so the user picks which app receives the URL.
                ContextCompat.startActivity(context,Intent.createChooser(intent, "Choose one"),null)
            }
            R.id.download_file_info -> {
                val intent = Intent(context,DownloadInfoActivity::class.java)
                // DownloadData travels as an intent extra, so it must be a type putExtra accepts,
                // such as Parcelable or Serializable.
                intent.putExtra("infoObject",downloadData)
                context.startActivity(intent)
            }
            R.id.download_item_delete -> {
                val download = downloadData.download!!
                // The listener is told first. If it removes the row through removeDownload, the
                // lookup below returns -1 and the row is not removed twice.
                actionListener.onRemove(download)
                // position is the index captured when the row was bound, so the row's current
                // index is looked up by id, as rows removed after that bind shift it.
                val index = this.downloads.indexOfFirst { it.id == downloadData.id }
                if (index != -1) {
                    this.downloads.removeAt(index)
                    notifyItemRemoved(index)
                    sizeListener!!.onCountChanged(this.downloads.count())
                }
            }

        }
        return false
    }


    /**
     * Removes the row with the download's id, reports the new count, then notifies. An empty list,
     * or an id not in the list, changes nothing.
     */
    fun removeDownload(download: Download) {
        var position =-1
        if(downloads.isNotEmpty()){
            for (item in 0 until downloads.size) {
                if (downloads[item].id == download.id) {
                    position = item
                    break
                }
            }
            // The download may not belong to this list
            if (position == -1) {
                return
            }
            downloads.removeAt(position)
            sizeListener!!.onCountChanged(this.downloads.count())
            notifyItemRemoved(position)

        }
    }

    /**
     * Handler for FAILED rows: asks the listener to retry and switches the button to the pause
     * icon at once, before any status update rebinds the row.
     */
    private fun resumeDownload(downloadData: DownloadData,holder: DownloadViewHolder,view:View) {
        val download = downloadData.download!!
        actionListener.onRetry(download)
        holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setImageResource(R.drawable.ic_pause)
    }

    /**
     * Handler for PAUSED rows: shows a toast and passes the download to onResumeDownload. The icon
     * is not changed here; it follows the next rebind.
     */
    private fun pauseDownload(holder: DownloadViewHolder,downloadData: DownloadData,view:View) {
        Toast.makeText(holder.itemView.context,"PauseD",Toast.LENGTH_LONG).show()
        val download = downloadData.download!!
        actionListener.onResumeDownload(download)
        }

    /**
     * Handler for DOWNLOADING or QUEUED rows: sets the restart icon at once, then passes the
     * download to onPauseDownload.
     */
    private fun restartDownload(
        holder: DownloadViewHolder,
        downloadData: DownloadData,
        view: View
    ) {
        holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setImageResource(R.drawable.ic_restart)
        val download = downloadData.download!!
        actionListener.onPauseDownload(download)
    }

    /**
     * Applies a progress update to the row with the same id. A REMOVED, DELETED or CANCELLED
     * status drops the row. Any other status stores the download, ETA and speed and rebinds. The
     * method returns right after the first match, so removing inside the loop never skips a later
     * index.
     */
    fun updateDownload(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        for (item in 0 until downloads.size) {
            val downloadData = downloads[item]
            if (downloadData.id == download.id) {
                when (download.status) {
                    Status.REMOVED, Status.DELETED,Status.CANCELLED -> {
                        downloads.removeAt(item)

                        sizeListener!!.onCountChanged(this.downloads.count())

                        notifyItemRemoved(item)
                    }
                    else -> {
                        downloadData.download = download
                        downloadData.etaInMilliSeconds = etaInMilliSeconds
                        downloadData.downloadedBytesPerSecond = downloadedBytesPerSecond
                        // downloadData is passed as a payload, but this adapter only overrides the
                        // two-argument onBindViewHolder, so the affected rows are fully rebound.
                        notifyItemRangeChanged(item, downloads.size, downloadData)
                    }
                }
                return
            }
        }
    }

    /**
     * An unseen id gets a new row at the end, with DownloadData's defaults for ETA and speed. A
     * known id has its Download replaced and that single row rebound.
     */
    fun addOrUpdateDownload(download: Download) {
        var position = -1
        var found = false
        var downloadData: DownloadData? = null
        for (index in 0 until downloads.size) {
            if (downloads[index].id == download.id) {
                position = index
                downloadData = downloads[index]
                found = true
                break
            }
        }

        if (!found) {
            val data = DownloadData()
            data.id = download.id
            data.download = download
            downloads.add(data)

            sizeListener!!.onCountChanged(this.downloads.count())
            notifyItemInserted(downloads.size - 1)
        } else {
            downloadData!!.download = download
            notifyItemChanged(position)
        }

        // Runs in both branches, so an update that leaves the size unchanged still reports the
        // current count.
        sizeListener!!.onCountChanged(this.downloads.count())

    }

    override fun getItemCount():Int {
        return downloads.size
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        // Clears the handler a recycled view keeps from its previous row. The status branches
        // below only set a new one for FAILED, PAUSED, DOWNLOADING and QUEUED.
        holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setOnClickListener(null)


        val downloadData = downloads[position]
        var url = ""
        if(downloadData.download  != null){
            url = downloadData.download!!.url
        }
        // The file name shown is the URL's last path segment; for example, a URL ending in
        // /files/video.mp4 shows video.mp4.
        val uri = Uri.parse(url)
        val downloadStatus = downloadData.download!!.status
        context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.downloadFileName).text = uri.lastPathSegment
            holder.itemView.findViewById<TextView>(R.id.downloadProgressText).text = FileUtilsHelper.formatFileSize(downloadData.download!!.downloaded) + " / " + FileUtilsHelper.formatFileSize(downloadData.download!!.total) + " | " + FileUtilsHelper.formatEta(context, downloadData.download!!.etaInMilliSeconds)
            // A progress of -1 is drawn as an empty bar instead of being passed to the
            // ProgressBar.
            val progress = if (downloadData.download!!.progress == -1) 0 else downloadData.download!!.progress
            holder.itemView.findViewById<ProgressBar>(R.id.downloadProgressBar).setProgress(progress)
            holder.itemView.findViewById<TextView>(R.id.downloadTotalSize).setText(FileUtilsHelper.formatFileSize(downloadData.download!!.total))

            holder.itemView.findViewById<TextView>(R.id.downloadedSize).setText(FileUtilsHelper.formatFileSize(downloadData.download!!.downloaded))
            // An ETA of 0 blanks the ETA text. Speed is only written when the ETA is non-zero and
            // the row sits in a DownloadNewActivity.
            if(downloadData.etaInMilliSeconds == 0L){
                holder.itemView.findViewById<TextView>(R.id.downloadEtaText).setText("")

            }else{
                holder.itemView.findViewById<TextView>(R.id.downloadEtaText).setText(FileUtilsHelper.formatEta(context, downloadData.etaInMilliSeconds))
                if (context is DownloadNewActivity) {
                    holder.itemView.findViewById<TextView>(R.id.downloadSpeedText).setText(FileUtilsHelper.formatSpeed(context, downloadData.download!!.downloadedBytesPerSecond))
                }
            }

            // Captures this bind's position for the menu handlers.
            holder.itemView.findViewById<ImageView>(R.id.downloadMenuButton).setOnClickListener { v -> showItemMenu(holder,downloadData,position,v) }


        // FAILED returns early, so the red text and retry handler are final for that row and the
        // checks below are skipped.
        if(downloadStatus == Status.FAILED)
        {
            holder.itemView.findViewById<TextView>(R.id.downloadEtaText).setText(R.string.failed)
            holder.itemView.findViewById<TextView>(R.id.downloadEtaText).setTextColor(Color.RED)
            holder.itemView.findViewById<TextView>(R.id.downloadSpeedText).setText("")
            holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setImageResource(R.drawable.ic_restart)
            holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setOnClickListener { v -> resumeDownload(downloadData,holder,v) }
            return
        }

        // A paused row still falls through to the next check, which cannot match, so these
        // settings stay.
        if(downloadStatus == Status.PAUSED){
            holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setImageResource(R.drawable.ic_restart)
            holder.itemView.findViewById<TextView>(R.id.downloadSpeedText).setText("Paused")
            holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setOnClickListener { v -> pauseDownload(holder,downloadData,v) }

        }


        // Downloading and queued rows show the pause icon, and a tap goes to restartDownload.
        if(downloadStatus == Status.DOWNLOADING || downloadStatus == Status.QUEUED){
            if (context is DownloadNewActivity) {
                holder.itemView.findViewById<TextView>(R.id.downloadEtaText).setTextColor(Color.DKGRAY)
            }
                holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setImageResource(R.drawable.ic_pause)
                holder.itemView.findViewById<ImageView>(R.id.downloadActionButton).setOnClickListener { v -> restartDownload(holder,downloadData,v) }
        }

    }


}
