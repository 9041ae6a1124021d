/*
 * Click handler that calls SettingsActivity.onIconClicked; the anchor must be an ImageView.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.ImageView

class IconClickListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A non-ImageView anchor makes this cast throw.
        val iv = anchor as ImageView

        activity.onIconClicked()
    }
}
