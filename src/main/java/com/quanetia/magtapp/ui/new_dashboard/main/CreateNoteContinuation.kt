/*
 * Saves a new note through the view model, then on the UI thread either shows a failure toast or
 * opens the single-note screen for it.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.graphics.Color
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import app.helpers.showToastMessage

internal suspend fun MainDashboardActivity.createNoteContinuation(title: String, body: String, color: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as an
    // empty one.
    val note = MNotes(title = title, body = body, color = Color.parseColor(color))
    val newId = this.viewModel.insertNote(note)
    note.id = newId.toInt()
    this.runOnUiThread {
        // An id of -1 from insertNote counts as failure; note.id has already been set to it.
        if (newId == -1L) {
            showToastMessage(this, "Failed to create note.")
        } else {
            MNotesSingleActivity.startWithNote(this, note)
        }
    }
}
