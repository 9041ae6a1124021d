/*
 * Sends the first site's URL and title to the fragment's site listener on click; nothing happens
 * if the listener is null.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.data.db.model.Site

class SiteImageClickListener(
    private val anchor: View,
    private val fragment: HomeTabFragment,
    private val sites: List<Site>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val anchorView = anchor as ImageView
        val listener = fragment.siteListener
        // The sites list must hold at least one entry, or indexing throws.
        listener?.onSiteSelected(sites[0].siteUrl, sites[0].iconTitle)
    }
}
