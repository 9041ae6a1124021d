/*
 * Shared setup for the network tests. StoredSettings keeps in memory the values the services read,
 * routed through the same properties the app's provider uses. Services builds the auth, tapp and
 * upload services on top of those settings. startBackend starts a local HTTP backend, and
 * awaitMain runs the main looper until a condition holds.
 */
package app.network

import android.content.Context
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import backend.StandInBackend
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.User
import org.robolectric.shadows.ShadowLooper

/**
 * Settings as GenericDataProviderImpl keeps them, in memory: the stored base URL (setLocale), the
 * session token (written through userId, read as accessToken), the refresh token (setDeviceId,
 * read as userEmail) and the account id (theme, read as user). The native config values it would
 * read are not here, so they stay empty.
 */
class StoredSettings(baseUrl: String) : GenericDataProvider {
    /**
     * Starts as the backend's base URL; setLocale can replace it.
     */
    private var storedBaseUrl = baseUrl
    private var token = ""
    private var refresh = ""
    private var account = ""

    override val userEmail: String get() = refresh
    /**
     * The getter always returns an empty string. Only the setter matters: it stores the session
     * token, which accessToken then returns.
     */
    override var userId: String
        get() = ""
        set(value) { token = value }
    override var userPhone: String = ""
    override val userName: String get() = ""
    override var country: String = ""
    override fun setLocale(locale: String, context: Context) { storedBaseUrl = locale }
    override val language: String get() = ""
    override var fcmToken: String = ""
    override var user: String
        get() = account
        set(value) { account = value }
    /**
     * Writes are ignored; the value read back is whatever was last written through userId.
     */
    override var accessToken: String
        get() = token
        set(value) {}
    /**
     * The services read the base URL through this getter, so they talk to whatever address
     * setLocale stored last.
     */
    override var refreshToken: String
        get() = storedBaseUrl
        set(value) {}
    override fun saveUser(user: User) {}
    override fun setDeviceId(deviceId: String) { refresh = deviceId }
    /**
     * theme and user share the same field, so a value set through either one is read back through
     * both.
     */
    override var theme: String
        get() = account
        set(value) { account = value }
    override var category: String = ""
    override fun getPreferenceValue(key: String): String = ""
    override val lastSyncTime: String get() = ""
    override var sessionId: String = ""
}

/** The three services built as the Kodein module builds them, on the stand-in's address. */
class Services(context: Context, val settings: GenericDataProvider) {
    private val device = object : DeviceDetailProvider {
        // Every service gets the same device, which has only an IMEI value.
        override suspend fun getDevice(): Device = Device(deviceIMEINo = "imie-1")
    }
    /**
     * auth is built first because the tapp and upload services take it as an argument. Each
     * service gets its own ApplicationInterceptor.
     */
    val auth = AuthService.createAuthService(ApplicationInterceptor(context), settings)
    val tapp = TappService.createService(ApplicationInterceptor(context), settings, context, auth, device)
    val upload = UploadService.createUploadService(ApplicationInterceptor(context), settings, context, auth, device)
}

fun startBackend(): StandInBackend = StandInBackend().apply { start() }

/** Runs the main looper until [done] holds (Retrofit answers on OkHttp's threads). */
fun awaitMain(done: () -> Boolean) {
    // Gives up ten seconds from now.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // check throws IllegalStateException with "timed out" once the deadline passes, which
        // fails the test instead of letting it hang.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs the callbacks posted to the main thread, where the LiveData values are set.
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
