/*
 * Checks note saving at two levels. The view model is driven over an in-memory Room database, and
 * its paged notes list is observed and polled with waitFor; an insert followed by an update must
 * leave one row with the same id. The single-note screen's save button is clicked twice before its
 * coroutines finish, and only one unsynced note may result.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.room.Room
import app.databinding.CardFormBinding
import app.network.awaitMain
import app.repository.NotesLocalDataSourceImpl
import app.ui.notes.MNotesViewModel
import app.ui.notes.MNotesViewModelFactory
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase

/** The single-note screen's save (a new note inserted, then updated in place) and the notes list that shows it. */
@RunWith(RobolectricTestRunner::class)
class NoteSaveTest {

    /**
     * Each test instance gets its own in-memory database, closed after each test; the double-save
     * test reads through freshDatabase's DAO instead.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Polls up to 250 times, 20 ms apart, which is about five seconds plus looper time. The main
     * looper is idled first so LiveData deliveries reach the observer. Returns the first snapshot
     * the check accepts, otherwise fails with the last snapshot in the message.
     */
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
        // observeForever keeps the LiveData active without a lifecycle owner; with no active
        // observer no paged list would be delivered.
        viewModel.notes.observeForever { paged = it }

        // Called on Dispatchers.Default inside runBlocking; the returned note must come back with
        // its id set.
        val saved = runBlocking(Dispatchers.Default) { viewModel.fetchNote(MNotes(title = "Groceries", body = "milk")) }
        assertNotNull(saved!!.id)
        assertEquals(listOf("Groceries"), waitFor({ paged }) { it.size == 1 }.map { it!!.title })

        saved.body = "milk, eggs"
        // The update keeps the same id, so the list must still hold one note, now with the new
        // body, not a second row.
        viewModel.updateNote(saved)
        val notes = waitFor({ paged }) { it.singleOrNull()?.body == "milk, eggs" }
        assertEquals(saved.id, notes.single()!!.id)
    }

    // Save tapped twice before the first insert returns stores the new note once.
    @Test
    fun aNewNoteSavedTwiceQuicklyIsStoredOnce() {
        val dao = freshDatabase(RuntimeEnvironment.getApplication()).mNotesDao()
        val screen = Robolectric.buildActivity(MNotesSingleActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<CardFormBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.inputSecond.setText("Groceries")
        form.buttonSecond.performClick()
        form.buttonSecond.performClick()

        // Waits until no child job of the screen's coroutine scope is active, so both clicks'
        // saves are finished before the table is read.
        awaitMain { screen.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals(listOf("Groceries"), dao.getUnSyncedNoteForUpdate().map { it.title })
    }
}
