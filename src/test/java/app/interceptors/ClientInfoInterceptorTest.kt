/*
 * Runs real OkHttp calls through ClientInfoInterceptor against a local backend. With the default
 * network, the request passes and the answer comes back unchanged. With the active network set to
 * disconnected, the call fails with NoInternetException and the backend records no request.
 */
package app.interceptors

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import backend.StandInBackend
import com.quanetia.magtapp.data.remote.interceptors.NoInternetException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ClientInfoInterceptorTest {

    private val backend = StandInBackend().apply { start() }
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The client has ClientInfoInterceptor as its only interceptor, so any failure comes from it
     * alone.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ClientInfoInterceptor(app)).build()

    @After
    fun stop() = backend.stop()

    /**
     * baseUrl() plus the relative path gives the "/other/chat-bot-questions" path the backend
     * answers. execute() is synchronous, so no waiting is needed.
     */
    private fun call() = client.newCall(Request.Builder().url(backend.baseUrl() + "other/chat-bot-questions").build()).execute()

    @Test
    fun connectedRequestReachesTheServerAndItsAnswerComesBack() {
        backend.answer("GET", "/other/chat-bot-questions", """{"error":false}""")

        // use closes the response once its body has been read.
        val body = call().use { it.body!!.string() }

        assertEquals("""{"error":false}""", body)
        assertEquals(1, backend.received().size)
    }

    @Test
    fun withoutNetworkTheRequestFailsWithNoInternetExceptionBeforeAnythingIsSent() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ShadowNetworkInfo.newInstance takes the detailed state, type, subtype, availability and
        // state. Both states are DISCONNECTED, so the interceptor sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )

        val failure = runCatching { call() }.exceptionOrNull()

        assertTrue(failure is NoInternetException)
        // An empty record shows the interceptor threw before the request left the client.
        assertTrue(backend.received().isEmpty())
    }
}
