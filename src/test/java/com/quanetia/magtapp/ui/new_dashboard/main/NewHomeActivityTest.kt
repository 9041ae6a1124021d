/*
 * Launches NewHomeActivity with its own explicit intent and checks its menu, its most-visited
 * tiles, the login redirect, the short-video routing, history deletion and voice search. open()
 * seeds a fresh database through its history callback, points the locale at the local backend and
 * sets the login flag, all before the activity is built. Views are reached through the data
 * binding on the content view's first child. row() scrolls the list and forces layout until the
 * holder exists, because a RecyclerView binds rows only after measure and layout. stop resets the
 * two preference flags, since AppPreferences keep values across tests.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFragmentBinding2
import app.network.awaitMain
import app.network.startBackend
import app.ui.sites.WhiteTextSiteListAdapter
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoInterestActivity
import com.quanetia.magtapp.ui.login.RegisterGuestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase

/** The dashboard's twin home screen, started with its own intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner::class)
class NewHomeActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Both flags that tests change are set back to false, so a later test does not start
        // logged in or with interests already saved.
        AppPreferences.setBoolean("pref_key_userloggedin", false, app)
        AppPreferences.setBoolean("is_video_interest_saved", false, app)
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private fun open(loggedIn: Boolean = true, history: (MagTappDb) -> Unit = {}): NewHomeActivity {
        // The database is replaced before the activity exists, so the activity reads only the rows
        // seeded here.
        val db = freshDatabase(app)
        history(db)
        // Its view model asks the server for word suggestions on creation.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The login flag is read when the activity starts; false sends the user to guest
        // registration.
        AppPreferences.setBoolean("pref_key_userloggedin", loggedIn, app)
        return Robolectric.buildActivity(NewHomeActivity::class.java, Intent(app, NewHomeActivity::class.java)).setup().get()
    }

    /**
     * Finds the binding attached to the root of the activity's layout; the !! fails if that layout
     * was not set through data binding.
     */
    private fun bindingOf(activity: NewHomeActivity): HomeFragmentBinding2 =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    // The row at position, once the list has laid it out.
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // awaitMain repeats the block on the main thread until it returns true; the 1080 by 1920
        // layout gives the list room to create holders, and scrolling first brings far rows into
        // range.
        awaitMain {
            list.scrollToPosition(position)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Inserts one history row; tiles are grouped by host, so two URLs on one host give a single
     * tile.
     */
    private fun visit(db: MagTappDb, title: String, url: String) =
        db.magHistoryDao.insertHistory(History(title = title, url = url, isSynced = true))

    // The home shows its menu (seven features) and the most visited sites, one tile per host.
    @Test
    fun opensOnItsMenuAndMostVisitedSites() {
        val activity = open { db ->
            visit(db, "Rain", "https://news.example/rain")
            visit(db, "Floods", "https://news.example/floods")
            visit(db, "Recipes", "https://food.example/")
        }
        val binding = bindingOf(activity)
        // The tiles load asynchronously; three visits on two hosts give 2 tiles.
        awaitMain { binding.rvMostVisited.adapter?.itemCount == 2 }
        // The menu always holds its seven features, whatever the history.
        assertEquals(7, binding.rvHomeMenu.adapter!!.itemCount)
        val titles = (0 until 2).map {
            (row(binding.rvMostVisited, it) as WhiteTextSiteListAdapter.WhiteTextLinkViewHolder).binding.text.text.toString()
        }
        // One of the two news.example pages, and the food.example page.
        assertTrue(titles.toString(), "Recipes" in titles && ("Rain" in titles) != ("Floods" in titles))
    }

    // A user who is not logged in is sent to the guest registration and the home closes.
    @Test
    fun aUserNotLoggedInIsSentToGuestRegistration() {
        val activity = open(loggedIn = false)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterGuestActivity::class.java.name, started.component?.className)
        // The registration screen is told, through arg_guest_login, that this is a guest login.
        assertTrue(started.getBooleanExtra("arg_guest_login", false))
        assertTrue(activity.isFinishing)
    }

    // The short-video feature opens the interest picker until the user's interests are saved, then
    // the shorts home.
    @Test
    fun shortVideosOpenTheInterestsUntilTheyAreSaved() {
        val activity = open()
        val menu = bindingOf(activity).rvHomeMenu
        // The default menu: image, book, doc, short_video, ...
        row(menu, 3).itemView.performClick()
        // Interests are not saved yet, so the first click opens the picker.
        assertEquals(ShortVideoInterestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The flag changes while the same activity stays open, so the menu reads the preference
        // again on every click.
        AppPreferences.setBoolean("is_video_interest_saved", true, app)
        row(menu, 3).itemView.performClick()
        assertEquals(HomeMagShortsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // A long press on a site asks whether to delete its history; "Yes" deletes it and the list is
    // reloaded, so the last site's tile goes.
    @Test
    fun deletingTheLastSiteClearsItsTile() {
        lateinit var db: MagTappDb
        // The database is captured from the seeding callback so the test can query it after the
        // deletion.
        val activity = open { db = it; visit(it, "Recipes", "https://food.example/") }
        val binding = bindingOf(activity)
        awaitMain { binding.rvMostVisited.adapter?.itemCount == 1 }
        // A long press on the only tile opens the delete prompt.
        row(binding.rvMostVisited, 0).itemView.performLongClick()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.popupYes).performClick()
        // The list reloads asynchronously after the deletion, so the test waits until the last
        // tile is gone.
        awaitMain { binding.rvMostVisited.adapter?.itemCount == 0 }
        // Searching history for the host returns no rows, so the deletion reached the database.
        assertTrue(db.magHistoryDao.searchHistory("food.example").isEmpty())
    }

    // The voice-search piece starts speech recognition only where a recognizer is installed; here,
    // with none, it starts nothing and says the feature is not available.
    @Test
    fun voiceSearchNeedsASpeechRecognizer() {
        val activity = open()
        val voice = bindingOf(activity).ivVoice
        // The click listener is built and called directly on the voice view; the Robolectric
        // device has no speech recognizer installed.
        NewHomeVoiceSearchClickListener(voice, activity).onClick(voice)
        // Nothing was started for a result, so no recognition intent was sent.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("This feature is not available in Your device", ShadowToast.getTextOfLatestToast())
    }
}
