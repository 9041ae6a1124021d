/*
 * A ViewPager that also reports a leftward swipe made while the last page is shown.
 * onInterceptTouchEvent records where each gesture starts. onTouchEvent compares that point with
 * the release point and calls the listener. Page scrolling itself still comes from ViewPager.
 * mListener and setOnSwipeOutListener both write the same swipeOutListener field.
 */
package com.quanetia.magtapp.util.viewpager2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    interface OnSwipeOutListener {
        fun onSwipeOut()
    }

    private var swipeOutListener: OnSwipeOutListener?
    var downX = 0f
    var downY = 0f
    var upX = 0f
    var upY = 0f
    var min_distance = 0f

    init {
        swipeOutListener = null
        min_distance = 60f
    }

    var mListener: OnSwipeOutListener?
        get() = swipeOutListener
        set(swipeOutListener) {
            this.swipeOutListener = swipeOutListener
        }

    fun setOnSwipeOutListener(listener: OnSwipeOutListener?) {
        swipeOutListener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Needs an adapter set. Only the first and last pages track moves, and only the last page
        // can fire below.
        if (currentItem == 0 || currentItem == adapter!!.count - 1) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    upX = event.x
                    upY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    upX = event.x
                    upY = event.y

                    // Down x 300 and up x 200 gives deltaX 100. It is positive because the finger
                    // moved left, and it passes the 60 threshold.
                    val deltaX = downX - upX
                    val deltaY = downY - upY

                    // A leftward horizontal swipe on the last page reports a swipe out
                    if (currentItem == adapter!!.count - 1 && abs(deltaX) > abs(deltaY)) {
                        if (abs(deltaX) > min_distance && deltaX > 0f) {
                            // A listener must be set before a qualifying swipe reaches this line,
                            // or the !! throws.
                            swipeOutListener!!.onSwipeOut()
                        }
                    }
                }
            }
        } else {
            downX = 0f
            downY = 0f
        }
        return super.onTouchEvent(event)
    }
}
