/*
 * Supplies the editor's GL pipeline with the loaded image or video by wrapping a single
 * SourceTileTexture. glSetup creates that texture and a shared preview texture, and reloadSource
 * points the tile at the current source. Each doOperation call then renders the requested rect
 * into a frame buffer texture and copies playback position and readiness back into VideoState.
 * Trim, seek, pause and play calls are forwarded to the tile, and several of them call
 * flagAsDirty. glSetup has to run before doOperation, which dereferences the tile with !! and no
 * null check.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.net.Uri
import android.opengl.GLES20
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import ly.img.android.R
import ly.img.android.opengl.canvas.GlBinding
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.opengl.textures.SourceTileTexture
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.backend.operator.rox.models.Requested

class RoxLoadOperation : RoxGlOperation() {

    /**
     * The Lazy holders are delegated below, so each state is looked up from stateHandler on first
     * access rather than at construction.
     */
    private val loadStateLazy = lazy { stateHandler.getStateByClass(LoadState::class.java) }
    private val videoStateLazy = lazy { stateHandler.getStateByClass(VideoState::class.java) }
    private val editorSaveStateLazy = lazy { stateHandler.getStateByClass(EditorSaveState::class.java) }
    private val showStateLazy = lazy { stateHandler.getStateByClass(EditorShowState::class.java) }
    private val trimSettingsStateLazy = lazy { stateHandler.getStateByClass(TrimSettings::class.java) }
    private val loadSettingsStateLazy = lazy { stateHandler.getStateByClass(LoadSettings::class.java) }

    private val loadSettings by loadSettingsStateLazy
    private val loadState by loadStateLazy
    private val showState by showStateLazy
    private val trimSettings by trimSettingsStateLazy
    private val videoState by videoStateLazy
    private val editorSaveState by editorSaveStateLazy

    /**
     * Output of doOperation; it is resized to the requested width and height on every call.
     */
    private val requestedTexture by SetupDelegate.ReadOnly<GlFrameBufferTexture> {
        GlFrameBufferTexture().apply { setFilter(GLES20.GL_LINEAR) }
    }

    /**
     * Only the VIDEO branch of reloadSource sets this, so image sources are handed to the tile
     * again on every reload, while a video with an unchanged Uri is skipped.
     */
    private var loadedUri: Uri? = null
    private var sourceTileTexture: SourceTileTexture? = null
    /**
     * Set by updateReloadFlag when the preview is not ready, and consumed by the next thumbnail
     * request in doOperation.
     */
    private var pendingReload = false

    private val estimatedMemoryFactor = 1.0f

    /**
     * Clearing loadedUri makes reloadSource hand the source over again. Trim bounds and a clamped
     * playback time are then re-applied: for example, a presentation time of 12 s with trim 2–10 s
     * resumes at 10 s.
     */
    private fun resetSourceTexture() {
        loadedUri = null
        reloadSource()
        sourceTileTexture!!.setTrimBounds(
            trimSettings.startTimeInNanoseconds,
            trimSettings.endTimeInNanoseconds
        )
        sourceTileTexture!!.setPlaybackTime(
            MathUtils.clamp(
                videoState.presentationTime,
                trimSettings.startTimeInNanoseconds,
                trimSettings.endTimeInNanoseconds
            ),
            videoState.isVideoPlaying
        )
    }

    override fun doOperation(requested: Requested): GlTexture? {
        if(!requested.isThumbnail) {
            val tile = this.sourceTileTexture

            // An unloaded source forces a reload even when the Uri matches loadedUri.
            if(!tile!!.isSourceLoaded) {
                loadedUri = null
                reloadSource()
            }

            // compareAndSet consumes a requestVideoReset call exactly once, even if the call came
            // from another thread, and copies the tile's playing flag into isPlaybackEnabled.
            if(videoResetRequested.compareAndSet(true, false)) {
                videoState.isPlaybackEnabled = this.sourceTileTexture!!.isPlaying
            }
        } else if (pendingReload) {
            pendingReload = false
            resetSourceTexture()
        }

        // Playback position and readiness are copied after any reload above, so VideoState matches
        // the frame about to be rendered.
        videoState.presentationTime = sourceTileTexture!!.presentationTime
        videoState.isReady = sourceTileTexture!!.isReady

        // The third argument is true only for non-thumbnail requests, and a false return calls
        // flagAsIncomplete.
        if (!this.sourceTileTexture!!.renderTo(
            requested.rect,
            requestedTexture.apply { setSize(requested.width, requested.height) },
            !requested.isThumbnail
        )) {
            flagAsIncomplete()
        }

        if (requested.isThumbnail) {
            // Render a square crop of the requested area into the shared preview texture
            val cropRect = MultiRect.obtain(requested.rect)
            // The side of the square is the smaller dimension, so a 400x300 rect becomes 300x300;
            // the pooled copy is recycled after rendering.
            val min = Math.min(cropRect.width, cropRect.height)
            cropRect.setSize(
                min,
                min,
                null
            )
            sourceTileTexture!!.renderTo(
                cropRect,
                previewTexture!!,
                false
            )
            cropRect.recycle()
        }

        // reloadSource sets canCache to false for video sources, so video frames call flagAsDirty
        // after every render.
        if (!canCache) {
            flagAsDirty()
        }

        return requestedTexture
    }

    fun releaseSourceTexture() {
        // Release is skipped while exporting or while the preview is loading.
        if (sourceTileTexture != null && !editorSaveState.isExporting && !showState.isLoadingPreview) {
            sourceTileTexture!!.release()
        }
    }

    fun updateSourceSize() {
        // Re-applies the current playback time and playing flag, with the same export and preview
        // guard as releaseSourceTexture.
        if (sourceTileTexture != null && !editorSaveState.isExporting && !showState.isLoadingPreview) {
            sourceTileTexture!!.setPlaybackTime(
                videoState.presentationTime,
                videoState.isVideoPlaying
            )
        }
    }

    override fun getEstimatedMemoryConsumptionFactor(): Float {
        return estimatedMemoryFactor
    }

    /**
     * Creates the tile and the preview texture only on the first call. After that, each call
     * reloads the source once the source is determined, and the return value reports whether it is
     * determined.
     */
    override fun glSetup(): Boolean {
        if (sourceTileTexture == null) {
            sourceTileTexture = SourceTileTexture().apply {
                // Invalidations from the tile call flagAsDirty, except during export.
                setInvalidateListener {
                    if(!editorSaveState.isExporting) {
                        flagAsDirty()
                    }
                }

                setTrimBounds(
                    trimSettings.startTimeInNanoseconds,
                    trimSettings.endTimeInNanoseconds
                )
                setPlaybackTime(
                    MathUtils.clamp(
                        videoState.presentationTime,
                        trimSettings.startTimeInNanoseconds,
                        trimSettings.endTimeInNanoseconds
                    ),
                    videoState.isVideoPlaying
                )
            }
            // Square of 72 times uiDensity, so a density of 2.0 gives 144x144. It is stored in the
            // companion object and shared across instances.
            previewTexture =
                GlFrameBufferTexture((72f * uiDensity).roundToInt(), (72f * uiDensity).roundToInt()).apply { setFilter(GLES20.GL_LINEAR) }
        }
        val isSourceDetermined = loadState.isSourceDetermined
        if (isSourceDetermined) {
            reloadSource()
            // During export, the tile's start time is set to the current presentation time.
            if (editorSaveState.isExporting) {
                sourceTileTexture!!.setStartTime(videoState.presentationTime)
            }
        }
        return isSourceDetermined
    }

    fun updateReloadFlag() {
        // pendingReload is true only while the preview is not ready.
        pendingReload = !showState.isPreviewReady
        flagAsDirty()
    }

    /**
     * Atomic so that requestVideoReset can be called from any thread and doOperation consumes each
     * request exactly once.
     */
    private var videoResetRequested = AtomicBoolean(false)

    fun requestVideoReset() {
        videoResetRequested.set(true)
        flagAsDirty()
    }

    fun applyTrimStart(trimSettings: TrimSettings) {
        // Negative trim starts are coerced to 0.
        sourceTileTexture?.setStartTime(trimSettings.startTimeInNanoseconds.coerceAtLeast(0L))
        flagAsDirty()
    }

    fun syncVideoPosition() {
        // A seek target of -1 means no seek is pending.
        val seekTarget = videoState.seekTarget
        if(seekTarget > -1 && sourceTileTexture != null) {
            // Clear the pending seek request once it has been taken over
            if(seekTarget == videoState.seekTarget) {
                // The request is cleared only if the target still equals the value read above, so
                // a newer target set in between stays pending for the next call.
                videoState.requestSeek(-1)
            }
            sourceTileTexture?.syncPosition(seekTarget)
        }
    }

    override fun onRelease() {
        super.onRelease()
        sourceTileTexture?.release()
    }

    fun pauseVideo() {
        if(sourceTileTexture != null) {
            sourceTileTexture?.pause()
        }
    }

    fun resumeVideo() {
        if(sourceTileTexture != null) {
            sourceTileTexture?.play()
        }
    }

    fun applyTrimBounds(trimSettings: TrimSettings) {
        sourceTileTexture?.setTrimBounds(
            trimSettings.startTimeInNanoseconds,
            trimSettings.endTimeInNanoseconds
        )
    }

    fun startSourceTexture() {
        sourceTileTexture?.start()
    }

    fun stopSourceTexture() {
        sourceTileTexture?.stop()
    }

    /**
     * Does nothing when the tile is missing or loadedUri equals the source. BROKEN shows a
     * placeholder drawable, VIDEO sets a video source and disables caching, and any other type
     * sets an image source and enables caching. The export flag is passed to the tile in the video
     * and image branches.
     */
    fun reloadSource() {
        if(sourceTileTexture != null) {
            val source = loadSettings.source
            if(loadedUri != source) {
                when(loadState.sourceType) {
                    LoadState.SourceType.BROKEN -> sourceTileTexture!!.setImageSource(ImageSource.create(R.drawable.imgly_broken_or_missing_file), false)
                    LoadState.SourceType.VIDEO -> {
                        sourceTileTexture!!.setVideoSource(VideoSource.create(loadSettings.source!!), editorSaveState.isExporting)
                        canCache = false
                        loadedUri = source
                    }
                    else -> {
                        sourceTileTexture!!.setImageSource(ImageSource.create(loadSettings.source), editorSaveState.isExporting)
                        canCache = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared across all instances through the companion object, bound with GlBinding.Variable
         * and starting as null.
         */
        var previewTexture by GlBinding.Variable<GlFrameBufferTexture?> { null }
    }
}
