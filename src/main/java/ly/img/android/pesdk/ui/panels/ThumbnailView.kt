/*
 * Clears the view to opaque black and draws the shared preview texture from RoxLoadOperation
 * unchanged, with one shape-draw program on an overlay-texture canvas. No filter is applied.
 * onDraw needs RoxLoadOperation.previewTexture to be set, because both reads use `!!`.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.opengl.GLES20
import android.util.AttributeSet
import ly.img.android.opengl.canvas.GlCanvas2
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation
import ly.img.android.pesdk.backend.views.abstracts.GlRenderView
import ly.img.android.pesdk.backend.views.abstracts.GlRenderView.GlObjectDelegate
import ly.img.android.opengl.programs.GlProgramShapeDraw

/**
 * This class displays the preview texture to a thumbnail or panel.
 */
open class ThumbnailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GlRenderView(context, attrs, defStyleAttr) {

    private val shape: GlCanvas2 by GlObjectDelegate { GlCanvas2(StageShape.overlayTexture, true) }
    private val shapeDrawProgram: GlProgramShapeDraw by GlObjectDelegate { GlProgramShapeDraw() }

    override fun onDraw() {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        // The program is told whether the texture's colours are premultiplied before it is enabled
        // on the canvas.
        shapeDrawProgram.setInputPremultiplied(RoxLoadOperation.previewTexture!!.isPremultiplied)
        shape.enable(shapeDrawProgram)
        shapeDrawProgram.setUniformImage(RoxLoadOperation.previewTexture!!)
        shape.draw()
        shape.disable()
        // A render requested while this frame was drawing is posted again, so it runs after this
        // frame.
        if (hasPendingRender()) {
            post { requestRender() }
        }
    }

    override val isRenderingEnabled: Boolean
        get() = true

}
