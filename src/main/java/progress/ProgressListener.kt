/*
 * Callback interface that receives progress updates as a Float.
 */
package progress

interface ProgressListener {
    fun onProgress(progress: Float)
}
