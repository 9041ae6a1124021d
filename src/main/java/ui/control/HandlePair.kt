/*
 * Hangs two centered thumbs off a frame, one above it and one below it, and keeps them hidden and
 * untouchable until active is set. setSize records the raw size, which layoutChildren uses to push
 * each thumb outward by the larger side times handleRatio. The lower thumb is turned upside down.
 */
package ui.control

class HandlePair(defaultColor: Int) : CornerFrame() {
    /**
     * The thumbs' visibility and touchability follow this flag, and they are only updated when the
     * value actually changes.
     */
    var active = false
        set(value) {
            if (field != value) {
                handles.forEach {
                    it.visible = value
                    it.touchable = value
                }
            }

            field = value
        }

    private val handles = mutableListOf<PaddingThumb>()
    var handleRatio = 0f
    private var height2 = 0f
    private var width2 = 0f

    init {
        (0..1).forEach {
            handles += PaddingThumb(PaddingThumb.ThumbType.CENTER, defaultColor).apply {
                // width and density are protected, so they resolve to this pair, not to the thumb
                width = handleSize * density
                touchable = active
                visible = active
            }
        }

        handles.addAllTo(children)

        // Raises the height floor by one thumb, for example by 56 at density 2. This floor is also
        // the smallest offset used in layoutChildren.
        baseHeight += handleSize * density

        handles[0].pointerId = defaultPointerId
        handles[1].pointerId = defaultPointerId

        handleRatio = 0.1f
    }

    override fun setSize(width: Float, height: Float) {
        // The size is stored before the superclass call, so a layout pass run inside that call
        // already reads the new values.
        this.width2 = width
        this.height2 = height

        super.setSize(width, height)
    }

    override fun layoutChildren(w: Float, h: Float) {
        super.layoutChildren(w, h)

        // For example, a 400×300 frame with ratio 0.1 gives 40, raised to baseHeight if that is
        // larger.
        val diff = (Math.max(width2, height2) * handleRatio).coerceAtLeast(baseHeight)
        handles[0].apply {
            setX(w / 2f)
            setY(0f - diff)
        }
        handles[1].apply {
            setX(w / 2f)
            setY(h + diff)
            rotation = 180f
        }
    }

    companion object {
        val defaultPointerId = TouchableGroup.generateId()

        @JvmField
        var handleSize = 28f
    }
}
