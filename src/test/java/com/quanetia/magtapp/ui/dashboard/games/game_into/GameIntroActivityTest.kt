package com.quanetia.magtapp.ui.dashboard.games.game_into

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BannerHeaderBinding2
import app.util3.AppPreferences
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
class GameIntroActivityTest {

    private val chess = GameModel("Chess", "https://games.example/chess", "", "Board")
    private val snake = GameModel("Snake", "https://games.example/snake", "", "Arcade")

    // The games home lists the recently played games; tapping a game puts it first in that list
    // and opens it in the game player.
    @Test
    fun playingAGameRecordsItAndOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setString("pref_key_played_game", "", app)
        AppPreferences.recordPlayedGame(chess, app)

        val activity = Robolectric.buildActivity(GameIntroActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<BannerHeaderBinding2>(root)!!
        assertEquals(1, binding.rvRecentGames.adapter!!.itemCount)

        activity.onGameClicked(snake)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamePlayer::class.java.name, started.component!!.className)
        assertEquals("https://games.example/snake", started.getStringExtra("arg_game_url_game_player"))
        assertEquals(listOf(snake, chess), AppPreferences.getPlayedGames(app))
        AppPreferences.setString("pref_key_played_game", "", app)
    }

    // A category row opens the category screen, which heads its list with the category's name.
    @Test
    fun aCategoryOpensItsGameList() {
        val home = Robolectric.buildActivity(GameIntroActivity::class.java).setup().get()
        home.onCategoryClicked("Puzzle")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("Puzzle", intent.getStringExtra("arg_game_category"))

        val screen = Robolectric.buildActivity(GameCategoryActivity::class.java, intent).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<app.databinding.AppBarRecyclerBinding2>(root)!!
        assertEquals("Puzzle Games", binding.titleText.text.toString())
    }
}
