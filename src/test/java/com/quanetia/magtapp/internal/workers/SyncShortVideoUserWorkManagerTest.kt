/*
 * Tests the worker that registers a signed-in user for short videos. A successful answer stores
 * the returned user name in preferences; a refused answer is tried three times and stores nothing;
 * a guest sends no request. The application class is set so the app's own startup runs. Each test
 * starts signed in with an empty short-video name, and worker() builds parameters the same way
 * workerParams does.
 */
package com.quanetia.magtapp.internal.workers

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class SyncShortVideoUserWorkManagerTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedInWithoutShortsName() {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        // An empty short-video name is the state in which the worker registers the user.
        AppPreferences.setString("pref_user_short_video_username", "", app)
    }

    @After
    fun stop() = backend.stop()

    private fun worker(): SyncShortVideoUserWorkManager {
        // an installed app has a version name (the device details sent with the registration read it)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress here") }, ForegroundUpdater { _, _, _ -> error("no foreground here") }
        )
        return SyncShortVideoUserWorkManager(app, params)
    }

    @Test
    fun aSignedInUserWithoutShortsNameIsRegisteredAndTheNameKept() = runBlocking {
        backend.answer("POST", "/video/auto-register-user", """{"error":false,"data":{"userName":"reader_42"}}""")

        val result = worker().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("reader_42", AppPreferences.getString("pref_user_short_video_username", "", app))
        // Exactly one request: a successful registration is not repeated.
        assertEquals(1, backend.received().count { it.path == "/video/auto-register-user" })
    }

    @Test
    fun aRefusedRegistrationIsTriedThreeTimesAndAGuestIsSkipped() = runBlocking {
        backend.answer("POST", "/video/auto-register-user", """{"error":true,"message":"no"}""")

        worker().doWork()
        // One doWork sent three requests, so the refused answer was retried up to a cap of three.
        assertEquals(3, backend.received().count { it.path == "/video/auto-register-user" })
        assertTrue(AppPreferences.getString("pref_user_short_video_username", "", app).isNullOrEmpty())

        AppPreferences.setString("pref_key_usertype", "guest", app)
        worker().doWork()
        // received() still holds only the three earlier requests, so the guest run sent nothing to
        // any path.
        assertEquals(3, backend.received().size)
    }
}
