/*
 * Wraps an external OES texture in a SurfaceTexture and a Surface that a producer can draw frames
 * into. onFrameAvailable raises a flag and bumps version, and updateFrame later latches the newest
 * image with updateTexImage. Some texture targets go through an extra FrameBufferTexture that is
 * filled on bind; other targets are drawn directly. Size changes are capped at the GL maximum and
 * passed on as the SurfaceTexture's default buffer size.
 */
package app.texture

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

open class SurfaceRenderer(initialWidth: Int, initialHeight: Int) : GlLimits(GLES11Ext.GL_TEXTURE_EXTERNAL_OES), FrameSource {
    private var surfaceBuffer: FrameBufferTexture? = null
    protected var surface: android.view.Surface? = null
        private set
    var surfaceTexture: SurfaceTexture? = null
        private set
    override fun getWidth(): Int
        = textureWidth
    private var textureWidth: Int = 0
    override fun getHeight(): Int
        = textureHeight
    private var textureHeight: Int = 0
    /**
     * Raised by onFrameAvailable and cleared by compareAndSet in updateFrame, so each arriving
     * frame is latched once.
     */
    @Volatile private var frameAvailable: AtomicBoolean = AtomicBoolean(false)

    init {
        setWidth(initialWidth)
        setHeight(initialHeight)
    }

    override fun onBind() {
        surfaceBuffer?.copyFrom(this)
    }

    open fun onFrameAvailable() {
        frameAvailable.set(true)
        version++
        notifyChanged()
    }

    open fun setSize(newWidth: Int, newHeight: Int) {
        val limits = GlLimits.TextureSizeLimits
        val limitedWidth = newWidth.coerceAtMost(limits.maxSize())
        val limitedHeight = newHeight.coerceAtMost(limits.maxSize())
        // Only a real change reaches the SurfaceTexture; for example, 8000x1000 with a 4096 limit
        // becomes 4096x1000.
        if (width != limitedWidth || height != limitedHeight) {
            surfaceTexture?.setDefaultBufferSize(limitedWidth, limitedHeight)
            setWidth(limitedWidth)
            setHeight(limitedHeight)
        }
    }

    protected open fun setHeight(height: Int) {
        textureHeight = height
    }

    protected open fun setWidth(width: Int) {
        textureWidth = width
    }

    override fun updateFrame(): Boolean {
        // Returns true also when no frame is pending, and false only when updateTexImage throws.
        if (frameAvailable.compareAndSet(true, false)) {
            val texture = surfaceTexture
            if (texture != null) {
                try {
                    texture.updateTexImage()
                } catch (e: IllegalStateException) {
                    return false
                }
                onTextureUpdated()
                return true
            }
        }
        return true
    }

    override fun render(x: Int, y: Int) {
        updateFrame()
        val buffer = surfaceBuffer
        if (buffer != null) {
            buffer.bind(x, y)
        } else {
            super.render(x, y)
        }
    }

    override fun onRelease() {
        super.onRelease()
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    public override fun isDirect(): Boolean {
        // True when no frame buffer is in use; render then draws the texture itself.
        return surfaceBuffer == null
    }

    public override fun initTexture(x: Int) {
        setBinding(target, level, internalFormat, type)
        if (surfaceTexture == null) {
            surfaceTexture = SurfaceTexture(x)
        }
        val w = width
        val h = height
        // Zeroing the size first makes setSize see a change, so the restored size is applied to
        // the newly created SurfaceTexture.
        setWidth(0)
        setHeight(0)
        setSize(w, h)
        if (surface == null) {
            surface = Surface(surfaceTexture)
        }
    }

    public override fun setBinding(target: Int, level: Int, format: Int, type: Int) {
        super.setBinding(GlLimits.TextureSizeLimits.limit(target), level, format, type)
        // Some targets are drawn through an extra frame buffer.
        val frameBuffer = if (GlLimits.TextureSizeLimits.needsFrameBuffer(target)) {
            (surfaceBuffer ?: FrameBufferTexture()).apply {
                // An existing frame buffer is reused and allocated again for the new binding.
                allocate(target, level, format, type)
            }
        } else {
            null
        }
        surfaceBuffer = frameBuffer
    }
}
