/*
 * Creates and binds two HomeMenuAdapter rows by hand inside a plain FrameLayout parent, without a
 * RecyclerView. It reads their bound views and clicks one. The first item is built without the
 * fifth badge argument and the second with it set to true, so the two rows cover both badge
 * states. The listener records the item and position it receives.
 */
package app.homemenu

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMenuAdapterTest {

    // A menu row shows the item's name and description, shows the badge only when asked, and
    // hands the tapped item with its position back to the listener.
    @Test
    fun rowShowsTheItemAndForwardsTheTap() {
        val context: Context = RuntimeEnvironment.getApplication()
        val items = listOf(
            HomeMenuModel("1", "Notes", "Your saved notes", "ic_notes"),
            HomeMenuModel("2", "Games", "Word games", "ic_games", true)
        )
        var clicked: Pair<HomeMenuModel, Int>? = null
        val adapter = HomeMenuAdapter(context, items, object : HomeMenuAdapter.Companion.MenuClickListener {
            override fun onItemLongClick(menuItem: HomeMenuModel, position: Int) {}
            override fun onItemClick(menuItem: HomeMenuModel, position: Int) { clicked = menuItem to position }
        })
        // Serves only as the parent for inflating rows, so their layout parameters resolve.
        val parent = FrameLayout(context)

        // Each row is created and bound separately, so every row binds its own item and position.
        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        val second = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(second, 1)

        // The item's name is expected in subtitleLabel and its description in titleLabel.
        assertEquals("Notes", first.binding.subtitleLabel.text.toString())
        assertEquals("Your saved notes", first.binding.titleLabel.text.toString())
        assertEquals(View.GONE, first.binding.iconOne.visibility)
        assertEquals(View.VISIBLE, second.binding.iconOne.visibility)

        // The click must report the very same item object (checked by identity) and its bound
        // position, 1.
        second.itemView.performClick()
        assertSame(items[1], clicked!!.first)
        assertEquals(1, clicked!!.second)
    }
}
