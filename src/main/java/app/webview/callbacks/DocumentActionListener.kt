/*
 * Reacts to continue-reading entries: a tap opens the document's URL through the dashboard
 * listener, and a long tap shows a yes/no dialog about deleting the document.
 */
package app.webview.callbacks

import android.os.Bundle
import android.view.View
import app.docs.dialog.DialogHelper

class DocumentActionListener(private val fragment: TopNewsFragment) : app.continuereading.ContinueReadingAdapter.ContinueReadingListener {
    override fun onDocumentClick(url: String) {
        fragment.dashboardListener?.openUrl(url)
    }

    override fun onDocumentLongClick(url: String, view: View) {
        // The url and the type "document" travel in this bundle to the dialog, together with
        // request code 2399.
        val param = Bundle()
        param.putString("url", url)
        param.putString("type", "document")
        DialogHelper.show(
            fragment.requireContext(),
            fragment,
            2399,
            param, "Would you like to delete this document from continue reading?", "Yes", "No")
    }
}
