/*
 * Checks how DocFileUtils.createDocsFile turns a file on disk into a LanvaRaFile entry, and that
 * the entry survives a round trip through a parceled Bundle. The files come from a temporary
 * folder that is removed after each test.
 */
package app.storage

import android.os.Bundle
import android.os.Parcel
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocFileUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    // A device file becomes a list entry: name, path, extension, whole kilobytes (MB only above 1024 KB).
    @Test
    fun deviceFileBecomesAListEntry() {
        // 1536 bytes is 1.5 KB, shown as 1 KB, so the size is rounded down to whole kilobytes.
        val small = folder.newFile("notes.pdf").apply { writeBytes(ByteArray(1536)) }
        // 1025 × 1024 bytes is 1025 KB, just above 1024, so the size switches to MB and shows as 1
        // MB.
        val big = folder.newFile("atlas.epub").apply { writeBytes(ByteArray(1025 * 1024)) }

        val doc = DocFileUtils.createDocsFile(small, true)
        assertEquals("notes.pdf", doc.name)
        assertEquals(small.path, doc.path)
        assertEquals("pdf", doc.extension)
        assertEquals("1 KB", doc.size)
        // The second argument passed to createDocsFile comes back as downloadedFile.
        assertEquals(true, doc.downloadedFile)
        assertEquals("1 MB", DocFileUtils.createDocsFile(big, false).size)
    }

    // The documents screens hand a file to each other in a Bundle under "document".
    @Test
    fun entryTravelsInABundle() {
        val doc = DocFileUtils.createDocsFile(folder.newFile("a.docx"), false)
        val parcel = Parcel.obtain()
        // Writes the whole Bundle into the parcel and then reads it back from position 0.
        Bundle().apply { putParcelable("document", doc) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader is set so that getParcelable can find LanvaRaFile's creator when the
        // entry is unparceled.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = LanvaRaFile::class.java.classLoader }
        assertEquals(doc, back.getParcelable<LanvaRaFile>("document"))
        parcel.recycle()
    }
}
