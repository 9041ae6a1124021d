/*
 * Draws a text design as a sticker layer in the OpenGL pipeline, and lets the user move, scale,
 * rotate and pad it on screen. A background TextRenderTask lays out the text and rasterizes it
 * into a canvas-backed texture. onDrawLayer then maps that texture onto a quad placed by the
 * settings' position, size, rotation and flip. Settings events and touch gestures call
 * requestRenderNow or render. queueRender rasterizes again only when the target area changes
 * enough, and the flags renderRunning, needsRedraw, pendingRender and lastSize pass state between
 * the render thread and the main thread. After each raster pass, imageDimensionsUpdater runs on
 * the main thread to place an unpositioned sprite and replay a deferred request. queueRender does
 * nothing until glSetup has created glTexture.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.DisplayMetrics
import ly.img.android.pesdk.backend.opengl.programs.GlProgramStickerDraw
import app.texture.CanvasTexture
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sqrt
import ly.img.android.opengl.canvas.GlCanvas
import ly.img.android.opengl.canvas.GlLayerRect
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.utils.PooledPoint
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.TouchMath
import ly.img.android.pesdk.utils.clamp
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.model.state.layer.SnappingHelper
import ly.img.android.pesdk.backend.opengl.programs.GlProgramTextDesignColorCut
import ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer
import ui.control.CornerEdge
import ui.control.HandlePair
import com.quanetia.magtapp.R

/**
 * Draws into the GL stage as a DrawLayer and reacts to TextDesignLayerSettings events as a
 * StateChangeListener; it gets those events only while it is attached to the UI.
 */
class TextDesignLayer : DrawLayer, StateChangeListener {

  /**
   * These GL objects are created in glSetup; touching any of them earlier throws, which is why
   * queueRender checks glTexture first.
   */
  private lateinit var glClearScissor: GlCanvas
  private lateinit var glLayerRect: GlLayerRect
  private lateinit var glInvertCutRect: GlLayerRect
  private lateinit var glTexture: CanvasTexture
  private lateinit var glProgramSticker: GlProgramStickerDraw
  private lateinit var glProgramInvertCut: GlProgramTextDesignColorCut

  /**
   * Sprite centre in screen coordinates, taken at gesture start and re-applied as the fixed centre
   * point on every later event of a dragged gesture.
   */
  private var lastTouchX = 0f
  private var lastTouchY = 0f

  /**
   * Screen size from the display metrics, used by queueRender as the upper bound of the raster
   * area.
   */
  private var screenWidth: Int = 0
  private var screenHeight: Int = 0

  /**
   * Pixel size of the last rasterized texture; every sprite rect is fitted with this aspect.
   */
  private var sourceWidth: Int = 0
  private var sourceHeight: Int = 0

  /**
   * True while the current gesture started on the padding handle, so that moves change the padding
   * instead of position, size and rotation.
   */
  private var isTransforming: Boolean = false

  /**
   * Forces textRenderer.layout on the next raster pass; the render thread clears it once the
   * layout is done.
   */
  @Volatile
  private var needsRedraw: Boolean = false

  /**
   * Set when a non-clearing request arrives during a running pass; imageDimensionsUpdater replays
   * it with requestRenderNow after that pass ends.
   */
  @Volatile
  private var pendingRender: Boolean = false

  /**
   * Blocks a second pass while one is running; queueRender sets it, and onRenderComplete or
   * onRebound clear it.
   */
  @Volatile
  private var renderRunning = false
  /**
   * Becomes true after a raster pass. Until then onDrawLayer only flags the layer incomplete. It
   * is cleared again when glTexture.updateFrame fails or on onRebound.
   */
  @Volatile
  private var ready: Boolean = false
  /**
   * True when the current gesture pins the sprite centre as its pivot, either through the padding
   * handle or a CornerEdge hit.
   */
  private var dragged: Boolean = false

  private val settings: TextDesignLayerSettings
  private val tag = "StickerRenderer" + System.identityHashCode(this)
  private var paint = Paint()
  private val pixelScale = 1f
  /**
   * Pixel area of the last started pass. -1 means none, which makes the next queueRender start
   * regardless of the size change.
   */
  private var lastSize: Long = -1
  /**
   * Target pixel area for the pass in progress, read by the render thread in renderTextToBitmap.
   */
  private var renderSize: Long = -1
  private val maxRenderSize: Long = Long.MAX_VALUE
  /**
   * Filled by setImageRect; while its width or height is zero, tryRender and setImageDimensions do
   * nothing.
   */
  private val imageRect: Rect = Rect()
  private var displayMetrics: DisplayMetrics = resources.displayMetrics
  /**
   * These three vectors persist across a gesture. tempVector holds the sprite state at gesture
   * start, handleVector the state being edited, and scaleVector the padding handle's anchor and
   * starting radius.
   */
  private var tempVector = PooledPoint()
  private var handleVector = PooledPoint()
  private var scaleVector = PooledPoint()
  private val renderTask = TextRenderTask()
  /**
   * Built from the companion values; shared between the guide lines in onDrawUI and the snapping
   * in onMotionEvent, and reset at gesture start and on single-pointer events.
   */
  private val snapper =
    SnappingHelper(
      snapRange,
      snapPaddingLeft,
      snapPaddingTop,
      snapPaddingRight,
      snapPaddingBottom,
      snapToHorizontalCenter,
      snapToVerticalCenter,
      defaultRotationDirectionSteps
    )
  /**
   * On-screen handles; updateUIElements repositions them before each draw and each touch event.
   */
  private val uiElements: HandlePair =
    HandlePair(
      R.drawable.imgly_icon_text_design_handle
    )

  /**
   * Ratio between the padding setting and handle units, recomputed in setImageRect.
   */
  private var imageScaleRatio: Float = 2.0f
  private val textRenderer: TextDesignRenderer
  /**
   * Posted to the main thread after every raster pass, so sprite placement and deferred requests
   * run outside the render thread.
   */
  private val imageDimensionsUpdater = object : ThreadUtils.ThreadTask() {
    override fun run() {
      setImageDimensions()
      if (pendingRender) {
        pendingRender = false
        requestRenderNow()
      }
    }
  }
  private val transformSettings: TransformSettings

  /**
   * Runs on its own named thread through start(), or on the calling thread through run() when a
   * render is enforced.
   */
  private inner class TextRenderTask : ThreadUtils.NamedTask(tag) {
    private lateinit var text: String
    private lateinit var textDesign: TextDesign
    private val lock = ReentrantLock()

    /**
     * Snapshots text and design from the settings, then rasterizes. The finally block calls
     * onRenderComplete even after an exception, so renderRunning is always cleared.
     */
    @Synchronized
    override fun run() {
      lock.lock()
      try {
        text = settings.text
        textDesign = settings.textDesign

        renderTextToBitmap()
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        onRenderComplete()
      }
      lock.unlock()
    }

    /**
     * Derives a texture size whose area is near renderSize and whose width/height ratio is the
     * layout aspect. Example: area 40000 and aspect 4 give width sqrt(160000) = 400 and height
     * 100. The text is laid out again only when needsRedraw is set or no layout exists yet.
     */
    private fun renderTextToBitmap() {
      val renderArea = round(renderSize * pixelScale).toDouble()
      if (needsRedraw || !textRenderer.hasLayout()) {
        textRenderer.layout(
          textDesign,
          text,
          settings.seed
        )
        needsRedraw = false
      }
      val aspect = textRenderer.aspect()
      // The width is at least 1, but the height can still round to 0 for very wide text; the check
      // below catches that.
      var width = sqrt(renderArea * aspect).roundToInt().coerceAtLeast(1)
      var height = (width / aspect).roundToInt()
      val maxTextureSize = 2048

      // Each side is capped at 2048 while the aspect is kept. Example: area 1e6 and aspect 100
      // give width 10000, capped to 2048 with height round(20.48) = 20. The height check runs
      // second, so both sides end up within the cap.
      if (width > maxTextureSize) {
        height = (maxTextureSize / aspect).roundToInt()
        width = maxTextureSize
      }
      if (height > maxTextureSize) {
        width = (maxTextureSize * aspect).roundToInt()
        height = maxTextureSize
      }
      // Example: aspect 5000 gives height round(2048/5000) = 0, so nothing is drawn and the frame
      // is flagged incomplete.
      if (width < 1 || height < 1) {
        flagAsIncomplete()
        return
      }

      var renderWasSuccessful = false
      val texture = glTexture
      texture.setSize(width, height)
      val canvas = texture.lockCanvas()
      // lockCanvas can return null; the texture then keeps its old content and the layer is
      // flagged incomplete.
      if (canvas != null) {
        try {
          // Clears to transparent so the previous raster does not show through the new one.
          canvas.drawColor(0, PorterDuff.Mode.CLEAR)

          // Stores the new size and aspect before drawing, so the sprite rects computed afterwards
          // match this texture.
          setSourceSize(width, height)
          textRenderer.draw(
            canvas,
            width,
            settings.color,
            settings.isInverted()
          )
        } finally {
          texture.unlockCanvas()
        }
        renderWasSuccessful = true
      }
      if (!renderWasSuccessful) {
        flagAsIncomplete()
      }
      ready = true
    }

    /**
     * Clears renderRunning first, so that the posted updater and render() can queue another pass.
     */
    fun onRenderComplete() {
      renderRunning = false
      ThreadUtils.postToMainThread(imageDimensionsUpdater)
      render()
    }
  }

  /**
   * TransformSettings comes from the settings' own state model; willDrawUi enables onDrawUI for
   * the handles and guides.
   */
  constructor(stateHandler: StateHandler, settings: TextDesignLayerSettings) : super(
    stateHandler
  ) {
    this.settings = settings
    textRenderer = TextDesignRenderer(stateHandler)
    transformSettings = settings.getStateModel(TransformSettings::class.java)
    willDrawUi = true
    initLayer()
  }

  /**
   * setImageDimensions returns early until a pass is ready and imageRect is set, so placement
   * really happens in the updater after the first raster.
   */
  private fun initLayer() {
    paint.alpha = 255
    paint.isFilterBitmap = true
    paint.isAntiAlias = true
    screenWidth = displayMetrics.widthPixels
    screenHeight = displayMetrics.heightPixels

    ThreadUtils.runOnMainThread(object : ThreadUtils.ThreadTask() {
      override fun run() {
        setImageDimensions()
      }
    })

    render()
  }

  /**
   * Records the texture size and stores the layout aspect. When the settings ask for a size
   * adjustment and the text is taller than wide, size is divided by the aspect, for example 0.3
   * with aspect 0.5 becomes 0.6.
   */
  private fun setSourceSize(width: Int, height: Int) {
    sourceWidth = width
    sourceHeight = height
    val aspect = textRenderer.aspect()
    if (settings.needsSizeAdjustment() && aspect < 1) {
      settings.size = settings.size / aspect
    }
    settings.aspect = aspect
    render()
  }

  /**
   * Maps the sprite from image coordinates into UI screen coordinates and copies position,
   * rotation, handle ratio and fitted size into the handle pair.
   */
  private fun updateUIElements() {
    val vector = PooledPoint.obtain()
    vector.updateTransformation(imageToScreenUITransformation, imageRect.width(), imageRect.height())
    vector.setSource(settings.positionX, settings.positionY, settings.size, settings.rotation)
    uiElements.transformation = imageToScreenUITransformation
    uiElements.setPosition(vector.transformedX, vector.transformedY)
    uiElements.rotation = vector.transformedRotation
    // The padding handles are shown for an inverted text only.
    uiElements.active = settings.isInverted()
    uiElements.handleRatio = settings.relativePadding.toFloat() / imageScaleRatio
    val rect = obtainSpriteDestinationRect(imageToScreenUITransformation)
    uiElements.setSize(rect.width(), rect.height())
    rect.recycle()
    vector.recycle()
  }

  // Starts a new texture render only when the requested area differs noticeably from the last one.
  protected fun queueRender(area: Long, enforce: Boolean) {
    // The area is floored at 128*128 = 16384 px, then capped at the screen area, for example
    // 1080*1920 = 2073600.
    var targetArea = area
    targetArea = targetArea.coerceAtLeast(128L * 128)

    if (targetArea > screenHeight * screenWidth) {
      targetArea = (screenHeight * screenWidth).toLong()
    }
    if (targetArea > maxRenderSize) {
      targetArea = maxRenderSize
    }

    if (!renderRunning) {
      if (!::glTexture.isInitialized) {
        return
      }

      // The threshold is the larger of 16384 and the area a one-pixel border would add. A 1000x500
      // texture adds 1002*502 - 500000 = 3004, so 16384 wins. With lastSize 100000, a target of
      // 110000 differs by 10000 and starts no pass.
      val minimumChange =
        max(
          128 * 128,
          (((glTexture.width + 2) * (glTexture.height + 2) - glTexture.width * glTexture.height))
        )
      if (lastSize < 0 || abs(targetArea - lastSize) >= minimumChange) {
        renderRunning = true
        renderSize = targetArea
        lastSize = renderSize

        // When enforce is set, the pass runs synchronously on the caller's thread, so the texture
        // is filled before the caller continues.
        if (enforce) {
          renderTask.run()
        } else {
          renderTask.start()
        }
      }
    }
  }

  /**
   * Returns false when a pass is running or imageRect is empty. Otherwise it hands the padded
   * sprite area in UI pixels to queueRender and returns true, even if queueRender then decides not
   * to render.
   */
  protected fun tryRender(enforce: Boolean = false): Boolean {
    if (renderRunning || imageRect.width() <= 0 || imageRect.height() <= 0) {
      return false
    }

    val spriteRect = obtainSpriteVectorRect(imageToScreenUITransformation)
    queueRender((spriteRect.width() * spriteRect.height()).roundToLong(), enforce)
    spriteRect.recycle()
    return true
  }

  /**
   * With clear set to false during a running pass, the request is deferred through pendingRender.
   * Otherwise needsRedraw is set and lastSize is reset to bypass the size threshold, and a
   * synchronous pass is attempted. If a pass is already running, tryRender refuses, but
   * needsRedraw stays set for the next pass.
   */
  protected fun requestRenderNow(clear: Boolean = true): Boolean {
    if (renderRunning && !clear) {
      pendingRender = true
      return false
    }
    needsRedraw = true
    lastSize = -1L
    return tryRender(true)
  }

  /**
   * Flips the sticker only when its flip differs from the given image flip, so calling it twice
   * does not undo the sync.
   */
  fun setTransformSettings(transformSettings: TransformSettings) {
    if (settings.isHorizontalFlipped() != transformSettings.isHorizontalFlipped()) {
      settings.invertHorizontalFlip()
    }
  }

  /**
   * A click counts as handled only when it lands on the sprite.
   */
  public override fun doRespondOnClick(event: PooledTouchEvent): Boolean {
    return isInBitmap(event)
  }

  /**
   * The texture starts at 1x1; renderTextToBitmap resizes it. The return value is whether the
   * first forced render could start.
   */
  public override fun glSetup(): Boolean {
    glLayerRect = GlLayerRect()
    glInvertCutRect = GlLayerRect()
    glTexture =
      CanvasTexture(
        1,
        1
      ).apply {
        // GL_LINEAR filtering, GL_CLAMP_TO_EDGE wrapping
        setBehave(
          9729,
          33071
        )
      }
    glProgramSticker = GlProgramStickerDraw().apply { setUseDynamicInput(true) }
    glProgramInvertCut = GlProgramTextDesignColorCut()
    glClearScissor = GlCanvas()
    return requestRenderNow(true)
  }

  /**
   * Maps the touch point through the inverted sprite matrix into the sprite's unrotated, centred
   * frame, then tests it against the destination rect widened by 10 UI density units on each side.
   */
  protected fun isInBitmap(event: PooledTouchEvent): Boolean {
    val spriteRect = obtainSpriteDestinationRect(imageToScreenUITransformation)
    spriteRect.addMargin(uiDensity * 10)

    val p = event.getPointerPosition(0)

    val matrix = obtainSpriteMatrix()
    val inverse = matrix.obtainInverted()
    inverse.mapPoints(p)
    inverse.recycle()

    val contained = spriteRect.contains(p[0], p[1])
    spriteRect.recycle()
    return contained
  }

  /**
   * Builds a rect from the texture size with MultiRect.obtainFitted against a square of side
   * transformedSize, and centres it on the origin. The caller recycles it.
   */
  protected fun obtainSpriteDestinationRect(transform: Transformation): MultiRect {
    val source = obtainSpriteVector(
      transform
    )
    val sRect =
      MultiRect.obtainFitted(
        sourceWidth.toDouble(),
        sourceHeight.toDouble(),
        source.transformedSize,
        source.transformedSize
      )

    sRect.offset(-sRect.centerX(), -sRect.centerY())
    source.recycle()
    return sRect
  }

  /**
   * The order of steps is translate to the centre, mirror about the centre, then rotate about it.
   * Mirroring after the rotation would reverse the rotation's direction.
   */
  protected fun obtainSpriteMatrix(): Transformation {
    val source = obtainSpriteVector(null)
    val matrix =
      Transformation.obtain()
    matrix.postTranslate(source.transformedX, source.transformedY)

    if (settings.isHorizontalFlipped()) matrix.postScale(
      -1f,
      1f,
      source.transformedX,
      source.transformedY
    )
    matrix.postRotate(source.transformedRotation, source.transformedX, source.transformedY)
    source.recycle()
    return matrix
  }

  /**
   * Builds the screen-space bounding box from the destination values. With rotate set to false it
   * gives the unrotated bounds, which the snapping guides use together with the rotated ones.
   */
  protected fun obtainSpriteScreenBounds(rotate: Boolean = true): MultiRect {
    val source = obtainSpriteVector(
      imageToScreenUITransformation
    )

    val rect =
      MultiRect.obtainFitted(
        sourceWidth.toDouble(),
        sourceHeight.toDouble(),
        source.destinationSize,
        source.destinationSize
      )
    rect.offset(
      -rect.centerX(),
      -rect.centerY()
    )

    val matrix =
      Transformation.obtain()
    matrix.postTranslate(source.destinationX, source.destinationY)
    if (settings.isHorizontalFlipped()) matrix.postScale(
      -1f,
      1f,
      source.destinationX,
      source.destinationY
    )
    if (rotate) matrix.postRotate(source.destinationRotation, source.destinationX, source.destinationY)
    matrix.mapRect(rect)
    matrix.recycle()
    source.recycle()

    return rect
  }

  /**
   * Returns a pooled point holding the current settings under the given transformation; the caller
   * must recycle it. The local name hides the tempVector field.
   */
  protected fun obtainSpriteVector(matrix: Transformation?): PooledPoint {
    val tempVector = PooledPoint.obtain()
    tempVector.updateTransformation(matrix, imageRect.width(), imageRect.height())
    tempVector.setSource(settings.positionX, settings.positionY, settings.size, settings.rotation)
    return tempVector
  }

  /**
   * Like obtainSpriteDestinationRect, but adds relativePadding times transformedSize on each side,
   * for example 0.1 * 200 = 20 px, so the rect covers the padding area.
   */
  protected fun obtainSpriteVectorRect(matrix: Transformation): MultiRect {
    val spriteVector = obtainSpriteVector(matrix)
    val spriteRect = MultiRect.obtainFitted(sourceWidth.toDouble(), sourceHeight.toDouble(), spriteVector.transformedSize, spriteVector.transformedSize)
    spriteRect.offset(-spriteRect.centerX(), -spriteRect.centerY())
    spriteRect.addMargin((settings.relativePadding * spriteVector.transformedSize).toFloat())
    spriteVector.recycle()
    return spriteRect
  }

  /**
   * Requests a new frame so that the change in activation shows.
   */
  override fun onActivated() {
    super.onActivated()
    render()
  }

  /**
   * Settings events arrive only between attach and detach, so re-rasterizing follows the UI
   * lifecycle.
   */
  override fun onAttachedToUI(stateHandler: StateHandler) {
    super.onAttachedToUI(stateHandler)
    settings.addListener(this)
  }

  override fun onDeactivated() {
    super.onDeactivated()
    render()
  }

  override fun onDetachedFromUI(stateHandler: StateHandler) {
    super.onDetachedFromUI(stateHandler)
    settings.removeListener(this)
  }

  /**
   * Until a pass is ready this only flags the frame incomplete. Otherwise it draws the inverted
   * backdrop first and the text texture on top. Rects are registered with the RecyclerMark, which
   * recycles them together at the end.
   */
  override fun onDrawLayer(requested: Requested) {
    val pass = RecyclerMark.obtain()

    if (!ready) {
      flagAsIncomplete()
    } else {
      val matrix = obtainSpriteMatrix()
      // The sprite is placed in image coordinates first, then carried into the requested output
      // space.
      matrix.postConcat(requested.transformation)

      val premultipliedContentViewProjection = requested.stage

      val srcRect =
        transformSettings.obtainCropRect(
          requested.transformation
        )
      pass.recyclables.add(srcRect)
      pass.register(srcRect)

      val spriteScreenBounds = obtainSpriteDestinationRect(requested.transformation).addMargin(-1f)

      pass.recyclables.add(spriteScreenBounds)
      pass.register(spriteScreenBounds)

      val scaleRect = obtainSpriteVectorRect(
        requested.transformation
      )

      pass.recyclables.add(scaleRect)
      pass.register(scaleRect)

      val spriteScreenCutOut = obtainSpriteDestinationRect(
        requested.transformation
      )
      pass.recyclables.add(spriteScreenCutOut)
      pass.register(spriteScreenCutOut)

      glLayerRect.setShape(spriteScreenCutOut, matrix, requested.stage)
      glLayerRect.setTextureRect(spriteScreenCutOut, matrix, srcRect)

      glInvertCutRect.setShape(scaleRect, matrix, requested.stage)
      glInvertCutRect.setTextureRect(scaleRect, Transformation.obtain(), spriteScreenBounds)

      // Normalizes the crop rect against the stage. Example: a stage 1000 wide with crop centreX
      // 500 and width 800 gives 0.5 and 0.8, passed to setRange, with backgroundColor as the
      // colour outside that range.
      val srcX = srcRect.centerX() / premultipliedContentViewProjection.width()
      val srcY = srcRect.centerY() / premultipliedContentViewProjection.height()
      val srcWidth = srcRect.width() / premultipliedContentViewProjection.width()
      val srcHeight = srcRect.height() / premultipliedContentViewProjection.height()

      val ratio =
        premultipliedContentViewProjection.width() / premultipliedContentViewProjection.height()

      // For inverted text, the padded rect is filled with the settings colour, limited by the
      // scissor to the crop rect, before the text is drawn over it.
      if (settings.isInverted()) {
        glClearScissor.set(srcRect, premultipliedContentViewProjection)
        glClearScissor.enable()

        val invertColor = settings.color
        glInvertCutRect.enable(glProgramInvertCut)
        glProgramInvertCut.setUniformColor(
          Color.red(invertColor) / 255f,
          Color.green(invertColor) / 255f,
          Color.blue(invertColor) / 255f,
          Color.alpha(invertColor) / 255f
        )
        glInvertCutRect.draw()

        glInvertCutRect.disable()
        glClearScissor.disable()
      }

      // Outside preview mode, the texture is rendered again synchronously at the output area, so
      // the export uses a raster of matching resolution.
      if (!requested.isPreviewMode) {
        val spriteRect = obtainSpriteDestinationRect(requested.transformation)
        queueRender(
          (spriteRect.width() * spriteRect.height()).roundToLong(),
          true
        )
        spriteRect.recycle()
      }

      // When updateFrame fails, ready is cleared, so later frames are flagged incomplete until
      // another pass succeeds.
      if (!glTexture.updateFrame()) {
        flagAsIncomplete()
        ready = false
      } else {
        glProgramSticker.useProgram(glTexture.textureTarget)
        glLayerRect.enable(glProgramSticker)
        glProgramSticker.setImage(glTexture)
        glProgramSticker.setColorMatrix(settings.colorMatrix)

        glProgramSticker.setOutsideColor(backgroundColor)
        glProgramSticker.setAspect(ratio)
        glProgramSticker.setRange(
          srcX, srcY,
          srcWidth,
          srcHeight
        )
        glLayerRect.draw()
        glLayerRect.disable()
      }
    }
    pass.recycle()

    // In preview, a background pass at screen size may start after drawing; tryRender's threshold
    // limits how often that happens.
    if (requested.isPreviewMode) {
      tryRender()
    }
  }

  /**
   * Draws only in edit mode: first the snapping guides from the unrotated bounds, the rotated
   * bounds and the visible image area, then the handles, which are refreshed just before they are
   * drawn.
   */
  override fun onDrawUI(canvas: Canvas) {
    super.onDrawUI(canvas)

    if (settings.isInEditMode()) {
      val pass = RecyclerMark.obtain()

      val unrotatedBounds = obtainSpriteScreenBounds(rotate = false)
      pass.recyclables.add(unrotatedBounds)
      pass.register(unrotatedBounds)

      val spriteVector = obtainSpriteVector(
        imageToScreenUITransformation
      )
      pass.recyclables.add(spriteVector)
      pass.register(spriteVector)

      val rotatedBounds = obtainSpriteScreenBounds()
      pass.recyclables.add(rotatedBounds)
      pass.register(rotatedBounds)

      val visibleArea = showState.getTransformedImageRect(
        imageToScreenUITransformation,
        MultiRect.obtainFromPool(pass)
      )

      // Draw Snapping overlay at the end
      snapper.drawSnappingGuideLines(canvas, spriteVector, unrotatedBounds, rotatedBounds, visibleArea)

      pass.recycle()
      updateUIElements()

      uiElements.draw(canvas)
    }
  }

  /**
   * Handles three cases. The isFinished branch captures the sprite state in tempVector, decides
   * whether the padding handle was hit and seeds snapping. A single-pointer event only resets the
   * snapper. Every other event applies the gesture. Every call ends with render().
   */
  public override fun onMotionEvent(event: PooledTouchEvent) {
    val pass = RecyclerMark.obtain()
    if (settings.isInEditMode()) {
      updateUIElements()
      // All three vectors take the current UI transformation, since the image view may have moved
      // since the last event.
      tempVector.updateTransformation(
        imageToScreenUITransformation, imageRect.width(), imageRect.height()
      )
      handleVector.updateTransformation(
        imageToScreenUITransformation, imageRect.width(), imageRect.height()
      )
      scaleVector.updateTransformation(
        imageToScreenUITransformation, imageRect.width(), imageRect.height()
      )

      val screenBounds = obtainSpriteScreenBounds()
      pass.recyclables.add(screenBounds)
      pass.register(screenBounds)

      val visibleArea = showState.getTransformedImageRect(
        imageToScreenUITransformation,
        MultiRect.obtainFromPool(pass)
      )

      when {
        event.isFinished() -> {
          tempVector.setSource(settings.positionX, settings.positionY, settings.size, settings.rotation)

          val uiOverlayElement = uiElements.findChildAtScreen(event.screenEvent.getPointerPosition(0))

          // On a padding handle hit, scaleVector is anchored at the handle. Its size becomes
          // padding/imageScaleRatio plus the sprite's destination size, which is the starting
          // radius of the handle.
          if (uiOverlayElement != null && uiOverlayElement.pointerId == HandlePair.defaultPointerId) {

            isTransforming = true
            dragged = true
            val t1 = uiElements.obtainVectorPos()

            t1.setSource(
              uiOverlayElement.x.toDouble(),
              uiOverlayElement.y.toDouble(), 0.0, 0f
            )

            scaleVector.setDestinationPosition(t1.destinationX, t1.destinationY)
            t1.recycle()
            scaleVector.setSource(scaleVector.sourceX, scaleVector.sourceY,
              settings.padding / imageScaleRatio, scaleVector.transformedRotation
            )

            scaleVector.destinationSize = (scaleVector.destinationSize + (tempVector.destinationSize))
          } else {
            isTransforming = false
            // A CornerEdge hit pins the centre; any other hit or an empty hit means a plain move,
            // scale or rotate.
            dragged = uiOverlayElement is CornerEdge
          }

          if (dragged) {
            lastTouchX = tempVector.destinationX
            lastTouchY = tempVector.destinationY

            // Pinning the centre makes pinch scaling and rotation pivot on the sprite instead of
            // between the fingers.
            event.screenEvent.setFixedCenterPoint(lastTouchX, lastTouchY)
          }

          val history =
            event.screenEvent.obtainTransformDifference()
          pass.recyclables.add(history)
          pass.register(history)

          val startDistance = (history.distance)
          // Seeds the snapper with the start position and rotation, so snapping is judged relative
          // to where the gesture began.
          tempVector.setDestination(
            snapper.startSnapX(tempVector.destinationX, visibleArea, screenBounds),
            snapper.startSnapY(tempVector.destinationY, visibleArea, screenBounds),
            rotation = snapper.startSnapRotation(tempVector.destinationRotation, startDistance)
          )

          snapper.reset()
        }
        event.isSinglePointer() -> {
          snapper.reset()
        }
        else -> {
          if (dragged) {
            event.screenEvent.setFixedCenterPoint(lastTouchX, lastTouchY)
          }
          // New padding is the starting radius plus the radial change, minus the sprite size,
          // floored at 0. Example: a radius of 150 with sprite 100, dragged outward by 20, gives
          // 170 - 100 = 70. The result is converted back with imageScaleRatio.
          if (isTransforming) {
            val touchHistory =
              event.screenEvent.obtainTransformDifference()
            val rotationDistance = TouchMath.radiusDifference(
              touchHistory,
              scaleVector.destinationX,
              scaleVector.destinationY
            )
            var scale = scaleVector.destinationSize + rotationDistance
            scale = (scale - tempVector.destinationSize).coerceAtLeast(0.0)

            handleVector.destinationSize = (scale.toDouble())
            settings.setPadding(
              handleVector.sourceSize * imageScaleRatio
            )
            touchHistory.recycle()
          } else {
            // Each event starts again from the gesture-start state in tempVector and applies the
            // difference reported by the event.
            handleVector.setDestination(
              tempVector.destinationX,
              tempVector.destinationY,
              tempVector.destinationSize,
              tempVector.destinationRotation
            )

            val history =
              event.screenEvent.obtainTransformDifference()
            pass.recyclables.add(history)
            pass.register(history)
            handleVector.translateDestination(history.xDiff, history.yDiff)
            handleVector.destinationSize = (handleVector.destinationSize * history.scale)
            var angle = (handleVector.destinationRotation + history.angleDiff)
            // Rotation snaps only in a multi-pointer or pinned gesture.
            angle = snapper.snapRotation(
              angle,
              history.distance,
              (event.pointerCount > 1 || dragged)
            )
            handleVector.destinationRotation = (angle)

            // The centre is snapped first and then clamped into the visible image, so the sprite
            // centre never leaves it.
            val normalizedX =
              snapper.snapX(
                handleVector.destinationX,
                visibleArea,
                screenBounds
              )

            val normalizedY =
              snapper.snapY(
                handleVector.destinationY,
                visibleArea,
                screenBounds
              )

            handleVector.setDestinationPosition(normalizedX, normalizedY)

            handleVector.setDestinationPosition(
              handleVector.destinationX.clamp(
                visibleArea.left,
                visibleArea.right
              ),
              handleVector.destinationY.clamp(
                visibleArea.top,
                visibleArea.bottom
              )
            )

            // The result is written back in source units; the settings' POSITION event then
            // triggers render().
            settings.setPosition(
              handleVector.sourceX,
              handleVector.sourceY,
              handleVector.transformedRotation,
              handleVector.sourceSize
            )
            // Moves the stored start state by the snap offset, so later events build on the
            // snapped position.
            if (snapper.isSnapped) {
              tempVector.translateDestination(snapper.snapOffsetX, snapper.snapOffsetY)
            }
          }
        }
      }
    }
    pass.recycle()
    render()
  }

  /**
   * Drops the ready and running flags and lastSize, so frames are flagged incomplete and the next
   * queueRender starts a fresh pass regardless of area change.
   */
  public override fun onRebound() {
    super.onRebound()
    ready = false
    renderRunning = false
    lastSize = -1L
    render()
  }

  /**
   * Events that change the raster (config, seed, text, invert, colour) force a new pass, because
   * colour and inversion are passed into textRenderer.draw. Geometry, mode and filter events only
   * redraw. A revert does both.
   */
  override fun onStateChangeEvent(event: String) {
    when (event) {
      "TextDesignLayerSettings.CONFIG", "TextDesignLayerSettings.SEED", "TextDesignLayerSettings.TEXT",
      "TextDesignLayerSettings.INVERT", "TextDesignLayerSettings.COLOR" -> {
        requestRenderNow()
      }
      "TextDesignLayerSettings.EDIT_MODE",
      "TextDesignLayerSettings.POSITION",
      "TextDesignLayerSettings.PADDING",
      "TextDesignLayerSettings.PLACEMENT_INVALID",
      "TextDesignLayerSettings.COLOR_FILTER" -> render()
      "TextDesignLayerSettings.STATE_REVERTED" -> {
        requestRenderNow()
        render()
      }
    }
  }

  override fun onWorldTransformationChanged(showState: EditorShowState) {
    super.onWorldTransformationChanged(showState)
  }

  /**
   * Runs only once imageRect is set and a pass is ready. An unpositioned sprite is centred in the
   * visible image at 0.75 of its shorter side with rotation 0, so a 1000x600 area gives size 450.
   * It is then mirrored when the image is flipped.
   */
  protected fun setImageDimensions() {
    if (imageRect.width() == 0 || !ready) return

    if (!settings.isPositionSet()) {
      val spriteVector = obtainSpriteVector(
        imageToScreenUITransformation
      )
      val rect = showState.getTransformedImageRect(
        imageToScreenUITransformation,
        MultiRect.obtain()
      )
      spriteVector.setDestination(
        rect.centerX(),
        rect.centerY(),
        min(rect.width(), rect.height()) * 0.75f,
        0f
      )
      rect.recycle()
      settings.setPosition(
        spriteVector.sourceX,
        spriteVector.sourceY,
        spriteVector.transformedRotation,
        spriteVector.sourceSize
      )
      spriteVector.recycle()

      if (stateHandler.getStateModel(TransformSettings::class.java).isHorizontalFlipped()) {
        settings.flipHorizontal()
      }
    }

    render()
  }

  /**
   * Integer division truncates the ratio. Example: a 1000x600 rect gives 2000 / 600 = 3, not 3.33.
   */
  override fun setImageRect(rect: Rect) {
    imageRect.set(rect)

    val maxside = max(imageRect.width(), imageRect.height())
    val minside = min(imageRect.width(), imageRect.height())
    imageScaleRatio = (maxside * 2 / minside).toFloat()
  }

  override fun isRelativeToCrop(): Boolean {
    return false
  }

  /**
   * Shared by all instances; changing these vars affects only the SnappingHelper of layers created
   * afterwards.
   */
  companion object {
    @JvmField
    var backgroundColor = run {
      val dec0 = 24 / 255f
      floatArrayOf(dec0, dec0, dec0, 1f)
    }
    @JvmField
    var snapRange = 10f
    private var snapPaddingLeft = 0.05f
    private var snapPaddingTop = 0.05f
    private var snapPaddingRight = 0.05f
    private var snapPaddingBottom = 0.05f
    private var snapToVerticalCenter = true
    private var snapToHorizontalCenter = true
    /**
     * Steps of 45 degrees, with both 0 and 360 listed.
     */
    private var rotationDirectionSteps = floatArrayOf(
      0f,
      45f,
      90f,
      135f,
      180f,
      225f,
      270f,
      315f,
      360f
    )
    private var defaultRotationDirectionSteps = rotationDirectionSteps
  }
}
