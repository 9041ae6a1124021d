/*
 * Defines the app's single Room database, opened through SafeHelperFactory with a passphrase, and
 * the schema steps that bring an installed copy from version 1 up to 20. Callers reach it through
 * the companion's invoke, which builds one shared instance under a lock. buildDatabase chooses the
 * passphrase from a stored preference, registers every migration in order and attaches two
 * callbacks. On a freshly created file, onCreate seeds notification rows and enqueues a one-time
 * worker. On every open, onOpen rekeys a file still using the old passphrase and then switches the
 * preference, so the next build uses the new key.
 */
package com.quanetia.magtapp.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.quanetia.magtapp.data.db.dao.CategoryDao
import com.quanetia.magtapp.data.db.dao.ChatDao
import com.quanetia.magtapp.data.db.dao.CourseDao
import com.quanetia.magtapp.data.db.dao.DownloadDao
import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao
import com.quanetia.magtapp.data.db.dao.MNotesDao
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import com.quanetia.magtapp.data.db.dao.MagGameDao
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import com.quanetia.magtapp.data.db.dao.MagNoteDao
import com.quanetia.magtapp.data.db.dao.MagSavedWordDao
import com.quanetia.magtapp.data.db.dao.NewsDao
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import com.quanetia.magtapp.data.db.dao.TappDao
import com.quanetia.magtapp.data.db.dao.TranslationsDao
import com.quanetia.magtapp.data.db.dao.VideoDao
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import com.quanetia.magtapp.internal.workers.FirstAppStartWorkManager
import app.data.offline.NotificationSeedData
import app.json.DateConverters
import com.quanetia.magtapp.data.db.entity.*
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenAllMyCommentItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import app.ixnora.GenericDataProvider
import app.util3.AppPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import app.data.user.UserDao

/**
 * Room compares the schema left by the migrations with the one it derives from these entities, and
 * fails the open if they differ. Every entity change therefore needs a matching migration and a
 * version bump. Version 20 is the target of MIGRATION_19_20, the last migration registered in
 * buildDatabase.
 */
@Database(
    entities = [
        Download::class, Tapp::class, WordObject::class,
        OtherWord::class, OtherSavedWord::class, ItemStatus::class, KvPair::class, Course::class,
        Video::class, Translation::class, DalreVoBook::class, DalreVoBookItem::class, DalreVoBookPurchased::class, DalreVoSavedItem::class, DalreVoBookPurchasedRazorPay::class,
        IxvaRenCommentLikeUserFollowingItem::class, IxvaRenAllMyCommentItem::class, IxvaRenUserTopicSubscribe::class, IxvaRenItemContent::class, User::class, WordFactItem::class, RecentPlayedQuiz::class, ShortVideoStatusItem::class, Category::class, MNotes::class, MagNoteCategory::class, MNotesAttachments::class, FavouriteWord::class,News::class, SavedDocument::class, OfflinePage::class,
        History::class,TappedWordInfo::class,Bookmark::class, MagNote::class, DalreVoAccess::class, ArticleInfo::class,
        MagGame::class, ChatData::class,
        DalreVoBookExternalPurchase::class
    ], version = 20
)

/**
 * DateConverters applies to every entity and DAO in this database.
 */
@TypeConverters(DateConverters::class)
abstract class MagTappDb : RoomDatabase() {
    /**
     * Room generates the implementation behind each abstract accessor, whether it is declared as a
     * function here or as an abstract val further down.
     */
    abstract fun itemStatusDao(): ItemStatusDao
    abstract fun tappDao(): TappDao
    abstract fun wordObjectDao(): WordObjectDao
    abstract fun otherWordDao(): OtherWordDao
    abstract fun otherSavedWordDao(): OtherSavedWordDao
    abstract fun kvStorageDao(): KvStorageDao
    abstract fun videoDao(): VideoDao
    abstract fun courseDao(): CourseDao
    abstract fun translationsDao(): TranslationsDao
    abstract fun categoryDao(): CategoryDao
    abstract fun chatDao(): ChatDao
        abstract fun downloadDao(): DownloadDao
        abstract fun ixvaRenCommentLikeUserFollowingItemDao(): IxvaRenCommentLikeUserFollowingItemDao
    abstract fun ixvaRenMyAllCommentItemDao(): IxvaRenMyAllCommentItemDao
    abstract fun ixvaRenUserTopicSubscribeDao(): IxvaRenUserTopicSubscribeDao
    abstract fun shortVideoStatusDao(): ShortVideoStatusDao
    abstract fun ixvaRenItemContentDao(): IxvaRenItemContentDao
        abstract fun wordFactItemDao(): WordFactItemDao
    abstract fun recentPlayedQuizDao(): RecentPlayedQuizDao
    abstract fun userDao(): UserDao
    abstract fun magNoteDao(): MagNoteDao
    abstract fun magNoteCategoryDao(): MagNoteCategoryDao
    abstract fun mNotesAttachmentsDao(): MNotesAttachmentsDao
    abstract fun mNotesDao(): MNotesDao
    abstract fun favouriteWordDao(): FavouriteWordDao
    /**
     * Abstract vals are implemented by Room in the same way as the accessor functions above; the
     * property form changes only the call syntax.
     */
    abstract val newsDao: NewsDao
    abstract val magHistoryDao: MagHistoryDao
    abstract val magSavedWordDao: MagSavedWordDao
    abstract val magBookmarkDao: MagBookmarkDao

    abstract val dalreVoBookDao: DalreVoBookDao
    abstract val dalreVoBookExternalPurchaseDao: DalreVoBookExternalPurchaseDao
    abstract val dalreVoBookPurchasedDao: DalreVoBookPurchasedDao
    abstract val dalreVoSavedItemDao: DalreVoSavedItemDao
    abstract val dalreVoAccessDao: DalreVoAccessDao
    abstract val dalreVoBookItemDao: DalreVoBookItemDao
    abstract val savedDocumentDao: SavedDocumentDao
    abstract val offlinePageDao: OfflinePageDao
    abstract val magGameDao: MagGameDao


    companion object {

        @Volatile
        private var instance: MagTappDb? = null

        /**
         * A dedicated private monitor for the synchronized block, so no outside code can hold or
         * contend for the same lock.
         */
        private val lock = Any()

        /**
         * Double-checked locking: the fast path returns the cached instance without taking the
         * lock. The second check inside synchronized stops two threads that both saw null from
         * building two databases. Only the first successful call's context and genericDataProvider
         * count; later arguments are ignored once instance is set.
         */
        operator fun invoke(context: Context, genericDataProvider: GenericDataProvider) = instance
            ?: synchronized(lock) {
                // Re-read under the lock, because another thread may have assigned instance while
                // this one was waiting.
                instance
                    ?: buildDatabase(
                        context,
                        genericDataProvider
                    ).also { instance = it }
            }

        /**
         * Builds the database but does not open it, since Room opens the file on first access. The
         * passphrase is fixed here, while the callbacks below run only when that first access
         * happens.
         */
        private fun buildDatabase(
            context: Context,
            genericDataProvider: GenericDataProvider
        ): MagTappDb {
            // Read once per build, with "db_pass_old" both as the preference default and as the
            // fallback for a null result. The onOpen callback closes over this value, so it
            // compares against the preference as it stood at build time.
            val preferredDbPassType: String = AppPreferences.getString(
                "pref_key_db_pass_type",
                "db_pass_old",
                context
            ) ?: "db_pass_old"
            // Any stored value other than "db_pass_old" or "db_pass_new" falls back to the old
            // passphrase, so an unknown preference value behaves like a first open after upgrade.
            // GenericDataProvider hands the old database key out as language and the new one as
            // userName.
            val passPhrase: CharArray =
                if (preferredDbPassType == "db_pass_old") {
                    genericDataProvider.language.toCharArray()
                } else if (preferredDbPassType == "db_pass_new") {
                    genericDataProvider.userName.toCharArray()
                } else {
                    // Trace: a stored value of "x" ends up here, so the file is opened with the
                    // old key. onOpen skips the rekey because it checks for "db_pass_old" exactly.
                    // The preference therefore stays "x" on every later launch.
                    genericDataProvider.language.toCharArray()
                }
            // SafeHelperFactory supplies an SQLCipher-backed open helper keyed with passPhrase. If
            // this key differs from the one the file is encrypted with, opening the database
            // fails.
            val factory = SafeHelperFactory(passPhrase)
            // The application context keeps the singleton from holding an Activity. Renaming
            // "Magtapp.db" would open a new, empty file rather than migrating the existing one.
            // allowMainThreadQueries stops Room from throwing when a DAO call runs on the main
            // thread. Migrations are chained from the stored version: a version 17 file runs
            // MIGRATION_17_18, MIGRATION_18_19 and MIGRATION_19_20 in that order. Without a
            // registered path and with no destructive fallback, Room throws on open.
            return Room.databaseBuilder(
                context.applicationContext,
                MagTappDb::class.java, "Magtapp.db"
            )
                .openHelperFactory(factory)
                .allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                    MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                    MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,
                    MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                    MIGRATION_19_20,
                )
                .addCallback(object : RoomDatabase.Callback() {
                    // Called only when the file is created from scratch, after Room has built
                    // every table for version 20. An upgrade of an existing file goes through the
                    // migrations and never reaches this method.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // The seed statements run in a GlobalScope coroutine, so onCreate returns
                        // without waiting for them. Each string from getNotificationInserts is
                        // executed as one complete SQL statement on the same db handle.
                        GlobalScope.launch {
                            for (insert in NotificationSeedData.getNotificationInserts()) {
                                db.execSQL(insert)
                            }
                        }
                        // WorkManager is obtained with the context passed to buildDatabase. The
                        // worker is enqueued right after the seed coroutine starts, and nothing
                        // orders the two.
                        val workManager = WorkManager.getInstance(context)
                        // A plain one-time request with no constraints and no unique name, so each
                        // fresh database creation enqueues one run of FirstAppStartWorkManager.
                        val firstAppStartWorkRequest = OneTimeWorkRequest
                            .Builder(FirstAppStartWorkManager::class.java)
                            .build()
                        workManager.enqueue(firstAppStartWorkRequest)
                    }

                    // Runs on every open, after creation or migration has finished. At this point
                    // the file is already unlocked with the key chosen in buildDatabase.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        // a database still opened with the old passphrase is re-encrypted with the new one
                        if (preferredDbPassType == "db_pass_old") {
                            db.execSQL("PRAGMA rekey = " + genericDataProvider.userName)
                            // Written only after the rekey statement returns. If execSQL throws,
                            // the preference stays "db_pass_old", and the next build again uses
                            // the old key, matching a file that was not rekeyed.
                            AppPreferences.setString("pref_key_db_pass_type", "db_pass_new", context)
                        }
                    }
                })
                .build()
        }

        /**
         * Version 2 adds Download, whose integer id must be supplied by the caller, and Tapp,
         * whose id SQLite assigns through AUTOINCREMENT. Column types and NOT NULL flags must
         * match what Room derives from those entities, or the post-migration schema check fails.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `Download` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedFrom` TEXT NOT NULL," +
                            " `path` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `progress` INTEGER NOT NULL, " +
                            "`sizeInKb` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                database.execSQL(
                    "CREATE TABLE `Tapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                            " `word` TEXT NOT NULL, `url` TEXT, `tappedOn` INTEGER NOT NULL)"
                )
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each listed table receives the same three columns. Existing rows get 0 in
                // isSynced and isDeleted from the defaults, and null in serverId.
                val tablesToAlter =
                    arrayOf("OfflinePage", "BrowserBookmark", "BrowserHistory", "Tapp", "ChatHistory")
                for (table in tablesToAlter) {
                    database.execSQL("ALTER TABLE $table ADD COLUMN isSynced INTEGER not null default 0;")
                    database.execSQL("ALTER TABLE $table ADD COLUMN isDeleted INTEGER not null default 0;")
                    database.execSQL("ALTER TABLE $table ADD COLUMN serverId TEXT;")
                }
                // Every existing Tapp row gets the text 'hindi' in language, taken from the column
                // default.
                database.execSQL("ALTER TABLE Tapp ADD COLUMN language TEXT not null default 'hindi';")
                database.execSQL("ALTER TABLE ChatHistory ADD COLUMN type INTEGER not null default 0;")
                // createdOn starts at 0, and the next UPDATE copies lastModified into it. As a
                // result, each existing note's creation time equals its last-modified time instead
                // of 0.
                database.execSQL("ALTER TABLE MNotes ADD COLUMN createdOn INTEGER not null default 0;")
                database.execSQL("UPDATE MNotes SET createdOn=lastModified;")
                // These updates run after the type column exists with default 0. SQLite's INTEGER
                // affinity stores the quoted '1' as the integer 1. Rows that match no WHERE clause
                // keep 0. A later text clause overwrites an earlier match: a user row carrying one
                // of those texts ends with 3, 4 or 5, not 1.
                database.execSQL("UPDATE ChatHistory SET type = '1' where isFromUser = 1;")
                database.execSQL("UPDATE ChatHistory SET type = '3' where text = 'Device is not connected to Internet';")
                database.execSQL("UPDATE ChatHistory SET type = '4' where text = 'Failed to get Word Response, Please check Internet Connection.';")
                database.execSQL("UPDATE ChatHistory SET type = '5' where text = 'Your limit of 200 Words for the Day has been exceeded.';")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The word itself is the primary key, so the table holds at most one row per word.
                database.execSQL(
                    "CREATE TABLE `FavouriteWord` (`word` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, " +
                            "`isSynced` INTEGER NOT NULL default 0, `isDeleted` INTEGER NOT NULL default 0," +
                            " `serverId` TEXT, " +
                            "PRIMARY KEY(`word`));"
                )
                // Copies only rows with isSaved = 1, lowercasing wordEnglish and using lastUpdated
                // as addedOn; the sync columns take their defaults. The INSERT has no conflict
                // clause, so it requires the lowercased words to be distinct, and a duplicate key
                // raises a constraint error.
                database.execSQL(
                    "INSERT INTO FavouriteWord (word,addedOn) SELECT lower(SavedWord.wordEnglish)," +
                            "SavedWord.lastUpdated from SavedWord where SavedWord.isSaved = 1;"
                )
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // OtherWord is keyed by the text word_id. lastOpenedOn is nullable, so a word that
                // was added but never opened stores null there.
                database.execSQL(
                    "CREATE TABLE `OtherWord` (`word_id` TEXT NOT NULL, `word` TEXT, " +
                            "`idi_cat` TEXT, `word_type` TEXT, `definition` TEXT, `image` TEXT, " +
                            "`image_description` TEXT, `image_description_tr` TEXT, `example` TEXT, " +
                            "`addedOn` INTEGER NOT NULL, `lastOpenedOn` INTEGER, " +
                            "PRIMARY KEY(`word_id`));"
                )
                // OtherSavedWord has its own autoincrement id and no constraint on word_id, so the
                // same word_id can appear in more than one row.
                database.execSQL(
                    "CREATE TABLE `OtherSavedWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` TEXT, " +
                            "`word` TEXT, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, " +
                            "`isDeleted` INTEGER NOT NULL, `serverId` TEXT);"
                )
                // KvStorage keeps one value per key because key is the primary key, and neither
                // column accepts null.
                database.execSQL(
                    "CREATE TABLE `KvStorage` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, " +
                            "PRIMARY KEY(`key`));"
                )
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Courses is keyed by a text id; only lastPlayed may be null.
                database.execSQL(
                    "CREATE TABLE `Courses` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                            "`pubId` TEXT NOT NULL, `pubName` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                            "`image` TEXT NOT NULL, `category` TEXT NOT NULL, `source` TEXT NOT NULL, " +
                            "`isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, " +
                            "`totalVideos` INTEGER NOT NULL, `publishedOn` INTEGER NOT NULL, " +
                            "`lastPlayed` INTEGER, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // Each video points to its course through courseId. ON DELETE CASCADE removes a
                // course's videos along with it when SQLite foreign key enforcement is on. `index`
                // is back-quoted because INDEX is an SQL keyword.
                database.execSQL(
                    "CREATE TABLE `Videos` (`videoId` TEXT NOT NULL, `index` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `description` TEXT NOT NULL, `courseId` TEXT NOT NULL, " +
                            "`duration` INTEGER, `playedTill` INTEGER NOT NULL, `lastPlayed` INTEGER, " +
                            "PRIMARY KEY(`videoId`), FOREIGN KEY(`courseId`) REFERENCES `Courses`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The sync columns here have no defaults, so every insert must supply isSynced and
                // isDeleted; only serverId may be null.
                database.execSQL(
                    "CREATE TABLE `Translations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`sourceText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, " +
                            "`sourceLangCode` TEXT NOT NULL, `translatedLangCode` TEXT NOT NULL, " +
                            "`appName` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isFromSource` INTEGER NOT NULL," +
                            " `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL," +
                            " `serverId` TEXT)"
                )
                // Books is keyed by a text id. url, localPath and lastOpened are the only nullable
                // columns.
                database.execSQL(
                    "CREATE TABLE `Books` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, `poster` TEXT NOT NULL, `author` TEXT NOT NULL, " +
                            "`category` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `subCategory` TEXT NOT NULL, " +
                            "`subCategoryId` TEXT NOT NULL, `url` TEXT, `localPath` TEXT, `addedOn` INTEGER NOT NULL, " +
                            "`lastOpened` INTEGER, `isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL," +
                            " PRIMARY KEY(`id`))"
                )
                // `index` is REAL, so an entry can sort between whole numbers, for example 1.5
                // between 1 and 2. Rows are tied to Books by bookId with a cascading delete.
                database.execSQL(
                    "CREATE TABLE `BookContents` (`itemId` TEXT NOT NULL, `name` TEXT NOT NULL, `index` REAL NOT NULL," +
                            " `url` TEXT NOT NULL, `type` TEXT NOT NULL, `localPath` TEXT, `bookId` TEXT NOT NULL," +
                            " `isDownloaded` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `lastOpened` INTEGER NOT NULL," +
                            " PRIMARY KEY(`itemId`), FOREIGN KEY(`bookId`) REFERENCES `Books`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing ChatHistory and SavedWord rows receive the two-character text '[]'
                // instead of null in wordDetailList.
                database.execSQL("ALTER TABLE ChatHistory ADD COLUMN wordDetailList TEXT not null default '[]';")
                database.execSQL("ALTER TABLE SavedWord ADD COLUMN wordDetailList TEXT not null default '[]';")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both tables are emptied before the new columns are added, so no upgraded row
                // keeps pre-version-9 data. Videos is cleared explicitly rather than relying on
                // the cascade from Courses, which fires only when foreign key enforcement is on.
                database.execSQL("DELETE FROM Courses")
                database.execSQL("DELETE FROM Videos")
                // Each NOT NULL column is given a default because SQLite rejects ADD COLUMN ...
                // NOT NULL without one, even on an empty table.
                database.execSQL(
                    "ALTER TABLE Courses ADD COLUMN pubImage TEXT not null default '';"
                )
                database.execSQL(
                    "ALTER TABLE Courses ADD COLUMN category_id TEXT not null default '';"
                )
                database.execSQL(
                    "ALTER TABLE Courses ADD COLUMN sub_category TEXT not null default '';"
                )
                database.execSQL(
                    "ALTER TABLE Courses ADD COLUMN sub_category_id TEXT not null default '';"
                )
                database.execSQL(
                    "ALTER TABLE Courses ADD COLUMN enroll_count INTEGER not null default 0;"
                )
                database.execSQL(
                    "ALTER TABLE Videos ADD COLUMN thumbnail TEXT not null default '';"
                )
                database.execSQL(
                    "ALTER TABLE Videos ADD COLUMN url TEXT not null default '';"
                )
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing SavedWord rows get dataSource 0.
                database.execSQL("ALTER TABLE SavedWord ADD COLUMN dataSource INTEGER not null default 0;")
            }

        }

        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is interpolated into the SQL text when the migration runs. Every
                // pre-existing book therefore gets the same millisecond timestamp, the moment of
                // the upgrade, and that literal remains the column default for later raw inserts.
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN createdTime INTEGER default ${Date().time};"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN sample_url TEXT default '';"
                )

                // Prices default to 0 and is_book_free defaults to 1, so every book already on the
                // device ends up with is_book_free 1 and both prices 0.
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN orig_price INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN discounted_price INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN book_author TEXT not null default '';"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN book_publisher TEXT not null default '';"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN is_book_free INTEGER not null default 1;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN is_audible INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN item_format TEXT not null default 'Ebook';"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN pages INTEGER not null default 0;"
                )

                // item_password is nullable but defaults to '', so existing rows hold an empty
                // string, not null.
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN item_password TEXT default '';"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN isDownloadedForShare INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN chapter_count INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN solution_count INTEGER not null default 0;"
                )

                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN is_book_purchased INTEGER not null default 0;"
                )

                // PurchasedBooks is keyed by pid. pdate is the only nullable column and defaults
                // to 0.
                database.execSQL(
                    "CREATE TABLE `PurchasedBooks` (`pid` TEXT NOT NULL, `item_id` TEXT NOT NULL," +
                            "`item_name` TEXT NOT NULL, `item_image` TEXT NOT NULL, `item_type` TEXT NOT NULL, " +
                            "`item_price` INTEGER NOT NULL default 0, `item_purchase_price` INTEGER NOT NULL default 0," +
                            " `item_category_id` TEXT NOT NULL, `item_category_name` TEXT NOT NULL, `item_owner_id` TEXT NOT NULL," +
                            " `item_owner_name` TEXT NOT NULL, `pdate` INTEGER default 0," +
                            " `currencyType` TEXT NOT NULL, " +
                            "PRIMARY KEY(`pid`))"
                )

                // SavedItem is keyed by itemId. Like Translations, its sync flags have no
                // defaults, so inserts must supply them.
                database.execSQL(
                    "CREATE TABLE `SavedItem` (`itemId` TEXT NOT NULL, `itemName` TEXT NOT NULL, " +
                            "`itemImage` TEXT NOT NULL, `itemCategoryId` TEXT NOT NULL, `itemCategoryName` TEXT NOT NULL, " +
                            "`itemSubCategoryId` TEXT NOT NULL," +
                            " `itemSubCategoryName` TEXT NOT NULL, `itemPrice` INTEGER NOT NULL default 0," +
                            " `itemDiscountedPrice` INTEGER NOT NULL default 0, `itemType` TEXT NOT NULL," +
                            " `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL," +
                            " `serverId` TEXT, PRIMARY KEY(`itemId`))"
                )

                // Contents are deleted first because the subquery finds their bookIds through
                // Books; deleting Books first would leave the subquery empty and the matching
                // contents in place. The pattern matches names that begin with "(PREMIUM BOOK) ".
                // SQLite LIKE ignores ASCII case by default.
                database.execSQL(
                    "DELETE from BookContents where bookId in " +
                            "(select id from Books where name like '(PREMIUM BOOK) %')"
                )
                database.execSQL(
                    "DELETE from Books where name like '(PREMIUM BOOK) %'"
                )
            }
        }
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Purchase rows are keyed by orderId, so recording the same order twice violates
                // the primary key. Every column is NOT NULL with no default, so all of them must
                // be supplied on insert.
                database.execSQL("CREATE TABLE `PurchasedBooksRazorPay` (`orderId` TEXT NOT NULL, `paymentId` TEXT NOT NULL," +
                        "`signature` TEXT NOT NULL, `item_id` TEXT NOT NULL," +
                        "`transactionId` TEXT NOT NULL, `userContact` TEXT NOT NULL, " +
                        "PRIMARY KEY(`orderId`))")
                database.execSQL("CREATE TABLE `VideoCommentLikeUserFollowing` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, " +
                        "PRIMARY KEY(`itemId`))")
                database.execSQL("CREATE TABLE `VideoMyAllComment` (`itemId` TEXT NOT NULL, `parentId` TEXT NOT NULL," +
                        "`parentType` TEXT NOT NULL, " +
                        "PRIMARY KEY(`itemId`))")
                database.execSQL("CREATE TABLE `UserTopicSubscribe` (`id` INTEGER NOT NULL," +
                        "`userId` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
                // The counters and isDeleted are NOT NULL without defaults, so each insert must
                // give all of them with the videoId.
                database.execSQL("CREATE TABLE `ShortVideoItemContent` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL," +
                        "`commentCount` INTEGER NOT NULL,`shareCount` INTEGER NOT NULL,`isDeleted` INTEGER NOT NULL," +
                        " PRIMARY KEY(`videoId`))")
            }
        }
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing books get the empty string in creator_id.
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN creator_id TEXT not null default '';"
                )
            }
        }
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing books get sourceType 'magtapp' and extensionType 'pdf' from the column
                // defaults.
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN sourceType TEXT not null default 'magtapp';"
                )
                database.execSQL(
                    "ALTER TABLE Books ADD COLUMN extensionType TEXT not null default 'pdf';"
                )
            }
        }
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // WordFact is keyed by factId. factUrl is its only nullable column, and isWatched
                // has no default.
                database.execSQL("CREATE TABLE `WordFact` (`factId` TEXT NOT NULL, `factText` TEXT NOT NULL,`factUrl` TEXT," +
                        "`factImage` TEXT NOT NULL,`category` TEXT NOT NULL,`categoryId` TEXT NOT NULL," +
                        "`isWatched` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`factId`))")
            }
        }
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // RecentPlayedQuiz is keyed by quizId, so playing the same quiz again cannot add a
                // second row; it must update or replace the existing one.
                database.execSQL("CREATE TABLE `RecentPlayedQuiz` (`quizId` TEXT NOT NULL, `quizTitle` TEXT NOT NULL,`quizImage` TEXT NOT NULL," +
                        "`playedOn` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`quizId`))")
            }
        }
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Almost every column is nullable. Only videoId and videoStatus are NOT NULL
                // without a default, while onHold, isUserVerified, isDeleted and isVideoShow
                // default to 0. A raw insert therefore needs at least videoId and videoStatus.
                // addedOn is TEXT here, unlike the INTEGER addedOn columns elsewhere.
                database.execSQL("CREATE TABLE `ShortVideoStatus` (`videoId` TEXT NOT NULL, `videoDescription` TEXT," +
                        "`videoThumbnail` TEXT,`videoLink` TEXT,`likeCount` INTEGER,`commentCount` INTEGER," +
                        "`shareCount` INTEGER,`reportCount` INTEGER,`userName` TEXT,`userImage` TEXT," +
                        "`shareLink` TEXT,`userId` TEXT,`viewCount` INTEGER,`videoHashtag` TEXT,`users` TEXT," +
                        "`userLatitude` TEXT,`userLongitude` TEXT,`videoSize` TEXT,`videoDuration` INTEGER," +
                        "`locationName` TEXT,`addedOn` TEXT," +
                        "`onHold` INTEGER not null default 0,`isUserVerified` INTEGER not null default 0," +
                        "`actionLink` TEXT,`actionText` TEXT,`donationAmount` TEXT,`videoWidth` INTEGER," +
                        "`videoHeight` INTEGER,`isPortrait` INTEGER,`musicId` TEXT,`musicName` TEXT," +
                        "`isSponsered` INTEGER,`bannerThumbnail` TEXT,`bannerAction` TEXT," +
                        "`isDeleted` INTEGER not null default 0," +
                        "`isVideoShow` INTEGER not null default 0," +
                        "`categoryId` TEXT,`videoStatus` TEXT NOT NULL,`videoStatusMessage` TEXT, " +
                        "PRIMARY KEY(`videoId`))")
            }
        }

        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ItemStatus is keyed by itemId. itemType may be null, itemShowed defaults to 0,
                // and addedOn must be supplied.
                database.execSQL("CREATE TABLE `ItemStatus` (`itemId` TEXT NOT NULL, `itemType` TEXT," +
                        "`itemShowed` INTEGER not null default 0,`addedOn` INTEGER NOT NULL," +
                        " PRIMARY KEY(`itemId`))")
            }

        }

        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // BookExternalPurchase is keyed by a text id. favicon and link are nullable, and
                // both prices default to 0.
                database.execSQL("CREATE TABLE `BookExternalPurchase` (`id` TEXT NOT NULL, `favicon` TEXT," +
                        "`link` TEXT,`original_price` INTEGER not null default 0,`discounted_price` INTEGER not null default 0," +
                        " PRIMARY KEY(`id`))")
            }

        }

        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns are nullable with default NULL, so existing notification rows hold
                // null publisherName and publisherLogo after the upgrade.
                database.execSQL("ALTER TABLE `Notifications` ADD COLUMN publisherName TEXT DEFAULT NULL;")
                database.execSQL("ALTER TABLE `Notifications` ADD COLUMN publisherLogo TEXT DEFAULT NULL;")
            }

        }

    }
}
