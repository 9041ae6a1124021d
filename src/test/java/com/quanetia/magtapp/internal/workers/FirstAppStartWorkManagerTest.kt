/*
 * Checks that creating a new app database enqueues the first-start worker, and that running that
 * worker enqueues the purchased-books sync. WorkManager is started through the startup library and
 * its work is counted by tag. Counts are therefore taken before and after each step rather than
 * assumed to start at zero. The teardown clears the WorkManager delegate so the next test starts
 * without this instance.
 */
package com.quanetia.magtapp.internal.workers

import android.app.Application
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class FirstAppStartWorkManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    /**
     * Counts the work infos tagged with the worker's fully qualified class name; get() blocks
     * until the query's future completes.
     */
    private fun enqueued(worker: Class<*>) = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().size

    // Creating the app's database enqueues the first-start work, which has the purchased books
    // restored.
    @Test
    fun theDatabasesFirstStartLeadsToThePurchasedBooksRestore() = runBlocking {
        // Drops any WorkManager instance an earlier test in the same process left behind, before
        // initialising a new one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val firstStarts = enqueued(FirstAppStartWorkManager::class.java)
        // Reading writableDatabase makes Room create the database file, which is the moment the
        // first-start enqueue is expected.
        freshDatabase(app).openHelper.writableDatabase
        assertEquals(firstStarts + 1, enqueued(FirstAppStartWorkManager::class.java))
        val restores = enqueued(SyncPurchaseBookWorkManager::class.java)

        // doWork is called directly rather than through WorkManager, so only the enqueue it
        // performs is observed.
        FirstAppStartWorkManager(app, workerParams()).doWork()

        assertEquals(restores + 1, enqueued(SyncPurchaseBookWorkManager::class.java))
    }
}
