/*
 * Renders the selected frame asset over the image through OpenGL and, while the layer is enabled,
 * lets the user pan, pinch and rotate the crop. loadFrame picks the asset: a none asset clears the
 * texture at once, and any other is drawn on a background task by createFrame into a bitmap and
 * uploaded to frameTexture. onDrawLayer maps that texture onto the transformed crop rect for
 * preview, or rebuilds the bitmap for the requested region on export. onMotionEvent writes the
 * crop rect and rotation back into TransformSettings, and onDrawUI dims everything outside the
 * visible stage.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import frames.drawFrame
import app.texture.GlImageTexture
import app.texture.GlLimits
import kotlin.math.roundToInt
import ly.img.android.opengl.canvas.GlRect
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.layer.base.RenderLayer
import ly.img.android.pesdk.backend.layer.base.RenderLayer.SetupBlock
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.state.FrameSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.BitmapUtils
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.toGlOpacity
import ly.img.android.pesdk.backend.programs.GlProgramFrameOpacity
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.operator.rox.models.Requested

open class FrameLayer(stateHandler: StateHandler, private var settings: FrameSettings) : DrawLayer(stateHandler) {

    /**
     * TransformSettings is looked up from the state handler only on first use.
     */
    private val transformSettingsProvider = lazy {
        this.stateHandler.getStateModel(TransformSettings::class.java)
    }
    private val transformSettings: TransformSettings
        get() = transformSettingsProvider.value
    private val imageRect = RectF()
    /**
     * Asset whose bitmap is in frameTexture and which onDrawLayer draws from; it is set by
     * loadFrame or the load task, so it can lag settings.frameAsset until a background load
     * finishes.
     */
    private var currentFrameAsset: FrameAsset = settings.frameAsset

    private val paint = Paint()
    /**
     * Crop rect captured when a gesture starts; each later move event rebuilds the crop from this
     * copy instead of adding up changes.
     */
    private val savedRect = MultiRect.permanent()

    private val frameRect by SetupBlock { GlRect() }
    private val frameTexture by SetupBlock { GlImageTexture.LINEAR() }
    private val frameDrawProgram by SetupBlock { GlProgramFrameOpacity() }

    /**
     * Equality ignores settings: any object whose runtime class is exactly FrameLayer counts as
     * equal, and hashCode is constant to match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && FrameLayer::class.java == other.javaClass
    }

    override fun hashCode(): Int {
        return FrameLayer::class.java.hashCode()
    }

    override fun glSetup(): Boolean {
        loadFrame()
        return true
    }

    override fun onActivated() {
        super.onActivated()
        showState.refresh(true)
    }

    override fun onDeactivated() {
        super.onDeactivated()
        showState.refresh(true)
    }

    override fun isRelativeToCrop() = true

    override fun onDrawLayer(requested: Requested) {
        val asset = currentFrameAsset

        if (asset.isNone()) {
            return
        }

        val textureMesh: MultiRect

        // Preview reuses the texture built by loadFrame and stretches it over the crop rect as
        // transformed for this request; export draws a fresh bitmap at the region's size, so the
        // texture mesh equals the viewport one to one.
        if (requested.isPreviewMode) {
            textureMesh = transformSettings.obtainTransformedCropRect(requested.transformation)
        } else {
            createFrame(asset, requested)
            textureMesh = MultiRect.obtain(requested.region)
        }

        val vpMesh = requested.region

        frameDrawProgram.setUseExternalTexture(frameTexture.isExternalTexture)
        frameRect.setShape(textureMesh, viewport = vpMesh)

        frameRect.enable(frameDrawProgram)
        frameDrawProgram.run {
            setUImage(frameTexture)
            setUOpacity(settings.frameOpacity.toGlOpacity())
        }
        frameRect.draw()
        frameRect.disable()

        // Only the mesh obtained here is recycled; region belongs to requested.
        textureMesh.recycle()
    }

    @Synchronized
    private fun createFrame(asset: FrameAsset, requested: Requested? = null) {
        val renderPass = RecyclerMark.obtain()

        if (!asset.isNone()) {
            val screenBounds: MultiRect

            // Without a request (the load task) the bounds are the visible stage on screen; with
            // one they are the crop rect, while the bitmap size comes from region.
            if (requested == null) {
                screenBounds = showState.obtainVisibleStage()
                renderPass.recycleList.append(screenBounds)
                renderPass.attach(screenBounds)
            } else {
                screenBounds = transformSettings.obtainCropRect()
                renderPass.recycleList.append(screenBounds)
                renderPass.attach(screenBounds)
            }

            val rect: RectF = requested?.region ?: screenBounds
            val bmWidth = rect.width().roundToInt()
            val bmHeight = rect.height().roundToInt()
            val glLimit = GlLimits.glResources
            // Each side is capped at half the maximum texture size. A width of 6000 with a maximum
            // of 8192 gives 4096, and the scale below becomes 4096 / 6000 ≈ 0.68, so drawing in
            // region coordinates still fits; below the cap the ratio is about 1 and coerceAtMost
            // keeps it from enlarging.
            val canvasBitmap =
                Bitmap.createBitmap(
                    bmWidth.coerceAtMost(glLimit.maxTextureSize / 2),
                    bmHeight.coerceAtMost(glLimit.maxTextureSize / 2),
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(canvasBitmap)

            canvas.scale(
                (canvasBitmap.width / rect.width()).coerceAtMost(1f),
                (canvasBitmap.height / rect.height()).coerceAtMost(1f)
            )

            // Clears the bitmap so pixels the frame leaves unpainted stay transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val textureScreenBounds = screenBounds.obtainRoundOut()

            // The rounded bounds are recycled together with the render pass
            val f = MultiRect.obtain().apply {
                set(textureScreenBounds)
            }
            renderPass.recycleList.append(f)
            renderPass.attach(f)

            drawFrame(asset, canvas, textureScreenBounds, rect, settings.frameScale)

            frameTexture.setBitmap(canvasBitmap)
        }

        // Releases the rects registered with the render pass above.
        renderPass.recycle()
    }

    override fun onDrawUI(canvas: Canvas) {
        super.onDrawUI(canvas)
        if (!isEnabled) {
            return
        }

        // Opaque black while idle and translucent black during a gesture, so the image outside the
        // stage stays faintly visible.
        paint.color = if (isGesturing) activeColor else inactiveColor
        paint.style = Paint.Style.FILL

        val right = canvas.width.toFloat()
        val bottom = canvas.height.toFloat()
        val rect = showState.obtainVisibleStage()

        // Draw the darkness
        canvas.drawRect(0f, 0f, right, rect.getTop(), paint)
        // The top and bottom strips span the full width, so the side strips cover only the stage's
        // height and no corner is painted twice.
        canvas.drawRect(0f, rect.getTop(), rect.getLeft(), rect.getBottom(), paint)
        canvas.drawRect(rect.getRight(), rect.getTop(), right, rect.getBottom(), paint)
        canvas.drawRect(0f, rect.getBottom(), right, bottom, paint)

        rect.recycle()
    }


    private var startRotation = 0f
    private var startCenterX = 0f
    private var startCenterY = 0f
    private var isGesturing = false

    override fun onMotionEvent(event: PooledTouchEvent) {
        super.onMotionEvent(event)
        if (!isEnabled) {
            return
        }
        val screenBounds = transformSettings.obtainCropRect()
        // One pointer ends the gesture and fits the view to the current crop rect.
        if (event.isSinglePointer) {
            isGesturing = false
            showState.fitToRect(screenBounds, false)
        } else if (event.isFinished) {
            // Snapshot of center, rotation and rect that later move events build on.
            startCenterX = screenBounds.centerX()
            startCenterY = screenBounds.centerY()
            startRotation = transformSettings.rotation
            savedRect.setFrom(screenBounds)
            isGesturing = true
        } else if (isGesturing) {
            val history = event.obtainTransformDifference()

            screenBounds.setFrom(savedRect)
            // A pinch with scale 2 halves the crop size, zooming in; an xDiff of 10 puts the
            // center at startCenterX - 10, and the angle difference is added to the start
            // rotation.
            screenBounds.scaleSize(1 / history.scale)
            screenBounds.setCenter(startCenterX - history.xDiff, startCenterY - history.yDiff)

            transformSettings.setCropRect(screenBounds)
            transformSettings.rotation = startRotation + history.angleDiff
            history.recycle()

            showState.refresh(false)
        }
        screenBounds.recycle()
    }

    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
        // The frame bitmap is rebuilt only after GL setup, since glSetup loads it otherwise;
        // render runs either way.
        if (isSetupDone) {
            loadFrame()
        }
        render()
    }

    fun refresh() {
        if (isSetupDone) {
            render()
        }
    }

    /** Redraws the current frame (a crop, aspect or opacity change needs no new frame bitmap). */
    fun invalidateFrame() {
        refresh()
    }

    fun reloadFrame() {
        if (isSetupDone) {
            loadFrame()
        }
    }

    @Synchronized
    protected fun loadFrame() {
        val asset = settings.frameAsset
        if (asset.isNone()) {
            currentFrameAsset = asset
            frameTexture.setBitmap(BitmapUtils.EMPTY_BITMAP)
            render()
        } else {
            // The task reads settings again, so a change made before it runs is picked up.
            frameLoadThread.start()
        }
    }

    /**
     * createFrame runs without a request here, so the bitmap matches the visible stage, then
     * render shows it.
     */
    private val frameLoadThread = object : ThreadUtils.NamedTask("FrameLoad") {
        @Synchronized
        override fun run() {
            val asset = settings.frameAsset
            currentFrameAsset = asset
            createFrame(asset)
            render()
        }
    }

    companion object {
        private var inactiveColor = 0xFF000000.toInt()
        private var activeColor = 0xCC000000.toInt()
    }
}
