/*
 * Deletes the note with the given reference; a null reference does nothing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

suspend fun onYesClickedCoroutine(reference: String?, activity: MainDashboardActivity) {
  if (reference != null) {
    activity.viewModel.deleteNote(reference)
  }
}
