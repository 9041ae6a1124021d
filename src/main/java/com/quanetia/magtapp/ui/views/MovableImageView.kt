/*
 * Lets an image view be dragged within its parent while a short touch still performs a click.
 * ACTION_DOWN fills the four fields. ACTION_MOVE reads the offsets and bounds the new position by
 * the parent size minus margins. ACTION_UP compares the distance from the down point with tapSlop.
 * The view rests at half opacity and turns fully opaque while touched.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

class MovableImageView(context:Context, attributeSet: AttributeSet) :
    AppCompatImageView(context,attributeSet),View.OnTouchListener {

    /**
     * The view position minus the raw touch point at ACTION_DOWN, so the view moves by exactly as
     * much as the finger does.
     */
    private var  offsetX = 0f
    private var  offsetY = 0f
    /**
     * Where the finger first went down, in raw screen coordinates.
     */
    private var downX = 0f
    private var downY = 0f


    /**
     * Runs from init, so dragging works on every instance without outside setup.
     */
    private fun setupDragListener(){
        setOnTouchListener(this)
        animate().alpha(0.5F).setDuration(10000).start()
    }

    init {
        setupDragListener()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                animate().alpha(1.0F).setDuration(0).start()
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                offsetX = view.x - downX
                offsetY = view.y - downY
                alpha = 1.0F
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + offsetX
                // The upper bound is applied last, so it wins when the parent is too small: a
                // parent 100 high holding a view 120 high with no margins pins newY at -20.
                newX = newX.coerceAtLeast(params.leftMargin.toFloat())
                newX = newX.coerceAtMost((parentWidth - viewWidth - params.rightMargin).toFloat())

                var newY = motionEvent.rawY + offsetY
                newY = newY.coerceAtLeast(params.topMargin.toFloat())
                newY = newY.coerceAtMost((parentHeight - viewHeight - params.bottomMargin).toFloat())

                // A zero duration moves the view at once and keeps it in step with the finger.
                view.animate().x(newX).y(newY).setDuration(0).start()
            }
            MotionEvent.ACTION_UP -> {
                animate().alpha(0.5F).setDuration(5000).start()
                val upX = motionEvent.rawX
                val upY = motionEvent.rawY
                val deltaX = upX - downX
                val deltaY = upY - downY
                // Travel under 10 on both axes is a tap, and the click result is returned.
                // Otherwise the gesture is consumed as a drag.
                return if (abs(deltaX) < tapSlop && abs(deltaY) < tapSlop) {
                    performClick()
                } else {
                    true
                }
            }
            else -> return super.onTouchEvent(motionEvent)
        }
        return true
    }


    companion object {
        private const val tapSlop = 10.0F
    }


}
