package app.repository

import ads.AdsProvider
import android.app.Application
import androidx.room.Room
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
import java.util.LinkedList
import java.util.Queue

/** The chat bot: a word the user sends is stored as their message, and the server's meaning as the bot's card. */
@RunWith(RobolectricTestRunner::class)
class ChatBotRepositoryImplTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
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
        val repo = ChatBotRepositoryImpl(
            Services(app, StoredSettings(backend.baseUrl())).tapp, db.chatDao(), db.wordObjectDao(),
            db.tappDao(), app, noAds, db
        )
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { repo.searchWord(scope, "apple") }
        var chats: List<ChatData> = emptyList()
        awaitMain { chats = runBlocking { db.chatDao().getAllChats(0, 10) }; chats.size == 2 }

        assertTrue(chats[0].isFromUser)
        assertEquals(1, chats[0].type)
        assertEquals("apple", chats[0].text)
        assertEquals(false, chats[1].isFromUser)
        assertEquals("apple means : seb", chats[1].text)
        assertTrue(chats[1].isSuccess)
    }
}
