/*
 * Tapping a radio button applies Bing to the search setting chosen by index, then closes the
 * selection dialog.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.quanetia.magtapp.R

class SelectBingEngineClickListener(
    private val anchor: View,
    private val index: Int,
    private val activity: SettingsActivity,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val radioButton = anchor as RadioButton
        // Index 0 or 1 stores only the Bing domain for that option, 2 sets both name and search
        // URL, and any other index changes nothing.
        when (index) {
            0 -> activity.setEngineDomainForOption0(activity.getString(R.string.bing_com))
            1 -> activity.setEngineDomainForOption1(activity.getString(R.string.bing_com))
            2 -> {
                activity.setSearchEngineName(activity.getString(R.string.bing))
                activity.setSearchEngineUrl(activity.getString(R.string.bing_search_engine))
            }
        }
        this.dialog.dismiss()
    }
}
