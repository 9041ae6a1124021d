/*
 * Robolectric tests of the hashtag home of the shorts section. openHome resets the database,
 * points the app at the local backend and answers the two home calls with one creator, two
 * categories and one hashtag. It then routes a short_hashtag action through DeepLinkHandler from a
 * plain host activity and starts the home from the intent that produces. It returns the activity
 * and its binding only once the category list shows two rows and the hashtag list one. After each
 * test, stop() shuts the backend down and clears all app preferences.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBinding5
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import org.junit.After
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

/** The hashtag home: top creators, categories and hashtags from the server, and its search. */
@RunWith(RobolectricTestRunner::class)
class HashtagShortsActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Clearing every preference undoes the signed-in user type that a test sets.
        AppPreferences.getEditor(app).clear().commit()
    }

    /**
     * Returns null while the content is not bound yet, and the waits poll until it is.
     */
    private fun bindingOf(activity: HashtagShortsActivity): HomeBinding5? =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** Opens the home the way a "short_hashtag" push or shortcut does, and waits for the server's rows. */
    private fun openHome(): Pair<HashtagShortsActivity, HomeBinding5> {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The top call supplies the creators that listThird shows and the categories that
        // listSecond shows, as the tests read them.
        backend.answer("GET", "/video/hashtag-home-top", """{"error":false,"message":"","data":{"banner":{"data":[]},
            "creators":[{"isVerified":true,"_id":"c1","name":"Asha","userName":"asha","profileUrl":""}],
            "categories":[{"name":"Travel","image":"","_id":"cat1"},{"name":"Food","image":"","_id":"cat2"}]}}""")
        // This single hashtag is what fills emptyState.list.
        backend.answer("GET", "/video/hashtag-home", """{"error":false,"message":"","next_page":null,
            "data":[{"_id":"h1","name":"travel","description":"trips","videoCount":2,"videos":[]}]}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The short_hashtag action extra makes the handler start the hashtag home from the host.
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "short_hashtag"), host)
        val started = shadowOf(host).nextStartedActivity
        val home = Robolectric.buildActivity(HashtagShortsActivity::class.java, started).setup().get()
        // The two lists fill from separate responses, so the wait checks both counts. The ?.let
        // keeps it false until the binding exists.
        awaitMain { bindingOf(home)?.let { it.listSecond.adapter!!.itemCount == 2 && it.emptyState.list.adapter!!.itemCount == 1 } == true }
        return home to bindingOf(home)!!
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // measure(0, 0) and an explicit layout make the list create view holders before one is
        // looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // The creator row opens that creator's profile, the category row its videos.
    @Test
    fun theHashtagLinkOpensTheHomeWithTheServersRows() {
        val (home, binding) = openHome()

        tapRow(binding.listThird, 0)
        val profile = shadowOf(home).nextStartedActivity
        assertEquals(MyShortsUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("c1", profile.getStringExtra("user_id"))

        tapRow(binding.listSecond, 0)
        val category = shadowOf(home).nextStartedActivity
        assertEquals(VideosByCategoryActivity::class.java.name, category.component!!.className)
        assertEquals("cat1", category.getStringExtra("category_id"))
    }

    // A search with no match says so; a match opens its hashtag's page.
    @Test
    fun aSearchWithoutMatchSaysSoAndAMatchOpensItsHashtag() {
        val (home, binding) = openHome()
        // An empty search answer, registered after openHome so it is in place for the typed query.
        backend.answer("GET", "/video/search-hashtag", """{"error":false,"message":"","data":[]}""")
        binding.searchInput.setText("zzz")
        // Typing alone starts the search. The title quotes the query with a space on each side.
        awaitMain { binding.titleView.text.toString() == "No result found for ' zzz '" }

        // Registering the route again gives the next query a single match.
        backend.answer("GET", "/video/search-hashtag", """{"error":false,"message":"","data":[{"_id":"h2","name":"travelgram","videoCount":5}]}""")
        binding.searchInput.setText("trav")
        awaitMain { (binding.listFirst.adapter?.itemCount ?: 0) == 1 }
        tapRow(binding.listFirst, 0)

        val page = shadowOf(home).nextStartedActivity
        assertEquals(HashTagProfileActivity::class.java.name, page.component!!.className)
        // The page gets the hashtag's name, not its _id h2, and records SEARCH as where it came
        // from.
        assertEquals("travelgram", page.getStringExtra(HashTagProfileActivity.HASHTAG_ID_KEY))
        assertEquals("SEARCH", page.getStringExtra(HashTagProfileActivity.FROM_ACTIVITY_KEY))
        assert(backend.received().any { it.path == "/video/search-hashtag" && it.query!!.contains("name=trav") })
    }

    // A top response with an error still takes the loading skeleton away, so the hashtags under it show.
    @Test
    fun anErrorTopResponseStillShowsTheHashtags() {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // An error answer that carries only a banner, with no creators or categories.
        backend.answer("GET", "/video/hashtag-home-top", """{"error":true,"message":"Something went wrong","data":{"banner":{"data":[]}}}""")
        backend.answer("GET", "/video/hashtag-home", """{"error":false,"message":"","next_page":null,
            "data":[{"_id":"h1","name":"travel","description":"trips","videoCount":2,"videos":[]}]}""")
        // Started directly, without the deep link, and served by the same routes.
        val home = Robolectric.buildActivity(HashtagShortsActivity::class.java).setup().get()
        // Passes once the single hashtag is listed despite the failed top call.
        awaitMain { bindingOf(home)?.emptyState?.list?.adapter?.itemCount == 1 }
    }

    // Adding a video asks a guest to sign in; a signed-in user gets the media picker.
    @Test
    fun addAsksAGuestToSignInAndOpensThePickerForAUser() {
        val (home, binding) = openHome()
        // imageOne in the header is the add control. Preferences were cleared after the last test,
        // so no signed-in user type is stored.
        binding.contentHeader.imageOne.performClick()
        // A guest gets a dialog and no activity is started.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(null, shadowOf(home).nextStartedActivity)

        // With the user type set to user, the same tap goes straight to the media picker.
        AppPreferences.setString("pref_key_usertype", "user", app)
        binding.contentHeader.imageOne.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(MediaSelectActivity::class.java.name, picker.component!!.className)
        assertEquals("", picker.getStringExtra("AUDIODATA"))
    }
}
