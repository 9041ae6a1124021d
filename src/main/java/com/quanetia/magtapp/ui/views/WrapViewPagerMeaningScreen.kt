/*
 * A ViewPager whose height follows its first child. The first child is measured at the given width
 * with no height limit, and its measured height is passed to ViewPager as an exact height. The
 * heights of other pages do not affect the result.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapViewPagerMeaningScreen(context: Context?, attributeSet: AttributeSet?) : ViewPager(context!!,attributeSet){


        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {


            val count = childCount
            var maxChildHeight = 0.0

            // With no children the height stays 0, so the pager is measured with an EXACTLY 0
            // height.
            if (count > 0) {
                val firstChildView = getChildAt(0)
                firstChildView.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                maxChildHeight = firstChildView.measuredHeight.toDouble()
            }

            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    maxChildHeight.toInt(),
                    MeasureSpec.EXACTLY
                )
            )

        }
    }
