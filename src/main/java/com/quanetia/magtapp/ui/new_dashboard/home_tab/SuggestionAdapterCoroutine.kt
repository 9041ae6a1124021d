package com.quanetia.magtapp.ui.new_dashboard.home_tab

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Shows suggestions in a vertical list built by suggestionAdapter().
 */
fun HomeTabFragment.bindSuggestionRecycler() {
    binding.bottomRecycler.layoutManager = LinearLayoutManager(context)
    binding.bottomRecycler.adapter = suggestionAdapter()
}
