/*
 * Draws a layer with OpenGL once the GL context is prepared. glDrawLayer first runs every
 * registered setup block, then calls glSetup to build the stage shape and shape program, and only
 * then draws. When render flag 16 is set and limits are given, it fills the layer rect before
 * calling onDrawLayer. A ContextDestroyDetector resets both flags when the context is rebound or
 * released, so the next draw rebuilds everything.
 */
package ly.img.android.pesdk.backend.layer.base

import android.opengl.GLES20

import app.texture.GlLimits
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.opengl.canvas.ContextDestroyDetector
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.opengl.programs.GlProgramShapeDraw

abstract class CanvasLayer(stateHandler: StateHandler) : RenderLayer(stateHandler) {
    abstract val isDrawable: Boolean

    private var canvas: StageShape? = null
    private var renderer: GlProgramShapeDraw? = null

    protected abstract fun onDrawLayer(requested: Requested, limits: GlLimits?)
    private var isIncomplete: Boolean = false

    private var needBlocksInit = true
    private var needSetup = true

    // Only held so the detector stays alive and can report a lost GL context.
    private var contextDestroyDetector: ContextDestroyDetector? = null


    fun glDrawLayer(requested: Requested, limits: GlLimits?): Boolean {
        isIncomplete = false

        // This runs on the first draw and again after a context loss. Clearing needBlocksInit
        // first keeps the blocks from running more than once per context.
        if (needBlocksInit) {
            needBlocksInit = false
            needSetup = true

            contextDestroyDetector = object : ContextDestroyDetector() {

                override fun onRebound() {
                    super.onRebound()
                    needBlocksInit = true
                    needSetup = true
                }

                override fun onRelease() {
                    needBlocksInit = true
                    needSetup = true
                }
            }

            setupBlocks.forEach {
                it.initialize()
            }
        }

        if (needSetup) {
            // If glSetup returns false, needSetup stays true, so this call returns false and setup
            // is retried on the next draw.
            needSetup = !glSetup()
        }

        if (!needSetup) {
            val glLayer = this

            // canvas and renderer are non-null here because glSetup has already succeeded. The
            // four-vertex triangle strip spans StageShape.layerRect.
            if (glLayer.showState.hasRenderFlag(16) && limits != null) {

                canvas!!.begin(renderer!!)
                renderer!!.setLimits(limits)
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                canvas!!.end()
            }

            onDrawLayer(requested, limits)
            return !isIncomplete
        }

        return false
    }

    override fun glSetup(): Boolean {
        canvas = StageShape(StageShape.layerRect, true)
        renderer = GlProgramShapeDraw()
        return true
    }
}
