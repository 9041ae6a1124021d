package com.quanetia.magtapp.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

/**
 * Enqueued by MagTappDb when its file is first created (a fresh install or cleared data): the new,
 * empty database gets the user's purchased books back from the server, through the restore worker.
 */
class FirstAppStartWorkManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequest.Builder(SyncPurchaseBookWorkManager::class.java).build())
        return Result.success()
    }
}
