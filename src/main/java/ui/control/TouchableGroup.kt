/*
 * Groups touchable children into one sprite. Any position, transformation or size change re-runs
 * layoutChildren with the current bounds. Drawing, reset and background colour are passed on to
 * each child. Hit testing picks the child nearest to a point and accepts it only if that child is
 * within its own touch radius.
 */
package ui.control

import android.graphics.Canvas
import ly.img.android.pesdk.utils.PooledPoint

abstract class TouchableGroup : TouchableSprite() {
    val children = arrayListOf<TouchableSprite>()

    init {
        // Half scale puts the pivot and drawing origin at the centre of the group.
        scale[0] = .5f
        scale[1] = .5f
    }

    override fun onChanged() {
        super.onChanged()
        layoutChildren(boundsWidth, boundsHeight)
    }

    protected abstract fun layoutChildren(w: Float, h: Float)

    override fun drawContent(canvas: Canvas) {
        children.forEach { child -> child.draw(canvas) }
    }

    override fun reset() {
        super.reset()

        children.forEach { child -> child.reset() }
    }

    override fun setSize(width: Float, height: Float) {
        super.setSize(width, height)

        layoutChildren(boundsWidth, boundsHeight)
    }

    /**
     * With no children, the distance is Float.MAX_VALUE.
     */
    override fun computeDistance(vectorPos: PooledPoint) = children.fold(Float.MAX_VALUE) { acc, child -> Math.min(acc, child.distanceTo(vectorPos)) }

    override fun isWithinRadius(vectorPos: PooledPoint) = children.firstOrNull { it.hitTest(vectorPos) } != null

    fun findChildAt(x: Float, y: Float): TouchableSprite? {
        // The pooled point must be recycled, which happens after the search and before the result
        // is returned.
        obtainVectorPos().apply {
            setDestinationPosition(x, y)
            return findNearestChild(this).also { recycle() }
        }
    }

    /**
     * An empty list gives null. On a tie, minBy keeps the first closest child, which is then
     * rejected if it lies outside its own radius.
     */
    fun findNearestChild(vectorPos: PooledPoint) = children.run {
        firstOrNull()?.let { child ->
            minBy { it.distanceTo(vectorPos) }
        } }?.let {
        if (it.isWithinRadius(vectorPos)) {
            it
        } else {
            null
        }
    }

    fun findChildAtScreen(screenPos: FloatArray) = findChildAt(screenPos[0], screenPos[1])

    override var backgroundColor: Int
        get() = super.backgroundColor
        set(value) {
            super.backgroundColor = value

            children.forEach { it.backgroundColor = value }
        }

    fun <A, B: MutableCollection<A>> A.addTo(b: B) = apply {
        b.add(this)
    }

    fun <A : Collection<C>, B : MutableCollection<C>, C> A.addAllTo(b: B) = apply {
        b.addAll(this)
    }

    companion object {
        private var nextId = 0

        /**
         * Ids are handed out in sequence from 0, one per call.
         */
        fun generateId() = nextId++
    }
}
