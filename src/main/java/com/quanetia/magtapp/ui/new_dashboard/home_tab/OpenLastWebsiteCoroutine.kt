/*
 * Opens the given history entry's URL, or shows a toast when there is none.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import app.helpers.showToastMessage
import com.quanetia.magtapp.data.db.entity.History

fun HomeTabFragment.openLastWebsite(history: History?) {
    if (history != null) {
        openUrl(history.url)
    } else {
        context?.showToastMessage("Not opened any website yet.")
    }
}
