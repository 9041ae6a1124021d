package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoCategoriesBindingTest {

    // The videos-by-category screen sets loading once a page of videos arrives: the list and the
    // category title show, the empty text hides.
    @Test
    fun loadedVideosShowTheListAndTitleAndHideTheEmptyText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_videos_by_category, null, false)
        val binding = VideoCategoriesBinding(null, root)
        binding.setLoading(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.firstRecycler.visibility)
        assertEquals(View.VISIBLE, binding.messageText.visibility)
        assertEquals(View.GONE, binding.subtitleView.visibility)
    }
}
