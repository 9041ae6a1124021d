/*
 * Packs the page title, note body and page URL into a Bundle with a size value of 17, then shows
 * dialog type 1 through DialogHelper with a fixed message and two button labels.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.os.Bundle
import android.widget.TextView
import app.docs.dialog.DialogHelper

fun meaningSheet(pageTitle: String?, noteBody: String, pageUrl: String?, anchor: TextView, fragment: BrowserFragment) {
    // pageTitle and pageUrl may be null, and the Bundle then stores null under their keys.
    val datas = Bundle()
    datas.putString("note_title", pageTitle)
    datas.putString("note_body", noteBody)
    datas.putString("note_reference_link", pageUrl)
    datas.putInt("yes_no_size", 17)
    // The context comes from the anchor, so this call must run on the main thread while that view
    // is attached.
    DialogHelper.show(
        anchor.context,
        fragment,
        1,
        datas,
        "Note Already Exists for this Page.",
        "Create New",
        "Add to Existing"
    )
}
