/*
 * Checks that the notes repository serves its category and note lists from the local database.
 * Rows are inserted through the DAOs. The repository's two LiveData are then observed and polled
 * until both hold values. The network repository is an object with no overrides of its own.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import app.data.offline.DranoRioOfflineDataSource
import app.network.MagTappRepository
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.MagNote
import com.quanetia.magtapp.data.db.entity.MagNoteCategory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DranoRioRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    private val repository: DranoRioRepository = DranoRioRepositoryImpl(
        object : MagTappRepository {}, DranoRioOfflineDataSource(db.magNoteDao(), db.magNoteCategoryDao())
    )

    @After
    fun close() = db.close()

    // The notes screen's lists come from the device's database: the saved categories and notes.
    @Test
    fun listsTheSavedCategoriesAndNotes() = runBlocking {
        db.magNoteCategoryDao().insertCategory(MagNoteCategory(name = "Work"))
        db.magNoteDao().insertNote(MagNote(title = "Groceries"))

        val categories = repository.getAllMagNoteCategory()
        val notes = repository.getDranoRio()
        // Room's LiveData queries only run while the LiveData is observed, so empty observers are
        // attached before polling.
        categories.observeForever {}
        notes.observeForever {}
        // Polls at most 20 times, 50 ms apart (about one second in all), idling the main looper
        // each round so that values from Room's background query reach the LiveData.
        repeat(20) { if (notes.value == null || categories.value == null) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }

        assertEquals(listOf("Work"), categories.value!!.map { it.name })
        assertEquals(listOf("Groceries"), notes.value!!.map { it.title })
    }
}
