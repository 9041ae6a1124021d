/*
 * On click, casts the anchor to MovableFloatingActionButton, which throws for any other view type,
 * and then asks the fragment to show its FAB menu.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import com.quanetia.magtapp.ui.views.MovableFloatingActionButton

class FloatingButtonClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val btn = anchor as MovableFloatingActionButton
        fragment.showFabMenu()
    }
}
