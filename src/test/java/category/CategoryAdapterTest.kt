/*
 * Renders one category through CategoryAdapter in a real RecyclerView, then checks the row's title
 * and the id and name passed to the listener on a tap.
 */
package category

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The course-category row shows the category's name, and a tap hands back its id and name. */
@RunWith(RobolectricTestRunner::class)
class CategoryAdapterTest {

    @Test
    fun aCategoryShowsAndATapGivesItsIdAndName() {
        // The theme wrapper gives the inflated row the app's theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = CategoryAdapter(context)
        val taps = mutableListOf<Pair<String, String>>()
        adapter.listener = { id, name -> taps += id to name }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The list gets a parent so it can be laid out like a view on screen.
        FrameLayout(context).addView(list)
        // Only the id, second argument, and the name, fourth, matter here; the tap reports them as
        // the pair cat7 to Music.
        adapter.submitList(listOf(GetCategory(0, "cat7", "", "Music", "", emptyList(), "", false)))
        // submitList may deliver its list through the main looper, hence the idle; the forced
        // measure and layout at 1080 by 1920 then bind the row so findViewHolderForAdapterPosition
        // finds it.
        ShadowLooper.idleMainLooper()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Music", row.findViewById<android.widget.TextView>(R.id.title).text.toString())
        row.performClick()
        assertEquals(listOf("cat7" to "Music"), taps)
    }
}
