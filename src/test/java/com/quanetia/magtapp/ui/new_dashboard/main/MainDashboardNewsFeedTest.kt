package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.awaitMain
import app.network.startBackend
import app.continuereading.NewsAdapter
import com.quanetia.magtapp.R
import newslist.NewsListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Rule
import testsupport.GuestSignIn
import testsupport.notices
import testsupport.imageFile
import testsupport.withGlideLoads
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import com.quanetia.magtapp.data.db.entity.News
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MainDashboardNewsFeedTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @After
    fun stop() {
        backend.stop()
        // WorkManager is one per JVM and the sandbox is shared: let later tests initialize it again.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The dashboard opens on its news feed: the server's first page of stories fills the list
    // under its header row (the top news), and the first story is laid out on the first screen.
    // The header's loading placeholder goes once its stories arrive.
    // (Video stories: they are stored apart from the news rows MagTappDbTest counts in the shared db.)
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun serverNewsShowsInTheDashboardFeed() {
        backend.answer(
            "GET", "/news",
            """{"error":false,"message":"","next_page":"","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","video":"https://n.example/1.mp4","news_type":"video","post_date":"2024-01-01"},
               {"id":"2","title":"Floods","link":"https://n.example/2","video":"https://n.example/2.mp4","news_type":"video","post_date":"2024-01-02"},
               {"id":"3","title":"Sun","link":"https://n.example/3","video":"https://n.example/3.mp4","news_type":"video","post_date":"2024-01-03"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // The database's first opening schedules work (the manifest's startup provider does not run here).
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)

        val activity = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()
        val list = activity.binding.newsVideoList
        awaitMain { (list.adapter?.itemCount ?: 0) == 4 }
        val stories = (list.adapter as NewsAdapter).items.drop(1).map { (it as NewsListItem.NewsItem).news.title }
        assertEquals(listOf("Rain", "Floods", "Sun"), stories)

        // The rows are laid out over the next frames.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val story = list.findViewHolderForAdapterPosition(1)?.itemView
        assertTrue("no story row laid out in a list ${list.height} high", story != null && story.isAttachedToWindow)
        assertTrue("story row ${story!!.top}..${story.bottom} in a list ${list.height} high",
            story.height > 0 && story.top > 0 && story.top < list.height)

        val header = { activity.newsAdapter.topFragment?.view }
        awaitMain { (header()?.findViewById<RecyclerView>(R.id.rvVideoList)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("placeholder visibility", View.GONE, header()!!.findViewById<View>(R.id.rvShimmerTemp).visibility)
    }

    // A further page takes the loading row's place: the row is removed and the page's stories inserted.
    @Test
    fun aFurtherPageTakesTheLoadingRowsPlace() {
        val adapter = NewsAdapter(RuntimeEnvironment.getApplication(), ignoring(), ignoring(), "")
        adapter.updateItems(listOf(NewsListItem.NewsItem(News(title = "Rain"))), true)
        adapter.addLoadingItem()
        val notices = adapter.notices()
        adapter.updateItems(listOf(NewsListItem.NewsItem(News(title = "Floods")), NewsListItem.NewsItem(News(title = "Sun"))), false)
        assertEquals(listOf("removed 2+1", "inserted 2+2"), notices)
    }

    // A row reused for a video story before the earlier story's image has loaded keeps the video's
    // own image.
    @Test
    fun aReusedRowKeepsItsOwnImageWhenTheEarlierOneLoadsLate() = withGlideLoads { loaded ->
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val story = News(title = "Rain", image = imageFile("rain.png"))
        val adapter = NewsAdapter(context, ignoring(), ignoring(), "")
        adapter.updateItems(listOf(NewsListItem.NewsItem(story), NewsListItem.NewsItem(News(title = "Floods", type = "Video"))), true)
        val row = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1)) as NewsAdapter.AdViewHolder
        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(row, 2)
        val shown = row.binding.playIcon.drawable
        awaitMain { story.image in loaded }
        assertSame(shown, row.binding.playIcon.drawable)
    }

    private inline fun <reified T> ignoring(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
