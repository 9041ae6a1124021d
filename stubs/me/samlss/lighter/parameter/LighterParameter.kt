// Stand-in for the Lighter library's LighterParameter and its builder (me.samlss:lighter, not served): keeps
// the highlighted view's id, the tip layout, its shape, direction, animation and offset.
package me.samlss.lighter.parameter

import android.view.animation.Animation
import me.samlss.lighter.shape.RectShape

class LighterParameter private constructor(
    val highlightedViewId: Int, val tipLayoutId: Int, val lighterShape: RectShape?, val tipViewRelativeDirection: Int,
    val tipViewDisplayAnimation: Animation?, val tipViewRelativeMarginOffset: MarginOffset?
) {
    class Builder {
        private var highlightedViewId = 0
        private var tipLayoutId = 0
        private var lighterShape: RectShape? = null
        private var tipViewRelativeDirection = 0
        private var tipViewDisplayAnimation: Animation? = null
        private var marginOffset: MarginOffset? = null

        fun setHighlightedViewId(id: Int) = apply { highlightedViewId = id }
        fun setTipLayoutId(id: Int) = apply { tipLayoutId = id }
        fun setLighterShape(shape: RectShape) = apply { lighterShape = shape }
        fun setTipViewRelativeDirection(direction: Int) = apply { tipViewRelativeDirection = direction }
        fun setTipViewDisplayAnimation(animation: Animation) = apply { tipViewDisplayAnimation = animation }
        fun setTipViewRelativeOffset(offset: MarginOffset) = apply { marginOffset = offset }
        fun build() = LighterParameter(
            highlightedViewId, tipLayoutId, lighterShape, tipViewRelativeDirection, tipViewDisplayAnimation, marginOffset
        )
    }
}
