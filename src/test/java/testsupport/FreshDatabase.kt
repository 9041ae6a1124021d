/*
 * freshDatabase clears MagTappDb's static instance by reflection and makes sure WorkManager is set
 * up. It then returns a new database built with the given GenericDataProvider.
 */
package testsupport

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.quanetia.magtapp.data.db.MagTappDb
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl

/**
 * The app's database for this test's files. MagTappDb keeps one instance per process, and
 * Robolectric closes every database after each test, so the kept one is dropped first; creating the
 * file enqueues the first-start work, so WorkManager (started by a startup provider on a device) is
 * set up if no earlier test did.
 */
fun freshDatabase(app: Context, keys: GenericDataProvider = GenericDataProviderImpl(app)): MagTappDb {
    // The private static field instance is opened by reflection; set(null, null) clears it, as a
    // static field takes no receiver.
    MagTappDb::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    try {
        // getInstance throws IllegalStateException while WorkManager is uninitialised, and only
        // then is it initialised with a default configuration.
        WorkManager.getInstance(app)
    } catch (e: IllegalStateException) {
        WorkManager.initialize(app, Configuration.Builder().build())
    }
    return MagTappDb(app, keys)
}
