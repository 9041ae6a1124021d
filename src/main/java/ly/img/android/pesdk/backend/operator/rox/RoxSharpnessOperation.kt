/*
 * Applies sharpening as a single GL pass. The source is requested as a texture and returned
 * unchanged when sharpness2 is zero; otherwise it is drawn through the sharpness program into a
 * reused frame buffer sized from the source.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.opengl.GLES20
import ly.img.android.opengl.textures.GlFrameBufferTexture
import app.texture.GlLimits
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.opengl.programs.GlProgramSharpness
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import render.RenderRequestBuilder

class RoxSharpnessOperation : RoxGlOperation() {

    /**
     * Fixed at 1 and returned as this operation's memory estimate.
     */
    private val estimatedMemoryConsumptionFactor: Float = 1f

    /** States we work with */
    private val colorAdjustmentSettings by lazy { stateHandler.getObservable<ColorAdjustmentSettings>() }

    /** Helpers */
    private val sharpnessProgram: GlProgramSharpness by SetupBlock { GlProgramSharpness() }
    /**
     * Created once in setup with linear filtering, then reused and resized to the source on every
     * call.
     */
    private val frameBufferTexture: GlFrameBufferTexture by SetupBlock {
        GlFrameBufferTexture().apply {
            setFilter(GLES20.GL_LINEAR)
        }
    }

    override fun doOperation(requested: Requested): GlLimits {

        val builder = RenderRequestBuilder.obtain(requested)

        val texture = requestSourceAsTexture(builder)
        // The builder is released right after the request; only the texture is used afterwards.
        builder.release()

        // Only an exact zero skips the pass, in which case the source texture itself is returned.
        if (colorAdjustmentSettings.sharpness2 == 0f) {
            return texture
        }

        val output = frameBufferTexture.apply {
            setSizeFrom(texture)
        }
        try {
            output.startRecord(true)
            sharpnessProgram.apply {
                beginRender()
                setInputTexture(texture)
                // Texel size comes from the requested size, for example 1/1000 horizontally for a
                // request 1000 pixels wide.
                setTexelSize(1f / requested.width, 1f / requested.height)
                setSharpness(colorAdjustmentSettings.sharpness2)
                draw()
            }
        } catch (e: Exception) {
            // A failed draw is only logged; endRecord still runs and the frame buffer is still
            // returned.
            e.printStackTrace()
        } finally {
            output.endRecord()
        }

        return output
    }

    override fun getEstimatedMemoryConsumptionFactor() = estimatedMemoryConsumptionFactor

    override fun flagAsDirty() {
        super.flagAsDirty()
    }

}
