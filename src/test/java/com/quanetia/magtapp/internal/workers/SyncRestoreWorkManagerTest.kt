/*
 * Checks that the restore worker brings tapped and saved words from the stub backend into the Tapp
 * and FavouriteWord tables as synced rows. It also checks that a server failure gives retry
 * without duplicating rows on the next successful run. Both tests share a setup that opens a fresh
 * database, points the provider at the stub, signs the user in and queues the tapped-words answer.
 * The file also declares rows and workerParams, which the other worker tests in this package use.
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
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class SyncRestoreWorkManagerTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        AppPreferences.setString("pref_key_usertype", "guest", app)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // A signed-in user whose server holds one tapped word.
    private fun signedInWithOneTappedWord(): androidx.room.RoomDatabase {
        val db = freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "google", app)
        backend.answer("GET", "/tapp", """{"error":false,"data":[{"id":"t1","word":"apple","source":"https://a.example","lang":"english"}]}""")
        return db
    }

    // After a login the user's tapped and saved words come back from the server, stored as synced
    // under their server ids.
    @Test
    fun tappedAndSavedWordsComeBackAsSynced() = runBlocking {
        val db = signedInWithOneTappedWord()
        backend.answer("GET", "/word/get-save-word", """{"error":false,"data":[{"id":"w1","word":"mango"}]}""")

        val result = SyncRestoreWorkManager(app, workerParams()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // Each row reads word|serverId|isSynced; t1 is the id from the server's answer and 1 is
        // the synced flag.
        assertEquals(listOf("apple|t1|1"), rows(db, "SELECT word || '|' || serverId || '|' || isSynced FROM Tapp"))
        assertEquals(listOf("mango|w1|1"), rows(db, "SELECT word || '|' || serverId || '|' || isSynced FROM FavouriteWord"))
    }

    // A restore the server fails is tried again, and the words then come back once.
    @Test
    fun aFailedRestoreIsRetriedAndStoresEachWordOnce() = runBlocking {
        val db = signedInWithOneTappedWord()
        // A 500 on the saved-words request makes the whole run return retry, even though the
        // tapped-words answer succeeds.
        backend.answer("GET", "/word/get-save-word", "{}", status = 500)

        assertEquals(ListenableWorker.Result.retry(), SyncRestoreWorkManager(app, workerParams()).doWork())

        backend.answer("GET", "/word/get-save-word", """{"error":false,"data":[{"id":"w1","word":"mango"}]}""")
        assertEquals(ListenableWorker.Result.success(), SyncRestoreWorkManager(app, workerParams()).doWork())
        // One row per table after both runs: whatever the failed run stored, the second run does
        // not add a duplicate.
        assertEquals(listOf("apple|t1"), rows(db, "SELECT word || '|' || serverId FROM Tapp"))
        assertEquals(listOf("mango|w1"), rows(db, "SELECT word || '|' || serverId FROM FavouriteWord"))
    }
}

/**
 * Runs raw SQL and collects column 0 of each row as a string, closing the cursor through use. The
 * sequence ends at the first null it yields, so a null in column 0 ends the list at that row.
 */
internal fun rows(db: androidx.room.RoomDatabase, sql: String) = db.query(sql, null).use { c ->
    generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
}

/**
 * Builds WorkerParameters by hand so a worker can be constructed and doWork called without
 * scheduling it. It uses a random id, empty input, no tags, run attempt 0 and a new single-thread
 * executor on every call. The progress and foreground updaters throw, so a worker that reports
 * progress or asks to run in the foreground fails the test.
 */
internal fun workerParams(): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> error("no progress here") }, ForegroundUpdater { _, _, _ -> error("no foreground here") }
    )
}
