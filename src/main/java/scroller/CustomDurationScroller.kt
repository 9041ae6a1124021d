/*
 * Only the five-argument startScroll is overridden; it rescales the duration it is given before
 * the base Scroller runs the animation.
 */
package scroller

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller ViewPagerCustomDuration puts in place of ViewPager's own: every scroll's duration is
 * multiplied by the factor set through setScrollDurationFactor (1.0 keeps ViewPager's duration).
 */
class CustomDurationScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    private var scrollFactor = 1.0

    fun setScrollDurationFactor(scrollFactor: Double) {
        this.scrollFactor = scrollFactor
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // A 250 ms scroll at factor 2.0 lasts 500 ms; toInt truncates, so 251 ms at 0.5 gives 125.
        super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
    }
}
