// Stand-in for com.commonsware.cwac:saferoom (SafeHelperFactory), which no registry here serves.
// It opens the database through the framework's plain SQLite helper, so the file is not encrypted
// and the passphrase is not used.
package com.commonsware.cwac.saferoom

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SafeHelperFactory(@Suppress("UNUSED_PARAMETER") passphrase: CharArray) : SupportSQLiteOpenHelper.Factory {

    private val delegate = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        delegate.create(configuration)
}
