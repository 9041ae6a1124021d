package com.quanetia.magtapp.ui.new_dashboard.main.news_site

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.news.IxnoRaAdapter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewsSite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View.MeasureSpec

@RunWith(RobolectricTestRunner::class)
class SiteListActivityTest {

    // The site list shows the catalogue's sections in the strip and the list; tapping a section in
    // the strip selects it, and choosing a site hands its address back to the caller.
    @Test
    fun sectionsAreListedAndAChosenSiteIsHandedBack() {
        val activity = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.rvSiteSection)
        val list = activity.findViewById<RecyclerView>(R.id.rvSite)
        assertEquals(8, strip.adapter!!.itemCount)
        assertEquals(8, list.adapter!!.itemCount)

        activity.onTopSiteClick(3)
        assertEquals(3, (strip.adapter as IxnoRaAdapter).selectedPosition)

        activity.onSiteClick(NewsSite("Cricbuzz", "https://www.cricbuzz.com/", "cricbuzz"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://www.cricbuzz.com/", shadowOf(activity).resultIntent.getStringExtra("siteUrl"))
    }

    // Scrolling the list to its last section brings that section's card, off screen until then, into the strip.
    @Test
    fun scrollingTheListToTheEndBringsTheLastSectionIntoTheStrip() {
        val activity = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.rvSiteSection)
        val list = activity.findViewById<RecyclerView>(R.id.rvSite)
        fun lay(view: RecyclerView, width: Int, height: Int) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
        lay(strip, 150, 60)
        lay(list, 150, 200)
        assertEquals(null, strip.findViewHolderForAdapterPosition(7))

        list.scrollBy(0, 100000)
        lay(strip, 150, 60)
        assertEquals(7, (strip.adapter as IxnoRaAdapter).selectedPosition)
        assertNotNull(strip.findViewHolderForAdapterPosition(7))
    }
}
