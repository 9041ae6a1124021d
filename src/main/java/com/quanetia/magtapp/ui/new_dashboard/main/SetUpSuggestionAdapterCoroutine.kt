/*
 * Once the activity is at least created, gives the suggestion list a vertical linear layout, the
 * getIxnoRaAdapter adapter and a keyboard-hiding scroll listener.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

fun MainDashboardActivity.setUpSuggestionAdapter() = lifecycleScope.launchWhenCreated {
    binding.itemList.layoutManager = LinearLayoutManager(this@setUpSuggestionAdapter)
    binding.itemList.adapter = getIxnoRaAdapter()

    binding.itemList.addOnScrollListener(SuggestionScrollListener(this@setUpSuggestionAdapter))

}
