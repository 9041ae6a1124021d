/*
 * Tests the chat bot's storage against an in-memory Room database and a local fake backend. The
 * first test builds ChatBotRepositoryImpl with the backend's tapp service and the database's DAOs,
 * runs searchWord in a main-dispatcher scope, and polls the chat table until the user's word and
 * the bot's reply are both stored. The second inserts 45 chats and calls WordPagingSource's
 * loadInitial and loadAfter directly. Each callback counts down a latch, so the test waits for the
 * asynchronous results before checking which words were shown.
 */
package app.repository

import ads.AdsProvider
import android.app.Application
import androidx.paging.PageKeyedDataSource
import androidx.room.Room
import app.chat.history.WordPagingSource
import app.feed.model.FeedItem
import app.ads.VeVeDomainAd
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.ChatData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.Queue

/** The chat bot: a word the user sends is stored as their message, and the server's meaning as the bot's card. */
@RunWith(RobolectricTestRunner::class)
class ChatBotRepositoryImplTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the test call DAOs on the main thread, as inside awaitMain and
     * in insertItems below.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    /**
     * Returns an empty queue whatever size is asked for, so there are never ads to mix in.
     */
    private val noAds = object : AdsProvider {
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = LinkedList()
    }

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    @Test
    fun aSearchedWordGetsTheServersMeaningAsTheBotsReply() {
        backend.answer(
            "GET", "/word/v2/meaning",
            """{"error":false,"data":{"data":{"word_english":"apple","data_source":0,"word_meaning_translated":["seb"]}}}"""
        )
        // The repository gets both the DAOs and the database itself, all from the same in-memory
        // instance the test reads.
        val repo = ChatBotRepositoryImpl(
            Services(app, StoredSettings(backend.baseUrl())).tapp, db.chatDao(), db.wordObjectDao(),
            db.tappDao(), app, noAds, db
        )
        val scope = CoroutineScope(Dispatchers.Main)
        // searchWord is launched in the scope it is also handed as its first argument.
        scope.launch { repo.searchWord(scope, "apple") }
        var chats: List<ChatData> = emptyList()
        // Polls the first ten chats from offset 0 until exactly two exist: the user's message,
        // then the bot's reply.
        awaitMain { chats = runBlocking { db.chatDao().getAllChats(0, 10) }; chats.size == 2 }

        assertTrue(chats[0].isFromUser)
        assertEquals(1, chats[0].type)
        assertEquals("apple", chats[0].text)
        assertEquals(false, chats[1].isFromUser)
        // The reply is built from the word and its translated meaning, seb.
        assertEquals("apple means : seb", chats[1].text)
        assertTrue(chats[1].isSuccess)
    }

    // The history's first page is larger than the later pages (30, then 10): the next page starts
    // after the 30 chats already shown, so no chat appears twice.
    @Test
    fun chatHistoryShowsEachChatOnceAcrossPages() {
        // Chats w1 to w45 with addedOn one second apart, so their order is fixed by time.
        db.chatDao().insertItems((1..45).map { ChatData(word = "w$it", text = "w$it", type = 1, addedOn = Date(it * 1000L)) })
        val source = WordPagingSource(db.chatDao(), noAds, db)
        val shown = mutableListOf<String>()
        val first = CountDownLatch(1)
        // The initial load asks for 30 items without placeholders. The position-and-count onResult
        // forwards to the three-argument one, so either call records the words.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(30, false), object : PageKeyedDataSource.LoadInitialCallback<Int, FeedItem>() {
            override fun onResult(data: List<FeedItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = onResult(data, previousPageKey, nextPageKey)
            override fun onResult(data: List<FeedItem>, previousPageKey: Int?, nextPageKey: Int?) {
                data.filterIsInstance<FeedItem.ChatItem>().forEach { shown.add(it.chatItem.word) }
                first.countDown()
            }
        })
        // Fails if the first page does not arrive within ten seconds.
        assertTrue(first.await(10, TimeUnit.SECONDS))
        val next = CountDownLatch(1)
        // Key 1 with a page size of 10 requests the page after the first.
        source.loadAfter(PageKeyedDataSource.LoadParams(1, 10), object : PageKeyedDataSource.LoadCallback<Int, FeedItem>() {
            override fun onResult(data: List<FeedItem>, adjacentPageKey: Int?) {
                data.filterIsInstance<FeedItem.ChatItem>().forEach { shown.add(it.chatItem.word) }
                next.countDown()
            }
        })
        assertTrue(next.await(10, TimeUnit.SECONDS))

        // Worked through: the first page gives w1 to w30 and the next gives w31 to w40, so there
        // are 40 words in ascending order with none repeated.
        assertEquals((1..40).map { "w$it" }, shown)
    }
}
