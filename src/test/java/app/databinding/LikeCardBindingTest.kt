/*
 * Binds LikeCardBinding to the watch playlist item layout and checks its three text views and the
 * liked state of its like button.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LikeCardBindingTest {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun savedPlaylistVideoShowsItsLikeButtonLiked() {
        val binding = LikeCardBinding(null, inflate(R.layout.watch_playlist_item))
        // The variables land crosswise: subtitle "3" appears in titleView, title in subtitleView
        // and author in timeView, as asserted below.
        binding.setSubtitle("3")
        binding.setTitle("About the course")
        binding.setAuthor("Lesson three")
        binding.setShowActions(true)
        binding.executePendingBindings()
        // Once bindings run with showActions set, the like button must report liked.
        assertTrue(binding.likeButton.isLiked)
        assertEquals("3", binding.titleView.text.toString())
        assertEquals("About the course", binding.subtitleView.text.toString())
        assertEquals("Lesson three", binding.timeView.text.toString())
    }
}
