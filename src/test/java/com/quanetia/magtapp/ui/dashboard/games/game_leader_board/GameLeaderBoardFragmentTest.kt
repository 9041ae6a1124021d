/*
 * Robolectric test that points the app's data provider at a local test backend, hosts the leader
 * board fragment in a bare activity, and waits until the server's ranking fills the list and the
 * user's rank reaches the button. Each test instance starts its own backend, and the After method
 * stops it.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_leader_board

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.SliderBinding
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameLeaderBoardFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The leader board (nothing in the code hosts it) lists the server's ranking and the user's rank.
    @Test
    fun leaderBoardListsTheRankingAndTheUsersRank() {
        // The two rows give the list count of 2, and currentUser's rank of 2 gives the "You are at
        // 2" text.
        backend.answer(
            "GET", "/game/leaderboard",
            """{"statusCode":200,"error":false,"message":"","dateTime":"",
               "data":[{"tapCount":90,"rank":1,"_id":"u1","fullName":"Ann"},{"tapCount":70,"rank":2,"_id":"u2","fullName":"Bo"}],
               "bannerList":[],"currentUser":{"tapCount":70,"rank":2,"_id":"u2","updatedAt":""}}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // The provider is given the backend's base URL, and the fragment's request then goes to
        // that address.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GameLeaderBoardFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = DataBindingUtil.getBinding<SliderBinding>(fragment.requireView())!!
        // The answer arrives asynchronously, so the check waits until the adapter holds both rows
        // before reading the button.
        awaitMain { binding.list.adapter!!.itemCount == 2 }
        assertEquals("You are at 2", binding.button.text.toString())
    }
}
