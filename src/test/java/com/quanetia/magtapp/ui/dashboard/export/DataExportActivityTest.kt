/*
 * Covers the export and import screen. Setup opens a fresh database, records its file path, grants
 * storage permissions and creates the external storage directory. Export must copy that database
 * file byte for byte to the backup, and import must write the backup's bytes over it. exportState
 * records which of the two ran last, and the screen refuses a repeat, or an import after an
 * export, with a toast.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.Manifest
import android.os.Environment
import app.network.awaitMain
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataExportActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is resolved against the external storage directory on each use.
     */
    private val backup get() = File(Environment.getExternalStorageDirectory(), "MagTappExportFile.mtapp")

    private lateinit var dbPath: String

    @Before
    fun setUp() {
        // The screen gets this same database from the app's container (one per process).
        dbPath = freshDatabase(app).openHelper.readableDatabase.path!!
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Environment.getExternalStorageDirectory().mkdirs()
    }

    // Export copies the app's database to the backup file on the storage; a second export, or an
    // import right after it, is refused.
    @Test
    fun exportWritesTheBackupOnce() {
        val activity = Robolectric.buildActivity(DataExportActivity::class.java).setup().get()
        activity.binding.btnExport.performClick()
        // The copy finishes asynchronously, and the toast marks its end.
        awaitMain { ShadowToast.getTextOfLatestToast()?.startsWith("Backup Exported") == true }
        assertEquals(true, activity.exportState)
        // Byte equality shows a plain file copy.
        assertArrayEquals(File(dbPath).readBytes(), backup.readBytes())

        activity.binding.btnExport.performClick()
        assertEquals("Cannot export data again", ShadowToast.getTextOfLatestToast())
        activity.binding.btnImport.performClick()
        assertEquals("Cannot import after just exporting the data.", ShadowToast.getTextOfLatestToast())
    }

    // Import puts the backup file in place of the app's database; it runs once.
    @Test
    fun importReplacesTheDatabaseWithTheBackup() {
        val activity = Robolectric.buildActivity(DataExportActivity::class.java).setup().get()
        val bytes = "a backup".toByteArray()
        // Any bytes serve here, since the test only checks that they are copied over the database
        // file.
        backup.writeBytes(bytes)
        activity.binding.btnImport.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Data Import successful." }
        // false after an import, true after an export.
        assertEquals(false, activity.exportState)
        assertArrayEquals(bytes, File(dbPath).readBytes())

        activity.binding.btnImport.performClick()
        assertEquals("Cannot import data again", ShadowToast.getTextOfLatestToast())
    }
}
