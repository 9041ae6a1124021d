/*
 * Declares note storage. Paged queries return DataSource.Factory for the caller to wrap in a paged
 * list. Every write and every single-note lookup suspends.
 */
package app.repository

import androidx.paging.DataSource
import com.quanetia.magtapp.data.db.entity.MNotes
import java.util.ArrayList

interface NotesLocalDataSource {
    fun searchNotes(text: String): DataSource.Factory<Int, MNotes>
    suspend fun deleteNotes(notesId: ArrayList<Int>)
    suspend fun deleteNote(notes: MNotes)
    suspend fun saveNote(notes: MNotes): MNotes
    suspend fun updateNote(notes: MNotes)
    fun getAllNotes(): DataSource.Factory<Int, MNotes>
    suspend fun searchNoteByReferenceLink(referenceId: String): Int
    /**
     * Returns null when no note has the given reference link.
     */
    suspend fun getNoteByReferenceUrl(link: String): MNotes?
    suspend fun deleteNoteByReferenceId(it: Int)
    fun getAllNotesByCat(category: String): DataSource.Factory<Int, MNotes>
    suspend fun insertNote(notes: MNotes): Long
}
