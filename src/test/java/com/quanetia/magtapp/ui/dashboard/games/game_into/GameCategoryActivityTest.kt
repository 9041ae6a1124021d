/*
 * Follows the game-category deep link into a played game. DeepLinkHandler, given a host activity
 * and an intent with action "game_category", starts GameCategoryActivity, which is built from that
 * started intent. Clicking a game there records it in the played-games preference and starts
 * GamePlayer with its URL. The preference is cleared before and after, so the list holds only this
 * game.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.db.model.GameModel
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameCategoryActivityTest {

    // The game-category link opens the category's screen; a game tapped there is recorded as
    // played and opens in the game player.
    @Test
    fun categoryLinkOpensTheScreenAndAGamePlays() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setString("pref_key_played_game", "", app)
        // A bare AppCompatActivity is enough as host; only the intent it is asked to start is
        // read.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "game_category").putExtra("arg_game_category", "Arcade"), host)
        val screen = Robolectric.buildActivity(GameCategoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val snake = GameModel("Snake", "file:///android_asset/snake.html", "", "Arcade")
        screen.onGameClicked(snake)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(GamePlayer::class.java.name, started.component!!.className)
        assertEquals("file:///android_asset/snake.html", started.getStringExtra("arg_game_url_game_player"))
        // The played list holds exactly this one model, read back from the stored preference with
        // equal fields.
        assertEquals(listOf(snake), AppPreferences.getPlayedGames(app))
        AppPreferences.setString("pref_key_played_game", "", app)
    }
}
