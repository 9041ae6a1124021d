/*
 * Opens the profile screen, clicks a menu row chosen by adapter position, and checks which
 * activity the click starts. profileRow points the data provider at the local backend and idles
 * the main looper so the menu fills. It then lays the list out at a fixed size so the row's view
 * holder exists. The word-history test stores two words with different tap times, opens the
 * history screen from the captured intent, and waits until its adapter holds both. The backend and
 * WorkManager are reset after each test.
 */
package com.quanetia.magtapp.ui.new_dashboard.tapp_history

import adapter.ElriBexAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_saved.MagSavedActivity
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity
import feed.wrap.HistoryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import java.time.Duration
import java.util.Date

/** the profile's word rows: the tapped-words history (ElriBex) and the saved items. */
@RunWith(RobolectricTestRunner::class)
class ElriBexTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The profile menu's row at [position] (ProfileMenu's order); the screen it starts.
    private fun profileRow(position: Int): Intent {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // Lets queued main-thread work populate the menu before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = profile.findViewById<RecyclerView>(R.id.rvMenu)
        menu.scrollToPosition(position)
        // A RecyclerView that is never attached has no size. Measuring and laying it out at
        // 1080x1920 is what creates the view holders and applies scrollToPosition. Without this,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(profile).nextStartedActivity
    }

    // The Word History row opens the tapped-words history, which lists the stored words newest first.
    @Test
    fun wordHistoryRowOpensTheTappedWordsNewestFirst() {
        val db = freshDatabase(app)
        runBlocking {
            // tappedOn values of 1000 ms and 2000 ms fix the order: drizzle was tapped later, so
            // it is expected first.
            db.tappDao().insertTapp(Tapp(word = "monsoon", tappedOn = Date(1_000L)))
            db.tappDao().insertTapp(Tapp(word = "drizzle", tappedOn = Date(2_000L)))
        }
        // Position 8 is the Word History row and 9 the Saved Word row; reordering the menu changes
        // both numbers.
        val started = profileRow(8)
        assertEquals(ElriBex::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(ElriBex::class.java, started).setup().get()
        // The list is observed 200 ms after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ElriBexAdapter
        awaitMain { adapter.currentList?.size == 2 }
        // Every item is expected to be a word entry; any other item type throws ClassCastException
        // here.
        val words = adapter.currentList!!.map { (it as HistoryItem.HistoryItemWord).tappWithImage.word }
        assertEquals(listOf("drizzle", "monsoon"), words)
        // With words listed, the no-results image stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivNoVisualMeaningFound).visibility)
    }

    // The Saved Word row opens the saved items screen, which the manifest declares.
    @Test
    fun savedWordRowOpensTheSavedItems() {
        freshDatabase(app)
        val started = profileRow(9)
        assertEquals(MagSavedActivity::class.java.name, started.component!!.className)
        // resolveActivity returns null when no manifest entry matches, so this catches an intent
        // that could not actually be started.
        assertNotNull(app.packageManager.resolveActivity(started, 0))
    }
}
