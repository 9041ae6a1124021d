/*
 * Reports a note insert's result on the UI thread, posted by showMeaningSheetCoroutine: an id of
 * -1 shows a failure toast, any other id opens the note in MNotesSingleActivity.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import app.helpers.showToastMessage

class NoteCreatedRunnable(
  private val insertedId: Long,
  private val activity: MainDashboardActivity,
  private val note: MNotes
) : Runnable {
  override fun run() {
    if (insertedId == -1L) {
      activity.showToastMessage("Failed to create note.")
    } else {
      MNotesSingleActivity.startWithNote(activity, note)
    }
  }
}
