/*
 * Provides the base for drawn overlay elements whose position, rotation and radius are kept in
 * local units and mapped into view space by an optional Transformation. The mapped position is
 * cached and recomputed only after setX, setY or a new transformation marks it dirty. The matrix
 * getters rebuild shared buffers on each call, so a returned matrix is overwritten by the next
 * read. draw applies modelMatrix, chooses a colour filter and hands the canvas to the subclass's
 * drawContent.
 */
package ui.control

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import androidx.core.graphics.ColorUtils
import ly.img.android.pesdk.utils.PooledPoint

abstract class Sprite {
    protected val density: Float
    protected val paint: Paint
    protected open val paintColor: Int = Paint().color

    protected open var adaptColor    = false

    private var transformationCopy: Transformation? = null
    private var scratchMatrix = Transformation.permanent()

    private var modelMatrixBuffer = Transformation.permanent()
    private var transformMatrixBuffer = Transformation.permanent()
    private var inverseMatrixBuffer = Transformation.permanent()

    private var dirty = true
    private val mappedPosition = FloatArray(2)

    /**
     * Setting any background, even the same one, turns on colour adaptation. Only reset turns it
     * off again.
     */
    open var backgroundColor = Color.TRANSPARENT
        set(value) {
            adaptColor = true
            field = value
        }

    open var transformation: Transformation? = null
        set(value) {
            // A replaced transformation's copy is recycled before a new one is taken, and
            // invalidate makes the cached mapped position stale.
            field            = value
            transformationCopy?.recycle()
            transformationCopy = value?.copy()

            invalidate()
        }

    var fitWidth     = 0f
    var fitHeight    = 0f
    private var maxWidth     = 0f
    var baseHeight   = 0f

    protected open var width        = 0f
    protected open var height       = 0f

    open var rotation = 0f
    protected open val position = floatArrayOf(0f, 0f)
    protected val scale         = floatArrayOf(0f, 0f)
    /**
     * With scale 0.5 this is the centre of the fitted box, and transformMatrix uses it as the
     * pivot around position.
     */
    protected val pivotOffset   = floatArrayOf(0f, 0f)
        get()                   = field.apply { set(0, fittedWidth * scale[0]); set(1, fittedHeight * scale[1]) }
    protected val scaledSize    = floatArrayOf(0f, 0f)
        get() = field.apply { set(0, boundsWidth * scale[0]); set(1, boundsHeight * scale[1]) }


    /**
     * Places the box so that (x, y) sits at scaledSize from its corner. For example, bounds of
     * 100×60, scale 0.5 and a point at (200, 100) give a top-left corner at (150, 70), and the
     * rotation turns around that point.
     */
    protected val modelMatrix: Transformation
        get() = modelMatrixBuffer.apply {
            reset()

            postTranslate(x - scaledSize[0], y - scaledSize[1])
            postRotate(mappedRotation, x, y)
        }

    protected val transformMatrix: Transformation
        get() = transformMatrixBuffer.apply {
            reset()

            postTranslate(position[0] - pivotOffset[0], position[1] - pivotOffset[1])
            postRotate(rotation, position[0], position[1])
        }

    /**
     * Inverts whatever transformMatrix currently holds into its own buffer. Because
     * transformMatrix is rebuilt first, the inverse reflects current state.
     */
    protected val inverseMatrix: Transformation
        get() = inverseMatrixBuffer.apply { transformMatrix.invert(this) }

    /**
     * Without a transformation, the value passes through unchanged.
     */
    protected fun mapLength(length: Float) = transformation?.mapRotation(length) ?: length

    protected fun mapRadiusValue(radius: Float) = transformation?.mapRadius(radius) ?: radius

    init {
        // Density is read once from the app resources and scales the pixel sizes used by
        // subclasses.
        density = PESDK.getAppResource().displayMetrics.density

        paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }

    }

    private fun invalidate() {
        dirty = true
        onChanged()
    }

    open fun onChanged() {
        //empty
    }

    /**
     * Each read obtains a new pooled rect, mapped through transformMatrix.
     */
    open val bounds get() = MultiRect.obtainFromFloats(0f, 0f, boundsWidth, boundsHeight).apply {
        transformMatrix.mapRect(this)
    }

    /**
     * Builds a pooled point from the current model matrix. TouchableGroup.findChildAt recycles it
     * after use.
     */
    fun obtainVectorPos() = PooledPoint.obtain().apply {
        updateTransformation(modelMatrix, 1, 1)
    }

    open fun reset() {
        adaptColor = false
    }

    open fun setPosition(x: Float, y: Float) {
        setX(x)
        setY(y)
    }

    open fun setX(x: Float) {
        position[0] = x
        invalidate()
    }

    open fun setY(y: Float) {
        position[1] = y
        invalidate()
    }

    open fun setSize(width: Float, height: Float) {
        this.width = width
        this.height = height
    }

    open val x
        get() = getMappedPosition()[0]

    open val y
        get() = getMappedPosition()[1]

    open val boundsWidth
        get() = mapRadiusValue(fittedWidth).coerceAtLeast(fitWidth)

    open val boundsHeight
        get() = mapRadiusValue(fittedHeight).coerceAtLeast(fitHeight)

    protected open val fittedWidth
        get()  = width.coerceAtLeast(maxWidth)

    protected open val fittedHeight
        get()  = height.coerceAtLeast(baseHeight)

    open val mappedRotation: Float
        get() = mapLength(rotation)

    protected open val mappedBuffer: FloatArray
        get() = mappedPosition

    /**
     * Returns the same shared array on every call. Mapping runs only when dirty, so repeated reads
     * of x and y cost one mapping.
     */
    protected open fun getMappedPosition() = mappedBuffer.apply {
        if (dirty) {
            dirty = false
            this[0] = position[0]
            this[1] = position[1]

            transformation?.mapPoints(this)
        }
    }

    fun draw(canvas: Canvas) {
        // The return comes before save, so an invisible sprite leaves the canvas untouched.
        if (!visible) return
        canvas.save()

        canvas.concat(modelMatrix)
        // The filter is reassigned on every draw because the paint is reused and may still hold
        // the previous choice.
        paint.colorFilter = if (needsColorInversion()) {
            invertFilter
        } else {
            null
        }

        drawContent(canvas)
        canvas.restore()
    }

    abstract fun drawContent(canvas: Canvas)

    /**
     * For example, white paint (luminance 1.0) on a background of luminance 0.8 differs by 0.2,
     * which is below 0.3, so the content is inverted.
     */
    protected open fun needsColorInversion() = adaptColor && paintColor != Color.TRANSPARENT &&
            Math.abs(ColorUtils.calculateLuminance(paintColor) - ColorUtils.calculateLuminance(backgroundColor)) < 0.3

    var visible = true

    companion object {
        @JvmField
        protected val invertFilter = ColorMatrixColorFilter(
                ColorMatrix(
                        floatArrayOf(
                                -1f, 0.toFloat(), 0.toFloat(), 0.toFloat(), 255f,
                                0.toFloat(), -1f, 0.toFloat(), 0.toFloat(), 255f,
                                0.toFloat(), 0.toFloat(), -1f, 0.toFloat(), 255f,
                                0.toFloat(), 0.toFloat(), 0.toFloat(), 1f, 0.toFloat()
                        )
                ))
    }
}
