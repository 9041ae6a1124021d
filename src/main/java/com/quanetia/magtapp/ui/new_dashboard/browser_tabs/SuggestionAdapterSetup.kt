/*
 * Gives the fragment's recyclerView a vertical LinearLayoutManager and the fragment's
 * suggestionAdapter. requireContext throws unless the fragment is attached.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import androidx.recyclerview.widget.LinearLayoutManager

fun suggestionAdapterSetup(fragment: BrowserFragment) {
    fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
    fragment.binding.recyclerView.adapter = fragment.suggestionAdapter
}
