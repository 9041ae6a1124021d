/*
 * Checks that a click listener, given to the ad row binding as variable 115 after its first bind,
 * is attached to both the image and the text.
 */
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
class VideoAdBindingTest {

    @Test
    fun aClickListenerSetAfterTheFirstBindingReachesTheImageAndText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = VideoAdBinding(null, LayoutInflater.from(context).inflate(R.layout.course_category_item_ad, null, false))
        // The first pass runs with no listener, so the test covers setting the listener later.
        binding.executePendingBindings()
        val clicked = mutableListOf<View>()

        binding.setVariable(115, View.OnClickListener { clicked.add(it) })
        binding.executePendingBindings()
        binding.imageView.performClick()
        binding.textView.performClick()

        // Each click reports its own view, in click order.
        assertEquals(listOf<View>(binding.imageView, binding.textView), clicked)
    }
}
