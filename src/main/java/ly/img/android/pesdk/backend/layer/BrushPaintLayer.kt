/*
 * Renders brush strokes held in a Painting into offscreen OpenGL textures and draws them over the
 * image. Painting listener callbacks and touch events only update state and call render(). The
 * real work happens in onDrawLayer: it replays chunks into a per-chunk buffer, merges each
 * finished chunk into an accumulating frame buffer, and then draws both onto the stage, clipped to
 * the crop rect. Drawing is limited by a point budget per frame, so a long painting is completed
 * over several frames. setImageRect must run before glSetup can succeed or touches can be mapped.
 * Removing or clearing chunks forces the frame buffer to be rebuilt from chunk 0.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import android.opengl.GLES20
import android.view.MotionEvent
import android.widget.Toast
import ly.img.android.pesdk.backend.brush.drawer.PaintChunkDrawer
import com.quanetia.magtapp.R
import ly.img.android.App
import ly.img.android.opengl.canvas.GlCanvas
import ly.img.android.opengl.canvas.GlImageShape
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.brush.models.PaintChunk
import ly.img.android.pesdk.backend.brush.models.Painting
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.RelativeContext
import ly.img.android.pesdk.backend.model.chunk.RectRecycler
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import app.texture.FrameBufferTexture
import app.texture.GlImageTexture
import app.texture.GlLimits
import kotlin.math.roundToInt

internal open class BrushPaintLayer(
    stateHandler: StateHandler,
    private val brushSettings: BrushSettings
) : DrawLayer(stateHandler), Painting.PaintingListener {

    /**
     * Set once the refusal toast has been shown; while it is set no touch points are added, and
     * the next accepted stroke clears it.
     */
    private var toastShown = false
    /**
     * True from the start of a stroke until its ACTION_UP or cancelLayerEvent; points are appended
     * only while it is set.
     */
    private var isDrawing = false

    // OpenGL specifiers
    private var alignedWidth = 0
    /**
     * Converts touch points into coordinates relative to the image rect; it is created in
     * setImageRect, which must run before the first touch.
     */
    private lateinit var relativeImageContext: RelativeContext
    /**
     * The same conversion for the buffer rect, which may be scaled down; it is handed to the chunk
     * drawer.
     */
    private lateinit var relativeBufferContext: RelativeContext
    private lateinit var shapeDrawProgram: GlProgramShapeDraw
    private lateinit var paintTexture: GlImageTexture
    /**
     * Accumulates every chunk already merged; it is reset and replayed from chunk 0 whenever
     * isNeedRecreateBuffers is set.
     */
    private lateinit var frameBufferTexture: FrameBufferTexture
    /**
     * Holds the chunk at chunkIndex while it is drawn; it is merged into frameBufferTexture once
     * finished, unless it is the last chunk.
     */
    private lateinit var chunkBufferTexture: FrameBufferTexture

    private lateinit var imageShape: GlImageShape
    private lateinit var stageShape: StageShape
    private lateinit var glDrawScissor: GlCanvas // CLIP Scissor render space
    private lateinit var glDisplayScissor: GlCanvas // CLIP Scissor World space
    private lateinit var paintChunkDrawer: PaintChunkDrawer
    /**
     * Progress returned by PaintChunkDrawer.draw for the current chunk; at 0f the chunk buffer
     * starts a fresh record and nothing is drawn on top of the frame buffer.
     */
    private var chunkProgress = 0f
    /**
     * Index of the first chunk not yet merged into frameBufferTexture.
     */
    private var chunkIndex = 0

    /**
     * When true, the next onDrawLayer restarts frameBufferTexture and replays from chunk 0.
     */
    private var isNeedRecreateBuffers = true

    private val imageRect = RectRecycler.obtain(0, 0, 0, 0)

    // Drawing Information
    private var processedCount = 0
    private val touchPoint = floatArrayOf(0f, 0f)
    /**
     * One-element array so that draw can decrement the budget in place; it is reset to
     * maxPointsPerChunk on every draw and shared by all chunks drawn in that frame, and a negative
     * value means the budget ran out.
     */
    private val remainingPoints = intArrayOf(maxPointsPerChunk)

    private val transformSettings: TransformSettings by lazy { this.stateHandler.getStateModel(TransformSettings::class.java) }

    init {
        painting.chunks.lock()
        painting.chunks.size
        painting.chunks.unlock()
    }

    /**
     * Reads the chunk count under the lock, releasing it even if the read fails. If chunkIndex is
     * past the end (e.g. chunkIndex 3 with 3 chunks), chunks that were already merged are gone, so
     * a rebuild is requested.
     */
    override fun onCleared(painting: Painting) {
        val paintChunks = painting.chunks
        paintChunks.lock()
        val size = try {
            paintChunks.size
        } finally {
            paintChunks.unlock()
        }
        if (size <= chunkIndex) {
            isNeedRecreateBuffers = true
        }
        render()
    }

    /**
     * The removed chunk may already be baked into frameBufferTexture, so a full rebuild is
     * requested every time.
     */
    override fun onChunkRemoved(painting: Painting, removedChunk: PaintChunk) {
        isNeedRecreateBuffers = true
        render()
    }

    override fun onPointAdded(painting: Painting) {
        render()
    }

    override fun onChunkAdded(painting: Painting, newChunk: PaintChunk) {
        render()
    }

    override fun isRelativeToCrop(): Boolean {
        return false
    }

    protected val painting: Painting get() = brushSettings.painting

    /**
     * Any other instance of exactly this class counts as equal; null and subclass instances do
     * not.
     */
    public override fun equals(other: Any?): Boolean {
        return !(other == null || BrushPaintLayer::class.java != other.javaClass)
    }

    /**
     * Returns false while imageRect is empty, so no GL objects exist until setImageRect has
     * supplied a size. Otherwise it resets chunkIndex and requests a rebuild, so the new textures
     * are replayed from chunk 0.
     */
    override fun glSetup(): Boolean {
        if (imageRect.isEmpty) {
            return false
        }

        isNeedRecreateBuffers = true
        chunkIndex = 0

        // Create OpenGL specifiers
        glDrawScissor = GlCanvas()
        glDisplayScissor = GlCanvas()
        shapeDrawProgram = GlProgramShapeDraw()
        with(GlImageTexture()) {
            setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
            paintTexture = this
        }
        // Extra pixels needed to round the width up to a multiple of 8; e.g. width 1001 gives 1001
        // % 8 = 1 and (8 - 1) % 8 = 7, while width 1000 gives 0.
        alignedWidth = imageRect.width()
            .let { it + (8 - it % 8) % 8 } - imageRect.width()

        // Aspect ratio used to keep proportions when the buffer is clamped; e.g. 8000x4000 with a
        // 4096 limit becomes 4096x2048.
        val bufferSize = imageRect.width().toFloat() / imageRect.height().toFloat()

        var width = imageRect.width()
        var height = imageRect.height()
        if (width > GlLimits.maxTextureSize) {
            width = GlLimits.maxTextureSize.coerceAtMost(4096)
            height = (width / bufferSize).roundToInt()
        }
        // A tall image can still be too high after the width check, so the height is clamped too
        // and the width is recomputed from the ratio.
        if (height > GlLimits.maxTextureSize) {
            height = GlLimits.maxTextureSize.coerceAtMost(4096)
            width = (height * bufferSize).roundToInt()
        }

        // The image rect scaled by the same factor as the buffer width and then rounded, so chunk
        // coordinates map into buffer pixels.
        relativeBufferContext =
            MultiRect.obtainFromRect(imageRect).let {
                it.scale(width.toFloat() / imageRect.width())
                val bufferRect = it.getRound()
                it.recycle2()
                RelativeContext(bufferRect)
            }

        with(FrameBufferTexture(width, height)) {
            setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
            frameBufferTexture = this
        }
        with(FrameBufferTexture(width, height)) {
            setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
            chunkBufferTexture = this
        }

        // Ratio of the 8-aligned width to the real width, e.g. 1008 / 1001 ≈ 1.007. The shared
        // transformation maps the quad spanning 0 to chunkLength in x onto the texture
        // coordinates.
        val chunkLength = imageRect.width().let { it + (8 - it % 8) % 8 }.toFloat() / imageRect.width()
        val textureCoordinates = floatArrayOf(0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f)
        StageShape.scalePoints(textureCoordinates, 1f, 1f)
        permanentTransformation.setQuadToQuad(
            floatArrayOf(0f, 0f, 0f, 1f, chunkLength, 0f, chunkLength, 1f),
            textureCoordinates
        )
        paintChunkDrawer = PaintChunkDrawer()
        paintChunkDrawer.setup()

        imageShape = GlImageShape(false)
        stageShape = StageShape(true)

        return true
    }

    /**
     * If removeCurrentChunk reports a removal, this takes the same path as a clear, including the
     * rebuild check.
     */
    open fun checkPaintingChanges() {
        if (painting.removeCurrentChunk()) {
            onCleared(painting)
        }
    }

    open fun requestRedraw() {
        render()
    }

    override fun onAttachedToUI(stateHandler: StateHandler) {
        super.onAttachedToUI(stateHandler)
        // Registration is paired with removeListener in onDetachedFromUI, so callbacks arrive only
        // while the layer is attached.
        painting.addListener(this)
    }

    override fun onDetachedFromUI(stateHandler: StateHandler) {
        painting.removeListener(this)
        super.onDetachedFromUI(stateHandler)
    }

    private fun canPaint(): Boolean {
        return true
    }

    override fun onDrawLayer(requested: Requested) {
        glDrawScissor.enable()

        var needsMoreRendering = false

        // The chunk list stays locked for the whole draw so it cannot change mid-loop; the finally
        // below always unlocks it.
        val paintChunks = painting.chunks.lock()
        try {
            if (isNeedRecreateBuffers) {
                chunkProgress = 0f
                try {
                    // The rebuild records an empty pass into frameBufferTexture and rewinds
                    // chunkIndex to 0; the chunks themselves are replayed by the loop below.
                    frameBufferTexture.startRecord(true)
                    // With no chunks, size - 1 is -1, the while loop does nothing, and
                    // coerceAtLeast brings the index back to 0.
                    chunkIndex = chunkIndex.coerceAtMost(paintChunks.size - 1)
                    while (chunkIndex > 0) {
                        chunkIndex--
                    }
                    chunkIndex = chunkIndex.coerceAtLeast(0)
                    isNeedRecreateBuffers = false
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    frameBufferTexture.endRecord()
                }
            }
            remainingPoints[0] = maxPointsPerChunk
            // Draws chunks in order until the shared point budget runs out or the last chunk has
            // been drawn.
            while (chunkIndex < paintChunks.size) {
                val chunk = paintChunks.get(chunkIndex)
                paintChunkDrawer.setChunk(chunk, relativeBufferContext)

                chunkBufferTexture.startRecord(chunkProgress == 0f)
                chunkProgress = paintChunkDrawer.draw(
                        permanentTransformation,
                        chunkProgress,
                        remainingPoints
                )
                // A chunk that finished within budget and is not the last one is merged into
                // frameBufferTexture, and the loop moves on to the next chunk.
                if (remainingPoints[0] >= 0 && chunkIndex < paintChunks.size - 1) {
                    chunkProgress = 0f
                    chunkIndex++

                    processedCount += maxPointsPerChunk - remainingPoints[0]
                    chunkBufferTexture.endRecord()
                    try {
                        frameBufferTexture.startRecord(false)
                        stageShape.enable(paintChunkDrawer.prepareProgram(chunkBufferTexture))
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                        stageShape.disable()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        frameBufferTexture.endRecord()
                    }
                } else {
                    // Reached for the last chunk, or when the budget went negative mid-chunk; that
                    // chunk stays in chunkBufferTexture to be resumed next frame from
                    // chunkProgress.
                    processedCount += maxPointsPerChunk - remainingPoints[0]
                    chunkBufferTexture.endRecord()
                    needsMoreRendering = remainingPoints[0] < 0
                    break
                }
            }

            // Widens the quad by alignedWidth so it covers the full 8-aligned buffer width.
            MultiRect.obtainFromRect(imageRect).apply {
                right = getRight() + alignedWidth
                imageShape.setRect(this, requested.transformation, requested.stageRect)
            }.recycle2()

            // Main Drawing proccess
            transformSettings.obtainCropRect(requested.transformation).apply {
                glDisplayScissor.set(this, requested.stageRect)
            }.recycle2()
            glDisplayScissor.enable()
            imageShape.enable(shapeDrawProgram)
            shapeDrawProgram.setUniformImage(frameBufferTexture)
            imageShape.draw()
            imageShape.disable()

            // The unmerged chunk buffer (the last or an unfinished chunk) is drawn over the
            // accumulated strokes.
            if (chunkProgress != 0f) {
                imageShape.enable(paintChunkDrawer.prepareProgram(chunkBufferTexture))
                imageShape.draw()
                imageShape.disable()
            }

            glDisplayScissor.disable()
        } finally {
            paintChunks.unlock()
        }
        // The budget ran out, so the frame is marked incomplete and another frame is requested
        // after the lock is released.
        if (needsMoreRendering) {
            flagAsIncomplete()
            render()
        }
        glDisplayScissor.disable()
    }

    override fun onMotionEvent(event: PooledTouchEvent) {
        if (!brushSettings.active) {
            // If the brush is no active tool offer the event to other layer
            return
        }

        // A new stroke begins on a finished event (a touch down or a change of pointers; the lifting
        // of the last pointer ends the stroke below). Later events of the same gesture only append
        // points while isDrawing is set.
        if (event.isFinished && event.actionMasked != MotionEvent.ACTION_UP) {
            // A refused stroke shows the toast once until painting is accepted again; the event is
            // dropped either way.
            if (!canPaint()) {
                if (!toastShown) {
                    Toast.makeText(App.getAppContext(), R.string.brush_toast, Toast.LENGTH_SHORT).show()
                    toastShown = true
                }
                return
            }

            toastShown = false
            painting.removeCurrentChunk()
            painting.startPaintChunk2(brushSettings.createBrush())
            isDrawing = true
        }
        if (!toastShown && isDrawing) {
            // The transformed point is written into the reused touchPoint array and converted to
            // image-relative coordinates before it is added.
            val point = event.transformPoint(touchPoint)
            val relative = relativeImageContext.toRelative(point)
            painting.addPoints(relative)
            // Lifting the last pointer ends the stroke; a redraw is requested only if
            // finishCurrentChunk reports success.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                if (painting.finishCurrentChunk()) {
                    requestRedraw()
                }
                isDrawing = false
            }

            render()
        }
    }

    override fun onWorldTransformationChanged(showState: EditorShowState) {
        super.onWorldTransformationChanged(showState)
    }

    /**
     * The touch gesture was taken over by another gesture (the editor sent CANCELED_LAYER_EVENT):
     * the stroke it started is dropped.
     */
    fun cancelLayerEvent() {
        if (isDrawing) {
            isDrawing = false
            painting.removeCurrentChunk()
            render()
        }
    }

    /**
     * Touch mapping uses the new rect immediately, but buffer sizes are taken from imageRect only
     * when glSetup runs.
     */
    override fun setImageRect(rect: Rect) {
        relativeImageContext = RelativeContext(rect)
        imageRect.set(rect)

        render()
    }

    companion object {
        /**
         * The per-frame point budget is shared by all instances, and so is
         * permanentTransformation, which every glSetup overwrites.
         */
        private var maxPointsPerChunk = 5000
        private val permanentTransformation: Transformation = Transformation.permanent()
    }

}
