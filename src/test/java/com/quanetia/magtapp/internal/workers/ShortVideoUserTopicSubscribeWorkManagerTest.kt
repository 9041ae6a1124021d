/*
 * Checks that the topic-subscribe worker drains the pending follow and unfollow table. Two pending
 * rows are inserted and the worker runs on the IO dispatcher. The test then waits on the main
 * thread until the job completes, and finally expects a success result and an empty table.
 */
package com.quanetia.magtapp.internal.workers

import android.app.Application
import androidx.work.ListenableWorker
import app.network.awaitMain
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class ShortVideoUserTopicSubscribeWorkManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // Pending follows and unfollows are sent as topic (un)subscriptions one by one; each one sent
    // leaves the pending table.
    @Test
    fun pendingTopicChangesAreSentAndCleared() = runBlocking {
        val db = freshDatabase(app)
        db.ixvaRenUserTopicSubscribeDao().insertItem(listOf(
            IxvaRenUserTopicSubscribe(userId = "42", type = "subscribe"), IxvaRenUserTopicSubscribe(userId = "7", type = "unsubscribe")))

        // doWork runs off the main thread, and awaitMain is given the job's completion as its
        // condition.
        val work = async(Dispatchers.IO) { ShortVideoUserTopicSubscribeWorkManager(app, workerParams()).doWork() }
        awaitMain { work.isCompleted }

        assertEquals(ListenableWorker.Result.success(), work.await())
        // rows returns column 0 of every row, so an empty list means both pending rows were
        // removed.
        assertEquals(emptyList<String>(), rows(db, "SELECT userId FROM UserTopicSubscribe"))
    }
}
