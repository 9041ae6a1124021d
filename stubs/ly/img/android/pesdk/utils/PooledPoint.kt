// Stand-in for img.ly's pooled transformed point (PESDK runtime, not served): a position with size
// and rotation in three spaces. The source is relative to an area (x and y as parts 0..1 of its
// width and height, size as a part of its shorter side), the transformed values are in the area's
// pixels, the destination is the transformed point mapped by a matrix (e.g. image to screen).
// Setting one side updates the other.
package ly.img.android.pesdk.utils

import android.graphics.Matrix
import kotlin.math.atan2
import kotlin.math.min
import ly.img.android.pesdk.backend.model.chunk.Recyclable

class PooledPoint : Recyclable {
    private val matrix = Matrix()
    private val inverse = Matrix()
    private var matrixAngle = 0f
    private var areaWidth = 1.0
    private var areaHeight = 1.0
    private var parent: Recyclable? = null

    var sourceX = 0.0
        private set
    var sourceY = 0.0
        private set
    var sourceSize = 0.0
        private set
    private var sourceRotation = 0f

    val transformedX: Float get() = (sourceX * areaWidth).toFloat()
    val transformedY: Float get() = (sourceY * areaHeight).toFloat()
    val transformedSize: Double get() = sourceSize * min(areaWidth, areaHeight)
    val transformedRotation: Float get() = sourceRotation

    val destinationX: Float get() = mapped()[0]
    val destinationY: Float get() = mapped()[1]

    var destinationSize: Double
        get() = matrix.mapRadius(transformedSize.toFloat()).toDouble()
        set(value) {
            sourceSize = inverse.mapRadius(value.toFloat()) / min(areaWidth, areaHeight)
        }

    var destinationRotation: Float
        get() = sourceRotation + matrixAngle
        set(value) {
            sourceRotation = value - matrixAngle
        }

    /** The matrix from the area's pixels to the destination (null: none) and the area's size. */
    fun updateTransformation(transformation: Matrix?, width: Int, height: Int) {
        if (transformation != null) matrix.set(transformation) else matrix.reset()
        matrix.invert(inverse)
        val values = FloatArray(9).also { matrix.getValues(it) }
        matrixAngle = Math.toDegrees(atan2(values[Matrix.MSKEW_Y].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()
        areaWidth = width.toDouble()
        areaHeight = height.toDouble()
    }

    fun setSource(x: Double, y: Double, size: Double, rotation: Float) {
        sourceX = x
        sourceY = y
        sourceSize = size
        sourceRotation = rotation
    }

    fun setDestination(x: Float, y: Float, size: Float, rotation: Float) = setDestination(x, y, size.toDouble(), rotation)

    fun setDestination(x: Float, y: Float, size: Double = destinationSize, rotation: Float = destinationRotation) {
        destinationSize = size
        destinationRotation = rotation
        setDestinationPosition(x, y)
    }

    fun setDestinationPosition(x: Float, y: Float) {
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        sourceX = point[0] / areaWidth
        sourceY = point[1] / areaHeight
    }

    fun translateDestination(dx: Float, dy: Float) = setDestinationPosition(destinationX + dx, destinationY + dy)

    private fun mapped() = floatArrayOf(transformedX, transformedY).also { matrix.mapPoints(it) }

    fun recycle() = recycle2()

    override fun recycle2() {
        parent = null
    }

    override fun release() = recycle2()

    override fun setParent(parent: Recyclable?) {
        this.parent = parent
    }

    override fun getParent(): Recyclable? = parent

    companion object {
        @JvmStatic
        fun obtain() = PooledPoint()
    }
}
