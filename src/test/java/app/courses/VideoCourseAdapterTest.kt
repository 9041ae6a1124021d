/*
 * Renders one paid course through VideoCourseAdapter inside a real RecyclerView, then checks the
 * bound row and the click callback. The adapter's onItemClick is wired to a recording list before
 * the course is submitted. The main looper is idled so that work the submit posted there runs.
 * Only then is the list measured and laid out, so that a view holder exists at position 0.
 */
package app.courses

import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A paid video course card: name, the struck-through mark-up price and the discounted price; a tap hands back the course. */
@RunWith(RobolectricTestRunner::class)
class VideoCourseAdapterTest {

    @Test
    fun aPaidCourseShowsBothPricesAndATapOpensIt() {
        // The theme wrapper gives the inflated rows the app theme, so themed attributes in the
        // item layout resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The named discounted_price 299 and mark_up_price 499 are the values read back below as
        // ₹299 and ₹499.
        val course = MagTappVideoCourse("v1", "cat1", "Guitar from zero", "paid", "", "", "", false, true, "o", "499",
            "s1", "Guitar", 900, "", listOf("a", "b"), discounted_price = 299, mark_up_price = 499)
        val adapter = VideoCourseAdapter(context)
        val opened = mutableListOf<MagTappVideoCourse>()
        adapter.onItemClick = { opened += it }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        FrameLayout(context).addView(list)
        adapter.submitList(listOf(course))
        ShadowLooper.idleMainLooper()
        // A RecyclerView creates no children until it is measured and laid out, and
        // findViewHolderForAdapterPosition(0) would return null, failing the !! below.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Guitar from zero", row.findViewById<TextView>(R.id.tvBookTitle).text.toString())
        val buy = row.findViewById<TextView>(R.id.txtBuyPrice)
        assertEquals("₹499", buy.text.toString())
        // The mark-up price must carry the strike-through bit, whatever other paint flags are set
        // alongside it.
        assertTrue(buy.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("₹299", row.findViewById<TextView>(R.id.txtDiscountPrice).text.toString())
        // A paid course keeps the free label GONE.
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.txtFree).visibility)
        // A tap on the whole row, not on a child view, must reach onItemClick with the bound
        // course object.
        row.performClick()
        assertEquals(listOf(course), opened)
    }
}
