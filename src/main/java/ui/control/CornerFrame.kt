package ui.control

/**
 * Selection frame made of four CornerEdge markers and four LineElement sides that join them. The
 * init block adds every child and sets the minimum fit size. layoutChildren places the corners
 * first, then stretches each side between the bounds of two corners, leaving a margin gap at both
 * ends. Each corner has its own pointer group, so each can be grabbed on its own.
 */
@Suppress("LeakingThis")
open class CornerFrame : TouchableGroup() {

    companion object {
        private val CORNER_SIZE_IN_DP = 8f
        private val MARGIN_IN_DP = 5f
        val LINE_WITH = 2f
    
        /**
         * Created once per class, so every CornerFrame instance shares these four group ids.
         */
        private val TOP_LEFT_GROUP = TouchableGroup.generateId()
        private val TOP_RIGHT_GROUP = TouchableGroup.generateId()
        private val BOTTOM_LEFT_GROUP = TouchableGroup.generateId()
        private val BOTTOM_RIGHT_GROUP = TouchableGroup.generateId()
    }

    private val topLeft: TouchableSprite
    private val topRight: TouchableSprite
    private val bottomLeft: TouchableSprite
    private val bottomRight: TouchableSprite
    private val lines: List<LineElement>

    init {
        CornerEdge(CornerEdge.Corner.TOP_LEFT).apply { pointerId = TOP_LEFT_GROUP }.addTo(children)
                .also { topLeft = it }
        
        CornerEdge(CornerEdge.Corner.TOP_RIGHT).apply { pointerId = TOP_RIGHT_GROUP }.addTo(children)
                .also { topRight = it }
        
        CornerEdge(CornerEdge.Corner.BOTTOM_LEFT).apply { pointerId = BOTTOM_LEFT_GROUP }.addTo(children)
                .also { bottomLeft = it }

        CornerEdge(CornerEdge.Corner.BOTTOM_RIGHT).apply { pointerId = BOTTOM_RIGHT_GROUP }.addTo(children)
                .also { bottomRight = it }

        // Indices matter: layoutChildren treats 0 as the top side, 1 as bottom, 2 as left and 3 as
        // right.
        lines = ArrayList<LineElement>(4).apply {
            repeat(4) {
                add(LineElement(lineWidth = LINE_WITH))
            }
        }.addAllTo(children)
        // Two corners plus two margins; at density 2 this is (28 + 10) * 2 = 76.
        fitWidth =
                (CornerEdge.edgeWidth * 2 + (MARGIN_IN_DP * 2)) * density
        fitHeight =
                (CornerEdge.edgeHeight * 2 + (MARGIN_IN_DP * 2)) * density
        scale[0] = 0.5f
        scale[1] = 0.5f
    }


    override fun layoutChildren(width: Float, height: Float) {
        // Corners are moved before any side is placed, because each side reads the corner bounds
        // set here.
        topRight.setX(width)
        topRight.setY(0f)

        bottomRight.setX(width)
        bottomRight.setY(height)

        bottomLeft.setX(0f)
        bottomLeft.setY(height)
        
        lines[0].apply {
            
            // Each bounds read gives a rect that is recycled right after placeAt, so it must not
            // be kept past this block.
            val topLeft = this@CornerFrame.topLeft.bounds
            val topRight = this@CornerFrame.topRight.bounds
            
            // The margin leaves a gap between corner and side; at density 2 each end of the side
            // starts 10 px away from its corner.
            placeAt(topLeft.right + (MARGIN_IN_DP * density),
                    topLeft.top,
                    topRight.left - (MARGIN_IN_DP * density),
                    topRight.top, LineElement.Alignment.TOP)
            topLeft.recycle()
            topRight.recycle()
        }
        lines[1].apply {

            val bottomLeft = this@CornerFrame.bottomLeft.bounds
            val bottomRight = this@CornerFrame.bottomRight.bounds

            placeAt(bottomLeft.right + (MARGIN_IN_DP * density),
                    bottomLeft.bottom,
                    bottomRight.left - (MARGIN_IN_DP * density),
                    bottomRight.bottom, LineElement.Alignment.TOP)
            bottomLeft.recycle()
            bottomRight.recycle()
        }
        
        lines[2].apply {
            val topLeft = this@CornerFrame.topLeft.bounds
            val bottomLeft = this@CornerFrame.bottomLeft.bounds
            placeAt(topLeft.left,
                    topLeft.bottom + (MARGIN_IN_DP * density),
                    bottomLeft.left,
                    bottomLeft.top - (MARGIN_IN_DP * density),
                    LineElement.Alignment.TOP)
            topLeft.recycle()
            bottomLeft.recycle()
        }
        
        lines[3].apply {
            val topRight = this@CornerFrame.topRight.bounds
            val bottomRight = this@CornerFrame.bottomRight.bounds
            
            // This side is placed from the bottom corner up to the top one, the reverse of the
            // left side.
            placeAt(bottomRight.right,
                    bottomRight.top - (MARGIN_IN_DP * density),
                    topRight.right,
                    topRight.bottom + (MARGIN_IN_DP * density),
                    LineElement.Alignment.TOP)
            topRight.recycle()
            bottomRight.recycle()
        }
    }

    /**
     * Adds one corner size on each side; at density 2 this adds 8 * 2 * 2 = 32.
     */
    override val boundsWidth get() = super.boundsWidth + CORNER_SIZE_IN_DP * density * 2f

    override val boundsHeight get() = super.boundsHeight + CORNER_SIZE_IN_DP * density * 2f
    
    
}
