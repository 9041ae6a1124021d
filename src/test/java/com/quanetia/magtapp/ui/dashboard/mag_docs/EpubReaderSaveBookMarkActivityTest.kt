/*
 * Checks the bookmark screen. It receives a file path under filepath, copies the file into
 * StorageUtils' documents directory, sets RESULT_OK with isBookmarked true and finishes. The
 * result is set during setup, but the copy can land later, so the test waits for the copy before
 * reading it.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.network.awaitMain
import app.storage.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EpubReaderSaveBookMarkActivityTest {

    // Bookmarking a book file keeps a copy among the app's documents and answers "bookmarked".
    @Test
    fun bookmarkKeepsACopyOfTheFile() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen starts, because the screen copies the file while it is being
        // set up.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val book = File(app.filesDir, "story.epub").apply { writeText("chapter one") }

        val screen = Robolectric.buildActivity(
            EpubReaderSaveBookMarkActivity::class.java,
            Intent(app, EpubReaderSaveBookMarkActivity::class.java).putExtra("filepath", book.path)
        ).setup().get()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The default is false, so a true value can only come from the screen's result intent.
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("isBookmarked", false))
        val copy = File(StorageUtils.getDocumentsDir(), "story.epub")
        awaitMain { copy.exists() }
        // Comparing the content shows the bytes were copied, not just a file created under the
        // same name.
        assertEquals("chapter one", copy.readText())
        assertTrue(screen.isFinishing)
    }
}
