/*
 * Starts the notes list screen with one stored note and waits for the paged adapter to load it. It
 * then binds a card by hand and checks that tapping the card starts the single-note screen with
 * the note as a parcelable extra.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes.notes_list

import adapter.NotesAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class MNotesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the WorkManager delegate after each test so a later test in the shared sandbox can
     * initialize it again.
     */
    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // Started as the home feed's "notes" card starts it: the stored note is listed (no empty-state
    // view), and tapping its card opens that note in the single-note screen.
    @Test
    fun storedNoteIsListedAndTappingItOpensTheNote() {
        // Before the first page of notes loads the list is empty, and the screen starts its intro clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://resources.example/app_video/save-note.mp4"), ShadowMediaPlayer.MediaInfo())
        freshDatabase(app).mNotesDao().insertNote(MNotes(title = "Groceries", body = "Milk and eggs"))
        val screen = Robolectric.buildActivity(MNotesActivity::class.java, Intent(app, MNotesActivity::class.java)).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.rv_note_list)
        val adapter = list.adapter as NotesAdapter
        // currentList stays null until the first page arrives, so the safe call keeps the
        // condition false until then.
        awaitMain { adapter.currentList?.size == 1 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noDataView).visibility)
        // A view holder is created and bound directly at position 0 rather than waiting for the
        // RecyclerView to lay out rows.
        val card = adapter.onCreateViewHolder(list, 0) as NotesAdapter.NoteViewHolder
        adapter.onBindViewHolder(card, 0)
        assertEquals("Groceries", card.binding.tvNoteTitle.text.toString())

        card.itemView.performClick()
        // The started intent is read back from the shadow instead of launching, and it still
        // carries the note extra checked below.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MNotesSingleActivity::class.java.name, opened.component!!.className)
        assertEquals("Milk and eggs", opened.getParcelableExtra<MNotes>("note")!!.body)
    }
}
