/*
 * On click, reads the WebView's current title and URL, runs meaningLookup on Dispatchers.Default
 * in the fragment's coroutine scope, and hides the suggestion list.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveNoteClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment,
    private val noteTitle: String,
    private val noteBody : String,
    private val noteLink: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // Title and URL are read here on the click thread, before the launch, because a WebView
        // must be accessed from the UI thread. Either one may be null.
        val pageTitle = fragment.webView.title
        val pageUrl = fragment.webView.url

        fragment.launch(Dispatchers.Default) {
            meaningLookup(
                noteTitle = noteTitle,
                noteBody = noteBody,
                noteLink = noteLink,
                pageTitle = pageTitle,
                pageUrl = pageUrl,
                anchor = textView,
                fragment = fragment
            )
        }

        // This runs as soon as launch returns. The dialog that meaningLookup posts to Main can
        // only show after this click handler ends.
        fragment.hideSuggestionList()
    }
}
