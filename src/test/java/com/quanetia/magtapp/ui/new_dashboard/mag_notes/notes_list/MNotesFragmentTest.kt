/*
 * Drives the dashboard through a tab's home to the notes list and the saved items, with a guest
 * signed in against a local test backend. openHome opens a new tab and finds its home fragment.
 * openNotes seeds one note, opens the list, waits for it and lays the list out so a row exists at
 * position 0. Fragments are searched recursively through child managers because they sit inside
 * tabs, and WorkManager is reset both before and after each test.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes.notes_list

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.dashboard.mag_saved.MagSavedFragment
import com.quanetia.magtapp.ui.new_dashboard.home_tab.HomeTabFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.freshDatabase
import org.junit.Rule
import testsupport.GuestSignIn

/** the notes list and the saved items inside a tab, reached from the tab's home. */
@RunWith(RobolectricTestRunner::class)
class MNotesFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built, so it is running before setUp signs the guest in
     * against it; stop shuts it down.
     */
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        // Clearing any delegate left by an earlier test lets initializeComponent set WorkManager
        // up afresh for this one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Depth-first: each fragment is listed before those nested in its child manager, so find
     * returns the outermost match first.
     */
    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = all(fm).filterIsInstance<T>().firstOrNull()

    // The dashboard's new-tab button opens a tab on its home.
    private fun openHome(): Pair<MainDashboardActivity, HomeTabFragment> {
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        activity.binding.addNewTab.performClick()
        // Idling the main looper runs the pending fragment transaction, so the home fragment
        // exists to be found.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to find<HomeTabFragment>(activity.supportFragmentManager)!!
    }

    // The home's tabs-view button opens the notes list in the tab (DashboardNavDirections.toNote()),
    // which lists the stored note, laid out to be tapped.
    private fun openNotes(): Pair<MainDashboardActivity, RecyclerView> {
        // The note is stored before the dashboard starts, so the list's first page already holds
        // it.
        freshDatabase(app).mNotesDao().insertNote(MNotes(title = "Groceries", body = "Milk and eggs"))
        val (activity, home) = openHome()
        home.binding.addNewTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val notes = find<MNotesFragment>(activity.supportFragmentManager)!!
        val list = notes.requireView().findViewById<RecyclerView>(R.id.rv_note_list)
        awaitMain { list.adapter?.itemCount == 1 }
        // Measuring and laying out at 1000 by 2000 pixels creates the first row; without it,
        // findViewHolderForAdapterPosition(0) returns null in the tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return activity to list
    }

    // A tapped note opens in the note screen.
    @Test
    fun homeOpensTheNotesListAndATappedNoteOpensInTheNoteScreen() {
        val (activity, list) = openNotes()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Other activities may have been started first, so started intents are drained until the
        // single-note screen appears; generateSequence stops at the first null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == MNotesSingleActivity::class.java.name }
        assertEquals("Groceries", started?.getParcelableExtra<MNotes>("note")?.title)
    }

    // A long-pressed note is deleted once its confirm dialog is answered yes.
    @Test
    fun aLongPressedNoteIsDeletedOnYes() {
        val (_, list) = openNotes()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The confirm dialog is the latest one shown; its yes button starts the delete, after
        // which the adapter count must fall to zero.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupYes).performClick()
        awaitMain { list.adapter?.itemCount == 0 }
    }

    // The home's saved button opens the saved items (DashboardNavDirections.toSaves()) in the tab.
    @Test
    fun homeOpensTheSavedItems() {
        // Media info is registered for the saved screen's clip so the shadow media player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/app_video/save_word_illustration.mp4"), ShadowMediaPlayer.MediaInfo())
        freshDatabase(app)
        val (activity, home) = openHome()
        home.binding.ivHomeTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = find<MagSavedFragment>(activity.supportFragmentManager)
        assertNotNull(saved)
        // The saved screen's pager must hold exactly three pages.
        assertEquals(3, saved!!.requireView().findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }
}
