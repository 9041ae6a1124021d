/*
 * A ViewPager whose page-change animation length can be scaled. During construction, reflection
 * swaps the pager's internal scroller for a CustomDurationScroller that keeps ViewPager's stock
 * interpolator. setScrollDurationFactor then passes the factor on to that scroller.
 */
package com.quanetia.magtapp.util.ixvaren.custompager

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import scroller.CustomDurationScroller

class ViewPagerCustomDuration(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Stays null if the reflective swap throws, and then setScrollDurationFactor does nothing.
     */
    private var scroller: CustomDurationScroller? = null

    init {
        postInitViewPager()
    }

    // Replaces ViewPager's private scroller with one whose duration can be scaled
    private fun postInitViewPager() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            // This is a static field, so it is read with get(null) below.
            val interpolator = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolator.isAccessible = true

            this.scroller = CustomDurationScroller(
                context,
                interpolator.get(null) as Interpolator
            )
            // Installs the new scroller into this pager's own mScroller field.
            scroller.set(this, this.scroller)
        } catch (e: Exception) {
        }
    }

    fun setScrollDurationFactor(scrollFactor: Double) {
        scroller?.setScrollDurationFactor(scrollFactor)
    }
}
