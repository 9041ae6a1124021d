package app.data.offline

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import com.quanetia.magtapp.data.db.dao.MagNoteDao
import com.quanetia.magtapp.data.db.entity.MagNote
import com.quanetia.magtapp.data.db.entity.MagNoteCategory

/**
 * The notes (DranoRio) kept on the device: the notes and their categories, read from the app's
 * database.
 */
class DranoRioOfflineDataSource(
    private val magNoteDao: MagNoteDao,
    private val magNoteCategoryDao: MagNoteCategoryDao
) {
    /** Categories oldest first. */
    fun getMagNoteCategories(): LiveData<List<MagNoteCategory>> = magNoteCategoryDao.getAllCategory()

    /** Pinned notes first, then the newest. */
    fun getDranoRio(): LiveData<List<MagNote>> = magNoteDao.getAllNotes()
}
