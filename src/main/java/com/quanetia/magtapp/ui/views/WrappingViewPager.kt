/*
 * Sizes a pager to whichever page it was last given, not to the parent's height.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height follows the page on screen: BookDetailPagerAdapter hands it the current
 * page's view through measureCurrentView whenever the primary page changes.
 */
class WrappingViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var currentView: View? = null

    /**
     * The page is measured with unlimited height, and that height is then forced on the pager. For
     * example, a page wanting 480px makes the pager exactly 480px tall. With no current view, the
     * parent's spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val view = currentView
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    fun measureCurrentView(view: View?) {
        // The identity check avoids a relayout when the same view is passed again.
        if (currentView !== view) {
            currentView = view
            requestLayout()
        }
    }
}
