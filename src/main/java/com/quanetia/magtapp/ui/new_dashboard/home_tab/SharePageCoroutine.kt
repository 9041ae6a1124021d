/*
 * Shares the URL of the given history entry, or shows a toast saying no site has been opened when
 * the entry is null.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import helpers.shareText
import app.helpers.showToastMessage
import com.quanetia.magtapp.data.db.entity.History

class SharePageCoroutine(private val history: History?, private val fragment: HomeTabFragment) {


    /**
     * If the fragment is detached, its context is null and neither branch has any effect.
     */
    fun run() {
        if (history != null) {
           fragment.context?.shareText(history.url, "Share last opened page")
        } else {
            fragment.context?.showToastMessage("Not opened any website yet.")

        }
    }
}
