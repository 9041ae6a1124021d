/*
 * Adds a note tab to a live dashboard and checks that it opens the single-note screen. The backend
 * and the guest sign-in rule give the dashboard a signed-in session. WorkManager must be set up
 * before the dashboard is built, and it is torn down again after each test.
 */
package app.tabs

import android.os.Bundle
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class TabHostFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance starts its own backend, which stop() shuts down.
     */
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A tab opened for a note starts on the tab graph's note destination: the note screen opens
    // with the note, marked to go back up to the tab.
    @Test
    fun noteTabOpensTheNoteScreenWithItsNote() {
        // An earlier test may have left its WorkManager behind in the shared sandbox.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // Done before the dashboard is built, so that the dashboard finds a WorkManager ready.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
        val dashboard = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        // The value is not used; the read only matters for its getter's side effect, before the
        // tab is attached.
        dashboard.viewModel
        val tab = TabHostFragment().apply {
            arguments = Bundle().apply {
                putBoolean("argument_tab_is_note", true)
                putParcelable("argument_tab_note", MNotes(id = 7, title = "Rain", body = "Carry an umbrella"))
            }
        }
        // commitNow runs the transaction at once, so whatever the tab starts is recorded before
        // the check below.
        dashboard.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        // The dashboard may start other screens too, so started intents are drained until the note
        // screen turns up. The sequence ends at the first null, so started is null if the note
        // screen never opened.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }
            .firstOrNull { it.component?.className == MNotesSingleActivity::class.java.name }
        assertEquals("Rain", started?.getParcelableExtra<MNotes>("note")?.title)
        assertTrue(started!!.getBooleanExtra("toNavigateUp", false))
    }
}
