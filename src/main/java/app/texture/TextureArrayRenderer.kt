/*
 * Keeps eight linear-filtered, edge-clamped framebuffer textures and assigns the first
 * textureCount of them to an 8-entry sampler-array uniform, padding the unused entries. Of the
 * mutable fields, only count is read here, through textureCount, which never drops below 1.
 * StepInfo is a pooled value object that holds a region, pixel and relative offsets and a sample
 * factor. recycle hands an instance back to the shared POOL, and equals and hashCode compare every
 * constructor field.
 */
package app.texture

import android.opengl.GLES20
import app.program.ShapeDrawProgram
import app.recycler.Recyclable
import app.recycler.RecyclablePool
import app.util.maxInt
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.l_2
import ly.img.android.opengl.canvas.m_2
import ly.img.android.pesdk.backend.model.chunk.MultiRect

class TextureArrayRenderer : GlObject() {

    var index = 0

    var layerCount = 0

    var mode = 0

    var count = 0

    // At least one texture is always in use.
    val textureCount: Int
        get() = maxInt(count, 1)

    var offsetIndex = 0

    val transform = ShapeDrawProgram()

    /**
     * Eight 1x1 textures are created up front. uploadTextureUnits reads only the first
     * textureCount of them.
     */
    val textures = mutableListOf<FrameBufferTexture>().apply {
        repeat(8) {
            val texture = FrameBufferTexture(1, 1).apply {
                setParameters(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
            }
            add(texture)
        }
    }

    val vertexBuffer = l_2(m_2.j, true)

    val slots = IntArray(32)
    /**
     * Scratch buffer that every upload overwrites and reuses. Its size of 8 matches the eight
     * entries sent to the uniform.
     */
    private val textureUnits = IntArray(8)

    /**
     * The parameter offsetIndex shadows the property of the same name. The value passed in becomes
     * the base unit index.
     */
    fun uploadTextureUnits(location: Int, offsetIndex: Int) {
        // Example: with count 3 and offsetIndex 2, entries 0 to 2 get the units of textures 0 to 2
        // at indices 2, 3 and 4. Entries 3 to 7 then copy entry 2. With count 0, textureCount is
        // 1, so only texture 0 is used.
        repeat(textureCount) {
            textureUnits[it] = textures[it].getTextureUnit(offsetIndex + it)
        }
        // Unused sampler slots repeat the last bound texture unit.
        repeat(8 - textureCount) {
            textureUnits[it + textureCount] = textureUnits[textureCount - 1]
        }
        // glUniform1iv applies to the program currently in use, so the target program must be
        // bound before this call. All eight entries are sent, including the padding.
        GLES20.glUniform1iv(location, 8, textureUnits, 0)
    }

    var scaleX = 1f
    var scaleY = 1f

    override fun onRelease() {
    }

    enum class TextureMode {
        NATIVE_MIP_MAP,
        TEXTURE_ARRAY,
        TEXTURE_CHOICE
    }

    /**
     * Pooled record for one step. Take instances from POOL and return them with recycle instead of
     * constructing them.
     */
    class StepInfo(var region: MultiRect = MultiRect.obtainEmpty(),
                   var xRes: Int = 0,
                   var yRes: Int = 0,
                   var offsetTop: Int = 0,
                   var offsetLeft: Int = 0,
                   var offsetRight: Int = 0,
                   var offsetBottom: Int = 0,
                   var relativeOffsetTop: Float = 0f,
                   var relativeOffsetLeft: Float = 0f,
                   var relativeOffsetRight: Float = 0f,
                   var relativeOffsetBottom: Float = 0f,
                   var sourceSample: Float = 1f) : Recyclable {

        override fun recycle() {
            POOL.recycle(this)
        }

        override var next: Recyclable? = null

        /**
         * Clears the region and the offsets and sets sourceSample back to 1. xRes and yRes keep
         * their values.
         */
        override fun reset() {
            region.reset()
            offsetTop = 0
            offsetLeft = 0
            offsetRight = 0
            offsetBottom = 0
            relativeOffsetTop = 0f
            relativeOffsetLeft = 0f
            relativeOffsetRight = 0f
            relativeOffsetBottom = 0f
            sourceSample = 1f
        }

        /**
         * The float fields are compared with compareTo, so NaN equals NaN and 0f differs from -0f.
         * This matches Float.hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StepInfo) return false
            if (region != other.region) return false
            if (xRes != other.xRes) return false
            if (yRes != other.yRes) return false
            if (offsetTop != other.offsetTop) return false
            if (offsetLeft != other.offsetLeft) return false
            if (offsetRight != other.offsetRight) return false
            if (offsetBottom != other.offsetBottom) return false
            if (relativeOffsetTop.compareTo(other.relativeOffsetTop) != 0) return false
            if (relativeOffsetLeft.compareTo(other.relativeOffsetLeft) != 0) return false
            if (relativeOffsetRight.compareTo(other.relativeOffsetRight) != 0) return false
            if (relativeOffsetBottom.compareTo(other.relativeOffsetBottom) != 0) return false
            if (sourceSample.compareTo(other.sourceSample) != 0) return false

            return true
        }

        /**
         * Combines the same fields as equals with the multiplier 31, so equal instances produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = region.hashCode()
            result = 31 * result + xRes
            result = 31 * result + yRes
            result = 31 * result + offsetTop
            result = 31 * result + offsetLeft
            result = 31 * result + offsetRight
            result = 31 * result + offsetBottom
            result = 31 * result + relativeOffsetTop.hashCode()
            result = 31 * result + relativeOffsetLeft.hashCode()
            result = 31 * result + relativeOffsetRight.hashCode()
            result = 31 * result + relativeOffsetBottom.hashCode()
            result = 31 * result + sourceSample.hashCode()
            return result
        }

        override fun toString(): String {
            return "StepInfo(region=$region, xRes=$xRes, yRes=$yRes, offsetTop=$offsetTop, offsetLeft=$offsetLeft, offsetRight=$offsetRight, offsetBottom=$offsetBottom, relativeOffsetTop=$relativeOffsetTop, relativeOffsetLeft=$relativeOffsetLeft, relativeOffsetRight=$relativeOffsetRight, relativeOffsetBottom=$relativeOffsetBottom, sourceSample=$sourceSample)"
        }

        /**
         * Shared pool that recycle returns instances to. The lambda builds a default StepInfo.
         */
        companion object POOL : RecyclablePool<StepInfo>(16, { StepInfo() })
    }

    companion object
}
