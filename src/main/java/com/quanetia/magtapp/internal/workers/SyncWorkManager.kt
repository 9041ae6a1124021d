package com.quanetia.magtapp.internal.workers

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network.TappService
import com.quanetia.magtapp.data.db.MagTappDb
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The periodic data sync, scheduled every two hours after a non-guest login and from the sync status
 * screen. Rows the user deleted on this device are deleted on the server, one data set per step (the
 * order is DoWorkJobsSync's); each delete task removes the local rows only once the server confirms.
 * The last step drops deleted rows the server never had (no server id), since nothing is left to sync
 * for them.
 */
class SyncWorkManager(context: Context, params: WorkerParameters) : Worker(context, params), KodeinAware {

    override val kodein by closestKodein(context)
    val tappService: TappService by instance()
    val database: MagTappDb by instance()

    override fun doWork(): Result {
        DoWorkJobsSync(this).run()
        return Result.success()
    }

    /** Server ids of the rows of [table] that were deleted here and still stand on the server. */
    private fun deletedServerIds(table: String): List<String> {
        val ids = ArrayList<String>()
        database.query(SimpleSQLiteQuery("SELECT serverId FROM `$table` WHERE isDeleted = 1 AND serverId IS NOT NULL AND serverId != ''"))
            .use { cursor ->
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
            }
        return ids
    }

    /** Runs one delete task when the table has deleted rows the server still holds. */
    private fun deleteOnServer(table: String, task: (List<String>) -> suspend () -> Unit) {
        val ids = deletedServerIds(table)
        if (ids.isNotEmpty()) runBlocking { task(ids)() }
    }

    fun runFirstSync() = deleteOnServer("Tapp") { ids -> DeleteTappSync(ids, this)::run }

    fun runSecondSync() = deleteOnServer("FavouriteWord") { ids -> DeleteWordsSync(ids, this)::run }

    fun runThirdSync() = deleteOnServer("OtherSavedWord") { ids -> DeleteOtherWordsTask(ids, this)::run }

    fun runFourthSync() = deleteOnServer("BrowserBookmark") { ids -> DeletePagesTask(ids, this, "bookmark")::run }

    fun runFifthSync() = deleteOnServer("BrowserHistory") { ids -> DeletePagesTask(ids, this, "history")::run }

    fun runSixthSync() = deleteOnServer("OfflinePage") { ids -> DeletePagesTask(ids, this, "offline_pages")::run }

    fun runSeventhSync() = deleteOnServer("ChatHistory") { ids -> DeleteChatTask(ids, this)::run }

    fun runEighthSync() = deleteOnServer("MNotes") { ids -> DeleteNotesTask(ids, this)::run }

    fun runNinthSync() = deleteOnServer("SavedItem") { ids -> DeleteSavedBookSync(ids, this)::run }

    fun runTenthSync() {
        for (table in listOf("Tapp", "FavouriteWord", "OtherSavedWord", "BrowserBookmark", "BrowserHistory",
                "OfflinePage", "ChatHistory", "MNotes", "SavedItem")) {
            database.openHelper.writableDatabase
                .execSQL("DELETE FROM `$table` WHERE isDeleted = 1 AND (serverId IS NULL OR serverId = '')")
        }
    }
}
