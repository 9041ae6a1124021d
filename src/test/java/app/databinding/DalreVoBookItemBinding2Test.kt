/*
 * Binds a chapter to DalreVoBookItemBinding2 over the single book item layout, and checks the
 * action button and title text before and after the chapter is marked downloaded.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DalreVoBookItemBinding2Test {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    // A chapter row offers "Download" until the chapter is on the device, then "Open PDF"; its index shows whole.
    @Test
    fun chapterRowFollowsItsDownloadedState() {
        val binding = DalreVoBookItemBinding2(null, inflate(R.layout.single_book_item_doc_ad_new))
        // 3f is the chapter's index; isDownloaded is not passed here, so its default applies.
        val chapter = DalreVoBookItem("c1", "Motion in a plane", 3f, "https://b.example/c1.pdf", "chapter", null, "b1")
        binding.setBook(chapter)
        binding.executePendingBindings()
        assertEquals("Download", binding.actionButton.text.toString())
        // titleText shows the float 3f as "3", with no decimal part.
        assertEquals("3", binding.titleText.text.toString())

        // copy changes only isDownloaded, and rebinding the new object switches the button text.
        binding.setBook(chapter.copy(isDownloaded = true))
        binding.executePendingBindings()
        assertEquals("Open PDF", binding.actionButton.text.toString())
    }
}
