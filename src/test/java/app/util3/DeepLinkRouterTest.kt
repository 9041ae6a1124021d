/*
 * Checks how DeepLinkRouter turns an mtapp link into a screen. The first query key picks the route
 * and its value carries the argument. Covered are a browser URL, the foreign-language list, a
 * screen started by class name, a book category given as "name,id", and a shorts comments link.
 * Unknown keys and links with no query start nothing and throw nothing.
 */
package app.util3

import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // A link's first query key names the screen; "url" opens the page in the in-app browser.
    @Test
    fun aUrlLinkOpensThePageInTheInAppBrowser() {
        // The key is "url", and everything after its "=" is the page address.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?url=https://news.example/a", host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, started.component!!.className)
        assertEquals("https://news.example/a", started.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    // The page address keeps its own query: only the first "=" separates key and value.
    @Test
    fun aUrlLinkKeepsThePageQuery() {
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?url=https://news.example/a?id=7", host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals("https://news.example/a?id=7", started.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    // "language_select_foreign" opens the language screen on the foreign list (arg_is_nations false).
    @Test
    fun theForeignLanguageLinkOpensTheLanguageScreenOnForeignLanguages() {
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?language_select_foreign=1", host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(SelectLanguageActivity::class.java.name, started.component!!.className)
        // The default here is true, so false shows the link set the extra to false.
        assertFalse(started.getBooleanExtra("arg_is_nations", true))
    }

    // An "activity" parameter starts that class by name; an unknown class opens nothing.
    @Test
    fun anActivityParameterStartsThatScreenAndAnUnknownOneNothing() {
        // The value is a fully qualified class name, and that class is started.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?activity=${SettingsActivity::class.java.name}", host)
        assertEquals(SettingsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?activity=no.such.Screen", host)
        // A class that does not exist is not started, and no exception comes out.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    // A book category link's value is "name,id": the category screen gets both.
    @Test
    fun aCategoryLinkHandsTheCategoryItsNameAndId() {
        // Traced: "Science,c5" splits at the comma into the name Science and the id c5, which go
        // into one CatItem.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?open_book_category=Science,c5", host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(DalreVoOnlineCategoryNewActivity::class.java.name, started.component!!.className)
        val category = started.getParcelableExtra<CatItem>(DalreVoOnlineCategoryNewActivity.ARG_CATEGORY)!!
        assertEquals("Science", category.category_name)
        assertEquals("c5", category.id)
    }

    // The shorts home hands its link on: a comments link opens the video with its comments open.
    @Test
    fun aShortsCommentsLinkOpensTheVideoWithItsComments() {
        // openShortVideoLink is the shorts home's own router, a separate entry point from
        // handleDeepLink. The key names the video, and the route also asks for its comments to be
        // open.
        DeepLinkRouter.openShortVideoLink("mtapp://magtapp.app/open?open_short_video_video_comments=v42", host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MyAllShortsVideosActivity::class.java.name, started.component!!.className)
        assertEquals("v42", started.getStringExtra("video_id"))
        assertTrue(started.getBooleanExtra("to_open_comment", false))
    }

    // A link with a key no route knows, or with no query at all, opens nothing (and does not fail).
    @Test
    fun anUnknownOrEmptyLinkOpensNothing() {
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?no_such_route=1", host)
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open", host)
        DeepLinkRouter.openShortVideoLink("mtapp://magtapp.app/open?no_such_route=1", host)
        // No intent was queued by any of the three calls.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
