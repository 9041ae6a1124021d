/*
 * Saves text as a note unless one already exists for link, then posts the UI step to the main
 * thread: a duplicate gets NoteExistsDialogRunnable, an insert gets NoteCreatedRunnable.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.widget.TextView
import com.quanetia.magtapp.data.db.entity.MNotes

suspend fun showMeaningSheetCoroutine(
  link: String?,
  title: String?,
  body: String,
  noteLink: String?,
  activity: MainDashboardActivity,
  dialogTitle: String?,
  textView: TextView
) {
  // A null link skips the lookup, so a new note is always inserted.
  val existingNote = if (link == null) null else activity.viewModel.findNoteByReference(link)
  if (existingNote != null) {
    activity.runOnUiThread(
                         NoteExistsDialogRunnable(dialogTitle, body, link, textView, activity))
  } else {
    val note = MNotes(title = title, body = body, referenceLink = noteLink)
    val insertId = activity.viewModel.insertNote(note)
    note.id = insertId.toInt()
    activity.runOnUiThread(NoteCreatedRunnable(insertId, activity, note))
  }
}
