// Stand-in for com.commonsware.cwac:saferoom (SafeHelperFactory), which no registry here serves.
// It opens the database through the framework's plain SQLite helper, so the file is not encrypted
// and the passphrase is not used; SQLCipher's key statements (PRAGMA key / rekey) have no meaning
// there and are skipped.
package com.commonsware.cwac.saferoom

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SafeHelperFactory(@Suppress("UNUSED_PARAMETER") passphrase: CharArray) : SupportSQLiteOpenHelper.Factory {

    private val delegate = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        delegate.create(
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(PlainCallback(configuration.callback))
                .build()
        )

    private class PlainCallback(private val app: SupportSQLiteOpenHelper.Callback) :
        SupportSQLiteOpenHelper.Callback(app.version) {
        override fun onConfigure(db: SupportSQLiteDatabase) = app.onConfigure(PlainDatabase(db))
        override fun onCreate(db: SupportSQLiteDatabase) = app.onCreate(PlainDatabase(db))
        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
            app.onUpgrade(PlainDatabase(db), oldVersion, newVersion)
        override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
            app.onDowngrade(PlainDatabase(db), oldVersion, newVersion)
        override fun onOpen(db: SupportSQLiteDatabase) = app.onOpen(PlainDatabase(db))
        override fun onCorruption(db: SupportSQLiteDatabase) = app.onCorruption(db)
    }

    private class PlainDatabase(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
        override fun execSQL(sql: String) {
            if (!sql.trimStart().matches(Regex("(?i)PRAGMA\\s+(re)?key\\b.*", RegexOption.DOT_MATCHES_ALL))) db.execSQL(sql)
        }
    }
}
