/*
 * Binds the top-site sections adapter into holders created by hand on the app's row layout. It
 * checks that only the section at position 0 shows its name, while the other shows only its
 * background colour.
 */
package app.news

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.databinding.TopSiteSectionBinding3
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewTopSiteSection
import com.quanetia.magtapp.data.db.model.NewsSite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IxnoRaAdapterTest {

    /**
     * Each section has a name, a list of sites and a colour string.
     */
    private val sections = listOf(
        NewTopSiteSection("Top10", listOf(NewsSite("Quora", "https://www.quora.com/", "quora")), "#2e7d32"),
        NewTopSiteSection("Social", listOf(NewsSite("Koo", "https://www.kooapp.com/trending", "koo")), "#d81b60")
    )

    private val noClicks = object : IxnoRaAdapter.OnTopSiteClickListener {
        override fun onTopSiteClick(position: Int) {}
    }

    /**
     * The row is inflated with the app theme and wrapped in a binding, so the holder can be bound
     * without a RecyclerView.
     */
    private fun holder(): IxnoRaAdapter.TopSiteViewHolder {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.row_news_sections_top, null, false)
        return IxnoRaAdapter.TopSiteViewHolder(TopSiteSectionBinding3(null, root), noClicks)
    }

    @Test
    fun onlyTheSelectedSectionShowsItsNameOverItsColour() {
        val adapter = IxnoRaAdapter(sections, noClicks)
        val first = holder()
        val second = holder()
        adapter.onBindViewHolder(first, 0)
        adapter.onBindViewHolder(second, 1)
        // Data-binding writes its values to the views later; executePendingBindings applies them
        // now, before the views are read.
        first.binding.executePendingBindings()
        second.binding.executePendingBindings()

        assertEquals(2, adapter.itemCount)
        assertEquals(View.VISIBLE, first.binding.title.visibility)
        assertEquals("Top10", first.binding.title.text.toString())
        assertEquals(View.GONE, second.binding.title.visibility)
        // The card's colour comes from the section's string, parsed with Color.parseColor.
        assertEquals(Color.parseColor("#d81b60"), second.binding.card.cardBackgroundColor.defaultColor)
    }
}
