/*
 * Checks session renewal end to end. The backend answers the chat-bot question list with 403 and
 * the refresh call with a new token pair. One call through QuickHelpChatBotDataSource must then
 * produce three requests in order (the original, the refresh, the repeat) and leave the provider
 * holding the new values. The error observer serves only as the signal that the call chain has
 * finished.
 */
package app.interceptors

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.QuickHelpChatBotDataSource
import app.network.Services
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A session the backend rejects (403) is renewed through AuthService and the request sent again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class AuthenticationInterceptorTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRejectedSessionIsRenewedAndTheRequestRepeatedWithTheNewToken() {
        // The assertions trace these values: the userId value must be the first request's token
        // header, the setDeviceId value must appear in the refresh body, and setLocale points the
        // services at the local backend.
        val provider = GenericDataProviderImpl(app).apply {
            setLocale(backend.baseUrl(), app)
            userId = "token-1"
            setDeviceId("refresh-1")
            theme = "account-1"
        }
        backend.answer("GET", "/other/chat-bot-questions", "{}", status = 403)
        backend.answer(
            "POST", "/user/refresh-token",
            """{"error":false,"message":"","data":{"token":"token-2","refresh_token":"refresh-2"}}"""
        )
        val source = QuickHelpChatBotDataSource(Services(app, provider).tapp, app)
        val errors = MutableLiveData<Int>()
        source.setErrorObserver(errors)

        source.getChatBotQuestionList(CoroutineScope(Dispatchers.Main))
        // Waits on the main looper until the data source posts an error code, which marks the end
        // of the call chain.
        awaitMain { errors.value != null }

        // The backend records every request in arrival order, so the paths and headers below are
        // checked by position.
        val sent = backend.received()
        assertEquals(listOf("/other/chat-bot-questions", "/user/refresh-token", "/other/chat-bot-questions"), sent.map { it.path })
        assertEquals("token-1", sent[0].headers["token"])
        assertTrue(backend.kept("/user/refresh-token")!!.contains("refresh-1"))
        assertEquals("token-2", sent[2].headers["token"])
        // After renewal, the provider's accessToken holds the new token and userEmail holds the
        // new refresh value, as read back here.
        assertEquals("token-2", provider.accessToken)
        assertEquals("refresh-2", provider.userEmail)
    }
}
