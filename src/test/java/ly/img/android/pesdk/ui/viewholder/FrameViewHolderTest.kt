/*
 * Binds a no-frame entry and one frame to FrameViewHolder through ItemAdapter in a
 * HorizontalListView. It checks label visibility for each entry and what a tap changes. Both items
 * pass null as their third argument, so only ids and titles take part.
 */
package ly.img.android.pesdk.ui.viewholder

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanetia.magtapp.R
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.panels.item.FrameItem
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The frame tool's list: only the "no frame" entry shows its title; a tap on a frame selects it and reports it. */
@RunWith(RobolectricTestRunner::class)
class FrameViewHolderTest {

    @Test
    fun onlyTheNoFrameEntryShowsItsTitleAndATapSelectsAFrame() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first id marks the entry for no frame, and the second is an ordinary frame entry.
        val items = listOf(FrameItem("imgly_frame_none", android.R.string.cancel, null), FrameItem("imgly_frame_dia", android.R.string.ok, null))
        val clicked = ArrayList<FrameItem>()
        val adapter = ItemAdapter()
        adapter.setItems(items)
        adapter.setItemClickListener(ItemAdapter.ItemClickListener<FrameItem> { clicked.add(it) })

        val list = HorizontalListView(activity)
        list.setAdapter(adapter)
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        fun holder(i: Int) = list.findViewHolderForAdapterPosition(i) as FrameViewHolder
        // Only the no-frame row shows its label. A frame row keeps its label INVISIBLE, so the
        // label still takes its space, unlike GONE.
        assertEquals(View.VISIBLE, holder(0).itemView.findViewById<TextView>(R.id.label).visibility)
        assertEquals(View.INVISIBLE, holder(1).itemView.findViewById<TextView>(R.id.label).visibility)

        // Tapping row 1's contentHolder must report that FrameItem to the listener once and make
        // it the adapter's selection.
        holder(1).contentHolder.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(listOf(items[1]), clicked)
        assertEquals(1, adapter.selectedIndex)
    }
}
