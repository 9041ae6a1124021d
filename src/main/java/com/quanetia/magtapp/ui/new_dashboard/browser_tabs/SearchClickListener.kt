/*
 * On click, asks the fragment's meaningPresenter to fetch the meaning of the stored text. When the
 * presenter is null, the click has no effect beyond the TextView cast.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.TextView

class SearchClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment,
    private val text: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        fragment.meaningPresenter?.fetchMeaning(text, fragment)
    }
}
