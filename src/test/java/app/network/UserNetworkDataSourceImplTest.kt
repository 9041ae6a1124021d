/*
 * Runs a guest login through the tapp service and its interceptors. The settings come from the
 * app's own GenericDataProviderImpl, pointed at the local backend. refreshSession posts the login,
 * stores the returned token, refresh token, account and profile name in the provider, and then
 * calls the messaging update with the new session. A refused login is expected to store nothing
 * and to publish a message.
 */
package app.network

import android.app.Application
import app.ixnora.DeviceDetailProvider
import app.util3.AppDirectories
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.User
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Guest login through TappService and the interceptors, with the app's own GenericDataProviderImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class UserNetworkDataSourceImplTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * setLocale is where the provider keeps the base URL, so the services built on it talk to the
     * local backend.
     */
    private val provider = GenericDataProviderImpl(app).apply { setLocale(backend.baseUrl(), app) }
    private val device = object : DeviceDetailProvider {
        // The device id is expected to show up in the body of the messaging update.
        override suspend fun getDevice(): Device = Device(deviceId = "device-1", deviceName = "Pixel")
    }

    @After
    fun stop() = backend.stop()

    /**
     * Each call builds a fresh source, but all of them share the same provider.
     */
    private fun source() = UserNetworkDataSourceImpl(Services(app, provider).tapp, provider, device)

    /**
     * The imie value in this body is expected to become the account id.
     */
    private fun guestBody() = JsonObject().apply { addProperty("imie", "imie-1") }

    @Test
    fun aGuestLoginStoresTheSessionThatTheNextRequestCarries() = runBlocking {
        backend.answer(
            "POST", "/user/login",
            """{"error":false,"message":"","data":{"token":"token-1","refresh_token":"refresh-1",
               "shortVideoUserName":"maker","locationName":"Pune","latitude":"18.5","longitude":"73.8"}}"""
        )
        backend.answer("POST", "/video/update-messaging", """{"error":false}""")
        val source = source()

        source.refreshSession(app, User(), guestBody(), AppDirectories.AuthOption.LoginMethod.GUEST)

        // tokenRefresh holds the parsed login answer.
        assertEquals("token-1", source.tokenRefresh.value!!.data!!.token)
        assertEquals("token-1", provider.accessToken)
        // The refresh token is read back through userEmail, the account id through user, and
        // shortVideoUserName through country.
        assertEquals("refresh-1", provider.userEmail)
        assertEquals("imie-1", provider.user)
        assertEquals("maker", provider.country)
        // The update comes after the login and already carries the new token and the account id
        // taken from the guest body.
        val update = backend.received().last()
        assertEquals("/video/update-messaging", update.path)
        assertEquals("token-1", update.headers["token"])
        assertEquals("imie-1", update.headers["accountid"])
        assertTrue(backend.kept("/video/update-messaging")!!.contains("device-1"))
    }

    @Test
    fun aLoginTheBackendRefusesStoresNothingAndReportsAMessage() = runBlocking {
        // Writing userId sets the token that accessToken returns, so the test can check later that
        // it was kept.
        provider.userId = "token-0"
        val source = source()

        // No answer is registered for /user/login, so the backend refuses it.
        source.refreshSession(app, User(), guestBody(), AppDirectories.AuthOption.LoginMethod.GUEST)

        // The message ends with a trailing space, and the assertion depends on it.
        assertEquals("Something went wrong. ", source.jsonResult.value!!.get("message").asString)
        assertNull(source.tokenRefresh.value)
        assertEquals("token-0", provider.accessToken)
        // Only the login was sent, so a failed login skips the messaging update.
        assertEquals("/user/login", backend.received().single().path)
    }
}
