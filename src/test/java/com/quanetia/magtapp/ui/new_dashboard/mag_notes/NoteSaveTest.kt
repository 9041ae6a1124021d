package com.quanetia.magtapp.ui.new_dashboard.mag_notes

import androidx.paging.PagedList
import androidx.room.Room
import app.repository.NotesLocalDataSourceImpl
import app.ui.notes.MNotesViewModel
import app.ui.notes.MNotesViewModelFactory
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.MNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The single-note screen's save (a new note inserted, then updated in place) and the notes list that shows it. */
@RunWith(RobolectricTestRunner::class)
class NoteSaveTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java).build()

    @After
    fun close() = db.close()

    private fun waitFor(list: () -> PagedList<MNotes>?, check: (List<MNotes?>) -> Boolean): List<MNotes?> {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            list()?.snapshot()?.takeIf(check)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("notes list never matched: ${list()?.snapshot()}")
    }

    @Test
    fun aNewNoteIsSavedListedAndUpdatedInPlace() {
        val viewModel = MNotesViewModelFactory(NotesLocalDataSourceImpl(db.mNotesDao(), db.categoryDao()))
            .create(MNotesViewModel::class.java)
        var paged: PagedList<MNotes>? = null
        viewModel.notes.observeForever { paged = it }

        val saved = runBlocking(Dispatchers.Default) { viewModel.fetchNote(MNotes(title = "Groceries", body = "milk")) }
        assertNotNull(saved!!.id)
        assertEquals(listOf("Groceries"), waitFor({ paged }) { it.size == 1 }.map { it!!.title })

        saved.body = "milk, eggs"
        viewModel.updateNote(saved)
        val notes = waitFor({ paged }) { it.singleOrNull()?.body == "milk, eggs" }
        assertEquals(saved.id, notes.single()!!.id)
    }
}
