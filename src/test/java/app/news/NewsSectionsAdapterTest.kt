/*
 * Builds a section row through the adapter itself, checks that the title takes the section's
 * colour, and taps a site in the row's inner list. The adapter should pass the tapped site to the
 * listener it was given.
 */
package app.news

import android.graphics.Color
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanetia.magtapp.data.db.model.NewTopSiteSection
import com.quanetia.magtapp.data.db.model.NewsSite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsSectionsAdapterTest {

    // A section row takes its colour, and the sites listed in it hand a tapped site to the listener.
    @Test
    fun tappedSiteOfASectionReachesTheListener() {
        // The row's card view needs a Material theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val sites = listOf(NewsSite("One", "https://one.example", "one"), NewsSite("Two", "https://two.example", "two"))
        val tapped = mutableListOf<NewsSite>()
        // The listener records every site it receives, so the assertion can check both which site
        // arrived and how many times.
        val adapter = NewsSectionsAdapter(
            listOf(NewTopSiteSection("News", sites, "#FF0000")),
            object : NewsSectionsAdapter.OnSiteClickListener {
                override fun onSiteClick(site: NewsSite) { tapped.add(site) }
            })
        // A parent with the Material theme is enough for onCreateViewHolder to inflate the row.
        val parent = FrameLayout(context)
        val section = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(section, 0)
        // "#FF0000" parses to the same value as Color.RED.
        assertEquals(Color.RED, section.binding.titleText.currentTextColor)

        val list = section.binding.sectionList
        // The inner list has no layout manager when the test reaches it, so one is set here before
        // laying it out.
        list.layoutManager = LinearLayoutManager(context)
        // The site rows lie one under another: the second site's row is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        // findViewHolderForAdapterPosition returns null until the list is laid out, which is why
        // the measure and layout come first.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(sites[1]), tapped)
    }
}
