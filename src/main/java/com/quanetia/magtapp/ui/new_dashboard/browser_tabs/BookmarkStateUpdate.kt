/*
 * Sets the toolbar bookmark button's liked state to the given flag.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

fun updateLikeState(fragment: BrowserFragment, isLiked: Boolean) {
    fragment.binding.toolbarContainer.bookmarkButton.setLiked(isLiked)
}
