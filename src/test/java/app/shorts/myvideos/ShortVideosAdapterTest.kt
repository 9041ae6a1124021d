/*
 * Binds ShortVideosAdapter rows directly to check what each video state shows and which rows get
 * the menu. The first test stores ravi as the short-video username, so ravi's item counts as the
 * user's own video. The @After clears that preference afterwards. Items are built from JSON with
 * Gson, so each one carries only the fields its case needs.
 */
package app.shorts.myvideos

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.notices

/** The user's own video rows: the status line each state shows, and the menu only on the user's own videos. */
@RunWith(RobolectricTestRunner::class)
class ShortVideosAdapterTest {

    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    /**
     * The username preference is app-wide, so it is cleared after each test to keep one test's
     * user out of the others.
     */
    @After
    fun reset() = AppPreferences.setString("pref_user_short_video_username", "", app)

    private fun item(json: String) = Gson().fromJson(json, VideoShortsItem::class.java)

    @Test
    fun aHeldVideoShowsTheGuidelinesLineAPendingOneItsStatusAndOnlyOwnVideosHaveAMenu() {
        AppPreferences.setString("pref_user_short_video_username", "ravi", app)
        // The rows are inflated in the list's screen, under the app's Material theme.
        val screen = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val adapter = ShortVideosAdapter(screen, object : ShortVideosAdapter.Companion.ItemActionListener {
            override fun onMenuClick(position: Int, view: View) {}
            override fun onItemClick(position: Int) {}
        })
        // v1 is ravi's held video with 12 views; v2 is another user's video with PENDING status.
        adapter.appendItems(arrayListOf(
            item("""{"_id":"v1","userName":"ravi","viewCount":12,"onHold":true,"isUserVerified":false}"""),
            item("""{"_id":"v2","userName":"mira","videoStatus":"PENDING","onHold":false,"isUserVerified":false}""")
        ))
        val parent = FrameLayout(screen)

        // Each position gets its own new holder, so nothing carries over between the two binds.
        val held = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("12", held.findViewById<android.widget.TextView>(R.id.actionText).text.toString())
        assertTrue(held.findViewById<android.widget.TextView>(R.id.subtitleText).text.toString().contains("community guidelines"))
        // A held video shows the guidelines line in place of the status label.
        assertEquals(View.GONE, held.findViewById<View>(R.id.tvStatus).visibility)
        assertEquals(View.VISIBLE, held.findViewById<View>(R.id.ivVideoMenu).visibility)

        val pending = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }.itemView
        assertEquals(View.GONE, pending.findViewById<View>(R.id.subtitleText).visibility)
        assertEquals("PENDING", pending.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString())
        // For another user's video the menu is INVISIBLE rather than GONE, so the row keeps the
        // menu's space in its layout.
        assertEquals(View.INVISIBLE, pending.findViewById<View>(R.id.ivVideoMenu).visibility)
    }

    // A further page of the user's videos is inserted after those already listed.
    @Test
    fun aFurtherPageOfVideosIsInsertedAfterTheFirst() {
        // The plain application context is enough here because no row is inflated.
        val adapter = ShortVideosAdapter(app, object : ShortVideosAdapter.Companion.ItemActionListener {
            override fun onMenuClick(position: Int, view: View) {}
            override fun onItemClick(position: Int) {}
        })
        adapter.appendItems(arrayListOf(item("""{"_id":"v1","onHold":false,"isUserVerified":false}""")))
        val notices = adapter.notices()
        adapter.appendItems(arrayListOf(item("""{"_id":"v2","onHold":false,"isUserVerified":false}"""),
            item("""{"_id":"v3","onHold":false,"isUserVerified":false}""")))
        // One row and then two appended give one insertion of 2 rows starting at position 1.
        assertEquals(listOf("inserted 1+2"), notices)
    }
}
