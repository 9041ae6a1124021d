/*
 * Wraps one scrollable child inside a ViewPager2 and decides, per touch, whether the nearest
 * ViewPager2 ancestor may take over the gesture. On touch down it blocks interception by its
 * parents. Once movement passes touch slop, a move across the pager's axis is handed back to the
 * pager. A move along the axis stays with the child only while the child can still scroll that
 * way. Nothing is changed if the child cannot scroll along the pager's axis at all.
 */
package com.quanetia.magtapp.util.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is consulted for scrollability.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the ancestors to the nearest ViewPager2; yields null when there is none.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A finger moving right or down (positive delta, say 25) scrolls content back toward its
        // start, so it is checked as direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        if (!canScrollInDirection(orientation, -1f) &&
            !canScrollInDirection(orientation, 1f)
        ) return

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - downX
                val deltaY = ev.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is halved, so a gesture must be clearly along
                // that axis to count as one. On a horizontal pager, dx 20 and dy 12 become 10 and
                // 12, so the gesture is treated as crossing the axis and the pager may intercept.
                val scaledDx = deltaX.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = deltaY.absoluteValue * if (isVpHorizontal) 1f else 0.5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canScrollInDirection(
                                orientation,
                                if (isVpHorizontal) deltaX else deltaY
                            )
                        ) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        // The host never claims the gesture itself. It only sets its parents' intercept flags.
        return super.onInterceptTouchEvent(e)
    }
}
