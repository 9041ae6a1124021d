/*
 * Fetches the chat-bot questions through the real tapp service and its interceptors, with the
 * backend running locally. The data source returns LiveData and reports failures as an error code
 * through the observer it is given, so each test waits with awaitMain until either one has a
 * value. The tests cover a good answer, a request the backend refuses, and a device with no
 * network.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class QuickHelpChatBotDataSourceTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a backend of its own.
     */
    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * userId writes the session token and theme writes the account id. The interceptors are
     * expected to send them as the token and accountid headers.
     */
    private val settings = StoredSettings(backend.baseUrl()).apply { userId = "token-1"; theme = "account-1" }

    @After
    fun stop() = backend.stop()

    @Test
    fun questionsComeFromTheBackendThroughTheInterceptors() {
        backend.answer(
            "GET", "/other/chat-bot-questions",
            """{"error":false,"support_email_id":"help@stand.in","data":{"questionByFeature":
               [{"feature":"Dictionary","questions":[{"question":"How?","answer":["Tap a word"]}]}]}}"""
        )
        // The source is built before any request is made. Setting the error observer before the
        // call ensures a failure is seen.
        val source = QuickHelpChatBotDataSource(Services(app, settings).tapp, app)
        val errors = MutableLiveData<Int>()
        source.setErrorObserver(errors)

        val data = source.getChatBotQuestionList(CoroutineScope(Dispatchers.Main))
        // Waiting for either value keeps a failure from turning into a ten-second timeout.
        awaitMain { data.value != null || errors.value != null }

        assertEquals("How?", data.value!!.questionByFeature!![0].questions!![0].question)
        assertEquals("help@stand.in", source.supportEmail)
        val request = backend.received().single()
        assertEquals("token-1", request.headers["token"])
        assertEquals("account-1", request.headers["accountid"])
    }

    @Test
    fun aRequestTheBackendRefusesReports7001() {
        // No answer is registered for the path, so the backend refuses the request it receives.
        val source = QuickHelpChatBotDataSource(Services(app, settings).tapp, app)
        val errors = MutableLiveData<Int>()
        source.setErrorObserver(errors)

        val data = source.getChatBotQuestionList(CoroutineScope(Dispatchers.Main))
        awaitMain { errors.value != null }

        assertEquals(7001, errors.value)
        assertNull(data.value)
        // Exactly one request went out, so a refused request does not make the source try again.
        assertEquals(1, backend.received().size)
    }

    @Test
    fun withoutNetworkNothingIsSentAndTheSourceReports7001() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the active network as disconnected Wi-Fi, so the source's connectivity check
        // fails.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )
        // An answer is registered, but the test expects it never to be asked for: the network
        // check comes before the request, and the same code 7001 is reported.
        backend.answer("GET", "/other/chat-bot-questions", """{"error":false}""")
        val source = QuickHelpChatBotDataSource(Services(app, settings).tapp, app)
        val errors = MutableLiveData<Int>()
        source.setErrorObserver(errors)

        val data = source.getChatBotQuestionList(CoroutineScope(Dispatchers.Main))
        awaitMain { errors.value != null }

        assertEquals(7001, errors.value)
        assertNull(data.value)
        assertTrue(backend.received().isEmpty())
    }
}
