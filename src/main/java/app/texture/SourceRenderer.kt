/*
 * Draws an image or video source into frame-buffer chunks through OpenGL. An image is first
 * decoded whole, capped in size, into fullTexture by FullLoadTask. When a chunk's buffer needs
 * more pixels than that texture supplies, PartLoadTask decodes only the requested area into
 * sharpTexture, and drawChunk draws it over the base texture. A video instead feeds videoTexture,
 * whose frame listener marks the source as loaded. renderLock guards the source, size, rotation
 * and tile fields shared by the loader threads and the render thread; the asynchronous path of
 * drawChunk only tries the lock, so a running decode skips the tile draw instead of stalling
 * rendering.
 */
package app.texture

import android.graphics.Paint
import android.opengl.GLES20
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.min
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.l_2
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.k0_2
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import shader.RenderOptions

class SourceRenderer : GlObject() {
    var sourceWidth: Int = 0
        private set
    var sourceHeight: Int = 0
        private set
    private var imageSource: ImageSource? = null
    private var videoSource: VideoSource? = null
    /**
     * Invoked from renderCallback's run; both loader tasks and the video frame listener end by
     * calling renderCallback.
     */
    var frameCallback: (() -> Unit)? = null

    private val renderCallback = object : ThreadUtils.e_2() {
        public override fun run() {
            frameCallback?.invoke()
        }
    }
    /**
     * Base layer that drawChunk draws: fullTexture for images, videoTexture for videos, and null
     * until a source is set.
     */
    private var currentTexture: GlLimits? = null
    private var rotation: Int = 0
    /**
     * Fair lock shared by the source setters, PartLoadTask and drawChunk.
     */
    private val renderLock = ReentrantLock(true)
    private fun applyRotation(newRotation: Int) {
        rotation = newRotation
        // A rotation change invalidates the tile painter's geometry, which drawChunk rebuilds once
        // on its next tile draw.
        needsUpdate = true
    }

    private fun resolveImageSource(): ImageSource {
        return imageSource ?: ImageSource.create(ly.img.android.i_2.a)
    }

    private fun maxTextureSize(): Int {
        // Leaves headroom below the GL maximum; with a limit of 4096, the full image is decoded at
        // most 2730 pixels per side.
        return (GlLimits.TextureSizeLimits.maxSize() / 1.5).toInt()
    }

    /**
     * Area requested for the detail tile, written by drawChunk under the lock.
     */
    private val sharpArea = MultiRect.permanent().apply { setEmpty() }
    /**
     * Area the current sharpTexture covers, or empty after a failed tile decode.
     */
    private val fullArea = MultiRect.permanent().apply { setEmpty() }
    /**
     * Width and height of the last buffer a tile was requested for; PartLoadTask derives the
     * sample size from the width.
     */
    private val bufferSize = floatArrayOf(0f, 0f)
    private val sharpTexture = GlImageTexture().apply {
        setFilter(GLES20.GL_LINEAR_MIPMAP_LINEAR)
    }
    private val fullTexture = GlImageTexture().apply {
        setFilter(GLES20.GL_LINEAR_MIPMAP_LINEAR)
    }
    private val videoTexture = VideoPlaybackRenderer().apply {
        setFilter(GLES20.GL_LINEAR)
    }
    /**
     * Set once the image bitmap or a video frame is in a texture; until then, drawChunk draws
     * nothing and returns false.
     */
    private val bitmapLoaded = AtomicBoolean(false)

    // Whether the current texture is too coarse for the buffer resolution of this chunk.
    private fun needsDetailTile(rect: MultiRect, bufferWidth: Int, bufferHeight: Int): Boolean {
        // Video frames are never tiled.
        if (videoSource != null) return false
        val texture = currentTexture
        if (texture != null) {
            // Compares the pixels the chunk needs, capped at the source resolution, with the
            // texture pixels that fall across the chunk; a shortfall of more than half a pixel on
            // either axis asks for a tile.
            val missingWidth = (min(bufferWidth, sourceWidth) - texture.realWidth() * (rect.width() / sourceWidth))
            val missingHeight = (min(bufferHeight, sourceHeight) - texture.realHeight() * (rect.height() / sourceHeight))
            return missingWidth > 0.5 || missingHeight > 0.5
        }
        return false
    }

    private val texturePainter = l_2()
    private val sharpPainter = l_2()
    private var needsUpdate = true
    private val renderOptions = RenderOptions().apply { directTexture = false }
    private val fullTask: ThreadUtils.f_2
    val partTask: ThreadUtils.f_2

    init {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
        val name = SourceRenderer::class.java.name
        // The identity hash makes task and thread names unique per renderer instance.
        fullTask = FullLoadTask("${name}Full${System.identityHashCode(this)}", "${name}Full${System.identityHashCode(this)}")
        partTask = PartLoadTask("${name}Part${System.identityHashCode(this)}", "${name}Part${System.identityHashCode(this)}")
    }

    fun seekVideo(time: Long) {
        // Video calls act only on API level 16 and above; below that they do nothing, and the
        // queries return fixed defaults.
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.seekTo(time)
        }
    }

    fun setImageSource(source: ImageSource, flag: Boolean) {
        renderLock.withLock {
            imageSource = source
            // Clearing the video source lets needsDetailTile request tiles again.
            videoSource = null
            applyRotation(source.rotation)
            val size = source.size
            sourceWidth = size.a
            sourceHeight = size.b
            // When switching away from a video, the player's sources are released before the image
            // texture takes over.
            if (Build.VERSION.SDK_INT >= 16) {
                (currentTexture as? VideoPlaybackRenderer)?.releaseSources()
            }
            currentTexture = fullTexture
        }
        // fullTask is handed off after the lock is released; its run decodes the new source into
        // fullTexture at the size set above.
        fullTask.c()
    }

    fun setVideoSource(source: VideoSource, flag: Boolean) {
        if (Build.VERSION.SDK_INT >= 16) {
            renderLock.withLock {
                // imageSource is left as it was; only the base texture switches to the video
                // renderer.
                videoSource = source
                applyRotation(source.rotation)
                val size = source.size
                sourceWidth = size.a
                sourceHeight = size.b
                currentTexture = videoTexture
                // Each new frame marks the renderer as loaded and calls renderCallback, so
                // drawChunk starts drawing.
                videoTexture.setFrameAvailableCallback {
                    bitmapLoaded.set(true)
                    renderCallback.a()
                }
                // The flag is passed inverted to the player.
                videoTexture.setSource(source, !flag)
            }
        }
    }

    fun setVideoRange(start: Long, end: Long) {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.setSyncTime(start)
            videoTexture.setAudioOffset(end)
        }
    }

    fun playAt(time: Long, flag: Boolean) {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.startPlayback(time, flag)
        }
    }

    fun setTime(time: Long) {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.stopPlayback(time)
        }
    }

    fun startVideo() {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.startDecoding()
        }
    }

    fun pauseVideo() {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.requestSeekPreview()
        }
    }

    fun stopVideo() {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.stopDecoders()
        }
    }

    fun isVideoPlaying(): Boolean {
        return if (Build.VERSION.SDK_INT >= 16) videoTexture.pauseAndWait() else false
    }

    val videoTime: Long
        get() = if (Build.VERSION.SDK_INT >= 16) videoTexture.playbackPosition else 0L

    val renderCallbackValue: ThreadUtils.e_2
        get() = renderCallback

    fun hasSource(): Boolean {
        // True once either kind of source has been set.
        return imageSource != null || videoSource != null
    }

    fun isVideoReady(): Boolean {
        return if (Build.VERSION.SDK_INT >= 16) videoTexture.isReady else true
    }

    /**
     * Draws the base texture and, when one is ready and fits, the detail tile into buffer for
     * chunkRect; returns whether content was loaded.
     */
    fun drawChunk(chunkRect: MultiRect, buffer: FrameBufferTexture, synchronous: Boolean): Boolean {
        val loaded = bitmapLoaded.get()
        if (loaded) {
            val transformation = Transformation.obtain()
            texturePainter.s(chunkRect, textureWidth = sourceWidth, textureHeight = sourceHeight, rotation = -rotation.toFloat())
            transformation.a()

            // A chunk drawn at about 1:1, such as a width of 1000.4 into a 1000-pixel buffer,
            // counts as matching; only such chunks or synchronous calls request tiles.
            val widthMatches = if (abs(chunkRect.width() - buffer.realWidth()) <= 1) 1 else 0
            val loadDetail = if (needsDetailTile(chunkRect, buffer.realWidth(), buffer.realHeight()) && (synchronous || widthMatches != 0)) 1 else 0
            // A sharper tile of the visible area is loaded, in the background unless synchronous.
            if (loadDetail != 0) {
                renderLock.withLock {
                    bufferSize[0] = buffer.realWidth().toFloat()
                    bufferSize[1] = buffer.realHeight().toFloat()
                    sharpArea.A0(chunkRect)
                }
                // run() executes the decode on the calling thread, so the tile is ready for the
                // draw below.
                if (synchronous) {
                    partTask.run()
                } else if (renderLock.tryLock()) {
                    if (!fullArea.contains(sharpArea)) {
                        partTask.c()
                    }
                    renderLock.unlock()
                }
            }
            // Records whether this thread still holds the lock, so finally can release it if
            // drawing throws.
            var detailLocked = false
            try {
                buffer.startRecord(true)
                GLES20.glEnable(3042)
                GLES20.glBlendFunc(770, 771)
                val texture = currentTexture
                // The base layer spans the chunk, using the source size and the inverse rotation.
                if (texture != null) {
                    renderOptions.directTexture = texture.isDirect()
                    texturePainter.f(renderOptions)
                    renderOptions.setTexture(texture)
                    texturePainter.k()
                    texturePainter.e()
                }
                // The tile is drawn only after fullArea passes its checks against chunkRect.
                // Asynchronous calls take the lock without waiting and skip the tile while
                // PartLoadTask is busy. Synchronous calls skip the lock, since they just ran the
                // decode themselves.
                if (loadDetail != 0 && fullArea.W() && chunkRect.X(fullArea) && (synchronous || renderLock.tryLock())) {
                    detailLocked = !synchronous
                    renderOptions.directTexture = sharpTexture.isDirect()
                    // The tile geometry is a unit rectangle, rebuilt only after a rotation change.
                    if (needsUpdate) {
                        needsUpdate = false
                        val rect = MultiRect.obtain(0, 1, 1, 0)
                        sharpPainter.s(rect, textureWidth = 1, textureHeight = 1, rotation = -rotation.toFloat())
                    }
                    val flip = Transformation.obtain()
                    // Mirrors the tile vertically around the chunk centre before fullArea is
                    // placed inside chunkRect.
                    flip.setScale(1.0f, -1.0f, 0.0f, chunkRect.centerY())
                    sharpPainter.o(fullArea, flip, chunkRect)
                    sharpPainter.f(renderOptions)
                    renderOptions.setTexture(sharpTexture)
                    sharpPainter.k()
                    sharpPainter.e()
                    if (!synchronous) {
                        renderLock.unlock()
                        detailLocked = false
                    }
                }
                // The blend function is changed again after both layers are drawn, so later
                // drawing into buffer uses this second setting.
                GLES20.glBlendFunc(1, 771)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (detailLocked) {
                    renderLock.unlock()
                }
                buffer.endRecord()
            }
        } else {
            // Before anything is loaded, the buffer is still opened and closed so its recording
            // stays paired, and false is returned.
            try {
                buffer.startRecord(true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                buffer.endRecord()
            }
        }
        return loaded
    }

    fun resetVideo() {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.pausePlayback()
        }
    }

    fun flushVideo() {
        if (Build.VERSION.SDK_INT >= 16) {
            videoTexture.resumePlayback()
        }
    }

    /**
     * Clears the size and frees the GL resources of the tile texture and of whichever base texture
     * is current.
     */
    override fun onRelease() {
        sourceWidth = 0
        sourceHeight = 0
        sharpTexture.releaseGlContext()
        currentTexture?.releaseGlContext()
    }

    private inner class FullLoadTask(name: String, threadName: String) : ThreadUtils.f_2(threadName) {
        override fun run() {
            // Decodes the image capped at maxTextureSize per side; if that yields null, a fallback
            // bitmap is used.
            var bitmap = resolveImageSource().getBitmap(sourceWidth.coerceAtMost(maxTextureSize()), sourceHeight.coerceAtMost(maxTextureSize()), true)
            if (bitmap == null) {
                bitmap = ly.img.android.pesdk.utils.a_2.g(ly.img.android.e_2.c(), ly.img.android.i_2.a)
            }
            // If a video replaced the image in the meantime, currentTexture is no longer an image
            // texture, and the bitmap is dropped.
            val imageTexture = currentTexture as? GlImageTexture
            if (imageTexture != null) {
                imageTexture.setBitmap(bitmap)
                bitmapLoaded.set(true)
                renderCallback.a()
            }
        }
    }

    private inner class PartLoadTask(name: String, threadName: String) : ThreadUtils.f_2(threadName) {
        override fun run() {
            val pool = RecyclerMark.obtain()
            // The whole decode holds the lock, which keeps sharpArea stable and makes asynchronous
            // drawChunk calls skip the tile until fullArea is updated.
            renderLock.withLock {
                val source = resolveImageSource()
                // For example, a value of 4000 against a 1000-pixel buffer decodes with sample
                // size 4; results below 1 become 1.
                val sampleSize = (sharpArea.P() / bufferSize[0]).toInt().coerceAtLeast(1)
                val zoneBounds = MultiRect.obtainIn(pool, sharpArea)
                // zoneBounds, derived from sharpArea and the source bounds, is the area that
                // fullArea records.
                zoneBounds.O0(MultiRect.i0(pool, 0, 0, sourceWidth, sourceHeight))
                val rotatedBounds = MultiRect.obtainIn(pool, zoneBounds)
                // The decode request uses a copy adjusted for the inverse rotation, while fullArea
                // keeps the unadjusted bounds used for drawing.
                k0_2.a(rotatedBounds, sourceWidth, sourceHeight, -rotation)
                val bitmap = source.getBitmap(rotatedBounds, sampleSize)
                if (bitmap != null) {
                    sharpTexture.setBitmap(bitmap)
                    fullArea.A0(zoneBounds)
                } else {
                    // A failed decode empties fullArea, so drawChunk stops drawing the old tile.
                    fullArea.setEmpty()
                }
            }
            // Pooled rects are returned after the lock is released, and the owner is then
            // notified.
            pool.release()
            renderCallback.a()
        }
    }
}
