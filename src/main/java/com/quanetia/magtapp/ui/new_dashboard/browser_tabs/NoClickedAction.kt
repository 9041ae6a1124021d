/*
 * Provides an empty action that performs nothing when invoked.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

fun onNoClickedAction() {
}
