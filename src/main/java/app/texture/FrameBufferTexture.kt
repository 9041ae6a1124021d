/*
 * Keeps a 2D texture attached to an OpenGL framebuffer so it can be drawn into and read back.
 * startRecord binds the framebuffer, sets a viewport of the texture's size and remembers the
 * instance that was current. endRecord unbinds it, signals the change and rebinds that earlier
 * instance without clearing, so recordings nest. copyFrom draws another texture between those two
 * calls, and copyPixelsTo, toBitmap and readPixels read pixels back through a GlFrameBufferHolder.
 */
package app.texture

import android.graphics.Bitmap
import android.opengl.GLES20
import gl2.GlFrameBufferHolder
import gl2.GlUtils
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.GlViewport
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.opengl.programs.GlProgramShapeDraw

/**
 * FrameBufferTexture
 */
open class FrameBufferTexture(width: Int = 1, height: Int = 1) : GlLimits(GLES20.GL_TEXTURE_2D) {

  companion object {
    private val frameBufferHolder = GlObject.GlContextBound<FrameBufferTexture?> { null }

    /**
     * The current attached frame buffer
     */
    var currentFrameBuffer by frameBufferHolder
  }

  private var width = 0

  private var height = 0

  /**
   * Clamps the requested size to getMaxTextureSize: 5000 x 3000 with a maximum of 4096 becomes
   * 4096 x 3000. Nothing is allocated yet.
   */
  init {
    val maxSupportedSize = GlLimits.glResources.getMaxTextureSize()
    setWidth(width.coerceAtMost(maxSupportedSize))
    setHeight(height.coerceAtMost(maxSupportedSize))
  }

  /**
   * True between startRecord and endRecord, so a nested startRecord or an unmatched endRecord does
   * nothing.
   */
  private var attached = false
  private var previousFrameBuffer: FrameBufferTexture? = null
  private var needsClear = true;


  /**
   * Resize the out put texture size
   */
  fun setSize(width: Int, height: Int) {
    // Non-positive sizes are ignored. The same size skips allocate and keeps the contents; a new
    // size reallocates storage, leaving its contents undefined until cleared or drawn.
    if (width <= 0 || height <= 0) return
    if (this.getWidth() != width || this.getHeight() != height) {
      setWidth(width)
      setHeight(height)

      allocate(minFilter, magFilter, wrapS, wrapT)
    }

  }

  /**
   * Resize texture size to the given texture size
   */
  fun setSizeFrom(texture: GlLimits?) {
    if (texture != null) {
      setSize(texture.getWidth(), texture.getHeight())
    }
  }


  /**
   * Copies the given texture content to this framebuffer
   */
  fun copyFrom(texture: GlLimits, width: Int = texture.getSourceWidth(), height: Int = texture.getSourceHeight()) {
    val program = shaderProgram

    program.setPremultiplied(texture.isPremultiplied() || texture is CanvasTexture)

    setSize(width, height)

    try {
      startRecord()

      val program = this.shaderProgram

      program.useProgram()

      // A CanvasTexture is bound to u_image on unit 0; other textures go through setUniformImage.
      if (texture is CanvasTexture) {
        texture.bind(program.getUniformLocation("u_image"), GLES20.GL_TEXTURE0)
      } else {
        program.setUniformImage(texture)
      }

      program.draw()
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      // Runs even if drawing throws, so the previous framebuffer is still restored.
      endRecord()
    }
  }

  fun toBitmap(): Bitmap {
    val copyPixelsTo = copyPixelsTo()
    return copyPixelsTo.toBitmap()
  }

  /**
   * Reads out the pixels into a bitmap from the current render buffer
   */
  fun readPixels(
      x: Int,
      y: Int,
      width: Int,
      height: Int
  ): Bitmap {
    val bmp = copyPixelsTo(null, x, y, width, height);
    return bmp.toBitmap()
  }

  /**
   * Copy pixel informations to the given frame buffer holder.
   */
  fun copyPixelsTo(
      holder: GlFrameBufferHolder? = null,
      x: Int = 0,
      y: Int = 0,
      width: Int = this.getWidth(),
      height: Int = this.getHeight()
  ): GlFrameBufferHolder {
    var reuseFrameBuffer = holder

    // A holder is reused only when its size matches exactly. Otherwise a new one is clipped to the
    // area right of x and below y, so a 100-wide texture with x = 80 and width 50 gives width 20.
    if (reuseFrameBuffer == null || !(reuseFrameBuffer.getWidth() == width && reuseFrameBuffer.getHeight() == height)) {
      reuseFrameBuffer = GlFrameBufferHolder(width.coerceAtMost(getWidth() - x), height.coerceAtMost(getHeight() - y))
    }

    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
    renderState.enable(getWidth(), getHeight())

    // Waits for queued drawing to finish before the pixels are read.
    GLES20.glFinish()

    reuseFrameBuffer.readPixels(x.coerceAtLeast(0), y.coerceAtLeast(0))

    GlUtils.checkGlError()

    // Leaves framebuffer 0 bound, whatever was bound before this call.
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    renderState.disable()

    return reuseFrameBuffer
  }

  private val renderState = GlViewport()
  val frameBufferId
    get() = _frameBufferId

  val renderStates
    get() = renderState

  override fun getWidth() = width

  override fun getHeight() = height

  protected open fun setHeight(height: Int) {
    this.height = height
  }

  protected open fun setWidth(width: Int) {
    this.width = width
  }

  private var premultiplied = false

  override fun isPremultiplied() = premultiplied

  private var _frameBufferId = -1

  fun beginRecording() {
    startRecord(true)
  }

  fun startRecord(clear: Boolean = true) {
    if (!attached) {
      previousFrameBuffer = currentFrameBuffer
      attached = true
      renderState.enable(getWidth(), getHeight())

      bindAndClear(clear)
    }
  }

  fun endRecord() {
    if (attached) {
      attached = false
      currentFrameBuffer = null
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
      renderState.disable()

      notifyTextureChanged()

      // Restores the outer recording's framebuffer without clearing, so its earlier drawing is
      // kept.
      previousFrameBuffer?.bindAndClear(false)
    }
  }

  private fun bindAndClear(clear: Boolean) {
    currentFrameBuffer = this
    // Runs before frameBufferId is read, which stays -1 until attachToFramebuffer has run.
    ensureTextureCreated()
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
    if (clear || needsClear) {
      needsClear = false
      GlClearScissor.viewPortClear()
    }

    GlUtils.checkGlError()
  }

  private val shaderProgram by lazy { GlProgramShapeDraw() }


  override fun attachToFramebuffer(unit: Int) {
    _frameBufferId = GlLimits.glResources.createFrameBuffer()
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
    allocate(minFilter, magFilter, wrapS, wrapT)

    GLES20.glFramebufferTexture2D(
        GLES20.GL_FRAMEBUFFER,
        GLES20.GL_COLOR_ATTACHMENT0,
        getTextureTarget(),
        getTextureHandle(),
        0
    )

    GLES20.glBindTexture(getTextureTarget(), 0)
    GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0)
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

    GlUtils.checkGlError()

  }


  override fun bind(location: Int, textureUnit: Int) {
    this.ensureTextureCreated()

    // The sampler uniform takes the unit index and glActiveTexture takes the enum: GL_TEXTURE2
    // gives 2.
    val unit = textureUnit - GLES20.GL_TEXTURE0
    GLES20.glUniform1i(location, unit)


    GLES20.glActiveTexture(textureUnit)
    GLES20.glBindTexture(getTextureTarget(), getTextureHandle())

    GlUtils.checkGlError()
  }

  override fun onRelease() {
    // Before release, the texture is resized to 64 x 64 with nearest filtering and cleared once by
    // an empty recording.
    setSize(64, 64)
    minFilter = GLES20.GL_NEAREST
    magFilter = GLES20.GL_NEAREST

    startRecord()
    endRecord()

    super.onRelease()
    val oldFrameBufferId = frameBufferId
    // Frees the framebuffer once and resets its id, so a repeated onRelease skips this.
    if (oldFrameBufferId != -1) {
      glResources.releaseFrameBuffer(oldFrameBufferId)
      _frameBufferId = -1
    }

    // Forgets this as current, so later recordings do not rebind a released framebuffer.
    if (currentFrameBuffer === this) {
      currentFrameBuffer = null
    }
  }


  override fun allocate(minFilter: Int, magFilter: Int, wrapS: Int, wrapT: Int) {
    super.allocate(minFilter, magFilter, wrapS, wrapT)

    // Retry the upload on GL errors, re-acquiring the EGL context in between.
    repeat(5) {
      repeat(10) {
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0,
            GLES20.GL_RGBA,
            getWidth(), getHeight(),
            0,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE, null
        )
        // At most 50 uploads are tried, 10 per round over 5 rounds with a 1 ms pause after each
        // round. The first upload that glIsOutOfMemory does not flag returns. If all are flagged,
        // the method returns silently.
        if (!GlObject.glIsOutOfMemory()) {
          return
        }
        ThreadUtils.getGlRender()?.reboundGlContext()
      }
      Thread.sleep(1)
    }
  }


}
