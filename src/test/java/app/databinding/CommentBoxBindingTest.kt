/*
 * Checks CommentBoxBinding against the video shorts comment sheet layout: which views it holds and
 * how its busy variable sets their visibility. Building a binding clears the binding_1 tag on the
 * tagged view, so each test works on a freshly inflated view.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentBoxBindingTest {

    private fun inflate(): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(R.layout.bottom_sheet_video_shorts_comment, null, false)
    }

    private fun bind() = CommentBoxBinding(null, inflate())

    @Test
    fun bindsTaggedAndIdViewsOfItsLayout() {
        val root = inflate()
        // The view is found by its binding_1 tag before the binding is built, because building
        // clears that tag, as the assertNull below checks.
        val tagged = root.findViewWithTag<View>("binding_1")
        val binding = CommentBoxBinding(null, root)
        assertSame(tagged, binding.listPrimary)
        assertNull(binding.listPrimary.tag)
        assertSame(root.findViewById<View>(R.id.rvEmojis), binding.listSecondary)
        assertSame(root.findViewById<View>(R.id.etCommentBox), binding.inputField)
        // The binding registers itself on the root, so DataBindingUtil.getBinding returns this
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding<CommentBoxBinding>(root))
    }

    @Test
    fun busyShowsListAndHidesSubtitle() {
        val binding = bind()
        // When busy is true, the list is visible and the subtitle is gone.
        binding.setBusy(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.listPrimary.visibility)
        assertEquals(View.GONE, binding.subtitleText.visibility)

        // When busy is false, the list becomes INVISIBLE (still taking space), not GONE, and the
        // subtitle shows.
        binding.setBusy(false)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.listPrimary.visibility)
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)
    }
}
