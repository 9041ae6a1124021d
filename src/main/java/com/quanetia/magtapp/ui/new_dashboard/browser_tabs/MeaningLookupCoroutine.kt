/*
 * A suspending helper that switches to the main dispatcher and opens the note sheet through
 * meaningSheet, passing on the page title, note body, page URL, anchor and fragment.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun meaningLookup(
    noteTitle: String,
    noteBody: String,
    noteLink: String,
    pageTitle: String?,
    pageUrl: String?,
    anchor: TextView,
    fragment: BrowserFragment
) {
    // meaningSheet shows a dialog, so it runs on Main even when the caller is on
    // Dispatchers.Default.
    withContext(Dispatchers.Main) {
        meaningSheet(
            pageTitle = pageTitle,
            noteBody = noteBody,
            pageUrl = pageUrl,
            anchor = anchor,
            fragment = fragment
        )
    }
}
