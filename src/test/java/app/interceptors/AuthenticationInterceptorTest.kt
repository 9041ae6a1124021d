package app.interceptors

import app.network.Services
import app.network.StoredSettings
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class AuthenticationInterceptorTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun rejectedTokenIsRenewedThroughAuthServiceAndTheRequestSentAgain() = runBlocking {
        backend.answer("GET", "/other/chat-bot-questions", """{"error":true,"message":"expired"}""", 403)
        backend.answer(
            "POST", "/user/refresh-token",
            """{"error":false,"message":"ok","data":{"token":"token-2","refresh_token":"refresh-2"}}"""
        )
        val settings = StoredSettings(backend.baseUrl()).apply { userId = "token-1"; theme = "account-1" }

        Services(RuntimeEnvironment.getApplication(), settings).tapp.getChatBotQuestions()

        assertEquals("token-2", settings.accessToken)
        assertEquals("refresh-2", settings.userEmail)
        val calls = backend.received().filter { it.path == "/other/chat-bot-questions" }
        assertEquals(listOf("token-1", "token-2"), calls.map { it.headers["token"] })
        val renewal = backend.received().single { it.path == "/user/refresh-token" }
        assertEquals("account-1", com.google.gson.JsonParser.parseString(renewal.body).asJsonObject["accountId"].asString)
    }
}
