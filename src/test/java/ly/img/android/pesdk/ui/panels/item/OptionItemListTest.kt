/*
 * Binds an option item and two spacers through ItemAdapter into a HorizontalListView in a bare
 * activity and reads the bound rows. It then round-trips a fill spacer through a Parcel.
 * setContentView gives the list a real layout, and 100 ms of main-looper time lets rows 0 to 2 get
 * view holders.
 */
package ly.img.android.pesdk.ui.panels.item

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import android.widget.TextView
import com.quanetia.magtapp.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.ui.widgets.ImageSourceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An option list: an option shows its title and icon; spacers take their size (a fill spacer its fraction). */
@RunWith(RobolectricTestRunner::class)
class OptionItemListTest {

    @Test
    fun anOptionShowsItsTitleAndIconAndSpacersTakeTheirSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A fill spacer of 120 with fraction 1/4 takes 120 × 1 / 4 = 30 as its size.
        val fill = SpaceFillItem(120).apply { setFraction(1, 4) }
        val space = SpaceItem(8)
        val adapter = ItemAdapter()
        // The option takes a number, a title string resource and an ImageSource built from a
        // drawable resource; its row is expected to show both.
        adapter.setItems(listOf(QuickOptionItem(3, R.string.app_name, ImageSource.create(R.drawable.bg_tip_highlight)), fill, space))
        val list = HorizontalListView(activity)
        list.setAdapter(adapter)
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
        // Moving the main looper on 100 ms lets the posted layout pass run, so the three rows
        // exist when they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val option = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.app_name), option.findViewById<TextView>(R.id.label).text.toString())
        assertNotNull(option.findViewById<ImageSourceView>(R.id.image).drawable)
        // Row 1 is the fill spacer, laid out 30 wide, not 120. Row 2 is the plain spacer, whose
        // width must equal its own getSize().
        assertEquals(30, list.findViewHolderForAdapterPosition(1)!!.itemView.layoutParams.width)
        assertEquals(space.getSize(), list.findViewHolderForAdapterPosition(2)!!.itemView.layoutParams.width)
    }

    @Test
    fun aFillSpacerKeepsItsSizeThroughAParcel() {
        val fill = SpaceFillItem(120).apply { setFraction(1, 4) }
        val parcel = Parcel.obtain()
        // The fraction must survive the parcel. The parcel is rewound to position 0 before
        // reading; otherwise createFromParcel would start reading from its end.
        fill.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(30, SpaceFillItem.CREATOR.createFromParcel(parcel).getSize())
        // recycle returns the parcel to the pool once it has been read.
        parcel.recycle()
    }
}
