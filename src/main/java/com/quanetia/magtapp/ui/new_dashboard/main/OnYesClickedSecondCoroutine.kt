/*
 * Deletes the bookmark with the given reference; a null reference does nothing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

suspend fun onYesClickedSecondCoroutine(reference: String?, activity: MainDashboardActivity) {
  if (reference != null) {
    activity.viewModel.deleteBookmark(reference)
  }
}
