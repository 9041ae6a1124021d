// Stand-in for the Lighter library's LighterParameter and its builder (me.samlss:lighter, not served): keeps
// the highlighted view's id, the tip layout, its shape, animation and offset.
package lighterparams

import android.view.animation.Animation
import lightershape.CornerShape

class LighterConfig private constructor(
    val targetId: Int, val layout: Int, val shape: CornerShape?, val shapeType: Int,
    val animation: Animation?, val tooltipOffset: TooltipOffset?
) {
    class Builder {
        private var targetId = 0
        private var layout = 0
        private var shape: CornerShape? = null
        private var shapeType = 0
        private var animation: Animation? = null
        private var offset: TooltipOffset? = null

        fun setTargetId(id: Int) = apply { targetId = id }
        fun setLayout(id: Int) = apply { layout = id }
        fun setShape(shape: CornerShape) = apply { this.shape = shape }
        fun setShapeType(type: Int) = apply { shapeType = type }
        fun setAnimation(animation: Animation) = apply { this.animation = animation }
        fun setTooltipOffset(offset: TooltipOffset) = apply { this.offset = offset }
        fun build() = LighterConfig(targetId, layout, shape, shapeType, animation, offset)
    }
}
