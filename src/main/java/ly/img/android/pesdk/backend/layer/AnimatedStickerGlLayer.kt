/*
 * Renders an animated GIF sticker as a GL layer whose frame follows the video timeline. glSetup
 * loads the sticker's raw stream into a GifTexture, or into a placeholder image texture when the
 * stream cannot be opened, and afterGlSetupDone then reloads it at once through refreshSync. On
 * each draw, the playback position relative to the trim start selects the GIF frame before the
 * parent layer draws. The parent's bitmap-cache path is switched off: the cache task does nothing
 * and cache loading reports false.
 */
package ly.img.android.pesdk.backend.layer

import android.opengl.GLES20.GL_LINEAR
import android.util.Log

import app.texture.GifTexture
import app.texture.GlImageTexture
import app.texture.GlLimits

import ly.img.android.pesdk.backend.operator.rox.models.Requested

import ly.img.android.pesdk.backend.model.state.layer.SnappingHelper

import java.io.InputStream

import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.BitmapUtils
import ly.img.android.pesdk.utils.ThreadUtils

open class AnimatedStickerGlLayer(stateHandler: StateHandler, settings: ImageStickerLayerSettings) : ImageStickerLayer(stateHandler, settings) {
    /**
     * Both state models are looked up lazily on first access, which in this class happens in
     * onDrawLayer.
     */
    private val videoStateDelegate = lazy { this.stateHandler.getStateModel(VideoState::class.java) }
    private val videoTrimDelegate = lazy { this.stateHandler.getStateModel(TrimSettings::class.java) }
    private val videoState: VideoState
        get() = videoStateDelegate.value as VideoState
    private val videoTrim: TrimSettings
        get() = videoTrimDelegate.value as TrimSettings

    override val loadPictureCacheTask: AnimatedStickerGlLayer.LoadPictureCacheTask = LoadPictureCacheTask()

    final override val snappingHelper: SnappingHelper

    override fun afterGlSetupDone() {
        refreshSync()
    }

    override fun glSetup(): Boolean {
        return if (super.glSetup()) {
            val inputStream: InputStream? = try {
                // Any failure opening the stream is printed and turned into null, which selects
                // the placeholder branch below.
                settings.getCurrentStickerAsset().source.rawStream
            }  catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val glTexture: GlLimits = if (inputStream != null) {
                GifTexture().apply {
                    setFilter(GL_LINEAR)
                    load(inputStream)
                    spriteWidth = width
                    spriteHeight = height
                }
            } else {
                Log.e("IMGLY", "AnimatedStickerGlLayer can't load the animated gif sticker. Source stream is broken.")
                GlImageTexture().apply {
                    setFilter(GL_LINEAR)
                    val placeholderBitmap = BitmapUtils.missingOrBrokenIcon()
                    setBitmap(placeholderBitmap)
                    spriteWidth = width
                    spriteHeight = height
                }
            }


            // The texture is assigned only after it is fully loaded; the flags that follow then
            // mark cache loading as finished and the first texture as rendered.
            this.glTexture = glTexture

            isCacheLoading = false
            isInitialTextureRendered = true
            true
        } else false
    }

    override fun internalLoadBitmapCache(time: Long, force: Boolean): Boolean {
        // Clears the loading flag and reports false, since frames come from the GIF texture rather
        // than from a bitmap cache.
        isCacheLoading = false
        return false
    }

    @Throws(InterruptedException::class)
    override fun onDrawLayer(originalRenderRequest: Requested) {
        // A safe cast, so the placeholder GlImageTexture that glSetup may install is drawn
        // without seeking.
        val gifTexture: GifTexture? = this.glTexture as? GifTexture
        // Example: a presentation time of 2,500,000,000 with a trim start of 1,000,000,000 gives
        // 1,500,000,000, which divided by 1,000,000 is 1500; a time before the trim start is
        // clamped to 0.
        val position = (videoState.presentationTime - videoTrim.startTimeInNanoseconds).coerceAtLeast(0L) / 1000000L
        gifTexture?.seekToTime(position)
        super.onDrawLayer(originalRenderRequest)
    }

    override fun refresh() {
        // Before setup there is no texture to reload, so the call does nothing.
        if (isSetupDone) {
            val inputStream: InputStream? = try {
                settings.getCurrentStickerAsset().source.rawStream
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (inputStream != null) {
                // If glSetup installed the placeholder, this cast fails and the new stream is not
                // loaded.
                val glTexture = this.glTexture as? GifTexture
                if (glTexture != null) {
                    glTexture.load(inputStream)
                    this.spriteWidth = glTexture.width
                    this.spriteHeight = glTexture.height
                }
            }
        }
    }

    /**
     * Loads on the calling thread and always returns true, even when the stream or the texture was
     * unusable.
     */
    override fun refreshSync(): Boolean {
        this.refresh()
        return true
    }

    companion object {
        /**
         * These mutable defaults start as the parent's values; changing them affects only layers
         * constructed afterwards, since init reads them once.
         */
        @JvmField
        var CACHE_THRESHOLD: Long = ImageStickerLayer.CACHE_THRESHOLD
        @JvmField
        var SNAP_RANGE_IN_DP: Float = ImageStickerLayer.SNAP_RANGE_IN_DP
        @JvmStatic
        var SNAP_PADDING_TOP: Float = ImageStickerLayer.SNAP_PADDING_TOP
        @JvmStatic
        var SNAP_PADDING_LEFT: Float = ImageStickerLayer.SNAP_PADDING_LEFT
        @JvmStatic
        var SNAP_PADDING_RIGHT: Float = ImageStickerLayer.SNAP_PADDING_RIGHT
        @JvmStatic
        var SNAP_PADDING_BOTTOM: Float = ImageStickerLayer.SNAP_PADDING_BOTTOM
        @JvmStatic
        var SNAP_TO_VERTICAL_CENTER: Boolean = ImageStickerLayer.SNAP_TO_VERTICAL_CENTER
        @JvmStatic
        var SNAP_TO_HORIZONTAL_CENTER: Boolean = ImageStickerLayer.SNAP_TO_HORIZONTAL_CENTER
        @JvmField
        var SORTED_ROTATION_SNAP_POINTS_90: FloatArray = ImageStickerLayer.SORTED_ROTATION_SNAP_POINTS_90

        @JvmField
        var SORTED_ROTATION_SNAP_POINTS_45: FloatArray = ImageStickerLayer.SORTED_ROTATION_SNAP_POINTS_45

        @JvmField
        var SORTED_ROTATION_SNAP_POINTS: FloatArray = ImageStickerLayer.SORTED_ROTATION_SNAP_POINTS

    }

    init {
        // Passes SORTED_ROTATION_SNAP_POINTS; the 90 and 45 variants are not read here.
        snappingHelper = SnappingHelper(SNAP_RANGE_IN_DP, SNAP_PADDING_LEFT, SNAP_PADDING_TOP, SNAP_PADDING_RIGHT, SNAP_PADDING_BOTTOM, SNAP_TO_HORIZONTAL_CENTER, SNAP_TO_VERTICAL_CENTER, SORTED_ROTATION_SNAP_POINTS)
    }

    // Animated stickers keep no picture cache, so there is nothing to load.
    protected inner class LoadPictureCacheTask : ThreadUtils.NamedTask(renderTaskID) {
        @Synchronized
        override fun run() {

        }
    }
}
