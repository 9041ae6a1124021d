package com.quanetia.magtapp.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ixnora.GenericDataProvider
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.entity.User
import com.quanetia.magtapp.data.db.entity.News
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagTappDbTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The database keys as the app's provider hands them out (old key as language, new as userName). */
    private class Keys : GenericDataProvider {
        override val userEmail = ""
        override var userId = ""
        override var userPhone = ""
        override val userName = "newkey"
        override var country = ""
        override fun setLocale(locale: String, context: Context) {}
        override val language = "oldkey"
        override var fcmToken = ""
        override var user = ""
        override var accessToken = ""
        override var refreshToken = ""
        override fun saveUser(user: User) {}
        override fun setDeviceId(deviceId: String) {}
        override var theme = ""
        override var category = ""
        override fun getPreferenceValue(key: String) = ""
        override val lastSyncTime = ""
        override var sessionId = ""
    }

    @Test
    fun firstOpenCreatesTheSchemaSeedsNotificationsAndMovesToTheNewKey() = runBlocking {
        // another test of the same JVM may have set WorkManager up already
        try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        val db = MagTappDb(context, Keys())

        // the schema check of MagTappDb_Impl passes on a fresh file and the seed rows arrive
        var seeded = 0
        for (i in 0 until 100) {
            seeded = db.newsDao.getNewsCount(News.NEWS_TYPE_NEWS)
            if (seeded == 10) break
            Thread.sleep(20)
        }
        assertEquals(10, seeded)
        // after the first open the database counts as re-keyed with the new passphrase
        assertEquals("db_pass_new", AppPreferences.getString("pref_key_db_pass_type", "", context))
        db.close()
    }

    @Test
    fun migratingFromVersion18KeepsTheRows() {
        val name = "migration-test.db"
        // a file at version 20, taken back to version 18: no BookExternalPurchase table and no
        // publisher columns in Notifications, with one notification and one tapp stored
        Room.databaseBuilder(context, MagTappDb::class.java, name).build().also { it.openHelper.writableDatabase; it.close() }
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP TABLE BookExternalPurchase")
            old.execSQL("DROP TABLE Notifications")
            old.execSQL(
                "CREATE TABLE `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `link` TEXT, `image` TEXT, `date` TEXT, `category` TEXT, `type` TEXT NOT NULL, `source_image` TEXT)"
            )
            old.execSQL("INSERT INTO Notifications (title, link, type) VALUES ('kept', 'https://example.org', 'News')")
            old.execSQL("INSERT INTO Tapp (word, tappedOn, language, isSynced, isDeleted) VALUES ('serendipity', 1, 'hindi', 0, 0)")
            old.version = 18
        }

        val db = Room.databaseBuilder(context, MagTappDb::class.java, name)
            .allowMainThreadQueries()
            .addMigrations(MagTappDb.MIGRATION_18_19, MagTappDb.MIGRATION_19_20)
            .build()

        val news = db.newsDao.getStarterNews("News")
        assertEquals(listOf("kept"), news.map { it.title })
        assertEquals(null, news[0].publisherName)
        assertEquals(1, db.tappDao().getTotalItem())
        runBlocking { db.dalreVoBookExternalPurchaseDao.insertItems(emptyList()) }
        assertTrue(db.openHelper.readableDatabase.version == 20)
        db.close()
    }
}
