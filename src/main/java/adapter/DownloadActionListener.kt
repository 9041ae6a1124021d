package adapter

import com.tonyodev.fetch2.Download

interface DownloadActionListener {
    /**
     * Receives the index of the page that became selected.
     */
    fun onPageSelected(position: Int) {}

    /** A row's actions on its download (DownloadAdapter): retry a failed one, remove one, pause, resume. */
    fun onRetry(download: Download)

    fun onRemove(download: Download)

    fun onPauseDownload(download: Download)

    fun onResumeDownload(download: Download)
}
