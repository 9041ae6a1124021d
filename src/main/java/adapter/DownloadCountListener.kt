/*
 * One-method callback interface; implementers receive the new row count as its only argument.
 */
package adapter

/** Told how many rows a downloads list holds whenever that number changes (DownloadAdapter.sizeListener). */
interface DownloadCountListener {
    fun onCountChanged(count: Int)
}
