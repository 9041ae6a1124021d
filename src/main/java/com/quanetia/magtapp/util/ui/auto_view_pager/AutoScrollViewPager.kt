/*
 * Advances a ViewPager one page per interval by posting a self-rescheduling Runnable to a
 * main-thread Handler. startAutoScroll stores the interval and restarts the chain. Attaching
 * restarts the chain only if a positive interval was set earlier. Detaching removes the chain, so
 * no step runs while the view is off screen.
 */
package com.quanetia.magtapp.util.ui.auto_view_pager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Banner pager that moves to the next page on its own once startAutoScroll is called, going back
 * to the first page after the last one. Scrolling stops while the view is detached.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var intervalMillis = 0L

    private val scrollStep = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                // Wraps with modulo: with 3 pages, item 2 becomes (2+1)%3 = 0. With one page or no
                // adapter the page stays put, but the step still reposts itself.
                currentItem = (currentItem + 1) % count
            }
            handler.postDelayed(this, intervalMillis)
        }
    }

    fun startAutoScroll(intervalMillis: Int) {
        this.intervalMillis = intervalMillis.toLong()
        // Removing first leaves a single pending step, so repeated calls never stack chains that
        // would advance several pages per interval.
        handler.removeCallbacks(scrollStep)
        handler.postDelayed(scrollStep, this.intervalMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (intervalMillis > 0) {
            handler.removeCallbacks(scrollStep)
            handler.postDelayed(scrollStep, intervalMillis)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }
}
