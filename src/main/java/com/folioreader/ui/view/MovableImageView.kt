/*
 * Provides an image view the user can drag inside its parent, kept within the parent's bounds
 * minus its margins. It fades to half opacity when idle. onTouch saves the finger-to-view offset
 * on a down event and repositions the view on each move. On release it treats a small movement as
 * a click. The offset and down position are fields shared across events, so move and up handling
 * rely on a prior ACTION_DOWN.
 */
package com.folioreader.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableImageView : AppCompatImageView, View.OnTouchListener {

    /**
     * Only the layout-inflation constructor exists; initView makes the view its own touch listener
     * and starts a 10 second fade to 0.5 alpha.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        setOnTouchListener(this)

        animate().alpha(0.5f).setDuration(10000).start()
    }

    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    /**
     * Offsets from the raw touch point to the view's position, captured at ACTION_DOWN; adding
     * them to later raw coordinates keeps the same spot of the view under the finger.
     */
    private var dYOld: Float = 0f
    private var dXOld: Float = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        // Measured in pixels against the total movement between down and up, not per move event.
        val CLICK_THRESHOLD = 10

        val lParams = view
            .layoutParams as ViewGroup.MarginLayoutParams

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {

                animate().alpha(1.0f).setDuration(0).start()

                val rawX = motionEvent.rawX
                val rawY = motionEvent.rawY

                downRawX = rawX
                downRawY = rawY
                // For example, view.x 100 and rawX 250 give dXOld -150, so a finger at rawX 300
                // later yields newX 150.
                dXOld = view.x - downRawX
                dYOld = view.y - downRawY

                alpha = 1.0f

                return true
            }

            MotionEvent.ACTION_MOVE -> {

                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + dXOld

                // The x range is leftMargin to parentWidth - viewWidth - rightMargin; with parent
                // 1000, view 200 and margins 16 that is 16..784.
                newX = max(
                    lParams.leftMargin.toFloat(),
                    newX
                ) // Don't allow the view past the left hand side of the parent

                newX = min(
                    (parentWidth - viewWidth - lParams.rightMargin).toFloat(),
                    newX
                ) // Don't allow the view past the right hand side of the parent


                var newY = motionEvent.rawY + dYOld

                newY = max(
                    lParams.topMargin.toFloat(),
                    newY
                ) // Don't allow the view past the top of the parent

                newY = min(
                    (parentHeight - viewHeight - lParams.bottomMargin).toFloat(),
                    newY
                ) // Don't allow the view past the bottom of the parent

                // Zero duration places the view immediately, so it tracks the finger without lag.
                view.animate().x(newX).y(newY).setDuration(0).start()

                return true

            }

            MotionEvent.ACTION_UP -> {

                animate().alpha(0.5f).setDuration(5000).start()

                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                // For example, down at 250 and up at 256 gives 6, under 10 on both axes, so
                // performClick runs; a larger drag is consumed without a click.
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY

                // filter onClickListener
                return if (abs(upDX) < CLICK_THRESHOLD && abs(upDY) < CLICK_THRESHOLD) performClick() else true

            }

            else -> {
                // Other actions such as ACTION_CANCEL go to the view's own onTouchEvent and start
                // no fade, so alpha stays at 1.
                return super.onTouchEvent(motionEvent)
            }

        }
    }
}
