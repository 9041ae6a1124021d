/*
 * Registers a guest through AuthViewModel, using the real repository and network data source, an
 * in-memory Room database and a fixed device. A local fake server answers POST /user/login. The
 * first test checks where the returned tokens land in StoredSettings and the preferences, and what
 * body was sent. The second checks that an answer without a refresh token stores nothing and
 * yields an error message.
 */
package auth

import android.app.Application
import androidx.room.Room
import app.ixnora.DeviceDetailProvider
import app.network.Services
import app.network.StoredSettings
import app.network.UserNetworkDataSourceImpl
import app.network.awaitMain
import app.network.startBackend
import app.repository.UserRepositoryImpl
import app.util3.AppDirectories
import app.util3.AppPreferences
import com.google.gson.JsonParser
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Guest registration: AuthViewModel -> UserRepositoryImpl -> UserNetworkDataSourceImpl -> POST user/login. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One StoredSettings is shared by the network data source and the assertions, so the values
     * the login writes can be read back directly.
     */
    private val settings = StoredSettings(backend.baseUrl())
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    /**
     * Fixed device. Its IMEI, imie-7, is what the request body and settings.user are expected to
     * carry.
     */
    private val device = object : DeviceDetailProvider {
        override suspend fun getDevice() = Device(deviceIMEINo = "imie-7", deviceId = "device-7")
    }
    /**
     * JUnit creates a new test instance per test, so each test gets its own server, settings,
     * database and model.
     */
    private val viewModel = AuthViewModelFactory(
        UserRepositoryImpl(db.userDao(), UserNetworkDataSourceImpl(Services(app, settings).tapp, settings, device), db),
        device
    ).create(AuthViewModel::class.java)

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    @Test
    fun aGuestIsRegisteredAndItsTokensAreStored() {
        backend.answer(
            "POST", "/user/login",
            """{"error":false,"message":"","data":{"token":"token-7","refresh_token":"refresh-7","isNewUser":true}}"""
        )

        viewModel.registerUser(app, User(), AppDirectories.AuthOption.LoginMethod.GUEST, null)
        // getTokenRefresh gets a value on success, so waiting on it marks the end of the
        // registration.
        awaitMain { viewModel.getTokenRefresh().value != null }

        assertEquals("token-7", settings.accessToken)
        // The refresh token lands in userEmail and the device IMEI in user.
        assertEquals("refresh-7", settings.userEmail)
        assertEquals("imie-7", settings.user)
        assertEquals("guest", AppPreferences.getString("pref_key_usertype", "", app)!!.lowercase())
        // The single request's body is parsed as JSON to confirm the IMEI was sent under the key
        // imie.
        val sent = JsonParser.parseString(backend.received().single().body).asJsonObject
        assertEquals("imie-7", sent.get("imie").asString)
    }

    @Test
    fun aBodyWithoutTokensStoresNothingAndReportsAMessage() {
        // The answer has a token but no refresh_token. The model reports a failure through
        // getUserInfo, so the wait is on that instead of the token.
        backend.answer("POST", "/user/login", """{"error":false,"message":"","data":{"token":"token-7"}}""")

        viewModel.registerUser(app, User(), AppDirectories.AuthOption.LoginMethod.GUEST, null)
        awaitMain { viewModel.getUserInfo().value != null }

        assertEquals("Something went wrong.", viewModel.getUserInfo().value!!.get("message").asString)
        assertNull(viewModel.getTokenRefresh().value)
        // The access token from this answer was not written.
        assertEquals("", settings.accessToken)
    }
}
