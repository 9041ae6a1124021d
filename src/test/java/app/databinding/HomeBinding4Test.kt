/*
 * Checks HomeBinding4 on the quiz zone home layout: which views its fields hold and how its
 * expanded variable drives visibility. The binding_2 tag must be read before the binding is built,
 * because building clears it.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeBinding4Test {

    private fun inflate(): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(R.layout.activity_quiz_zone_home, null, false)
    }

    @Test
    fun bindsTaggedAndIdViewsOfQuizZoneHome() {
        val root = inflate()
        val list = root.findViewWithTag<View>("binding_2")
        val binding = HomeBinding4(null, root)
        assertSame(list, binding.listA)
        assertNull(binding.listA.tag)
        assertSame(root.findViewById<View>(R.id.rvCategoryItem), binding.listB)
        // The ivSearch view is bound as userAvatar.
        assertSame(root.findViewById<View>(R.id.ivSearch), binding.userAvatar)
    }

    @Test
    fun expandedShowsTheListsAndCollapsedHidesThem() {
        val binding = HomeBinding4(null, inflate())
        // Before expanded is set, the first binding pass leaves both listA and searchField GONE.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.listA.visibility)
        assertEquals(View.GONE, binding.searchField.visibility)

        // Setting expanded to true makes both views VISIBLE once the pending bindings run.
        binding.setExpanded(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.listA.visibility)
        assertEquals(View.VISIBLE, binding.searchField.visibility)
    }
}
