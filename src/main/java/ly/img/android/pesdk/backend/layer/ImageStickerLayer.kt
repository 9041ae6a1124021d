/*
 * Renders an image sticker as a GL layer and lets the user move, scale and rotate it by touch. The
 * current sticker asset is drawn as a bitmap into a canvas-backed texture whose pixel count
 * follows the sprite's size on screen or in the output. CacheLoadTask does the loading, either run
 * directly (headless or final render) or through invoke(); afterwards setImageDimensionTask places
 * a sticker that has no position yet and replays any refresh asked for during the load. The flags
 * isCacheLoading, isInitialTextureRendered and cachePixelSize tie loading, drawing and refreshing
 * together, and touch handling builds each new placement from the baseline in startPos plus the
 * gesture's transform difference.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.opengl.GLES20
import app.texture.CanvasTexture
import app.texture.FrameSource
import app.texture.GlLimits
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.opengl.canvas.GlLayerRect
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.utils.PooledPoint
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.clamp
import ly.img.android.pesdk.utils.invoke
import ui.control.CornerEdge
import ui.control.CornerFrame
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlin.math.sqrt
import ly.img.android.pesdk.backend.model.state.layer.SnappingHelper

/**
 * Listens to its own settings while attached to the UI, and draws the edit frame and snapping
 * guides only while the settings are in edit mode.
 */
open class ImageStickerLayer(stateHandler: StateHandler, protected val settings: ImageStickerLayerSettings) :
    DrawLayer(stateHandler), StateChangeListener {

    /**
     * These statics are mutable, but snappingHelper reads them when each layer is constructed, so
     * changes affect only layers created afterwards.
     */
    companion object {
        @JvmField
        var SORTED_ROTATION_SNAP_POINTS_90 = floatArrayOf(0f, 90f, 180f, 270f, 360f)
        @JvmField
        var SORTED_ROTATION_SNAP_POINTS_45 = floatArrayOf(0f, 45f, 90f, 135f, 180f, 225f, 270f, 315f, 360f)

        /**
         * Both preset lists end with 360, so an angle near a full turn can snap as well as one
         * near 0.
         */
        @JvmField
        var SORTED_ROTATION_SNAP_POINTS = SORTED_ROTATION_SNAP_POINTS_45

        @JvmField
        var SNAP_RANGE_IN_DP = 10f

        /**
         * The declaration order is top, left, right, bottom, but snappingHelper receives them as
         * left, top, right, bottom.
         */
        @JvmStatic
        var SNAP_PADDING_TOP = 0.05f
        @JvmStatic
        var SNAP_PADDING_LEFT = 0.05f
        @JvmStatic
        var SNAP_PADDING_RIGHT = 0.05f
        @JvmStatic
        var SNAP_PADDING_BOTTOM = 0.05f

        @JvmStatic
        var SNAP_TO_VERTICAL_CENTER = true
        @JvmStatic
        var SNAP_TO_HORIZONTAL_CENTER = true

        /**
         * 16384 pixels: the smallest pixel count a cache is loaded at, and the smallest size
         * change that triggers a reload in internalLoadBitmapCache.
         */
        @JvmField
        var CACHE_THRESHOLD = 128 * 128L
        /**
         * RGBA components normalized to 0..1 with full alpha, passed to the sticker program on
         * every draw.
         */
        private val OUTSIDE_COLOR_RGBA = floatArrayOf(24f / 255f, 24f / 255f, 24f / 255f, 1f)
    }

    /**
     * Captured at the start of a gesture on a corner edge and applied again to every later move
     * event, so scaling and rotating pivot on the sticker's center.
     */
    protected var fixedCenterPointX = 0f
    protected var fixedCenterPointY = 0f
    protected lateinit var glLayerRect: GlLayerRect
    /**
     * Includes the identity hash so that each layer instance gives its load task its own name.
     */
    protected open val renderTaskID = "StickerRenderer" + System.identityHashCode(this)
    /**
     * Set true only after a bitmap has been drawn into the texture; until then onDrawLayer flags
     * the frame incomplete and draws nothing.
     */
    protected var isInitialTextureRendered = false

    /**
     * startPos holds the sticker placement at the start of a gesture, after snapping; formatPos is
     * rebuilt from it on every move event.
     */
    protected var startPos = PooledPoint()
    protected var formatPos = PooledPoint()

    /**
     * -1 means there is no valid cache, which makes the next load skip the size-step check.
     */
    protected var cachePixelSize = -1L
    protected var loadCachePixelSize = -1L

    /**
     * Upper bound for the cache size: the loader sets it to the source's pixel count for raster
     * sources and leaves it unlimited for vector sources.
     */
    protected var maxCachePixelSize: Long = Long.MAX_VALUE

    protected val imageRect = Rect()

    protected open val loadPictureCacheTask: ThreadUtils.NamedTask = CacheLoadTask()

    protected open val snappingHelper = SnappingHelper(
        SNAP_RANGE_IN_DP,
        SNAP_PADDING_LEFT,
        SNAP_PADDING_TOP,
        SNAP_PADDING_RIGHT,
        SNAP_PADDING_BOTTOM,
        SNAP_TO_HORIZONTAL_CENTER,
        SNAP_TO_VERTICAL_CENTER,
        SORTED_ROTATION_SNAP_POINTS
    )

    protected lateinit var glProgramSticker: GlProgramStickerDraw
    protected lateinit var glTexture: GlLimits

    /**
     * Set when a refresh arrives during a load and cleared by setImageDimensionTask on the main
     * thread, so writes can come from another thread.
     */
    @Volatile
    protected var wantRefresh = false

    protected var startMotionWithFixedCenterPoint = false

    protected open var spriteWidth: Int = 0
    protected open var spriteHeight: Int = 0

    /**
     * Set just before a load starts and cleared in finishCacheLoad; it blocks async loads but not
     * sync ones.
     */
    protected var isCacheLoading = false

    /**
     * Pixel size of the sprite on screen, or 0 while the image rect is empty.
     */
    private val previewSize: Long
        get() = if (imageRect.width() > 0 && imageRect.height() > 0) {
            // Area of the fitted sprite rect on screen; for example, a 300 x 200 rect gives 60000.
            // This is the default size for both load methods.
            val r = obtainSpriteDestinationRect(imageToScreenUITransformation)
            val p = (r.width() * r.height()).roundToLong()
            r.recycle()
            p
        } else {
            0L
        }

    /**
     * Consumes the click only when it hits the sprite; a hit also moves to the next config when
     * cycling is enabled and more than one config exists.
     */
    override fun doRespondOnClick(event: PooledTouchEvent): Boolean {
        val isTouched = isInBitmap(event)
        if (isTouched && settings.cycleConfigOnClick && settings.hasMultipleConfigs()) {
            settings.nextConfig()
            refresh()
        }

        return isTouched
    }


    /**
     * Method will ready the Texture for readiness for drawing.
     *
     * @return True on success false on fail.
     */
    override fun glSetup(): Boolean {
        // Resets the cache state so the new GL texture gets filled again, even though an earlier
        // texture had been rendered.
        isInitialTextureRendered = false
        isCacheLoading = false
        cachePixelSize = -1L

        glLayerRect = GlLayerRect()


        // A 1x1 placeholder that the loader resizes to the target size; loadBitmapIntoTexture
        // casts it back to CanvasTexture.
        glTexture = CanvasTexture(1, 1)
        glTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)

        glProgramSticker = GlProgramStickerDraw()
        glProgramSticker.setUseDynamicInput(true)
        // A headless render loads synchronously and returns the result of that load; otherwise an
        // async refresh starts and setup reports success at once.
        return if (isHeadlessRenderer) {
            refreshSync()
        } else {
            refresh()
            val isSuccess = true

            isSuccess
        }
    }

    /**
     * Returns true only when a load was started or run; false when the layer is not ready, a load
     * is already running, or the size change is too small.
     */
    protected open fun internalLoadBitmapCache(pixelSize: Long, sync: Boolean): Boolean {
        // A pixel size of 0 comes from previewSize while imageRect is still empty.
        if (pixelSize == 0L || !::glTexture.isInitialized) {
            // Layer is not ready yet
            return false
        }

        // Sync requests ignore a running load, because export rendering needs the texture at
        // output size at once.
        if (isCacheLoading && !sync) {
            return false
        }

        // For example, 5000 rises to 16384, and a 1000 x 800 raster source caps the value at
        // 800000.
        val boundSize = pixelSize.clamp(CACHE_THRESHOLD, maxCachePixelSize)

        // Reload only when the size changes by more than a one pixel border around the texture
        val texPixel = glTexture.width
        val texCap = glTexture.height
        // The pixel count of a one-pixel frame around the texture: a 400 x 300 texture gives
        // 402*302 - 400*300 = 1404, which rises to 16384.
        val cacheSteps = ((texPixel + 2L) * (texCap + 2L) - (texPixel * texCap)).coerceAtLeast(CACHE_THRESHOLD)

        // Applies only once a texture exists and the cached size is valid; a cachePixelSize of -1
        // forces the reload.
        if (isInitialTextureRendered && cachePixelSize >= 0) {
            if (abs(boundSize - cachePixelSize) < cacheSteps) {
                return false
            }
        }

        // Both sizes are recorded before the task runs, so a failed load still counts as cached at
        // this size until the next refresh resets it.
        isCacheLoading = true
        loadCachePixelSize = boundSize
        cachePixelSize = boundSize

        // Sync runs the task on the calling thread; async hands it to invoke().
        if (sync) loadPictureCacheTask.run() else loadPictureCacheTask.invoke()
        return true
    }

    /**
     * Maps the first pointer through the inverse sprite matrix, removing translation, mirroring
     * and rotation, then tests it against the sprite rect, which is centered on the origin.
     */
    protected fun isInBitmap(event: PooledTouchEvent): Boolean {
        val matrix = obtainSpriteMatrix()
        val inverse = matrix.obtainInverted()

        val eventPoint = event.getPointerPosition(0)
        inverse.mapPoints(eventPoint)

        inverse.recycle()
        matrix.recycle()

        val spriteRect = obtainSpriteDestinationRect(imageToScreenUITransformation)
        // The rect grows by ten times uiDensity on every side; for example, a density of 3 gives a
        // 30 px tolerance.
        val touchTolerance = uiDensity * 10
        spriteRect.addMargin(touchTolerance)

        val isWithin = spriteRect.contains(eventPoint[0], eventPoint[1])
        spriteRect.recycle()

        return isWithin
    }

    protected open fun loadBitmapCacheAsync(pixelSize: Long = previewSize): Boolean {
        return internalLoadBitmapCache(pixelSize, false)
    }

    protected open fun loadBitmapCacheSync(pixelSize: Long = previewSize): Boolean {
        return internalLoadBitmapCache(pixelSize, true)
    }

    /**
     * Called by the loader with the asset's real size; it also stores the aspect in settings for
     * serialization and requests a render.
     */
    protected fun setSourceSize(width: Int, height: Int) {
        spriteWidth = width
        spriteHeight = height
        settings.serializeAspect = width.toDouble() / height.toDouble()
        render()
    }

    /**
     * Fits the sprite's aspect into a square whose side is the transformed sticker size, then
     * centers the rect on the origin so that matrices can place it. The caller must recycle the
     * result.
     */
    protected fun obtainSpriteDestinationRect(transform: Transformation): MultiRect {
        val point = obtainSpriteVector(transform)

        // Coerced to at least 1 so that the fit has a usable ratio before any source size is
        // known.
        val adjustedWidth = spriteWidth.toDouble().coerceAtLeast(1.0)
        val adjustedHeight = spriteHeight.toDouble().coerceAtLeast(1.0)

        val spriteRect = MultiRect.obtainFitted(adjustedWidth, adjustedHeight, point.transformedSize, point.transformedSize)
        spriteRect.offset(-spriteRect.centerX(), -spriteRect.centerY())
        point.recycle()
        return spriteRect
    }

    /**
     * The order is translate to the sticker center, then mirror and rotate about that same center;
     * the caller recycles the returned matrix.
     */
    protected fun obtainSpriteMatrix(): Transformation {
        val point = obtainSpriteVector(null)
        val m = Transformation.obtain()
        m.postTranslate(point.transformedX, point.transformedY)
        if (settings.isHorizontalMirrored()) {
            m.postScale(-1f, 1f, point.transformedX, point.transformedY)
        }
        m.postRotate(point.transformedRotation, point.transformedX, point.transformedY)
        point.recycle()

        return m
    }

    /**
     * Input coordinates in image space and output in screen coordinates
     */
    protected fun obtainSpriteScreenBounds(scaled: Boolean = true): MultiRect {
        // eventRect in sticker space
        val vectorToScreen = obtainSpriteVector(imageToScreenUITransformation)
        // Uses destination values in screen space, unlike obtainSpriteDestinationRect, which uses
        // transformed values.
        val scaledEventRect = MultiRect.obtainFitted(
            spriteWidth.toDouble(),
            spriteHeight.toDouble(),
            vectorToScreen.destinationSize,
            vectorToScreen.destinationSize
        )
        scaledEventRect.offset(-scaledEventRect.centerX(), -scaledEventRect.centerY())

        // Prepare matrix
        val matrix = Transformation.obtain()
        matrix.postTranslate(vectorToScreen.destinationX, vectorToScreen.destinationY)
        if (settings.isHorizontalMirrored()) {
            matrix.postScale(-1f, 1f, vectorToScreen.destinationX, vectorToScreen.destinationY)
        }
        // With scaled false, rotation is skipped, so the result is the unrotated screen rect
        // around the center.
        if (scaled) {
            matrix.postRotate(vectorToScreen.destinationRotation, vectorToScreen.destinationX, vectorToScreen.destinationY)
        }

        // map sticker space to screen space
        matrix.mapRect(scaledEventRect)

        // clean up
        matrix.recycle()
        vectorToScreen.recycle()

        return scaledEventRect
    }

    /**
     * Returns a pooled point that has both the transformation and the sticker's source placement
     * set; the caller must recycle it.
     */
    protected fun obtainSpriteVector(transformation: Transformation?): PooledPoint {
        val point = PooledPoint.obtain()
        point.updateTransformation(transformation, imageRect.width(), imageRect.height())
        point.setSource(
            settings.getNormalizedX2(), settings.getNormalizedY2(),
            settings.getClampedStickerSize(),
            settings.getStickerRotation()
        )
        return point
    }

    /**
     * Registering here and removing in onDetachedFromUI means onStateChangeEvent fires only while
     * the layer is attached.
     */
    override fun onAttachedToUI(stateHandler: StateHandler) {
        super.onAttachedToUI(stateHandler)
        settings.addListener(this)
    }

    override fun onDetachedFromUI(stateHandler: StateHandler) {
        super.onDetachedFromUI(stateHandler)
        settings.removeListener(this)
    }

    @Throws(InterruptedException::class)
    override fun onDrawLayer(requested: Requested) {
        // Nothing can be drawn until the loader has filled the texture, so the frame is marked
        // incomplete.
        if (!isInitialTextureRendered) {
            flagAsIncomplete()
            return
        }

        val transformation = requested.transformation
        val screenRect = requested.region

        val matrix = obtainSpriteMatrix()
        // The sprite's own placement comes first, then the requested transformation, so the sprite
        // lands in the requested region's space.
        matrix.postConcat(transformation)

        val boundingBox = obtainSpriteDestinationRect(transformation)
        glLayerRect.setShape(boundingBox, matrix, screenRect)

        val spriteScreenBounds = showState.getTransformedImageRect(requested.transformation, MultiRect.obtain())
        glLayerRect.setTextureRect(boundingBox, matrix, spriteScreenBounds)

        matrix.recycle()

        // normalized coordinates of the center and the size
        val centerX = spriteScreenBounds.centerX() / screenRect.width()
        val centerY = spriteScreenBounds.centerY() / screenRect.height()
        val width = spriteScreenBounds.width() / screenRect.width()
        val height = spriteScreenBounds.height() / screenRect.height()

        val aspect = screenRect.aspect.toFloat()

        boundingBox.recycle()
        spriteScreenBounds.recycle()

        // For a final render, reloads the texture synchronously at the sprite's actual output
        // size; preview uses the async path at the end of this method.
        if (!requested.isPreviewMode) {
            val spriteRect = obtainSpriteDestinationRect(transformation)
            val size = (spriteRect.width() * spriteRect.height()).roundToLong()
            loadBitmapCacheSync(size)
            spriteRect.recycle()
        }


        val texture = glTexture
        // A FrameSource texture must produce a frame for each draw; if it cannot, the layer is
        // flagged and treated as not yet rendered.
        if (texture is FrameSource && !texture.updateFrame()) {
            flagAsIncomplete()
            isInitialTextureRendered = false
        } else {
            glProgramSticker.useProgram(glTexture.textureTarget)
            glLayerRect.enable(glProgramSticker)
            glProgramSticker.setImage(glTexture)
            glProgramSticker.setColorMatrix(settings.getColorMatrix())
            glProgramSticker.setOutsideColor(OUTSIDE_COLOR_RGBA)

            glProgramSticker.setAspect(aspect)
            glProgramSticker.setRange(centerX, centerY, width, height)

            glLayerRect.draw()

            glLayerRect.disable()
        }

        // After a preview draw, an async reload at preview size is asked for; the size-step check
        // stops repeated reloads.
        if (requested.isPreviewMode) {
            invalidateCache.invoke()
        }
    }

    /**
     * Every pooled object is registered with renderPass and released together at
     * renderPass.recycle(), so none of them may be used after that call.
     */
    override fun onDrawUI(canvas: Canvas) {
        super.onDrawUI(canvas)
        if (settings.isInEditMode()) {
            val renderPass = RecyclerMark.obtain()
            val helper = snappingHelper
            val startEventRect = obtainSpriteScreenBounds(false)
            renderPass.recyclables.add(startEventRect)
            renderPass.register(startEventRect)

            val stickerPoint = obtainSpriteVector(imageToScreenUITransformation)
            renderPass.recyclables.add(stickerPoint)
            renderPass.register(stickerPoint)

            val scaledEventRect = obtainSpriteScreenBounds(true)
            renderPass.recyclables.add(scaledEventRect)
            renderPass.register(scaledEventRect)

            val imageScreenBounds = showState.getTransformedImageRect(imageToScreenUITransformation, MultiRect.obtainFromPool(renderPass))

            helper.drawSnappingGuideLines(
                canvas, stickerPoint,
                startEventRect,
                scaledEventRect,
                imageScreenBounds
            )
            renderPass.recycle()

            updateUIElements()
            boundingBoxUIElement.draw(canvas)
        }
    }

    /**
     * Edit mode only; each move recomputes the placement from the baseline in startPos instead of
     * adding to the last result.
     */
    override fun onMotionEvent(event: PooledTouchEvent) {
        val renderPass = RecyclerMark.obtain()
        if (settings.isInEditMode()) {
            updateUIElements()
            startPos.updateTransformation(imageToScreenUITransformation, imageRect.width(), imageRect.height())
            formatPos.updateTransformation(imageToScreenUITransformation, imageRect.width(), imageRect.height())
            val startEventRect = obtainSpriteScreenBounds()
            renderPass.recyclables.add(startEventRect)
            renderPass.register(startEventRect)
            val imageScreenBounds = showState.getTransformedImageRect(imageToScreenUITransformation, MultiRect.obtainFromPool(renderPass))

            // When event.isFinished, the current settings become the new baseline, snapping starts
            // from it, and the snap state is reset.
            if (event.isFinished) {
                startPos.setSource(
                    settings.getNormalizedX2(), settings.getNormalizedY2(),
                    settings.getClampedStickerSize(),
                    settings.getStickerRotation()
                )

                // A touch on a corner edge pins the center, so the gesture only scales and
                // rotates.
                startMotionWithFixedCenterPoint =
                    boundingBoxUIElement.findChildAtScreen(event.screenEvent.getPointerPosition(0)) is CornerEdge
                if (startMotionWithFixedCenterPoint) {
                    fixedCenterPointX = startPos.destinationX
                    fixedCenterPointY = startPos.destinationY

                    event.screenEvent.setFixedCenterPoint(fixedCenterPointX, fixedCenterPointY)
                }

                val touchEvent = event.screenEvent.obtainTransformDifference()

                touchEvent.let { renderPass.recyclables.add(it); renderPass.register(it) }

                val dis = touchEvent.distance
                startPos.setDestination(
                    snappingHelper.startSnapX(
                        startPos.destinationX,
                        imageScreenBounds,
                        startEventRect
                    ),
                    snappingHelper.startSnapY(
                        startPos.destinationY,
                        imageScreenBounds,
                        startEventRect
                    ),
                    rotation = snappingHelper.startSnapRotation(
                        startPos.destinationRotation, dis
                    )
                )
                snappingHelper.reset()
            } else if (event.isSinglePointer) {
                snappingHelper.reset()
            } else {
                if (startMotionWithFixedCenterPoint) {
                    event.screenEvent.setFixedCenterPoint(fixedCenterPointX, fixedCenterPointY)
                }

                // Starting from startPos on every event makes the transform difference cumulative
                // from the baseline.
                formatPos.setDestination(
                    startPos.destinationX,
                    startPos.destinationY,
                    startPos.destinationSize,
                    startPos.destinationRotation
                )
                val touchEvent = event.screenEvent.obtainTransformDifference()

                touchEvent.let { renderPass.recyclables.add(it); renderPass.register(it) }

                formatPos.translateDestination(touchEvent.xDiff, touchEvent.yDiff)

                formatPos.destinationRotation = formatPos.destinationRotation + touchEvent.angleDiff
                formatPos.destinationSize = formatPos.destinationSize * touchEvent.scale

                // The third argument is true for multi-pointer gestures and for pinned-center
                // gestures.
                formatPos.destinationRotation = snappingHelper.snapRotation(
                    formatPos.destinationRotation, touchEvent.distance,
                    event.pointerCount > 1 || startMotionWithFixedCenterPoint
                )
                formatPos.setDestinationPosition(
                    snappingHelper.snapX(
                        formatPos.destinationX,
                        imageScreenBounds,
                        startEventRect
                    ),
                    snappingHelper.snapY(formatPos.destinationY, imageScreenBounds, startEventRect)
                )

                // Keeps the sticker center inside the image's screen bounds, after snapping.
                formatPos.setDestinationPosition(
                    formatPos.destinationX
                        .clamp(imageScreenBounds.getLeft(), imageScreenBounds.getRight()),
                    formatPos.destinationY
                        .clamp(imageScreenBounds.getTop(), imageScreenBounds.getBottom())
                )

                // The screen-space result is written back as source (image-normalized) values,
                // which fire the POSITION state event.
                settings.setTransform(
                    formatPos.sourceX, formatPos.sourceY,
                    formatPos.transformedRotation,
                    formatPos.sourceSize
                )

                // Moves the baseline by the snap offset so the next event builds on the snapped
                // position.
                if (snappingHelper.isSnapped) {
                    startPos.translateDestination(snappingHelper.snapOffsetX, snappingHelper.snapOffsetY)
                }
            }
        }
        renderPass.recycle()

        render()
    }

    /**
     * Same reset as glSetup, so a rebound layer loads its texture again.
     */
    override fun onRebound() {
        super.onRebound()
        isInitialTextureRendered = false
        isCacheLoading = false
        cachePixelSize = -1L
        render()
    }

    override fun onStateChangeEvent(event: String) {
        when (event) {
            "ImageStickerLayerSettings.PLACEMENT_INVALID",
            "ImageStickerLayerSettings.POSITION",
            "ImageStickerLayerSettings.EDIT_MODE" -> render()
            "ImageStickerLayerSettings.CONFIG" -> {
                // A config change marks the asset's source invalid before reloading, so the next
                // load does not reuse the old image.
                settings.getCurrentStickerAsset().source.invalidate()
                refresh()
            }
            "ImageStickerLayerSettings.STATE_REVERTED" -> {
                refresh()
                render()
            }
            "ImageStickerLayerSettings.COLOR_FILTER" -> {
                render()
            }
        }
    }

    override fun onWorldTransformationChanged(showState: EditorShowState) {
        super.onWorldTransformationChanged(showState)
    }


    /**
     * During a load, the request is stored in wantRefresh and replayed by setImageDimensionTask;
     * otherwise cachePixelSize is reset so the size-step check cannot skip the load.
     */
    protected open fun refresh() {
        if (isCacheLoading) {
            wantRefresh = true
        } else {
            cachePixelSize = -1L
            isCacheLoading = false
            loadBitmapCacheAsync()
        }
    }

    /**
     * Resets the same state but loads on the calling thread and returns whether a load ran.
     */
    protected open fun refreshSync(): Boolean {
        cachePixelSize = -1L
        isCacheLoading = false
        return loadBitmapCacheSync()
    }

    /**
     * Waits for both an image rect and a rendered texture, since placement needs screen bounds and
     * the sprite's aspect.
     */
    protected fun setImageDimensions() {
        if (imageRect.width() == 0 || !isInitialTextureRendered) {
            return
        }
        val settings = settings

        if (!settings.hasInitialPosition()) {
            val point = obtainSpriteVector(imageToScreenUITransformation)
            val rect = showState.getTransformedImageRect(imageToScreenUITransformation, MultiRect.obtain())

            // The default placement is centered with a size of 75% of the smaller image side; for
            // example, a 1200 x 800 rect gives 600.
            point.setDestination(
                rect.centerX(),
                rect.centerY(),
                Math.min(rect.width(), rect.height()) * 0.75f,
                0f
            )


            rect.recycle()

            settings.setTransform(
                point.sourceX, point.sourceY,
                point.transformedRotation,
                point.sourceSize
            )
            point.recycle()

            // A vertically flipped image flips the new sticker too.
            if (stateHandler.getStateModel(TransformSettings::class.java).isVerticalFlipped) {
                settings.flipVertical()
            }
        }

        render()
    }

    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
    }

    /**
     * run() holds both the instance monitor and the lock, so loads of one layer never overlap;
     * each run takes a snapshot of the current asset first.
     */
    protected inner class CacheLoadTask : ThreadUtils.NamedTask(renderTaskID) {
        private val lock = ReentrantLock()
        private val paint = Paint()
        private var asset: ImageStickerAsset? = null

        init {
            paint.isAntiAlias = false
            paint.isFilterBitmap = true
        }

        @Synchronized
        fun loadBitmapIntoTexture() {
            // This local shadows the field and raises it to at least the threshold.
            val loadCachePixelSize = loadCachePixelSize.coerceAtLeast(CACHE_THRESHOLD)

            val asset = asset
            if (asset != null) {
                val source = asset.source
                source.setContext(stateHandler.context)
                val imageSize = source.getSize()
                setSourceSize(imageSize.width, imageSize.height)

                maxCachePixelSize =
                    if (source.isVector) Long.MAX_VALUE else ceil((imageSize.width * imageSize.height).toDouble()).toLong()

                // Keeps the source aspect while aiming at the target pixel count: 160000 pixels at
                // aspect 2 gives 565 x 282. Each side is capped at 2048 on its own.
                val wToHProportion = imageSize.width.toDouble() / imageSize.height
                val targetWidth = sqrt(loadCachePixelSize * wToHProportion).toInt().coerceAtMost(2048)
                val targetHeight = sqrt(loadCachePixelSize / wToHProportion).toInt().coerceAtMost(2048)
                val bitmap = source.getBitmap(targetWidth, targetHeight, true)
                if (bitmap != null) {
                    var rendered = false
                    val canvasTexture = glTexture as CanvasTexture
                    canvasTexture.setSize(targetWidth, targetHeight)
                    val canvas = canvasTexture.lockCanvas()
                    if (canvas != null) {
                        try {
                            // Clears the texture before drawing, so a transparent sticker shows
                            // none of the previous image.
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                            val dst = MultiRect.obtainFromInts(0, 0, targetWidth, targetHeight)
                            canvas.drawBitmap(bitmap, null, dst, paint)
                            dst.recycle()
                            bitmap.recycle()
                            rendered = true
                        } finally {
                            canvasTexture.unlockCanvas()
                        }
                    }
                    if (!rendered) {
                        flagAsIncomplete()
                    }
                    // The flag reflects only this attempt; a failed draw stops later draws until a
                    // load succeeds.
                    isInitialTextureRendered = rendered
                } else {
                    flagAsIncomplete()
                }
            } else {
                flagAsIncomplete()
            }
        }

        /**
         * Runs after every load, failed or not, which clears the loading flag and lets
         * setImageDimensionTask run.
         */
        fun finishCacheLoad() {
            isCacheLoading = false
            ThreadUtils.postToMainThread(setImageDimensionTask)
            render()
        }

        @Synchronized
        override fun run() {
            lock.withLock {
                asset = settings.getCurrentStickerAsset()
                loadBitmapIntoTexture()
                finishCacheLoad()
            }
        }
    }

    /**
     * Runs on the main thread after each load, so a deferred refresh begins only once the previous
     * load is finished.
     */
    protected val setImageDimensionTask = object : ThreadUtils.ThreadTask() {
        override fun run() {
            setImageDimensions()
            if (wantRefresh) {
                wantRefresh = false
                refresh()
            }
        }
    }

    /**
     * Requests an async load; while no texture has been rendered yet, it posts itself to the main
     * thread again and renders.
     */
    protected val invalidateCache = object : ThreadUtils.ThreadTask() {
        override fun run() {
            loadBitmapCacheAsync()
            if (!isInitialTextureRendered) {
                ThreadUtils.postToMainThread(this)
                render()
            }
        }
    }

    protected val boundingBoxUIElement = CornerFrame()

    /**
     * Syncs the corner frame with the sticker's screen position, rotation and fitted size; call it
     * before drawing the frame or hit-testing its children.
     */
    protected fun updateUIElements() {
        val stickerPoint = PooledPoint.obtain()
        stickerPoint.updateTransformation(imageToScreenUITransformation, imageRect.width(), imageRect.height())
        stickerPoint.setSource(
            settings.getNormalizedX2(), settings.getNormalizedY2(),
            settings.getClampedStickerSize(),
            settings.getStickerRotation()
        )

        boundingBoxUIElement.transformation = imageToScreenUITransformation
        boundingBoxUIElement.setPosition(stickerPoint.transformedX, stickerPoint.transformedY)
        boundingBoxUIElement.rotation = stickerPoint.transformedRotation

        val boundingBox = obtainSpriteDestinationRect(imageToScreenUITransformation)
        boundingBoxUIElement.setSize(boundingBox.width(), boundingBox.height())
        boundingBox.recycle()
        stickerPoint.recycle()
    }

    protected var uiPaint: Paint? = Paint().apply {
        alpha = 255
        isFilterBitmap = true
        isAntiAlias = true
    }

    /**
     * This block comes after all property initializers, so the tasks and the frame it relies on
     * already exist when it runs.
     */
    init {
        willDrawUi = true
        object : ThreadUtils.ThreadTask() {
            override fun run() {
                setImageDimensions()
            }
        }.invoke()
        render()
    }


    /**
     * The sticker is positioned relative to the image, not to the crop.
     */
    override fun isRelativeToCrop(): Boolean =
        false
}
