/*
 * Drives the shorts user search under Robolectric against a fake backend that each test instance
 * starts for itself. searchForRavi points the app's base URL at that backend, scripts the
 * search-users reply, launches the screen, takes its data binding from the content view and types
 * a query. Each test then polls the main thread with awaitMain until the list has built its row,
 * and only then taps or reads it. The saved-search preference outlives a test, so stop empties it
 * along with stopping the backend.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SearchBinding
import app.shorts.myvideos.UserSearchAdapter2
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase

/**
 * The shorts user search (the shorts home's search icon starts it with this plain intent): typed text
 * asks the server for users, a tapped user opens their profile and is kept as a recent search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchShortsActivityTest {

    /**
     * startBackend runs while the class is constructed, and JUnit builds a new instance for every
     * test method, so each test talks to its own backend.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // The tap test appends to this stored recent-search list; emptying it keeps a later test
        // from starting with a leftover entry.
        AppPreferences.setString("pref_key_saved_search_user_list", "", app)
    }

    // The server knows one user, Ravi; the search screen opens and "ra" is typed.
    private fun searchForRavi(): Pair<SearchShortsActivity, SearchBinding> {
        // setLocale has to run before the activity is built, so the screen's requests already go
        // to the fake backend's URL.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/search-users",
            """{"error":false,"message":"","data":[{"_id":"u2","name":"Ravi","userName":"ravi","profileUrl":"","isVerified":false}]}""")
        // setup drives create, start and resume, so the screen is live before the text change
        // reaches it.
        val screen = Robolectric.buildActivity(SearchShortsActivity::class.java, Intent(app, SearchShortsActivity::class.java)).setup().get()
        // The first child of the content view is the root the activity inflated; the !! fails at
        // once if that root has no binding.
        val binding: SearchBinding = DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.searchInput.setText("ra")
        return screen to binding
    }

    @Test
    fun typedTextFindsUsersAndATapOpensTheProfile() {
        freshDatabase(app)
        val (screen, binding) = searchForRavi()
        awaitMain {
            // Robolectric never lays views out by itself, and a RecyclerView creates no rows
            // without a layout pass, so every poll forces a 1080 by 1920 pass before it counts
            // children.
            binding.recyclerList.measure(0, 0); binding.recyclerList.layout(0, 0, 1080, 1920)
            // Requiring both the name=ra request and exactly one row proves that the typed text,
            // not some earlier query, produced the list.
            backend.received().any { it.path == "/video/search-users" && it.query!!.contains("name=ra") } &&
                binding.recyclerList.childCount == 1
        }
        binding.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // nextStartedActivity hands back the intent the click started; the profile screen itself
        // is never created, only its intent is read.
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(MyShortsUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("u2", profile.getStringExtra("user_id"))
        // The recent searches are stored as JSON text, so finding the tapped user's userName pair
        // shows the user was kept.
        assertTrue(AppPreferences.getString("pref_key_saved_search_user_list", "", app)!!.contains("\"userName\":\"ravi\""))
    }

    // Cancelling the unfollow dialog of a followed user leaves the row's button at "Following".
    @Test
    fun cancellingTheUnfollowDialogKeepsTheUserFollowed() {
        val db = freshDatabase(app)
        // Seeding the following table before the screen opens lets the row show Following from
        // local data; runBlocking waits for the suspending insert.
        runBlocking { db.ixvaRenCommentLikeUserFollowingItemDao().insertItem(listOf(IxvaRenCommentLikeUserFollowingItem("u2", "Following"))) }
        val (_, binding) = searchForRavi()
        awaitMain {
            binding.recyclerList.measure(0, 0); binding.recyclerList.layout(0, 0, 1080, 1920)
            (binding.recyclerList.findViewHolderForAdapterPosition(0) as? UserSearchAdapter2.UserViewHolder)
                ?.binding?.apply { executePendingBindings() }?.titleText?.text?.toString() == "Following"
        }
        val row = binding.recyclerList.findViewHolderForAdapterPosition(0) as UserSearchAdapter2.UserViewHolder
        // For a user who is already followed, this tap opens a confirmation dialog instead of
        // unfollowing at once.
        row.binding.titleText.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnCancel).performClick()
        // Data binding applies changes lazily, so pending bindings are run first; otherwise a
        // changed label could go unseen by the assertion.
        row.binding.executePendingBindings()

        assertEquals("Following", row.binding.titleText.text.toString())
    }
}
