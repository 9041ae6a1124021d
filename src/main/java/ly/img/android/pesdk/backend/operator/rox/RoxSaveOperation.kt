/*
 * Drives an export from inside the render chain: while the editor save state reports exporting,
 * each doOperation call creates a saver on first use, lets it do one chunk of work, draws any
 * returned texture into the preview, and flags itself dirty so it is called again. When the saver
 * reports finished, the export is closed out and the saver dropped; onRelease does the same
 * closing if the operation is released mid-export. When not exporting, the source is requested at
 * stage size and passed on. Two shared counters in the companion decide whether the saver runs at
 * low priority.
 */
package ly.img.android.pesdk.backend.operator.rox

import androidx.annotation.Keep
import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.programs.GlProgramShapeDraw
import app.texture.GlLimits
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.OutputFormat
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.operator.rox.saver.AbstractRoxSaver
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverJPEG
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverPNG
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverVideo
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import render.RenderRequestBuilder
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the export through a saver, one chunk of work per call, and shows the rendered chunks
 * in the preview.
 */
@Keep
open class RoxSaveOperation : RoxGlOperation() {

    /**
     * Never changed here, so the reported memory factor stays 0.
     */
    private var estimatedMemoryConsumptionFactor: Float = 0f

    /** Saver handling */
    private var isStarted = false
    /**
     * Created by initSaver on the first exporting call and cleared on finish or release, so each
     * export gets a fresh saver.
     */
    private var saver: AbstractRoxSaver? = null

    /** States we work with */
    private val loadState by lazy { stateHandler.getObservable<LoadState>() }
    private val showState by lazy { stateHandler.getObservable<EditorShowState>() }
    private val saveSettings: SaveSettings by lazy { stateHandler.getObservable<SaveSettings>() }
    private val editorSaveState by lazy { stateHandler.getObservable<EditorSaveState>() }

    /** Helpers */
    private val screenShape: GlRect by SetupBlock(::GlRect)
    private val drawToScreenProgram: GlProgramShapeDraw by SetupBlock(::GlProgramShapeDraw)

    companion object {

        // Count of outstanding low-priority requests; the saver runs at low priority only while
        // this and backgroundTaskCount are both above zero.
        private val instancedForceLowPriority = AtomicInteger(0)

        // Count of running background encodings; each acquire must be paired with a release,
        // because nothing here keeps the count from going below zero.
        private val backgroundTaskCount = AtomicInteger(0)

        @JvmStatic
        fun acquireBackgroundEncoding() {
            backgroundTaskCount.incrementAndGet()
        }

        @JvmStatic
        fun acquireLowPriorityBackgroundEncoding() {
            instancedForceLowPriority.incrementAndGet()
        }

        @JvmStatic
        fun backgroundEncodingIsRunning(): Boolean {
            return backgroundTaskCount.get() > 0
        }

        @JvmStatic
        fun releaseBackgroundEncoding() {
            backgroundTaskCount.decrementAndGet()
        }

        @JvmStatic
        fun releaseLowPriorityBackgroundEncoding() {
            instancedForceLowPriority.decrementAndGet()
        }

    }

    /**
     * the init() - it initialized once when the operation starts.
     */
    private fun initSaver() {
        // The source type is checked before the output format, so any video source picks the video
        // saver, and a failure to load or construct it falls back to PNG.
        saver =  when {
            loadState.sourceType == LoadState.SourceType.VIDEO -> {
                try {
                    // touching a static member makes sure the video saver class is available
                    RoxSaverVideo.availabilityCheck
                    // Constructed reflectively through the constructor that takes this operation;
                    // any exception here lands in the PNG fallback.
                    RoxSaverVideo::class.java.getConstructor(RoxSaveOperation::class.java).newInstance(this) as AbstractRoxSaver
                } catch (e: Exception) {
                    RoxSaverPNG(this)
                }
            }
            else -> when (editorSaveState.outputFormat) {
                // For images, the chosen output format decides the saver; a format other than JPEG
                // or PNG throws.
                OutputFormat.IMAGE_JPEG -> RoxSaverJPEG(this)
                OutputFormat.IMAGE_PNG -> RoxSaverPNG(this)
                else -> throw RuntimeException("Can not save unknown format")
            }
        }
    }

    /**
     * While exporting, every call lets the saver do one chunk of work and returns null.
     * Otherwise the source is requested in stage size and passed through.
     */
    override fun doOperation(requested: Requested): GlLimits? {
        if (editorSaveState.isExporting) {
            // Runs once per export; the start hook is skipped for headless rendering, matching the
            // end hook below.
            if (!isStarted) {
                isStarted = true
                if (!isHeadlessRendered) {
                    ThreadUtils.onExportStart()
                }
                initSaver()
            }

            // Throws rather than silently skipping work if no saver is present after start.
            val saver = saver ?: run<AbstractRoxSaver> { throw RuntimeException("Export Saver lost") }
            // Re-read on every chunk, so priority can change mid-export. For example, one
            // low-priority request with zero background tasks leaves the saver at normal priority.
            saver.isLowPriority = instancedForceLowPriority.get() > 0 && backgroundTaskCount.get() > 0
            val texture = saver.doAChunkOfWork()
            texture?.let {
                showTextureInPreview(it)
            }

            // On finish, the product is initialized, the export state closed, the end hook fired
            // once and the saver dropped; otherwise flagAsDirty schedules the next chunk.
            if (saver.isFinished()) {
                saveSettings.editorProduct?.initialize()
                editorSaveState.finishExport()
                if (isStarted) {
                    isStarted = false
                    if (!isHeadlessRendered) {
                        ThreadUtils.onExportEnd()
                    }
                }
                this.saver = null
            } else {
                flagAsDirty()
            }

            // Returns null while exporting, so this pass hands no texture to later operations.
            return null
        } else {
            val builder = RenderRequestBuilder.obtain(requested)
            builder.trackMemory = false
            // Requests the whole stage, from 0,0 to stageWidth x stageHeight.
            builder.requestedRect = MultiRect.obtain(0, 0, showState.stageWidth, showState.stageHeight)

            // The builder is released after the texture is requested and before it is returned.
            return requestSourceAsTexture(builder).also {
                builder.release()
            }
        }
    }

    override fun onRelease() {
        super.onRelease()
        // Closes an export interrupted by release with the same end hook as a normal finish.
        if (isStarted) {
            isStarted = false
            if (!isHeadlessRendered) {
                ThreadUtils.onExportEnd()
            }
        }
        saver = null
    }

    override fun getEstimatedMemoryConsumptionFactor() = estimatedMemoryConsumptionFactor

    override fun glSetup() = true

    protected fun showTextureInPreview(texture: GlLimits, targetRect: MultiRect? = null) {
        if (showState.previewTexture != null) {
            // Without a target rect, the shape is clipped to a rect of the stage rect's size
            // centered in stageWidth x stageHeight; the temporary rects are tracked by the render
            // pass and recycled together.
            if (targetRect == null) {
                val renderPass = RecyclerMark.obtain()
                val size = showState.obtainStageRect()
                renderPass.recycler.add(size)
                renderPass.track(size)
                val drawRect: MultiRect = MultiRect.generateCenteredRect(
                        size.width,
                        size.height,
                        showState.stageWidth,
                        showState.stageHeight)
                renderPass.recycler.add(drawRect)
                renderPass.track(drawRect)
                drawRect.refresh()
                screenShape.clipRect(drawRect)
                renderPass.recycle()
            }
            val shape = screenShape
            val program = drawToScreenProgram
            // The program is bound through the shape before its texture is set and the shape
            // drawn; disable unbinds it afterwards.
            shape.useProgram(program)
            program.setTexture(texture)
            shape.draw()
            shape.disable()
        }
    }
}
