/*
 * Inflates playlist row layouts with the app theme and checks what their bindings show. One test
 * sets the binding's variables directly and reads the views. The other goes through the playlist
 * adapter and reads the Glide request attached to the thumbnail view.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.videocourse.playlist.WatchPlaylistAdapter
import com.bumptech.glide.request.Request
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LikeCardBindingTest {

    /**
     * The theme wrapper lets the layout's theme attributes resolve outside an activity.
     */
    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun savedPlaylistVideoShowsItsLikeButtonLiked() {
        val binding = LikeCardBinding(null, inflate(R.layout.watch_playlist_item))
        binding.setSubtitle("3")
        binding.setTitle("About the course")
        binding.setAuthor("Lesson three")
        binding.setShowActions(true)
        binding.executePendingBindings()
        // Setting showActions to true leaves the like button in its liked state.
        assertTrue(binding.likeButton.isLiked)
        // The setters land crosswise: subtitle goes to titleView, title to subtitleView and author
        // to timeView.
        assertEquals("3", binding.titleView.text.toString())
        assertEquals("About the course", binding.subtitleView.text.toString())
        assertEquals("Lesson three", binding.timeView.text.toString())
    }

    @Test
    fun playlistRowLoadsItsVideoThumbnail() {
        val adapter = WatchPlaylistAdapter()
        // Only the third and fourth info fields and the image URL carry values.
        val info = MagTappVideoInfo("", "", "Lesson three", "About the course", "m1", "", "", "")
        adapter.submitList(listOf(MagTappVideo("", "v1", info, "", 0, "", "https://img.example/v1.jpg")))
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // a load from a null source fails at once; the thumbnail's waits for the row to be laid out
        val request = holder.binding.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        assertTrue(request.isRunning)
    }
}
