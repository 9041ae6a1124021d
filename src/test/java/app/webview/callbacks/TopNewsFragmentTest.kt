package app.webview.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.continuereading.CategoryAdapter
import app.continuereading.NewsAdapter2
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks.BookmarkActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity
import com.quanetia.magtapp.ui.new_dashboard.notification_moengage.MoengageNotificationActivity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.continuereading.ContinueReadingAdapter
import app.databinding.ContinueReadingBinding
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import testsupport.freshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.databinding.NewsVideoBinding3
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import testsupport.GuestSignIn
import testsupport.notices
import com.quanetia.magtapp.data.db.entity.News
import testsupport.imageFile
import testsupport.withGlideLoads
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TopNewsFragmentTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The dashboard's feed starts with the top news (its first row), which shows the server's news
    // videos in its horizontal list.
    private fun openTopNews(stored: (MagTappDb) -> Unit = {}): Pair<MainDashboardActivity, TopNewsFragment> {
        backend.answer(
            "GET", "/news",
            """{"error":false,"message":"","next_page":"","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","video":"https://n.example/1.mp4","news_type":"video","post_date":"2024-01-01"},
               {"id":"2","title":"Floods","link":"https://n.example/2","video":"https://n.example/2.mp4","news_type":"video","post_date":"2024-01-02"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
        stored(freshDatabase(app))
        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        awaitMain { activity.newsAdapter.topFragment?.view != null }
        return activity to activity.newsAdapter.topFragment!!
    }

    // The news category strip above them labels each row with its category (the row's image
    // shows the category's picture), and the top stories list has room in the header.
    @Test
    fun feedHeaderShowsTheServersNewsVideos() {
        val (_, top) = openTopNews()
        val videos = top.requireView().findViewById<RecyclerView>(R.id.rvVideoList)
        awaitMain { (videos.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("Rain", "Floods"), (videos.adapter as NewsAdapter2).news.map { it?.title })
        awaitMain { videos.findViewHolderForAdapterPosition(0) != null }
        assertTrue(videos.height > 0)

        val categories = DataBindingUtil.getBinding<NewsVideoBinding3>(top.requireView())!!.rvNewsCategory
        awaitMain { categories.findViewHolderForAdapterPosition(0) != null }
        val row = categories.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryViewHolder
        assertEquals(top.categoryList[0], row.binding.textView.text.toString())
    }

    // The next page of news videos takes the loading row's place at the end of the list.
    @Test
    fun theNextPageOfVideosTakesTheLoadingRowsPlace() {
        val (_, top) = openTopNews()
        val videos = top.requireView().findViewById<RecyclerView>(R.id.rvVideoList)
        awaitMain { (videos.adapter?.itemCount ?: 0) == 2 }
        val adapter = videos.adapter as NewsAdapter2
        adapter.addLoadingItem()
        val notices = adapter.notices()
        adapter.appendNews(listOf(News(title = "Sun")))
        assertEquals(listOf("removed 2+1", "inserted 2+1"), notices)
    }

    // A row of the news videos reused for a video before the earlier story's image has loaded
    // keeps the video's own image.
    @Test
    fun aReusedVideoRowKeepsItsOwnImageWhenTheEarlierOneLoadsLate() = withGlideLoads { loaded ->
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val story = News(title = "Rain", image = imageFile("rain.png"))
        val adapter = NewsAdapter2(context, ignoring(), "news_horizontal")
        adapter.appendNews(listOf(story, News(title = "Floods", type = "Video")))
        val row = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0)) as NewsAdapter2.NewsViewHolder
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        val shown = row.binding.playIcon.drawable
        awaitMain { story.image in loaded }
        assertSame(shown, row.binding.playIcon.drawable)
    }

    // Categories added to the strip are told to the list as rows inserted after the ones it has.
    @Test
    fun addedCategoriesAreInsertedAfterTheShownOnes() {
        val adapter = CategoryAdapter(ignoring())
        val notices = adapter.notices()
        adapter.addCategories(listOf("Sports", "Tech"))
        adapter.addCategories(listOf("Travel"))
        assertEquals(listOf("inserted 0+2", "inserted 2+1"), notices)
    }

    // The header's buttons: profile, notifications (for a result), help (by name: not in the build
    // yet), the speed dial (the dashboard answers with the bookmarks) and the short videos (the
    // interest screen, by name, until interests are saved); search goes to the dashboard's box.
    @Test
    fun headerButtonsOpenTheirScreens() {
        val (activity, top) = openTopNews()
        val header = DataBindingUtil.getBinding<NewsVideoBinding3>(top.requireView())!!
        val shadow = shadowOf(activity)
        fun click(view: View): String? {
            view.performClick()
            return shadow.nextStartedActivity?.component?.className
        }
        assertEquals(MyProfileActivity::class.java.name, click(header.iconProfile))
        assertEquals(MoengageNotificationActivity::class.java.name, click(header.iconNotification))
        assertEquals("com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport", click(header.iconHelp))
        assertEquals(BookmarkActivity::class.java.name, click(header.etHomeDecoySearch))
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoInterestActivity", click(header.btnMoreVideos))
        header.iconSearch.performClick()
        assertTrue(activity.binding.toolbarContainer.etSearchDashboard.hasFocus())
    }

    // The documents and the sites opened last show in the continue reading section; their labels
    // open the documents screen and the history, and a long press on a document asks whether to
    // delete it: "Yes" removes it from the documents opened.
    @Test
    fun continueReadingOpensItsScreensAndDeletesOnYes() {
        lateinit var db: MagTappDb
        val (activity, top) = openTopNews {
            db = it
            it.dalreVoAccessDao.insertDalreVoRecentDetail(DalreVoAccess(fileName = "Notes", filePath = "/sdcard/notes.pdf"))
            it.magHistoryDao.insertHistory(History(title = "Site", url = "https://s.example/"))
        }
        val root = top.requireView() as ViewGroup
        var section: ContinueReadingBinding? = null
        awaitMain {
            section = (0 until root.childCount).firstNotNullOfOrNull {
                DataBindingUtil.getBinding<ContinueReadingBinding>(root.getChildAt(it))
            }
            section?.topRecycler?.findViewHolderForAdapterPosition(0) != null &&
                section?.bottomRecycler?.findViewHolderForAdapterPosition(0) != null
        }
        section!!.image.performClick()
        assertEquals(DalreVoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        section!!.imageBottom.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val row = section!!.topRecycler.findViewHolderForAdapterPosition(0) as ContinueReadingAdapter.ContinueReadingViewHolder
        assertEquals("Notes", row.binding.textView.text.toString())
        row.binding.rootLayout.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popupYes).performClick()
        awaitMain { runBlocking(Dispatchers.IO) { db.dalreVoAccessDao.getMacDocAccessList() }.isEmpty() }
    }

    private inline fun <reified T> ignoring(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
