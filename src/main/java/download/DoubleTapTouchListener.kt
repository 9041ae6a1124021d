/*
 * Turns raw touches on a view into two abstract callbacks by feeding every event through one
 * GestureDetector. Subclasses supply onSingleTap and onDoubleTap, and attach the listener to the
 * overlay view with setOnTouchListener.
 */
package download

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for the shorts player's overlay: a single tap (once it is known not to be the
 * start of a double tap) calls onSingleTap, a double tap calls onDoubleTap. Every touch is
 * consumed.
 */
abstract class DoubleTapTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what makes GestureDetector go on to report taps for the rest
        // of the gesture; returning false here would leave both callbacks silent.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // The qualified call reaches the outer abstract method; a bare onDoubleTap() would
            // resolve to this override and call itself forever.
            this@DoubleTapTouchListener.onDoubleTap()
            return true
        }
    })

    abstract fun onSingleTap()

    abstract fun onDoubleTap()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
