package com.quanetia.magtapp.ui.new_dashboard.home_tab

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Shows the top sites (the tab's ixnoRaAdapter) in a vertical list.
 */
fun HomeTabFragment.bindSuggestionRecycler() {
    binding.bottomRecycler.layoutManager = LinearLayoutManager(context)
    binding.bottomRecycler.adapter = ixnoRaAdapter
}
