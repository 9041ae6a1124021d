/*
 * Tests the delete side of the sync worker. Tapp rows flagged deleted are sent to /tapp/delete by
 * server id and removed locally once the server confirms them; they are kept when the server
 * refuses. db is created lazily, so each test instance opens one fresh database on first use,
 * after signedIn has set the stub URL and user type.
 */
package com.quanetia.magtapp.internal.workers

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class SyncWorkManagerTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db by lazy { freshDatabase(app) }

    @Before
    fun signedIn() {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "user", app)
    }

    @After
    fun stop() = backend.stop()

    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress here") }, ForegroundUpdater { _, _, _ -> error("no foreground here") }
        )
    }

    /**
     * Words in Tapp in alphabetical order, so assertions do not depend on insert order.
     */
    private fun words() = db.query("SELECT word FROM Tapp ORDER BY word", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    // Deleted tapps the server holds are deleted there and then here; one the server never had is
    // dropped; a kept tapp stays. Nothing else was deleted, so no other delete call is made.
    @Test
    fun deletedTappsAreDeletedOnTheServerThenLocally() = runBlocking {
        db.tappDao().insertTapp(Tapp(word = "apple", isDeleted = true, serverId = "t1"))
        // No serverId: the server never had this word, so it is expected to be dropped locally
        // without a request.
        db.tappDao().insertTapp(Tapp(word = "pear", isDeleted = true))
        db.tappDao().insertTapp(Tapp(word = "kept", serverId = "t3"))
        // The answer lists the tids the server deleted; only t1 is confirmed.
        backend.answer("POST", "/tapp/delete", """{"error":false,"data":[{"tid":"t1"}]}""")

        val result = SyncWorkManager(app, params()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("kept"), words())
        // Catches any delete or unsave request, so the test can prove that no other kind of delete
        // was sent.
        val deletes = backend.received().filter { it.path.endsWith("delete") || it.path.contains("unsave") }
        assertEquals(listOf("/tapp/delete"), deletes.map { it.path })
        // The body carries the tid of the only deleted row that has a server id.
        assertTrue(deletes[0].body.contains("\"tid\":\"t1\""))
    }

    // A refused delete keeps the row, so the next run sends it again.
    @Test
    fun aRefusedDeleteKeepsTheRow() = runBlocking {
        db.tappDao().insertTapp(Tapp(word = "apple", isDeleted = true, serverId = "t1"))
        // error true marks the delete as refused.
        backend.answer("POST", "/tapp/delete", """{"error":true,"message":"no"}""")

        SyncWorkManager(app, params()).doWork()

        assertEquals(listOf("apple"), words())
    }
}
