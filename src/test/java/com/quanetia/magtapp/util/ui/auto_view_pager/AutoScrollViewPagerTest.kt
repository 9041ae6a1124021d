/*
 * Gives an AutoScrollViewPager a three-page adapter, starts auto-scroll with a 4000 ms interval,
 * and advances the main looper's clock to check exactly when the page changes. Pages is a minimal
 * PagerAdapter whose page keys are the views themselves.
 */
package com.quanetia.magtapp.util.ui.auto_view_pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AutoScrollViewPagerTest {

    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        /**
         * Identity comparison works because instantiateItem returns the very view it added as the
         * page's key.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
            container.removeView(item as View)
    }

    @Test
    fun advancesEachIntervalAndWrapsAfterTheLastPage() {
        val pager = AutoScrollViewPager(RuntimeEnvironment.getApplication())
        pager.adapter = Pages(3)
        pager.startAutoScroll(4000)

        // After 3999 ms the pager is still on page 0, and one more millisecond reaches the
        // interval and moves it to 1. The next 8000 ms are two intervals: 1 to 2 at 8000 ms, then
        // past the last page back to 0 at 12000 ms.
        ShadowLooper.idleMainLooper(3999, TimeUnit.MILLISECONDS)
        assertEquals(0, pager.currentItem)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(1, pager.currentItem)
        ShadowLooper.idleMainLooper(8000, TimeUnit.MILLISECONDS)
        assertEquals(0, pager.currentItem)
    }
}
