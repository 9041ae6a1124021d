/*
 * Radio-button handler that saves Yahoo string resources through SettingsActivity and then
 * dismisses the dialog. Options 0 and 1 each set that option's engine domain, and option 2 sets
 * the engine name and the matching search URL.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.quanetia.magtapp.R

class YahooEngineListener(private val anchor: View, private val option : Int, private val activity : SettingsActivity, private val dialog : Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The anchor must be a RadioButton, or this cast throws.
        val rb = anchor as RadioButton
        // Other option values skip every branch, so the dialog just closes.
        when (option) {
            0 -> {
                val tmpUrl =
                    activity.getString(R.string.yahoo_com)
                activity.setEngineDomainForOption0(tmpUrl)
            }

            1 -> {
                val tmpUrl =
                    activity.getString(R.string.yahoo_com)
                activity.setEngineDomainForOption1(tmpUrl)
            }

            2 -> {
                val tmpUrl = activity.getString(R.string.yahoo)
                activity.setSearchEngineName(tmpUrl)

                val tmpEngine = activity.getString(R.string.yahoo_search_engine)
                activity.setSearchEngineUrl(tmpEngine)
            }
        }
        dialog.dismiss()
    }
}
