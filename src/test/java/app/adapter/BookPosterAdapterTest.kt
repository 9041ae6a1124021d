/*
 * Checks BookPosterAdapter.replacePdfPoster on a list holding a blank poster and a file poster.
 * The file poster points at a real temporary file, so the deletion of the old cover can be
 * observed.
 */
package app.adapter

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookPosterItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.VideoDownloadShareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The book post form's covers: a new PDF cover replaces the old one (and its file) and is selected. */
@RunWith(RobolectricTestRunner::class)
class BookPosterAdapterTest {

    @Test
    fun aNewPdfCoverReplacesTheOldOneAndIsSelected() {
        val old = File.createTempFile("PDFBookPoster", ".png")
        val adapter = BookPosterAdapter(
            arrayListOf(BookPosterItem(), BookPosterItem(old.path, type = VideoDownloadShareType.FileType)),
            object : BookPosterAdapter.OnPosterClickListener { override fun onItemClick(position: Int) {} }
        )
        // The new cover takes index 1, the old file poster's slot. The blank first item stays
        // where it is.
        adapter.replacePdfPoster(BookPosterItem("/covers/PDFBookPoster2.png", type = VideoDownloadShareType.FileType))

        assertEquals(listOf("", "/covers/PDFBookPoster2.png"), adapter.posters.map { it.filePath })
        // The selection moves to the slot of the new cover.
        assertEquals(1, adapter.getSelectedPosition())
        assertFalse(old.exists())
    }
}
