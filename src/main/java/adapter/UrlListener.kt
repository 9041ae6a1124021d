/*
 * Callback that receives a selected site URL.
 */
package adapter

fun interface UrlListener {
    fun onUrlSelected(siteUrl: String)
}
