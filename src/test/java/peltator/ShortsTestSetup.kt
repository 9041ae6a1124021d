/*
 * Builds one PeltaTorRepositoryImpl wired to a local backend and an in-memory MagTappDb, for the
 * short-video tests. Properties initialise in declaration order, so each one can use those above
 * it. stop() closes the database and the backend and belongs in each test's @After. valueOf turns
 * any LiveData the repository returns into its first non-null value by running the main looper.
 */
package peltator

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.ixnora.DeviceDetailProvider
import app.network.IxvaRenLocalDataSource
import app.network.Services
import app.network.ShortsOnlineDataSource
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.Device
import org.robolectric.RuntimeEnvironment

/**
 * The short-video data layer as the Kodein module builds it: the stand-in backend behind the
 * app's services, an in-memory MagTappDb behind IxvaRenLocalDataSource, and PeltaTorRepositoryImpl
 * over ShortsOnlineDataSource.
 */
class ShortsTestSetup {
    val backend = startBackend()
    val app: Application = RuntimeEnvironment.getApplication()
    val db: MagTappDb = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    /**
     * One IxvaRenLocalDataSource serves both the online source and the repository, so what one
     * stores the other reads.
     */
    val local = IxvaRenLocalDataSource(
        db.ixvaRenCommentLikeUserFollowingItemDao(), db.ixvaRenItemContentDao(), db.shortVideoStatusDao(),
        db.itemStatusDao(), db.ixvaRenUserTopicSubscribeDao(), db.kvStorageDao(), app
    )
    val services = Services(app, StoredSettings(backend.baseUrl()))
    /**
     * Returns the same fixed Device on every call.
     */
    private val device = object : DeviceDetailProvider {
        override suspend fun getDevice(): Device = Device(deviceId = "device-1", deviceName = "Pixel")
    }
    /**
     * services.tapp is handed to both the online source and the repository; services.upload goes
     * only to the repository.
     */
    val repository = PeltaTorRepositoryImpl(
        ShortsOnlineDataSource(local, services.tapp, app), local, services.tapp, services.upload, app, device
    )

    fun stop() {
        db.close()
        backend.stop()
    }
}

/** Observes [data] and runs the main looper until it holds a value. */
fun <T> valueOf(data: LiveData<T>): T {
    // An empty observer makes the LiveData active so it starts emitting; it is never removed.
    data.observeForever { }
    awaitMain { data.value != null }
    // The !! relies on awaitMain having returned only after a value was set.
    return data.value!!
}
