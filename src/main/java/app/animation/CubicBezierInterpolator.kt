/*
 * Maps animation progress through one fixed cubic Bezier curve with control points (0.25, 0.1) and
 * (0.25, 1.0), shared by every instance.
 */
package app.animation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

class CubicBezierInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return interpolator.getInterpolation(input)
    }

    private companion object {
        private val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)
    }
}
