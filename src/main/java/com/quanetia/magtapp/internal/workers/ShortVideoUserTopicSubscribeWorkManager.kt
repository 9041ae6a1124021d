/*
 * Replays pending creator topic subscribe and unsubscribe requests, stored in the local database,
 * against Firebase Cloud Messaging. doWork loads the rows and starts a chain of requests. Each
 * Task callback advances a shared index and calls onNext again, so only one request is in flight
 * at a time. doWork then waits on a one-shot latch until the chain reaches the end of the list. A
 * row is deleted only after Firebase reports success.
 */
package com.quanetia.magtapp.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import app.helpers.logMessage
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ShortVideoUserTopicSubscribeWorkManager(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KodeinAware {
    override val kodein: Kodein by kodein(context)

    private val applicationContext: Context = context.applicationContext

    /**
     * Counted down once, either when the chain passes the last row or when nothing is pending;
     * doWork waits on it.
     */
    private val mDoneSignal = CountDownLatch(1)

    private val magtappDB: MagTappDb by instance()

    /**
     * Pending rows for this run; i is the position of the row whose request is in flight.
     */
    private var list: List<IxvaRenUserTopicSubscribe> = mutableListOf()
    private var i: Int = 0

    private fun syncSavedVideo() {
        // Loads the rows and resets the index, so each run starts from the first row.
        list = magtappDB.ixvaRenUserTopicSubscribeDao().getAllUnCompleteItems()
        i = 0
        if (list.isNotEmpty()) {
            onNext()
        } else {
            // Nothing is pending, so the latch is released at once.
            mDoneSignal.countDown()
        }
    }

    private fun onNext() {
        // With 3 rows, onNext runs 4 times; the fourth call finds i == 3 and releases the latch.
        if (i < list.size) {
            val topic = "shorts_following_${list[i].userId}"
            // Any type other than "subscribe" is handled as an unsubscribe.
            if (list[i].type == "subscribe") {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnSuccessListener {
                        logMessage("Subscribed the Creator, $i")

                        // The delete runs in an IO coroutine, and the index advances only after
                        // the delete returns.
                        CoroutineScope(Dispatchers.IO).launch {
                            magtappDB.ixvaRenUserTopicSubscribeDao().delete(list[i].id)
                            i++
                            onNext()
                        }
                    }
                    .addOnFailureListener { e ->
                        logMessage("Failed to Subscribed the Creator, $i, ${e.localizedMessage}")
                        // A failed row is skipped but not deleted, so it stays pending for a later
                        // run.
                        i++
                        onNext()
                    }
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnSuccessListener {
                        logMessage("UnSubscribed the Creator, $i")

                        CoroutineScope(Dispatchers.IO).launch {
                            magtappDB.ixvaRenUserTopicSubscribeDao().delete(list[i].id)
                            i++
                            onNext()
                        }
                    }
                    .addOnFailureListener { e ->
                        logMessage("Failed to UnSubscribed the Creator, $i, ${e.localizedMessage}")
                        i++
                        onNext()
                    }
            }
        } else {
            mDoneSignal.countDown()
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        syncSavedVideo()
        try {
            mDoneSignal.await() //wait until observer counts down the latch
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
            Result.failure()
        }
        return@coroutineScope Result.success()
    }

}
