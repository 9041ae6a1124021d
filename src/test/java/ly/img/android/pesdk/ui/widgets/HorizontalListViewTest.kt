package ly.img.android.pesdk.ui.widgets

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.quanetia.magtapp.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A tool list asked to show an item before it has any on screen scrolls to it once they are laid out. */
@RunWith(RobolectricTestRunner::class)
class HorizontalListViewTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun anItemAskedForBeforeTheListIsFilledIsScrolledTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ItemAdapter()
        val list = HorizontalListView(activity)
        list.setAdapter(adapter)
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
        idle()
        val items = (0 until 40).map { QuickOptionItem(it, R.string.app_name, ImageSource.create(R.drawable.bg_tip_highlight)) }

        list.scrollToEntity(items[30])
        // a layout that still shows no item, then the items come
        list.requestLayout()
        idle()
        adapter.setItems(items)
        idle()

        assertTrue(list.linearLayoutManager.findLastVisibleItemPosition() >= 30)
    }
}
