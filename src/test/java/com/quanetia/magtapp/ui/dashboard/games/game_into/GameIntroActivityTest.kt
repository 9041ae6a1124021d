/*
 * Covers the games home reached from the dashboard, the category screen and the recently played
 * list. The first test signs a guest in through the GuestSignIn rule and serves one house ad from
 * /qlapi. It then opens a new home tab, taps its games tile and follows the started intents into
 * GameIntroActivity and GameCategoryActivity, reading their views through data binding. Helpers
 * flatten a view tree into its TextViews and search nested fragment managers for the home tab.
 * Played games live in a preference that is reset around the tests that use it.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import androidx.databinding.DataBindingUtil
import app.databinding.BannerHeaderBinding2
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.model.GameModel
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import com.quanetia.magtapp.ui.new_dashboard.home_tab.HomeTabFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class GameIntroActivityTest {

    private val chess = GameModel("Chess", "https://games.example/chess", "", "Board")
    private val snake = GameModel("Snake", "https://games.example/snake", "", "Arcade")
    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Depth-first walk returning every TextView in the tree in child order, the root included;
     * other leaf views add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = textViews(view).map { it.text.toString() }

    /**
     * Searches fm's fragments and, recursively, their child managers, returning the first
     * HomeTabFragment found, or null if none.
     */
    private fun homeTab(fm: FragmentManager): HomeTabFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? HomeTabFragment ?: homeTab(it.childFragmentManager) }

    // The home tab's games tile opens the games screen on the catalogue that ships with the app: its two
    // categories with their games, each followed by the feed's house ad. "See all" opens a category's
    // games; a tapped game opens in the player and then shows as recently played.
    @Test
    fun theGamesTileListsTheCatalogueAndATappedGamePlays() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is initialised before the dashboard starts; teardown clears the delegate so
        // later tests start without it.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
        // A single ad whose title, Spring Sale, is expected after each category.
        backend.answer("GET", "/qlapi", """{"error":0,"errormsg":"","data":[{"adid":"a1","brand":"Shop","burl":"","category":"",
            "desc":"","durl":"","favico":"","impurl":"","iurl":"","rank":"1","rurl":"https://shop.example/sale","title":"Spring Sale"}]}""")
        val dashboard = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        dashboard.binding.addNewTab.performClick()
        // Runs the posted fragment work so the new home tab exists before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        homeTab(dashboard.supportFragmentManager)!!.binding.ivSite1.performClick()
        val games = Robolectric.buildActivity(GameIntroActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
        // The content view's first child is the data-bound root, and getBinding returns the
        // binding attached to it.
        val binding = DataBindingUtil.getBinding<BannerHeaderBinding2>(games.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val list = binding.headerInclude.rvCategories
        // Four rows: each of the two categories followed by an ad row.
        awaitMain { list.childCount == 4 }
        val names = listOf("Puzzle", "Sudoku", "Jigsaw", "Spring Sale", "Arcade", "Snake", "Pinball")
        // Filtering to known names keeps their order and drops headers and "See all": Puzzle with
        // its two games, the ad, Arcade with its two games, then the ad again.
        assertEquals(names + "Spring Sale", texts(list).filter { it in names })

        // Row 2 is the Arcade category, since row 0 is Puzzle and row 1 its ad.
        textViews(list.getChildAt(2)).first { it.text == "See all" }.performClick()
        val category = Robolectric.buildActivity(GameCategoryActivity::class.java, shadowOf(games.get()).nextStartedActivity).setup().get()
        val categoryList = DataBindingUtil.getBinding<app.databinding.AppBarRecyclerBinding2>(category.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.itemList
        // The category list fills asynchronously, and Arcade has two games.
        awaitMain { categoryList.childCount == 2 }
        assertEquals(listOf("Snake", "Pinball"), texts(categoryList))

        (textViews(list).first { it.text == "Snake" }.parent as View).performClick()
        val player = shadowOf(games.get()).nextStartedActivity
        assertEquals(GamePlayer::class.java.name, player.component!!.className)
        assertEquals("https://games.example/snake", player.getStringExtra("arg_game_url_game_player"))
        // Pausing and resuming makes the screen reload the recent list, which now holds Snake.
        games.pause().resume()
        awaitMain { binding.rvRecentGames.childCount == 1 }
        assertEquals(listOf("Snake"), texts(binding.rvRecentGames))
    }

    // The games home lists the recently played games; tapping a game puts it first in that list
    // and opens it in the game player.
    @Test
    fun playingAGameRecordsItAndOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setString("pref_key_played_game", "", app)
        // Seeds one played game so the recent list starts with one item.
        AppPreferences.recordPlayedGame(chess, app)

        val activity = Robolectric.buildActivity(GameIntroActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<BannerHeaderBinding2>(root)!!
        assertEquals(1, binding.rvRecentGames.adapter!!.itemCount)

        activity.onGameClicked(snake)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamePlayer::class.java.name, started.component!!.className)
        assertEquals("https://games.example/snake", started.getStringExtra("arg_game_url_game_player"))
        // Newest first: the game just tapped comes before the one seeded earlier.
        assertEquals(listOf(snake, chess), AppPreferences.getPlayedGames(app))
        AppPreferences.setString("pref_key_played_game", "", app)
    }

    // A category row opens the category screen, which heads its list with the category's name.
    @Test
    fun aCategoryOpensItsGameList() {
        val home = Robolectric.buildActivity(GameIntroActivity::class.java).setup().get()
        // Called directly rather than through a row click.
        home.onCategoryClicked("Puzzle")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("Puzzle", intent.getStringExtra("arg_game_category"))

        val screen = Robolectric.buildActivity(GameCategoryActivity::class.java, intent).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<app.databinding.AppBarRecyclerBinding2>(root)!!
        // The title is the category name followed by " Games".
        assertEquals("Puzzle Games", binding.titleText.text.toString())
    }
}
