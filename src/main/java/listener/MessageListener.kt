/*
 * A single-method callback that hands a text to whoever displays it.
 */
package listener

/** Told a text to show (ExternalPdfActivity opens its meaning). */
interface MessageListener {
    fun showMessage(text: String)
}
