/*
 * Receives a trim's output file path, or null when it failed.
 */
package app.media

interface TrimCallback {
    fun onResult(outputFilePath: String?)
}
