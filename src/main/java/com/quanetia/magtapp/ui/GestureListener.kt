/*
 * Gesture callbacks for the popup card: a fling in any direction or at any speed dismisses the
 * popup, and other gestures are consumed without action.
 */
package com.quanetia.magtapp.ui

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener(
    private val activity: PopupActivity
) : GestureDetector.OnGestureListener {
    /**
     * Returning true here keeps the detector receiving the rest of the gesture, so it can report a
     * fling.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        activity.finishAffinity()
        return true
    }
}
