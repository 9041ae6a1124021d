/*
 * Radio-button handler that writes Ecosia string resources into SettingsActivity and then
 * dismisses the dialog. The constructor option decides the target: 0 and 1 each set their own
 * engine domain, and 2 sets the engine name and its search URL together.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.quanetia.magtapp.R

class EcosiaEngineListener(private val anchor: View, private val option : Int, private val activity : SettingsActivity, private val dialog : Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws if the anchor is not a RadioButton.
        val rb = anchor as RadioButton
        // An option outside 0 to 2 matches no branch, so only the dismiss runs.
        when (option) {
            0 -> {
                val tmpUrl =
                    activity.getString(R.string.ecosia_com)
                activity.setEngineDomainForOption0(tmpUrl)
            }

            1 -> {
                val tmpUrl =
                    activity.getString(R.string.ecosia_com)
                activity.setEngineDomainForOption1(tmpUrl)
            }

            2 -> {
                val tmpUrl = activity.getString(R.string.ecosia)
                activity.setSearchEngineName(tmpUrl)

                val tmpEngine = activity.getString(R.string.ecosia_search_engine)
                activity.setSearchEngineUrl(tmpEngine)
            }
        }
        dialog.dismiss()
    }
}
