/*
 * Scroll listener that calls KeyboardUtils.hideKeyboard on the dashboard search field on every
 * scroll state change, including when scrolling stops.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import androidx.recyclerview.widget.RecyclerView
import app.util3.KeyboardUtils

class SuggestionScrollListener(private val activity: MainDashboardActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        KeyboardUtils.hideKeyboard(activity.binding.toolbarContainer.etSearchDashboard,activity)
    }
}
