/*
 * Draws the bitmap of the selected overlay asset with OpenGL on top of the image, scaled so it
 * covers the transformed image rect and mixed in with the configured intensity and blend mode.
 * onDrawLayer works out the image rect and the sample rect, makes sure the texture holds a bitmap,
 * clips with the scissor, then sets up the layer rect and program uniforms and draws. The
 * hasBitmap flag is shared by glSetup, setOverlayBitmap and invalidateBitmap. It decides whether a
 * preview pass must upload the bitmap again. Touch, click and UI hooks do nothing, so the layer
 * only renders.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlLayerRect
import ly.img.android.pesdk.backend.layer.base.CanvasLayer
import ly.img.android.pesdk.backend.layer.base.RenderLayer.SetupBlock
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.BitmapUtils
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.opengl.programs.GlProgramLayerDraw
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import app.texture.GlImageTexture
import app.texture.GlLimits

open class OverlayLayer(stateHandler: StateHandler, private val settings: OverlaySettings) : CanvasLayer(stateHandler) {

    private val scissor by SetupBlock { GlClearScissor() }
    private val layerRect by SetupBlock { GlLayerRect() }
    private val overlayTexture by SetupBlock { GlImageTexture.LINEAR() }
    private val programLayerDraw by SetupBlock { GlProgramLayerDraw() }
    private val transformSettings by lazy { this.stateHandler.getStateModel(TransformSettings::class.java) }

    /**
     * True once a bitmap has been uploaded to overlayTexture. Preview draws reuse that texture
     * while this stays true.
     */
    private var hasBitmap = false

    init {
        willDrawUi = false
    }

    /**
     * Clears hasBitmap so the next preview draw uploads the bitmap again into the texture that is
     * set up here.
     */
    override fun glSetup(): Boolean {
        super.glSetup()
        hasBitmap = false
        return true
    }

    override fun onDrawUI(canvas: Canvas) {
    }

    override fun onMotionEvent(event: PooledTouchEvent) {
    }

    override fun doRespondOnClick(event: PooledTouchEvent): Boolean {
        return false
    }

    override fun setImageRect(rect: Rect) {
    }

    override fun isRelativeToCrop(): Boolean {
        return false
    }

    /**
     * The layer counts as drawable only while an asset other than OverlayAsset.NONE is selected.
     */
    override val isDrawable: Boolean
        get() = OverlayAsset.NONE != settings.overlayAsset

    override fun onDrawLayer(requested: Requested, limits: GlLimits?) {
        // The pass is recycled on both exits, including the early return when no asset is
        // selected.
        val glRenderPass = RecyclerMark.obtain()
        val asset = settings.overlayAsset
        if (OverlayAsset.NONE == asset) {
            glRenderPass.recycle()
            return
        }

        val transformedImageRect = transformSettings.obtainImageRect(requested.transformation)

        // ImageRect
        glRenderPass.recyclables.add(transformedImageRect)
        // Both rects are added to the pass's recyclables, so the single recycle() at the end
        // covers them.
        glRenderPass.keep(transformedImageRect)

        val size = asset.source.size
        var sampleRect = getSampleRect(transformedImageRect, size.width, size.height)

        // Texture Rect
        glRenderPass.recyclables.add(sampleRect)
        glRenderPass.keep(sampleRect)

        val cropRect = requested.region

        // In preview mode the full-size bitmap is uploaded only while hasBitmap is false and is
        // then reused. In any other mode, every draw fetches just the part under sampleRect and
        // the region, and sampleRect becomes cropRect, so shape and texture span exactly the
        // requested region.
        val isFullTexture = requested.isPreviewMode
        if (!isFullTexture) {
            // Set the crop size to full (because the crop in the texture will be done by the rect)
            setOverlayBitmap(requested, sampleRect)
            sampleRect = cropRect
        } else if (!hasBitmap) {
            setOverlayBitmap(requested, sampleRect)
        }

        // Clips drawing to where the transformed image rect and the requested region meet.
        scissor.setClip(transformedImageRect, cropRect)
        scissor.enable()

        layerRect.setShape(
            displayRect = sampleRect, cropRect = cropRect
        )

        layerRect.setTexturePosition(displayRect = sampleRect, cropRect = cropRect)

        layerRect.enable(programLayerDraw)
        programLayerDraw.setUniformImage(overlayTexture)
        programLayerDraw.setUniformIntensity(settings.overlayIntensity)
        programLayerDraw.setUniformBlendMode(settings.blendMode)
        programLayerDraw.setUniformLimits(limits)

        layerRect.draw()
        layerRect.disable()

        scissor.disable()
        scissor.disable()

        glRenderPass.recycle()
    }

    private fun setOverlayBitmap(requested: Requested, sampleRect: MultiRect) {
        val asset: OverlayAsset = settings.overlayAsset
        if (asset != OverlayAsset.NONE) {
            val isFullTexture = requested.isPreviewMode
            val source = asset.source

            val textureBitmap: Bitmap = if (isFullTexture) {
                // Fetches at the requested width and height. A null result falls back to an empty
                // bitmap, so the upload still happens and hasBitmap is set.
                source.getBitmap(requested.width, requested.height, false) ?: BitmapUtils.createEmptyBitmap()
            } else {
                source.getBitmap(sampleRect, requested.region) ?: BitmapUtils.EMPTY_BITMAP
            }

            overlayTexture.uploadBitmap(textureBitmap)
            hasBitmap = true
            render()
        }
    }

    /**
     * Makes the next preview draw fetch and upload the bitmap again, then asks for a render.
     */
    protected fun invalidateBitmap() {
        hasBitmap = false
        render()
    }

    protected fun renderOverlay() {
        render()
    }

    companion object {
        // Scales the overlay so that it covers the whole context rect, anchored at its top left corner.
        fun getSampleRect(
            contextRect: MultiRect,
            width: Int, height: Int
        ): MultiRect {
            val rect = MultiRect.obtain()
            val exactSample: Float
            // If the asset is relatively narrower than the context rect, the scale is fitted to
            // the width, otherwise to the height. Example: a 400x400 asset in a 200x100 rect with
            // aspect 2 gives 1 < 2, so exactSample = 400/200 = 2 and the rect runs to 200 right
            // and 200 bottom. That covers the full width and overflows the height.
            exactSample = if (width.toFloat() / height < contextRect.getAspect()) {
                width.toFloat() / contextRect.width()
            } else {
                height.toFloat() / contextRect.height()
            }

            rect.top = contextRect.getTop()
            rect.left = contextRect.getLeft()

            rect.right = (contextRect.getLeft() + width / exactSample)
            rect.bottom = (contextRect.getTop() + height / exactSample)

            return rect
        }
    }
}
