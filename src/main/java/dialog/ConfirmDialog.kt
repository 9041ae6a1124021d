/*
 * Holds only a listener type, which the dialog's owner implements to hear which of the two answers
 * was chosen.
 */
package dialog

/**
 * The answer to the web page's certificate-error question: go on to the page or leave it
 * (SslErrorCallback maps it onto the page's SslErrorHandler).
 */
object ConfirmDialog {

    interface ConfirmDialogListener {
        fun onCancelled()
        fun onConfirmed()
    }
}
