/*
 * Foreground service that handles language download requests in one of two ways. The first fetches
 * an encrypted dictionary file through DownloadManager and copies its rows into a table of the app
 * database. The second downloads an ML Kit translation model. Each request is added to the
 * `languages` list and removed when its job succeeds or fails, and `stopIfIdle` stops the service
 * once that list is empty. One notification builder, created in onCreate, is reused under a single
 * id for every status update. The companion's code list lets other classes see which translation
 * downloads are still running.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.core.app.NotificationCompat

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity

import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.util.Locale

import net.sqlcipher.database.SQLiteDatabase

import org.kodein.di.Kodein

import app.util3.AppPreferences
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import helpers.showToast
import org.apache.commons.io.FileUtils
import org.greenrobot.eventbus.EventBus

import app.ixnora.GenericDataProvider

import app.repository.TranslationRepositoryImpl

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import org.kodein.di.android.closestKodein

import util.LogUtils
import util.SystemServiceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageDownloadService : Service(), KodeinAware {

    companion object {
        /**
         * Codes of translation-model downloads in progress. A code is added in onStartCommand and
         * removed by the success or failure path. Being in the companion, the list outlives any
         * single service instance.
         */
        private val _pendingCodes: MutableList<String> = mutableListOf()
        /**
         * Exposes the same backing list as a read-only List type, so readers see later additions
         * and removals.
         */
        val pendingCodes: List<String> get() = _pendingCodes
    }

    /**
     * Parallel arrays loaded in onCreate: the index of a language name in `offlineLanguages` picks
     * its download URL in `offlineLanguagePack`.
     */
    private lateinit var offlineLanguages: Array<String>
    private lateinit var offlineLanguagePack: Array<String>
    /**
     * Created in startForegroundNotification and null before that, so each `?.apply` update does
     * nothing until then.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Languages whose jobs have not yet finished; the service keeps running while this list is
     * non-empty.
     */
    private val languages = mutableListOf<Language>()
    override val kodein: Kodein by closestKodein(this)
    private val dictionaryDb: MagTappDb by instance()
    private val genericDataProvider: GenericDataProvider by instance()
    /**
     * IO-dispatcher scope that runs the dictionary polling and copy work; it is cancelled in
     * onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Called at the end of onStartCommand and after every job ends, whether it succeeded or
     * failed.
     */
    private fun stopIfIdle() {
        if (languages.isEmpty()) stopDownloadService()
    }

    override fun onCreate() {
        super.onCreate()
        // Both arrays must be loaded before any command arrives, because startDownloadingLanguage
        // indexes into them.
        offlineLanguages = resources.getStringArray(R.array.offline_languages)
        offlineLanguagePack = resources.getStringArray(R.array.offline_language_pack)
        // Puts the service in the foreground before any command is handled.
        startForegroundNotification()
        // Loads SQLCipher's native libraries here, because startDownloadingLanguage later opens
        // the downloaded file with a password.
        SQLiteDatabase.loadLibs(this)
    }

    override fun onDestroy() {
        scope.coroutineContext.cancel()
        super.onDestroy()
    }

    /**
     * Reads a Language parcel and a dictionary flag from the intent and starts the matching job.
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            if (it.hasExtra("arg_language_to_download")) {
                val language: Language? = it.getParcelableExtra("arg_language_to_download")
                // An intent without this flag is treated as a dictionary request.
                val downloadDict = it.getBooleanExtra("arg_language_to_download_dictionary", true)
                Log.d(LogUtils.getTag(), "onDownloadLanguage: dict service started $language and $downloadDict")
                language?.let { lang ->
                    languages.add(lang)
                    if (downloadDict) {
                        startDownloadingLanguage(lang)
                    } else {
                        _pendingCodes.add(lang.code)
                        startDownloadingTranslation(lang)
                    }
                }
            }
        }

        // If the intent had no extra or no parcel, and no earlier job is running, the list is
        // empty and the service stops immediately.
        stopIfIdle()

        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.language_download_channel_name)
            // This value is the channel id, passed as the first constructor argument; the builder
            // in startForegroundNotification uses the same resource.
            val descriptionText = getString(R.string.language_download_channel_id)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(descriptionText, name, importance)
            val notificationManager = SystemServiceUtils.getNotificationManager(this)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * The service is start-only, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Example: 512 of 2048 bytes gives 0.25 × 100, so the title reads "Downloaded 25%".
     * DownloadManager reports a total of -1 while the size is unknown, and the percentage is then
     * negative.
     */
    private fun publishProgress(language: Language, downloaded: Int, total: Int) {
        notificationBuilder?.apply {
            var progress = (downloaded.toFloat() / total * 100).toInt()
            Log.d(LogUtils.getTag(), "publishProgress: $progress")
            setContentTitle("Downloaded $progress%")
            setContentText("Downloading ${language.name} language")
            val notification = build()
            // Reusing the foreground id replaces the existing notification instead of adding a new
            // one.
            SystemServiceUtils.getNotificationManager(this@LanguageDownloadService)
                .notify(239, notification)
        }
    }

    /**
     * Enqueues the dictionary file, then in `scope` polls its status until it finishes. It copies
     * the file into private storage, reads it with SQLCipher, and moves its rows into a same-named
     * table of the app database. Finally it records the language in preferences and posts it on
     * EventBus.
     */
    private fun startDownloadingLanguage(language: Language) {

        notificationBuilder?.apply {
            setContentTitle("Downloaded Starting")
            setContentText("Downloading ${language.name} language")
            val notification = build()
            SystemServiceUtils.getNotificationManager(this@LanguageDownloadService)
                .notify(239, notification)
        }

        // Download data from here.
        val downloadPath =
            offlineLanguagePack[offlineLanguages.indexOf(language.name)]
        // Example: "Old English" becomes "oldenglish". This string is both the download file name
        // and the table name in the source and target databases.
        val fileName = language.name.lowercase().replace(" ", "")

        var downloadUri = Uri.parse(downloadPath)
        var request = DownloadManager.Request(downloadUri)
        request.run {
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            setTitle("$fileName.db")
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )
            // The file is saved under the public Downloads folder; its final location is read
            // later from COLUMN_LOCAL_URI.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.db")
            setMimeType("*/*")
        }


        // The returned id is the only link to this download and is used to filter the status
        // query.
        var enqueue = SystemServiceUtils.getDownloadManager(this).enqueue(request)

        // The toast is posted to the main thread because showing it needs the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            showToast(
                this@LanguageDownloadService,
                "${language.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} Offline Dictionary Download started."
            )
        }

        var query = DownloadManager.Query().setFilterById(enqueue)
        scope.launch {
            try {
                var uri: String? = null
                var activelyDownloading = true
                // Repeats the status query until the download succeeds. Pending, running or paused
                // states keep the loop going, and a failed state throws to the catch block below.
                while (activelyDownloading) {
                    val cursor: Cursor =
                        SystemServiceUtils.getDownloadManager(this@LanguageDownloadService).query(query)
                    cursor.moveToFirst()
                    // Despite its name, this value holds COLUMN_STATUS and is compared with the
                    // STATUS_ constants below.
                    val bytesDownloaded =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val downloaded = cursor.getInt(
                        cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    )
                    val total = cursor.getInt(
                        cursor
                            .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    )

                    Log.d(LogUtils.getTag(), "publishProgress: downloading")

                    publishProgress(
                        language = language,
                        downloaded = downloaded,
                        total = total
                    )

                    // The local URI is read only once the status is successful, before the cursor
                    // is closed.
                    if (bytesDownloaded == DownloadManager.STATUS_SUCCESSFUL) {
                        activelyDownloading = false
                        uri = cursor.getString(cursor.getColumnIndex(
                            DownloadManager.COLUMN_LOCAL_URI))
                    }
                    cursor.close()
                    // This check runs after close, so the cursor is released before the exception
                    // leaves the loop.
                    if (bytesDownloaded == DownloadManager.STATUS_FAILED) {
                        throw IllegalStateException("Language download failed")
                    }
                }

                notificationBuilder?.apply {
                    setContentTitle("Downloaded Finished")
                    setContentText("Extracting ${language.name} data.")
                    val notification = build()
                    SystemServiceUtils.getNotificationManager(this@LanguageDownloadService)
                        .notify(239, notification)
                }

                // `File(URI)` accepts only a file-scheme URI; any other form throws and ends the
                // job through the catch block.
                var downloadedFileFromServer = File(URI(uri))
                // This value is used as the SQLCipher key for the downloaded file.
                var password = genericDataProvider.language
                // The file is copied into the app's databases directory, under the same name it
                // had in Downloads.
                val extractPath = getDatabasePath("${fileName}.db")
                if (!extractPath.exists()) {
                    extractPath.createNewFile()
                }
                val pdf: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(
                        Uri.fromFile(downloadedFileFromServer), "r", null
                    )
                FileUtils.copyInputStreamToFile(
                    FileInputStream(pdf?.fileDescriptor),
                    extractPath
                )

                // Once the copy exists in private storage, the public Downloads copy is removed.
                downloadedFileFromServer.delete()

                val db = dictionaryDb.openHelper
                val writableDatabase = db.writableDatabase
                // The target table is created if it is missing and then emptied, so a re-download
                // replaces rows instead of appending them. The DELETE runs before the transaction,
                // so if the copy fails the table stays empty.
                writableDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS " + fileName +
                            " (word TEXT, word_mean TEXT, word_mean_o TEXT);"
                )
                writableDatabase.execSQL("DELETE FROM $fileName;")
                // All inserts share one transaction. setTransactionSuccessful is reached only
                // after the loop completes, so an exception makes endTransaction roll back.
                writableDatabase.beginTransaction()
                var sqDB: SQLiteDatabase? = null
                var cursor: Cursor? = null
                try {
                    // The source database must contain a table with the same name and the columns
                    // word, word_mean and word_mean_o.
                    sqDB = SQLiteDatabase.openOrCreateDatabase(
                        extractPath.absolutePath, password.toCharArray(), null, null
                    )
                    // Copy every row of the downloaded encrypted dictionary into the app database.
                    cursor = sqDB.rawQuery("SELECT * FROM $fileName", null)
                    // For an empty table, moveToFirst leaves the cursor after the last row, so the
                    // loop body never runs.
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val newValues = ContentValues()
                        newValues.put("word", cursor.getString(cursor.getColumnIndex("word")))
                        newValues.put(
                            "word_mean",
                            cursor.getString(cursor.getColumnIndex("word_mean"))
                        )
                        newValues.put(
                            "word_mean_o",
                            cursor.getString(cursor.getColumnIndex("word_mean_o"))
                        )
                        writableDatabase.insert(fileName, 5, newValues)
                        cursor.moveToNext()
                    }

                    writableDatabase.setTransactionSuccessful()
                } finally {
                    // The finally block ends the transaction first, then closes the source cursor
                    // and the encrypted database, even on failure.
                    writableDatabase.endTransaction()
                    cursor?.close()
                    sqDB?.close()
                }
                // After its rows are in the app database, the extracted file is deleted.
                extractPath.delete()

                // Downloaded dictionaries are kept as one comma-joined preference string. Example:
                // "Hindi" plus Tamil becomes "Hindi,Tamil", and a name already present is not
                // added again.
                val sp = AppPreferences.getString(
                    "pref_key_offline_dictionaries",
                    "",
                    this@LanguageDownloadService
                )
                // If getString returns null, the list starts from the split of an empty string.
                val dictionaryList = sp?.split(",")?.toMutableList() ?: "".split(",")
                    .toMutableList()
                if (dictionaryList.indexOf(language.name) == -1) {
                    dictionaryList.add(language.name)
                }
                AppPreferences.setString(
                    "pref_key_offline_dictionaries", dictionaryList.joinToString(
                        separator = ","
                    ),
                    this@LanguageDownloadService
                )
                // The flag is set before posting, so subscribers receive the updated object.
                language.isDictionaryDownloaded = true
                EventBus.getDefault().post(language)

                // This copies the flags into matching entries of `languages` before the entry is
                // removed below.
                updateLanguage(language)

                withContext(Dispatchers.Main) {
                    showToast(
                        this@LanguageDownloadService,
                        "${language.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} Offline Dictionary Download finished."
                    )
                }

                languages.remove(language)
                stopIfIdle()
            } catch (e: Exception) {
                e.printStackTrace()
                languages.remove(language)
                stopIfIdle()
            }
        }
    }

    /**
     * Asks ML Kit's RemoteModelManager to download the translation model for `language.code`.
     * Default DownloadConditions set no network or charging requirement. The result is handled by
     * the success or failure listener.
     */
    private fun startDownloadingTranslation(language: Language) {

        notificationBuilder?.apply {
            setContentTitle("Download Starting..")
            setContentText("Downloading ${language.name} language translation")
            val notification = build()
            SystemServiceUtils.getNotificationManager(this@LanguageDownloadService)
                .notify(239, notification)
        }

        // Called directly, because onStartCommand runs on the main thread.
        showToast(this, "${language.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} Offline Translation Download started.")
        val translator = RemoteModelManager.getInstance()
        val options = TranslateRemoteModel.Builder(
            language.code
        ).build()

        val conditions = DownloadConditions.Builder().build()

        // Without an executor, Task listeners run on the main thread, so both listeners can show
        // toasts directly.
        translator.download(options, conditions)
            .addOnSuccessListener { onTranslationDownloaded(language) }
            .addOnFailureListener {
                showToast(this, "${language.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} Offline Translation Download Failed.")
                languages.remove(language)
                _pendingCodes.remove(language.code)
                stopIfIdle()
            }
    }

    /**
     * Records the downloaded model in preferences, updates and posts the language, clears its
     * pending entries, then stops the service if idle. Any exception still clears the entries so
     * the service can stop.
     */
    private fun onTranslationDownloaded(language: Language) {
        try {

            notificationBuilder?.apply {
                setContentTitle("Downloaded Finished")
                setContentText("Finished Downloading ${language.name} language translation.")
                val notification = build()
                SystemServiceUtils.getNotificationManager(this@LanguageDownloadService)
                    .notify(239, notification)
            }

            // When the preference is unset, the default "English" is the first entry. Example:
            // adding Hindi stores "English,Hindi".
            val sp = AppPreferences.getString(
                "pref_key_offline_translations",
                "English",
                this@LanguageDownloadService
            )
            val translationList = sp?.split(",")?.toMutableList() ?: "".split(",")
                .toMutableList()
            if (translationList.indexOf(language.name) == -1) {
                translationList.add(language.name)
            }
            AppPreferences.setString(
                "pref_key_offline_translations",
                translationList.joinToString(
                    separator = ","
                ),
                this@LanguageDownloadService
            )
            language.isTranslationDownloaded = true
            updateLanguage(language)

            GlobalScope.launch(Dispatchers.Main) {
                showToast(this@LanguageDownloadService, "${language.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} Offline Translation Download finished.")
            }

            // The language is removed from both lists before the event is posted.
            languages.remove(language)
            _pendingCodes.remove(language.code)
            EventBus.getDefault().post(language)
            // This reload is called only after the preference above has been written.
            TranslationRepositoryImpl.reloadOfflineLanguages()
            MagtappApplication.trackEvent("translation_package_downloaded")
            stopIfIdle()
        } catch (e: Exception) {
            e.printStackTrace()
            languages.remove(language)
            _pendingCodes.remove(language.code)
            stopIfIdle()
        }
    }

    private fun startForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notificationIntent = Intent(this, TranslatorLanguageSelectionActivity::class.java)

        // From Android 12, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is set
        // there; older versions also get FLAG_UPDATE_CURRENT.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // The builder is kept in a field, so later calls change its title and text and rebuild
        // under the same id.
        notificationBuilder = NotificationCompat.Builder(
            this,
            getString(R.string.language_download_channel_id)
        )

        // setOnlyAlertOnce lets the frequent progress updates replace this notification without
        // alerting again.
        val notification: Notification = notificationBuilder!!
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Starting the download...")
            .setContentText("${getString(R.string.app_name)} Language Downloader")
            .setCategory("service")
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .build()

        SystemServiceUtils.getNotificationManager(this).notify(239, notification)

        // startForeground uses the same id as the notify call above, so one notification serves
        // both.
        startForeground(
            239, notification
        )
    }

    /**
     * stopForeground(true) removes the foreground notification, and cancel clears any copy posted
     * with notify. stopSelf then triggers onDestroy, which cancels `scope`.
     */
    private fun stopDownloadService() {
        stopForeground(true)
        SystemServiceUtils.getNotificationManager(this).cancel(239)
        stopSelf()
    }

    /**
     * Finds entries with the same name and code and copies both download flags onto them; with no
     * match, nothing changes.
     */
    private fun updateLanguage(language: Language) {
        languages.forEachIndexed { index, lang ->
            if (lang.name == language.name && lang.code == language.code) {
                languages[index].isDictionaryDownloaded = language.isDictionaryDownloaded
                languages[index].isTranslationDownloaded = language.isTranslationDownloaded
            }
        }
    }

}
