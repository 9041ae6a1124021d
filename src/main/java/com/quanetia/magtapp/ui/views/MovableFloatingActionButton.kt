/*
 * Makes a floating action button draggable inside its parent while a short touch still counts as a
 * click. The init block registers the button as its own touch listener. ACTION_DOWN records the
 * raw touch point and the offset from the view's position. ACTION_MOVE places the view at that
 * offset, clamped to the parent's size minus the margins. ACTION_UP measures the finger's travel
 * against tapSlop to choose between a click and the end of a drag. The button fades to half
 * opacity when idle.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton(context: Context, attributeSet: AttributeSet) : FloatingActionButton(
    context, attributeSet
), View.OnTouchListener {
    /**
     * Adding this offset to later raw coordinates keeps the spot where the finger grabbed the
     * button under the finger.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * The raw screen point of ACTION_DOWN, read again at ACTION_UP to measure total travel.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Every instance handles its own touches and starts a slow fade to 0.5 alpha as soon as it is
     * built.
     */
    private fun setupDragListener() {
        setOnTouchListener(this)
        animate().alpha(0.5f).setDuration(10000).start()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The parent must supply MarginLayoutParams; any other params type throws
        // ClassCastException here.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                animate().alpha(1.0f).setDuration(0).start()
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                offsetX = view.x - downX
                offsetY = view.y - downY
                alpha = 1.0f
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent: View = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + offsetX
                // For example, with a parent 1080 wide, a view 168 wide and margins of 16, newX
                // stays within 16..896.
                newX = max(params.leftMargin.toFloat(), newX)
                newX = min(
                    (parentWidth - viewWidth - params.rightMargin).toFloat(),
                    newX
                )

                var newY = motionEvent.rawY + offsetY
                newY = max(params.topMargin.toFloat(), newY)
                newY = min(
                    (parentHeight - viewHeight - params.bottomMargin).toFloat(),
                    newY
                )

                view.animate().x(newX).y(newY).setDuration(0).start()
            }
            MotionEvent.ACTION_UP -> {
                animate().alpha(0.5f).setDuration(5000).start()
                val upX = motionEvent.rawX
                val upY = motionEvent.rawY
                val deltaX = upX - downX
                val deltaY = upY - downY
                // A down at (100,200) and an up at (105,208) move less than 10 on both axes, so
                // this is a tap and performClick's result is returned. Moving 10 or more on either
                // axis is treated as a drag, and no click is fired.
                return if (abs(deltaX) < tapSlop && abs(deltaY) < tapSlop) {
                    performClick()
                } else {
                    true
                }
            }
            else -> {
                // Other actions, such as ACTION_CANCEL, go to the view's own touch handling.
                return super.onTouchEvent(motionEvent)
            }
        }
        return true
    }

    companion object {
        private const val tapSlop = 10.0f;
    }

    init {
        setupDragListener();
    };

}
