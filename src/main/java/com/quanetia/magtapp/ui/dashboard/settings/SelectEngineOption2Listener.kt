/*
 * Click handler that asks SettingsActivity to show the search engine dialog for option 2; the
 * anchor must be a LinearLayout.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout

class SelectEngineOption2Listener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val layout = anchor as LinearLayout
        activity.showSearchEngineDialog(2)
    }
}
