/*
 * Tapping a radio button in the engine selection dialog applies Google to the setting picked by
 * index and then dismisses the dialog.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.quanetia.magtapp.R

class SelectGoogleEngineClickListener(private val anchor: View,
                                   private val index: Int,
                                      private val activity: SettingsActivity,
                                      private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        val radioButton = anchor as RadioButton
        // Index 0 and 1 each store only the Google domain for their option; index 2 sets the
        // engine name and the search URL together.
        when (index) {
            0 -> {
                activity.setEngineDomainForOption0(activity.getString(R.string.google_com))
            }
            1 -> {
                activity.setEngineDomainForOption1(activity.getString(R.string.google_com))
            }
            2 -> {
                activity.setSearchEngineName(activity.getString(R.string.google))
                activity.setSearchEngineUrl(activity.getString(R.string.google_search_engine))
            }
        }
        // Dismisses for every index, including ones the when ignores.
        this.dialog.dismiss()
    }
}
