package com.quanetia.magtapp.internal.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.network.TappService
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.internal.NoConnectivityException
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.util.Date

/**
 * Enqueued once after a non-guest login: brings the user's tapped words and saved words back from the
 * server into the database, page by page (each page names the next in next_page), then hands the
 * purchased books to their own restore worker. Restored rows are stored as synced, under their
 * server ids.
 */
class SyncRestoreWorkManager(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KodeinAware {

    override val kodein by closestKodein(context)
    private val apiService: TappService by instance()
    private val magtappDB: MagTappDb by instance()
    private var restoreFailed = false

    override suspend fun doWork(): Result {
        // Guest users have nothing on the server to restore.
        if (AppPreferences.isGuestUser(applicationContext)) {
            return Result.success()
        }
        // Saved words replace their rows on a second pass, but restored tapps get new row ids, so
        // tapps are restored only after the saved words are in, and stored once all their pages
        // have arrived; a retry then never stores a tapp twice.
        restoreSavedWords()
        if (!restoreFailed) restoreTapps()
        if (restoreFailed) {
            return Result.retry()
        }
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequest.Builder(SyncPurchaseBookWorkManager::class.java).build())
        return Result.success()
    }

    private suspend fun restoreTapps() {
        var page: String? = ""
        val restored = mutableListOf<Tapp>()
        try {
            while (page != null) {
                val response = apiService.getTapp(page)
                val body = response.body()
                if (!response.isSuccessful || body == null || body.error) {
                    throw Exception("Error while restoring Tapps. \n Reason: ${body?.message ?: response.errorBody()?.string()}")
                }
                val tapps = body.data.orEmpty().filter { !it.word.isNullOrBlank() }.map {
                    Tapp(word = it.word!!, url = it.source, tappedOn = Date(it.tapped_on ?: Date().time),
                        language = it.lang ?: "hindi", isSynced = true, serverId = it.id)
                }
                restored.addAll(tapps)
                page = body.next_page?.takeIf { it.isNotBlank() }
            }
            magtappDB.tappDao().insertItems(restored)
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
            restoreFailed = true
        } catch (e: Exception) {
            e.printStackTrace()
            restoreFailed = true
            MagtappApplication.recordException(e)
        }
    }

    private suspend fun restoreSavedWords() {
        var page: String? = ""
        try {
            while (page != null) {
                val response = apiService.getSavedWords(page)
                val body = response.body()
                if (!response.isSuccessful || body == null || body.error) {
                    throw Exception("Error while restoring saved words. \n Reason: ${body?.message ?: response.errorBody()?.string()}")
                }
                val words = body.data.orEmpty().filter { !it.word.isNullOrBlank() }.map {
                    FavouriteWord(it.word!!, Date(it.saved_on ?: Date().time), isSynced = true, serverId = it.id)
                }
                magtappDB.favouriteWordDao().insertItems(words)
                page = body.next_page?.takeIf { it.isNotBlank() }
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
            restoreFailed = true
        } catch (e: Exception) {
            e.printStackTrace()
            restoreFailed = true
            MagtappApplication.recordException(e)
        }
    }
}
