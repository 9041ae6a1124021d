/*
 * Stand-in for the SpeedView gauge (com.github.anastr:speedviewlib), which no registry serves: the members the
 * download screens call. It keeps the shown speed within its range and redraws; the needle is not drawn.
 */
package com.github.anastr.speedviewlib

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var minSpeed = 0f
    var maxSpeed = 100f

    /** The speed shown, within [minSpeed]..[maxSpeed]. */
    var speed = 0f
        private set

    /** Moves to [speed]; the stand-in shows it at once instead of animating over [moveDuration] ms. */
    fun speedTo(speed: Float, moveDuration: Long) {
        this.speed = speed.coerceIn(minSpeed, maxOf(minSpeed, maxSpeed))
        invalidate()
    }

    fun setSpeed(speed: Float, moveDuration: Long) = speedTo(speed, moveDuration)
}
