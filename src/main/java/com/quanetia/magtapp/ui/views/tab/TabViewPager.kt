/*
 * A ViewPager that reports every view as scrollable, so ViewPager's own drag check leaves swipes
 * to its content.
 */
package com.quanetia.magtapp.ui.views.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class TabViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return true
    }
}
