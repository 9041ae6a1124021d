/*
 * Draws a fixed 512x512 placeholder image, sized against the current crop rect, centered in it and
 * clipped to it. glSetup creates the GL objects. The first onDrawLayer call renders the
 * placeholder bitmap into the texture, marks it ready and calls render() for another frame. Touch
 * events are ignored and clicks are never claimed.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.opengl.GLES20
import ly.img.android.App
import ly.img.android.opengl.canvas.GlCanvas
import ly.img.android.opengl.canvas.LayerShape
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import app.texture.GlImageTexture

internal class PlaceholderLayer(stateHandler: StateHandler) : DrawLayer(stateHandler) {

    private lateinit var scissor: GlCanvas
    private lateinit var layerShape: LayerShape
    private lateinit var texture: GlImageTexture
    private lateinit var programLayerDraw: GlProgramShapeDraw
    /**
     * Texture coordinates that cover the whole texture; they are passed unchanged on every shape
     * update.
     */
    private val unitQuad = floatArrayOf(0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f)
    /**
     * Scratch arrays reused each frame; both receive the same corners, and each is then mapped to
     * the stage in a different way.
     */
    private val screenCorners = FloatArray(8)
    private val mappedCorners = FloatArray(8)

    /**
     * Ensures the bitmap is uploaded only on the first draw after construction.
     */
    private var textureReady = false

    private val imageRect = Rect()
    private val imageRectF = RectF()

    private var transformSettings: TransformSettings = stateHandler.getStateModel(TransformSettings::class.java)

    init {
        willDrawUi = false
    }

    /**
     * Renders the placeholder into a new 512x512 ARGB bitmap and hands it to the texture, so
     * glSetup must already have created the texture.
     */
    private fun uploadPlaceholderBitmap() {
        val rect: MultiRect = MultiRect.obtain(0, 0, 512, 512)
        val bitmap = App.drawPlaceholder(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888), rect, 0f, 0f)
        rect.recycle()
        texture.setBitmap(bitmap)

        textureReady = true
        render()
    }

    override fun isRelativeToCrop(): Boolean {
        return false
    }

    /**
     * Builds a box from a 512x512 source against contextRect's width and height, then centers it
     * on contextRect; the caller recycles the returned rect.
     */
    fun generateCenteredRect(contextRect: RectF): MultiRect {
        return MultiRect.generateCenteredRect(MultiRect.obtain(), 512.0, 512.0, contextRect.width(), contextRect.height(), false)
            .setCenter(contextRect.centerX(), contextRect.centerY())
    }

    override fun glSetup(): Boolean {
        scissor = GlCanvas()
        layerShape = LayerShape(StageShape.VERTICES_DATA, false)
        with(GlImageTexture()) {
            setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
            texture = this
        }
        programLayerDraw = GlProgramShapeDraw()
        return true
    }

    override fun onDrawLayer(requested: Requested) {
        if (!textureReady) {
            uploadPlaceholderBitmap()
        }
        // Main Drawing proccess
        val correctedRect = transformSettings.obtainCropRect(requested.transformation)
        // Clips the draw to the crop rect in stage coordinates.
        scissor.set(correctedRect, requested.stageRect).enable()
        generateCenteredRect(correctedRect).let {
            it.getCorners(mappedCorners)
            it.recycle()
        }
        correctedRect.recycle()
        Transformation.obtain().also {
            requested.transformation
            it.mapPoints(mappedCorners)
        }.recycle()
        // Copies the corners so that mapToStage and fitToStage each transform their own array.
        System.arraycopy(mappedCorners, 0, screenCorners, 0, 8)
        StageShape.mapToStage(mappedCorners, requested.stageRect)
        StageShape.fitToStage(screenCorners, requested.stageRect)

        // Rebuilds the quad from the two mapped corner sets with unitQuad as texture coordinates,
        // then draws it as a four-vertex strip.
        layerShape.updateShape(screenCorners, unitQuad, mappedCorners)
        layerShape.enable(programLayerDraw)
        programLayerDraw.setUniformImage(texture)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        layerShape.disable()

        scissor.disable()
    }


    override fun render() {
        super.render()
    }

    /**
     * Only stores the rect; drawing is positioned from the crop rect instead.
     */
    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
        imageRectF.set(rect)
    }

    override fun onMotionEvent(event: PooledTouchEvent) {

    }

    override fun doRespondOnClick(event: PooledTouchEvent): Boolean {
        return false
    }
}
