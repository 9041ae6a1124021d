/*
 * Binds two blend-mode items to BlendModeViewHolder through ItemAdapter in a HorizontalListView,
 * with the first preselected. It then checks labels, item scales and what a tap on the second item
 * changes. The adapter gets its items, listener and selection before the list is attached. The
 * main looper is moved on after attaching and again after the click, so layout and posted updates
 * run before views are read.
 */
package ly.img.android.pesdk.ui.viewholder

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import blendmode.BlendModeType
import com.quanetia.magtapp.R
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.panels.item.AbstractItem
import ly.img.android.pesdk.ui.panels.item.AbstractSpecialItem
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A blend-mode list in the editor's horizontal list: each item shows its title; a tap selects it (full size, the others shrink) and reports it. */
@RunWith(RobolectricTestRunner::class)
class BlendModeViewHolderTest {

    /**
     * A minimal item whose view type and view-holder class make the adapter build a
     * BlendModeViewHolder; its title is the only data it carries.
     */
    private class ModeItem(title: String) : AbstractSpecialItem() {
        init { setTitle(title) }
        override fun getViewType() = BlendModeType.blendModeItem
        override fun getViewHolderClass() = BlendModeViewHolder::class.java
    }

    @Test
    fun tappingAnItemSelectsItAndReportsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = listOf(ModeItem("Normal"), ModeItem("Multiply"))
        val clicked = ArrayList<AbstractItem>()
        val adapter = ItemAdapter()
        adapter.setItems(items)
        adapter.setItemClickListener(ItemAdapter.ItemClickListener<AbstractItem> { clicked.add(it) })
        // Selecting before binding makes item 0 start at full scale and item 1 at the deselected
        // scale.
        adapter.setSelection(items[0])

        val list = HorizontalListView(activity)
        list.setAdapter(adapter)
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Looks up the bound holder at a position; the cast fails if the adapter chose another
        // holder type.
        fun holder(i: Int) = list.findViewHolderForAdapterPosition(i) as BlendModeViewHolder
        assertEquals("Multiply", holder(1).itemView.findViewById<TextView>(R.id.label).text.toString())
        // Scales are compared with zero tolerance, so they must already hold their final values
        // after the 100 ms.
        assertEquals(1f, holder(0).itemView.scaleX, 0f)
        assertEquals(BlendModeViewHolder.DESELECTED_SCALE_VALUE, holder(1).itemView.scaleX, 0f)

        // The tap goes to the holder's contentHolder. The listener must get item 1 exactly once,
        // the adapter's selection must move to 1, and the two scales must swap.
        holder(1).contentHolder.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(listOf<AbstractItem>(items[1]), clicked)
        assertEquals(1, adapter.selectedIndex)
        assertEquals(1f, holder(1).itemView.scaleX, 0f)
        assertEquals(BlendModeViewHolder.DESELECTED_SCALE_VALUE, holder(0).itemView.scaleX, 0f)
    }
}
