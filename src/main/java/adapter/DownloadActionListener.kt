package adapter

interface DownloadActionListener {
    /**
     * Receives the index of the page that became selected.
     */
    fun onPageSelected(position: Int)
}
