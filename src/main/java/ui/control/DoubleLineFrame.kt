package ui.control

/**
 * CornerFrame with two thick, touchable bars that share one pointer group. The bars are rotated
 * upright and placed at the middle of the left and right edges. The extra thumb length is added to
 * baseHeight so the frame leaves room for the bars.
 */
@Suppress("LeakingThis")
class DoubleLineFrame(): CornerFrame() {
    
    companion object {
        var THUMB_SPRITE_IN_DP = 28f
        val LINE_GROUP = TouchableGroup.generateId()
    }
    
    private val line: List<LineElement>
    
    init {
        
        line = ArrayList<LineElement>(2).apply {
            repeat(2) {
                // Twice the frame's line width, drawn in the corner-edge color so the bars match
                // the corners.
                val lineElement = LineElement(lineWidth = CornerFrame.LINE_WITH * 2f,
                        defaultColor = CornerEdge.edgeColor)
                lineElement.width = THUMB_SPRITE_IN_DP * density
                lineElement.touchable = true
                lineElement.visible = true
                scale[0] = 0.5f
                scale[1] = 0.5f
                lineElement.rotation = 90f
                add(lineElement)
            }
    
        }.addAllTo(children)
        baseHeight += THUMB_SPRITE_IN_DP * density
        
        // Both bars share one group, so a drag on either is handled as the same pointer target.
        val pointerId = LINE_GROUP
        line[0].pointerId = pointerId
        line[1].pointerId = pointerId
        
    }
    
    override fun layoutChildren(width: Float, height: Float) {
        // The parent places the corners and sides first, then the bars are set on top of that
        // layout.
        super.layoutChildren(width, height)
        line[0].apply {
            x = CornerFrame.LINE_WITH / 2f
            // Moves the bar up by half its length so it is centered; with height 200 and length
            // 56, y is 72 and the bar covers 72 to 128.
            y = height / 2f - fittedWidth / 2f
        }
        line[1].apply {
            x = CornerFrame.LINE_WITH / 2f + width
            y = height / 2f - fittedWidth / 2f
        }
    }
    
}
