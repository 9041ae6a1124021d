// Pending (not compiled): moves to src/test/java once app/util3/AppPreferences.kt joins the build, which waits for
// MagtappApplication. Verified green with a throw-away MagtappApplication companion (restoreBatchLogging, setBatchLoggingEnabled).
package app.util3

import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.quanetia.magtapp.data.db.model.GameModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Exercises AppPreferences: merged bundle storage, the guest-user rule, and the capped list of
 * recently played games.
 */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        // AppPreferences keeps the first SharedPreferences it saw for the whole process.
        AppPreferences.getEditor(context).clear().commit()
    }

    @Test
    fun bundleRoundTripKeepsNestedBundlesAndNullRemovesAnEntry() {
        val inner = Bundle().apply { putLong("y", 7L) }
        AppPreferences.saveBundle(context, "a", Bundle().apply {
            putInt("n", 3); putString("s", "x"); putBundle("b", inner)
        })
        // The second save holds only a null "s". The read below shows that it merges into "a",
        // keeping "n" and "b" while dropping "s".
        AppPreferences.saveBundle(context, "a", Bundle().apply { putString("s", null) })

        val read = AppPreferences.getBundle(context, "a")
        assertEquals(3, read.getInt("n"))
        assertFalse(read.containsKey("s"))
        assertEquals(7L, read.getBundle("b")!!.getLong("y"))
        // "ab" is another key: its entries do not leak into "a".
        AppPreferences.saveBundle(context, "ab", Bundle().apply { putInt("z", 1) })
        // Keys that share the prefix "a" stay apart from it.
        assertFalse(AppPreferences.getBundle(context, "a").containsKey("z"))
    }

    @Test
    fun guestUserIsAMissingBlankOrGuestUserType() {
        // With nothing stored, the user counts as a guest.
        assertTrue(AppPreferences.isGuestUser(context))
        AppPreferences.setString("pref_key_usertype", " ", context)
        assertTrue(AppPreferences.isGuestUser(context))
        AppPreferences.setString("pref_key_usertype", "registered", context)
        assertFalse(AppPreferences.isGuestUser(context))
        // Clearing user data brings back the guest state.
        AppPreferences.clearUserData(context)
        assertTrue(AppPreferences.isGuestUser(context))
    }

    @Test
    fun playedGamesMoveToTheFrontWithoutDuplicatesAndKeepTen() {
        for (i in 1..12) AppPreferences.recordPlayedGame(GameModel("g$i", "u$i", "", ""), context)
        // Same URL as g5, with a new name. Traced: after twelve plays the list is g12 down to g3,
        // and the replay removes the old u5 entry and puts "again" in front, so g12 becomes second
        // and the size stays ten.
        AppPreferences.recordPlayedGame(GameModel("again", "u5", "", ""), context)

        val games = AppPreferences.getPlayedGames(context)
        assertEquals(10, games.size)
        assertEquals("again", games[0].name)
        assertEquals(1, games.count { it.url == "u5" })
        assertEquals("u12", games[1].url)
    }
}
