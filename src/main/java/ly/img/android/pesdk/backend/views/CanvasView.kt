/*
 * CanvasView is the editor's GL surface view. It turns touches into pan and zoom of the image, or
 * forwards them to the layer being edited, and it renders frames through a RoxOperator, drawing UI
 * elements on top in onDraw. Show-state changes refresh uiSafeTransformation on the UI side.
 * renderFrame copies it into glSafeTransformation so that rendering and bitmap capture use one
 * snapshot. onAttachState must run before the lazy settings are read. createRoxOperator only
 * succeeds once onSizeChanged has given the stage a non-zero size.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.opengl.GLES20
import android.util.AttributeSet
import android.view.MotionEvent
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import ly.img.android.OperationConfig
import ly.img.android.ViewIds
import ly.img.android.opengl.canvas.GlCanvas
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.forAllLayers
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.RoxOperation
import ly.img.android.pesdk.backend.operator.rox.RoxOperator
import ly.img.android.pesdk.backend.views.abstracts.AbstractCanvasView
import ly.img.android.pesdk.utils.ClassArrays
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.clamp
import ly.img.android.pesdk.backend.model.chunk.RectRecycler
import app.texture.FrameBufferTexture

open class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractCanvasView(context, attrs, defStyleAttr), RoxOperator.OperatorListener {

    /**
     * These lookups need stateHandler to be attached on first access, and they keep the first
     * model returned.
     */
    private val editorSaveState by lazy { stateHandler.getStateModel(EditorSaveState::class.java) }
    private val layerListSettings by lazy { stateHandler.getStateModel(LayerListSettings::class.java) }
    private val transformSettings by lazy { stateHandler.getStateModel(TransformSettings::class.java) }

    var roxOperator: RoxOperator? = null

    /**
     * Set by enableBackgroundRender and cleared in renderFrame whenever no export is running.
     */
    private var allowBackgroundRender = false

    /**
     * layerTouched records that the editing layer received motion events and still needs
     * dispatchLayerTouchEnd. The two pointer flags hold the pan/zoom mode of the previous event.
     */
    private var layerTouched = false
    private var firstPointerActive = false
    private var secondPointerActive = false

    /**
     * uiSafeTransformation follows the show state, while glSafeTransformation is the copy taken at
     * the start of renderFrame and later used to crop captures.
     */
    protected var uiSafeTransformation = Transformation.permanent()
        protected set
    protected var glSafeTransformation = Transformation.permanent()
        protected set
    /**
     * Covers the whole view, from (0, 0) to the size given to onSizeChanged.
     */
    protected var stage = Rect()
        protected set

    private var backgroundColor: FloatArray = floatArrayOf(0f, 0f, 0f, 1f)
    /**
     * Float.MIN_VALUE marks "not yet set", so only the first onSizeChanged stores a ratio; for
     * example, w=1080 and h=1920 give 0.5625.
     */
    private var aspectRatio: Float = java.lang.Float.MIN_VALUE
    /**
     * The zoom is relative to the fit size and kept within [1, maxZoom]. The start values are the
     * baseline that gesture differences apply to, and they are captured whenever an event reports
     * isFinished.
     */
    private var zoom: Float = 1f
    private var startOffsetX: Float = 0f
    private var startOffsetY: Float = 0f
    private var startZoom: Float = 0f

    /**
     * Pan offsets in stage pixels, measured from the centred position.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    init {
        id = ViewIds.canvasView
    }

    /**
     * Returns true on every path. Release handling depends on event.isSinglePointer, which clears
     * all gesture flags at the end.
     */
    open fun handleTouchEvent(event: PooledTouchEvent): Boolean {
        // Bit flags of the show state enable each kind of canvas touch handling.
        val singleTouch = showState.hasTouchFlag(1) &&
                event.pointerCount == 1

        val doubleTouch = showState.hasTouchFlag(2) &&
                event.pointerCount == 2

        val quickTap = showState.hasTouchFlag(4) && event.isQuickTap
        val quickTapUsed = showState.hasTouchFlag(8) && event.isQuickTapUsed

        // A running gesture whose pointer mode no longer applies is only finished on release.
        if ((secondPointerActive || firstPointerActive) && !doubleTouch && !singleTouch) {

            // Touch end is dispatched and the mode flags are reset only on a single-pointer event;
            // other events are consumed without action.
            if (event.isSinglePointer) {
                if (layerTouched) {
                    layerTouched = false
                    showState.dispatchLayerTouchEnd()
                }
                showState.dispatchTouchEnd()
                firstPointerActive = false
                secondPointerActive = false
            }

            return true
        }

        // Remember which mode handled this event, so the next event can detect when the mode stops
        // applying.
        firstPointerActive = singleTouch
        secondPointerActive = doubleTouch

        // Branch priority: a used quick tap, then a quick tap (layer selection), then pan/zoom,
        // and otherwise forwarding to the editing layer.
        when {
            quickTapUsed -> {
                showState.dispatchQuickTapUsed()
            }
            quickTap -> {
                if (layerTouched) {
                    layerTouched = false
                    showState.dispatchLayerTouchEnd()
                }
                // The read lock is held while searching. findLast picks the last layer in list
                // order that responds to the click, or null if none does, and that result goes
                // straight to selectLayer.
                val touched = layerListSettings.run {
                    lockRead()
                    try {
                        layers.findLast {
                            it.layer.doRespondOnClick(event)
                        }
                    } finally {
                        unlockRead()
                    }
                }
                layerListSettings.selectLayer(touched)

            }
            doubleTouch || singleTouch -> {
                if (layerTouched) {
                    layerTouched = false
                    showState.dispatchLayerTouchEnd()
                }

                // A finished event resets the baseline to the current state, so the next gesture
                // continues from here instead of jumping back.
                if (event.isFinished) {
                    startOffsetX = offsetX
                    startOffsetY = offsetY
                    startZoom = zoom
                } else {
                    val point = event.obtainTransformDifference()
                    val multi = event.screenEvent.obtainTransformDifference()

                    val transform = MultiRect.obtain()
                    val stageRect = showState.getVisibleStage(transform)

                    val imageRect = transformSettings.obtainImageRect()

                    // The fit zoom is the smaller of the two stage/image ratios. For a 1000x800
                    // stage and a 2000x1000 image, min(0.5, 0.8) gives 0.5. The 0.001 floor keeps
                    // the zoom from reaching zero.
                    val nextFitZoom: Float = max(0.001f, min(stageRect.width() / imageRect.width(), stageRect.height() / imageRect.height()))

                    // For example, startZoom 1 and multi.scale 2.5 give zoom 2.5, so nextSize is
                    // 0.5 × 2.5 = 1.25 in the example above.
                    zoom = (startZoom * multi.scale).clamp(1F, maxZoom)
                    val nextSize = nextFitZoom * zoom

                    // Each offset may move at most half of the overflow. With the numbers above:
                    // (2000 × 1.25 − 1000) / 2 = 750 and (1000 × 1.25 − 800) / 2 = 225. An image
                    // smaller than the stage gets 0 and stays centred.
                    var maxXOffset: Float = (imageRect.width() * nextSize - stageRect.width()) / 2f
                    var maxYOffset: Float = (imageRect.height() * nextSize - stageRect.height()) / 2f
                    maxXOffset = maxXOffset.coerceAtLeast(0F)
                    maxYOffset = maxYOffset.coerceAtLeast(0F)

                    // The finger movement is subtracted here and then again in translation, so the
                    // image follows the finger.
                    offsetX = (startOffsetX - multi.xDiff).clamp(-maxXOffset, maxXOffset)
                    offsetY = (startOffsetY - multi.yDiff).clamp(-maxYOffset, maxYOffset)

                    // The image centre is mapped to the stage centre, shifted by the clamped
                    // offsets.
                    centerPoint[0] = imageRect.centerX()
                    centerPoint[1] = imageRect.centerY()
                    translation[0] = stageRect.centerX() - offsetX
                    translation[1] = stageRect.centerY() - offsetY

                    showState.setZoom(nextSize, centerPoint, translation)

                    point.recycle()
                    imageRect.recycle2()
                    stageRect.recycle2()
                }
            }
            else -> {

                // When no touch flag applies, events go to the editing layer. Touch start is
                // dispatched on isFinished and touch end on a single-pointer event.
                if (event.isFinished) {
                    showState.dispatchTouchStart()
                }
                val layer = layerListSettings.editingLayer?.layer
                if (layer != null) {
                    layerTouched = true
                    layer.onMotionEvent(event)
                }
                if (event.isSinglePointer) {
                    showState.dispatchTouchEnd()
                }
            }
        }


        if (event.isSinglePointer) {
            layerTouched = false
            firstPointerActive = false
            secondPointerActive = false
        }

        return true
    }

    /**
     * Reused for every zoom update, so move events do not allocate.
     */
    private val centerPoint = FloatArray(2)
    private val translation = FloatArray(2)

    /**
     * Copies the transformation into the UI snapshot, then returns the pooled instance.
     */
    open fun onShowStateChanged(showState: EditorShowState) {
        val bounds = showState.obtainTransformation()
        uiSafeTransformation.set(bounds)
        bounds.recycle()
        requestRedraw()
    }

    open fun refresh() {
        requestRedraw()
    }

    /**
     * Renders into an offscreen framebuffer of the view's size. Render exceptions are printed, and
     * endRecord runs in every case.
     */
    open fun captureBitmap(): Bitmap {
        val frameBuffer = FrameBufferTexture().also {
            it.setFilter(GLES20.GL_LINEAR)
            it.setSize(width, height)
        }
        try {
            frameBuffer.startRecord(true)
            roxOperator!!.render(true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            frameBuffer.endRecord()
        }

        val crop = MultiRect.obtain()
        val cropRect = showState.getImageRect(glSafeTransformation, crop).toRect()

        val x = cropRect.left
        // GL rows start at the bottom, so y is flipped: with a stage height of 1920 and a crop
        // bottom of 1500, y is 420.
        val y = stage.height() - cropRect.bottom
        val w = cropRect.width()
        val h = cropRect.height()

        RectRecycler.recycleMultiRect(crop)
        RectRecycler.recycleRect(cropRect)

        // With preserveAlpha only the image crop is read back; otherwise the whole buffer becomes
        // the bitmap.
        return if (preserveAlpha) frameBuffer.readPixels(x, y, w, h) else frameBuffer.toBitmap()
    }

    open fun enableBackgroundRender() {
        allowBackgroundRender = true
    }

    /**
     * Snaps back to fit only when the scale is below 1.01, meaning the view is at or near the
     * fitted size.
     */
    protected fun fitToStage() {
        if (showState.getScale() < 1.01f) {
            showState.zoomToFit(true)
        }
    }

    override fun onChanged() = requestRedraw()

    /**
     * Equality depends only on the runtime class, so any two views of the same class compare
     * equal; hashCode matches this.
     */
    override fun equals(other: Any?) = other != null && javaClass == other.javaClass

    override fun getAllowBackgroundRender() = allowBackgroundRender

    override fun hashCode(): Int = javaClass.hashCode()

    override fun invalidate() {
        super.invalidate()
    }

    /**
     * Returns false until the stage has a size and the image is wider than 1. On success it
     * registers this view as the callback, so onChanged triggers a redraw.
     */
    override fun createRoxOperator() = if (stage.width() > 0 && stage.height() > 0 && showState.getImageSize().width() > 1) {
        roxOperator = RoxOperator(Objects.requireNonNull(stateHandler)).apply {
            setOperations(*showState.getOperationClasses())
            @Suppress("UNCHECKED_CAST")
            setExportOperations(*(ClassArrays.toClassArray(OperationConfig.exportOperations, RoxOperation::class.java) as Array<Class<out RoxOperation>>))
            setCallback2(this@CanvasView)
        }
        true
    } else {
        false
    }

    override fun onAttachState(stateHandler: StateHandler) {
        // super runs first so that stateHandler and showState are available to the steps below.
        super.onAttachState(stateHandler)

        showState.setCanvasView(this)
        val bounds = showState.obtainTransformation()
        uiSafeTransformation.set(bounds)
        bounds.recycle()

        // Reads the colour through getSettings, whereas onBackgroundColorChanged later takes it
        // from the settings it is passed.
        backgroundColor = stateHandler.getSettings(LayerListSettings::class.java).backgroundColor

        layerListSettings.run {
            forAllLayers {
                layer.onAttached()
            }
        }
        updateLayerSizes()
        requestRedraw()
    }

    override fun onDetachState(stateHandler: StateHandler) {
        super.onDetachState(stateHandler)
        // Detaches each layer before unregistering from the show state, mirroring onAttachState.
        layerListSettings.run {
            forAllLayers {
                layer.onDetached()
            }
        }
        showState.setCanvasView(null)
    }

    /**
     * Turns off blending, dithering, culling, polygon offset and alpha-to-coverage, sets the clear
     * colour, then renders the first frame.
     */
    override fun initGl() {
        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glDisable(GLES20.GL_DITHER)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
        GLES20.glDisable(GLES20.GL_POLYGON_OFFSET_FILL)
        GLES20.glDisable(GLES20.GL_SAMPLE_ALPHA_TO_COVERAGE)
        GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST)
        GlCanvas.setClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3])
        renderFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the show state's UI elements in list order, over whatever super.onDraw produced.
        val iterator = showState.getUiElements()
        val size = iterator.size
        var cnt = 0
        while (cnt < size) {
            iterator[cnt].onDrawUI(canvas)
            cnt++
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        aspectRatio = if (aspectRatio == java.lang.Float.MIN_VALUE) w.toFloat() / h else aspectRatio
        stage.set(0, 0, w, h)
        // Every layer gets the new stage size.
        layerListSettings.run {
            forAllLayers {
                layer?.onSizeChanged(stage.width(), stage.height())
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is mapped through a copy of the UI transformation, and both pooled objects are
        // recycled after handling.
        val copyMatrix = uiSafeTransformation.copy()
        val pooledEvent = PooledTouchEvent.obtainWithMatrix(event, copyMatrix)
        copyMatrix.recycle()
        val out = handleTouchEvent(pooledEvent)
        pooledEvent.recycle()
        return out
    }

    override fun postInvalidate() {
        super.postInvalidate()
    }

    override fun redraw(wait: Boolean) {
        // Redraws are dropped while the view is detached, unless an export is running.
        if (isAttached() || editorSaveState.isExporting) {
            super.redraw(wait)
        }
    }

    open fun requestRedraw() = redraw(false)

    fun updateLayerSizes() {
        if (isAttached()) {
            layerListSettings.run {
                forAllLayers {
                    val transformableLayer = layer
                    // Only layers whose onAttached returns true receive the stage size.
                    if (transformableLayer.onAttached()) {
                        transformableLayer.onSizeChanged(stage.width(), stage.height())
                    }
                }
            }
        }
    }

    open fun renderFrame() {
        // Snapshots the transformation so that captureBitmap crops with the same matrix that was
        // rendered.
        glSafeTransformation.set(uiSafeTransformation)
        GlCanvas.setClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3])
        if (allowBackgroundRender && !editorSaveState.isExporting) {
            // Background rendering is only kept while exporting.
            allowBackgroundRender = false
        }
        // A background render passes false and skips both the frame-rendered notice and the
        // capture.
        if (allowBackgroundRender) {
            roxOperator!!.render(false)
        } else {
            roxOperator!!.render(true)
            showState.dispatchFrameRendered()
            if (exportOnRender) {
                captureBitmap()
            }
        }
    }

    /**
     * Resumes rendering of the base view.
     */
    protected fun onResumeInternal() {
        resumeRendering()
    }

    /**
     * Pauses rendering of the base view.
     */
    protected fun onPauseInternal() {
        pauseRendering()
    }


    /**
     * The new colour takes effect when renderFrame next sets the clear colour.
     */
    fun onBackgroundColorChanged(layerListSettings: LayerListSettings) {
        backgroundColor = layerListSettings.backgroundColor
        requestRedraw()
    }

    /**
     * These values are shared by all instances; the volatile flags are read during rendering, and
     * maxZoom is the upper bound for pinch zoom.
     */
    companion object {
        @Volatile
        private var exportOnRender = false

        @Volatile
        private var preserveAlpha = false

        private var maxZoom = 30F
    }
}
