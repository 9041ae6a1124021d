/*
 * Implements note storage as a thin layer over MNotesDao, passing each query and write straight
 * through. Only three methods add logic of their own. deleteNote skips notes without an id,
 * saveNote reads the row back after inserting, and updateNote clears the sync flag before writing.
 */
package app.repository

import androidx.paging.DataSource
import com.quanetia.magtapp.data.db.dao.CategoryDao
import com.quanetia.magtapp.data.db.dao.MNotesDao
import com.quanetia.magtapp.data.db.entity.MNotes
import java.util.ArrayList

class NotesLocalDataSourceImpl(mNotesDao: MNotesDao, categoryDao: CategoryDao) : NotesLocalDataSource {
    private val notesDao: MNotesDao = mNotesDao
    private val categoryDao: CategoryDao = categoryDao
    override fun searchNotes(text: String): DataSource.Factory<Int, MNotes> {
        return notesDao.searchNote(text)
    }

    override suspend fun deleteNotes(notesId: ArrayList<Int>) {
        notesDao.deleteNote(notesId)
    }

    override suspend fun deleteNote(notes: MNotes) {
  // An unsaved note has no id and so no row to delete. Returning early also keeps the !! below
  // from throwing.
  if (notes.id==null){
      return
  }
        notesDao.deleteNote(notes.id!!)
    }

    override suspend fun saveNote(notes: MNotes): MNotes {
        // insertNote returns the new row id as a Long. It is narrowed to Int for getCurrentNote,
        // and the row read back is returned in place of the argument.
        val saveRes=notesDao.insertNote(notes)
        val currentNote= notesDao.getCurrentNote(saveRes.toInt())
        return currentNote
    }

    override suspend fun updateNote(notes: MNotes) {
        // This changes the caller's object before the update, so the stored row records the edit
        // as not yet synced.
        notes.isSynced=false
        notesDao.updateNote(notes)
    }

    override fun getAllNotes(): DataSource.Factory<Int, MNotes> {
        return notesDao.getAllPagedNotes()
    }

    override suspend fun searchNoteByReferenceLink(referenceId: String): Int {
        return notesDao.searchNoteByReferenceLink(referenceId)
    }

    override suspend fun getNoteByReferenceUrl(link: String): MNotes? {
        return notesDao.getNoteByReferenceUrl(link)
    }

    override suspend fun deleteNoteByReferenceId(it: Int) {
        notesDao.deleteReferenceUrl(it)
    }

    override fun getAllNotesByCat(category: String): DataSource.Factory<Int, MNotes> {
       return notesDao.getAllNotesByCat(category)
    }

    override suspend fun insertNote(notes: MNotes): Long {
        return notesDao.insertNote(notes)
    }
}
