/*
 * Robolectric tests that create the old book screen with and without an arg_book_id extra. They
 * check that the screen forwards the id to the new book screen, or closes without opening anything
 * when the id is missing.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalreVoBookActivityTest {

    // The old book screen hands the book id on to the book screen and closes.
    @Test
    fun forwardsTheBookIdToTheBookScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Only create is run, since the forward and the finish both happen before the screen would
        // be shown.
        val screen = Robolectric.buildActivity(
            DalreVoBookActivity::class.java,
            Intent(app, DalreVoBookActivity::class.java).putExtra("arg_book_id", "bk-9")
        ).create().get()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalreVoBookNewActivity::class.java.name, started.component!!.className)
        assertEquals("bk-9", started.getStringExtra("arg_book_id"))
        assertTrue(screen.isFinishing)
    }

    // Without a book id it opens nothing and closes.
    @Test
    fun closesWithoutABookId() {
        val screen = Robolectric.buildActivity(DalreVoBookActivity::class.java).create().get()
        // A null next intent means that no activity at all was started.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
