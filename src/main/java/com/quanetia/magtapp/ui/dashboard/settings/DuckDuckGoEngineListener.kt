/*
 * Radio-button handler that stores DuckDuckGo strings in SettingsActivity and then closes the
 * dialog. The option given at construction picks the setter: options 0 and 1 set that option's
 * engine domain, and option 2 sets both the engine name and the search URL.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.quanetia.magtapp.R

class DuckDuckGoEngineListener(private val anchor: View, private val option : Int, private val activity : SettingsActivity, private val dialog : Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The anchor must be a RadioButton, or this cast throws before any setting changes.
        val rb = anchor as RadioButton
        // Any option other than 0, 1 or 2 sets nothing, but the dialog is still dismissed.
        when (option) {
            0 -> {
                val tmpUrl =
                    activity.getString(R.string.duckduckgo_com)
                activity.setEngineDomainForOption0(tmpUrl)
            }

            1 -> {
                val tmpUrl =
                    activity.getString(R.string.duckduckgo_com)
                activity.setEngineDomainForOption1(tmpUrl)
            }

            2 -> {
                val tmpUrl = activity.getString(R.string.duckduckgo)
                activity.setSearchEngineName(tmpUrl)

                val tmpEngine = activity.getString(R.string.duck_duck_go_search_engine)
                activity.setSearchEngineUrl(tmpEngine)
            }
        }
        dialog.dismiss()
    }
}
