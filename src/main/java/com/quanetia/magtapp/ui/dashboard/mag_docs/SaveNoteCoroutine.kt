/*
 * Builds a note from a title, text and source, stores it through the activity's view model, then
 * creates the follow-up handler on the main thread.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import com.quanetia.magtapp.data.db.entity.MNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNoteCoroutine (
        private val activity: ThePdfActivity,
        private val noteTitle: String,
        private val noteText: String,
        private val noteSource : String
) {
    // Stores the note, then continues on the main thread.
    suspend fun saveNote(){
        val notes = MNotes(
                title = noteTitle ,
                quote=noteText,
                source=noteSource
        )
        // This runs in whatever context the caller uses; only the next step is moved to the main
        // thread.
        activity.viewModel.insertNote(notes)
        withContext(Dispatchers.Main){
            YesClickNoteCoroutine(activity)
        }
    }

}
