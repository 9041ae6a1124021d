/*
 * Queries the view model's history DAO for entries matching the text, blocking the caller's
 * thread.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import com.quanetia.magtapp.data.db.entity.History

fun HomeTabFragment.historySearch(query: String): List<History> {
    return viewModel.historyDao().searchHistory(query)
}
