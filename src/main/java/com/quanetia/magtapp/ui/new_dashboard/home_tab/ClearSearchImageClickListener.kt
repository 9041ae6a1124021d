/*
 * Clears the dashboard search field and then empties the suggestion adapter, so suggestions for
 * the old text do not stay visible.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import helpers.clearText

class ClearSearchImageClickListener(private val targetView:View, private val fragment:HomeTabFragment) :View.OnClickListener{
    override fun onClick(view: View?) {
        // targetView must be an AppCompatImageView, or the cast throws.
        val imageView = targetView as AppCompatImageView
        fragment.binding.toolbarContainer.etSearchDashboard.clearText()
        fragment.suggestionAdapter.clearItems()


    }
}
