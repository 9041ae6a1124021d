/*
 * Robolectric test that hosts the game intro fragment in a bare activity over an emptied database,
 * taps the word game, and checks that a dialog reports the shortfall while no activity starts.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class GameIntroFragmentTest {

    // The built-in word game needs ten words in the pool; with none (a fresh database), a dialog
    // tells that ten more are needed instead of opening the game.
    @Test
    fun wordGameWithTooFewWordsTellsHowManyAreNeeded() {
        val app = RuntimeEnvironment.getApplication()
        // Starting from an empty database is what leaves the pool short by all ten words.
        freshDatabase(app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GameIntroFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.onGameClick(Game("WordGame", "", ""))
        // The dialog can appear only after work off the main thread, so the loop sleeps and drains
        // the main looper until a dialog exists or five seconds have passed.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals("10 Tapps left",
            dialog.findViewById<TextView>(R.id.tv_dialog_tapps_left).text.toString())
        // No started activity shows that the game itself was not opened.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
