/*
 * Draws the shared preview texture from RoxLoadOperation into this GL view, choosing the shader by
 * the type of the current filter asset: a LUT program, a duotone program, or a plain shape-draw
 * program for any other asset or none. setFilter stores the asset and marks the LUT texture stale.
 * onDraw clears that mark when it uploads the LUT bitmap, so the bitmap reaches the GPU once per
 * filter change rather than on every frame. While no preview texture exists, each frame is only
 * the opaque black clear.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.opengl.GLES20
import android.util.AttributeSet
import filterprograms.DuoToneProgram
import filterprograms.LutProgram
import java.util.concurrent.atomic.AtomicBoolean
import ly.img.android.opengl.canvas.GlCanvas2
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation
import ly.img.android.pesdk.backend.views.abstracts.GlRenderView
import ly.img.android.pesdk.backend.views.abstracts.GlRenderView.GlObjectDelegate
import ly.img.android.opengl.programs.GlProgramShapeDraw
import app.texture.GlImageTexture

/**
 * Renders the preview texture from the [RoxLoadOperation] with the set filter applied.
 */
open class FilterPreviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GlRenderView(context, attrs, defStyleAttr) {
    private val shape: GlCanvas2 by GlObjectDelegate { GlCanvas2(StageShape.overlayTexture, true) }
    private val lutProgram: LutProgram by GlObjectDelegate { LutProgram() }
    private val duoToneProgram: DuoToneProgram by GlObjectDelegate { DuoToneProgram() }
    private val shapeDrawProgram: GlProgramShapeDraw by GlObjectDelegate { GlProgramShapeDraw() }

    /**
     * Nearest sampling stops lookups from blending neighbouring texels of the LUT bitmap, and
     * clamping stops reads at the border from wrapping to the opposite edge.
     */
    private val lutTexture: GlImageTexture by GlObjectDelegate {
        GlImageTexture().apply {
            setFilterAndWrapMode(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE)
        }
    }

    private var filter: FilterAsset? = null
    /**
     * setFilter sets this and onDraw clears it. Because compareAndSet checks and clears in one
     * step, a set that lands after the check is kept for the next frame.
     */
    private val lutTextureDirty = AtomicBoolean(false)

    override fun onDraw() {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        // The local copy lets the `when` smart-cast the asset and keeps one filter for the whole
        // frame even if setFilter runs meanwhile.
        val filter = filter
        val previewTexture = RoxLoadOperation.previewTexture
        if (previewTexture != null) {
            when (filter) {
                is LutColorFilterAsset -> {
                    // Two setFilter calls before one frame still cause only one setBitmap, with
                    // the bitmap of the asset read here.
                    if (lutTextureDirty.compareAndSet(true, false)) {
                        lutTexture.setBitmap(filter.lutBitmap)
                    }
                    lutProgram.setInputPremultiplied(previewTexture.isPremultiplied)
                    shape.enable(lutProgram)
                    lutProgram.setUniformLutTexture(lutTexture)
                    lutProgram.setUniformRows(filter.rows)
                    lutProgram.setUniformColumns(filter.columns)
                    // The preview always shows the LUT at full strength.
                    lutProgram.setUniformIntensity(1f)
                    lutProgram.setUniformTextureSize(filter.textureSize)
                    lutProgram.setUniformImage(previewTexture)

                    shape.draw()
                    shape.disable()
                }
                is DuotoneFilterAsset -> {
                    duoToneProgram.setInputPremultiplied(previewTexture.isPremultiplied)
                    shape.enable(duoToneProgram)
                    // The duotone preview passes 1 as its intensity value, like the LUT branch.
                    duoToneProgram.setUniformIntensity(1f)
                    duoToneProgram.setUniformImage(previewTexture)
                    duoToneProgram.setUniformDarkColor(filter.darkColor)
                    duoToneProgram.setUniformLightColor(filter.lightColor)
                    shape.draw()
                    shape.disable()
                }
                else -> {
                    shapeDrawProgram.setInputPremultiplied(previewTexture.isPremultiplied)
                    shape.enable(shapeDrawProgram)
                    shapeDrawProgram.setUniformImage(previewTexture)
                    shape.draw()
                    shape.disable()
                }
            }
            // If another render was requested during this frame, a requestRender is posted to the
            // view's queue so that request is not dropped.
            if (hasPendingRender()) {
                post { requestRender() }
            }
        }
    }

    override val isRenderingEnabled: Boolean
        get() = true

    /**
     * The flag is set for every asset type. After a duotone asset, it stays set until a LUT asset
     * is drawn, which then uploads once.
     */
    open fun setFilter(filter: FilterAsset) {
        this.filter = filter
        lutTextureDirty.set(true)
    }
}
