/*
 * Three Robolectric tests load pages through NewsDataSource. Each source is built by
 * NewsDataSourceFactory from a category name, the tapp client of a Services pointed at a local
 * backend, a Main-dispatcher scope and an offline store over an in-memory MagTappDb. Each test
 * starts with loadInitial, waits on the main looper for the callback, and then may call loadAfter
 * with key 1. The assertions cover how rows are mapped and stored, which next page each source
 * keeps in pageList, and how an empty later page ends paging.
 */
package news.paging

import android.app.Application
import androidx.paging.PageKeyedDataSource
import androidx.room.Room
import app.data.offline.NewsOfflineDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.News
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsDataSourceTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each test gets its own in-memory database, closed in stop(). Main-thread queries are allowed
     * because the DAO is read directly from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    // The dashboard's first news page comes from the server, is stored offline, and names the next page.
    @Test
    fun firstPageComesFromTheServerAndIsStored() {
        // Registered before any load, so the first request for "/news" finds this two-story page
        // with next_page "p2".
        backend.answer(
            "GET", "/news",
            """{"error":false,"message":"","next_page":"p2","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","image":"https://n.example/1.jpg","news_type":"article","post_date":"2024-01-01"},
               {"id":"2","title":"Clip","link":"https://n.example/2","video":"https://n.example/2.mp4","news_type":"video","post_date":"2024-01-02"}]}"""
        )
        // tapp is the network client of a Services whose StoredSettings point at the backend's
        // base URL.
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        // create() is typed as a general data source, and the cast reaches loadInitial and
        // pageList on NewsDataSource.
        val source = NewsDataSourceFactory("News", tapp, CoroutineScope(Dispatchers.Main), NewsOfflineDataSource(db.newsDao, app)).create()
        var loaded: List<News>? = null
        (source as NewsDataSource).loadInitial(
            PageKeyedDataSource.LoadInitialParams(25, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, News>() {
                // Both onResult overloads record the data, so the test passes whichever one the
                // source calls.
                override fun onResult(data: List<News>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { loaded = data }
                override fun onResult(data: List<News>, previousPageKey: Int?, nextPageKey: Int?) { loaded = data }
            }
        )
        // The scope dispatches to Dispatchers.Main, so the result only arrives while the main
        // looper runs inside awaitMain.
        awaitMain { loaded != null }

        // The "article" row comes back with type "News" and the "video" row with type "Video".
        assertEquals(listOf("News", "Video"), loaded!!.map { it.type })
        // The video story has no "image" field, and its image is filled from its video URL.
        assertEquals("https://n.example/2.mp4", loaded!![1].image)
        // Index 0 holds the first page's key "" and index 1 holds "p2" from next_page. A later
        // loadAfter with key 1 asks for the page at that index.
        assertEquals(listOf("", "p2"), source.pageList)
        // The first page is written to the offline store under the category "News".
        assertEquals("Rain", db.newsDao.getStarterNews("News").first().title)
    }

    // A second news tab paging its own category leaves the first tab's next page where it was.
    @Test
    fun eachCategoryKeepsItsOwnNextPage() {
        // Builds a one-story response whose next_page is the given key.
        val page = { next: String -> """{"error":false,"message":"","next_page":"$next","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","image":"https://n.example/1.jpg","news_type":"article","post_date":"2024-01-01"}]}""" }
        // Each category gets its own next page: "n2" for News and "s2" for Sports.
        backend.answer("GET", "/news?category=News", page("n2")).answer("GET", "/news?category=Sports", page("s2"))
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val offline = NewsOfflineDataSource(db.newsDao, app)
        val news = NewsDataSourceFactory("News", tapp, CoroutineScope(Dispatchers.Main), offline).create() as NewsDataSource
        // Both sources share one client and one offline store, so any next-page state kept outside
        // each source would be shared between the categories.
        val sports = NewsDataSourceFactory("Sports", tapp, CoroutineScope(Dispatchers.Main), offline).create() as NewsDataSource
        // A single callback counts the loads, so each wait ends only after its own load.
        val first = object : PageKeyedDataSource.LoadInitialCallback<Int, News>() {
            var loads = 0
            override fun onResult(data: List<News>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { loads++ }
            override fun onResult(data: List<News>, previousPageKey: Int?, nextPageKey: Int?) { loads++ }
        }
        news.loadInitial(PageKeyedDataSource.LoadInitialParams(25, false), first)
        awaitMain { first.loads == 1 }
        // Sports loads after News. If the next page were shared, "s2" would replace "n2" before
        // News asks for more.
        sports.loadInitial(PageKeyedDataSource.LoadInitialParams(25, false), first)
        awaitMain { first.loads == 2 }
        var more: List<News>? = null
        news.loadAfter(PageKeyedDataSource.LoadParams(1, 25), object : PageKeyedDataSource.LoadCallback<Int, News>() {
            override fun onResult(data: List<News>, adjacentPageKey: Int?) { more = data }
        })
        awaitMain { more != null }

        // Key 1 resolves to "n2" from News's own pageList, and the limit 25 comes from the
        // requested load size.
        assertEquals("category=News&page=n2&limit=25", backend.received().last().query)
    }

    // A later page that comes back empty ends the list instead of appending the stored news again.
    @Test
    fun anEmptyLaterPageEndsTheList() {
        backend.answer(
            "GET", "/news",
            """{"error":false,"message":"","next_page":"p2","data":[
               {"id":"1","title":"Rain","link":"https://n.example/1","image":"https://n.example/1.jpg","news_type":"article","post_date":"2024-01-01"}]}"""
        ).answer("GET", "/news?page=p2", """{"error":false,"message":"","data":[]}""")
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val source = NewsDataSourceFactory("News", tapp, CoroutineScope(Dispatchers.Main), NewsOfflineDataSource(db.newsDao, app)).create() as NewsDataSource
        var loaded = false
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(25, false), object : PageKeyedDataSource.LoadInitialCallback<Int, News>() {
            override fun onResult(data: List<News>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { loaded = true }
            override fun onResult(data: List<News>, previousPageKey: Int?, nextPageKey: Int?) { loaded = true }
        })
        awaitMain { loaded }
        var more: Pair<List<News>, Int?>? = null
        // Key 1 maps to "p2", the page answered above with no stories.
        source.loadAfter(PageKeyedDataSource.LoadParams(1, 25), object : PageKeyedDataSource.LoadCallback<Int, News>() {
            override fun onResult(data: List<News>, adjacentPageKey: Int?) { more = data to adjacentPageKey }
        })
        awaitMain { more != null }

        // An empty list with a null adjacent key tells the paging library there are no more pages.
        assertEquals(emptyList<News>() to null, more)
    }
}
