package ly.img.android.pesdk.backend.layer.base

import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.opengl.canvas.ContextDestroyDetector
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class DrawLayer(stateHandler: StateHandler) : RenderLayer(stateHandler) {
    private var needBlocksInit = true
    private var glContextDestroyDetectionDummy: ContextDestroyDetector? = null

    /**
     * The setup value. So all layers hav the flag if they are ready for rendering
     */
    protected var needSetup = true

    var isIncomplete: Boolean = false
        private set

    val isSetupDone: Boolean
        get() = !needSetup

    /**
     * Flags this layer as incomplete, so the running [glDrawLayer] call reports that it did not finish.
     */
    fun flagAsIncomplete() {
        isIncomplete = true
    }


    @Throws(Throwable::class)
    protected fun finalize() {
        // Drops the detector reference when the layer is finalized.
        glContextDestroyDetectionDummy = null

    }

    protected open fun afterGlSetupDone() {
        // do nothing
    }

    /**
     * Runs the pending setup and draws the layer.
     * Returns false if the setup is not done or the layer was flagged as incomplete.
     */
    @Throws(InterruptedException::class)
    fun glDrawLayer(requested: Requested): Boolean {
        isIncomplete = false

        if (needBlocksInit) {
            needBlocksInit = false
            // New blocks mean any earlier setup is stale, so setup is forced again.
            needSetup = true

            glContextDestroyDetectionDummy = object : ContextDestroyDetector() {

                override fun onRebound() {
                    super.onRebound()
                    needBlocksInit = true
                    needSetup = true
                    // Subclasses can react to a rebound context after the flags are set.
                    this@DrawLayer.onRebound()
                }

                override fun onRelease() {
                    needBlocksInit = true
                    needSetup = true
                }
            }

            setupBlocks.forEach {
                it.initialize()
            }
        }

        if (needSetup) {
            // afterGlSetupDone runs only once per successful setup, not on every draw.
            needSetup = !glSetup()

            if (!needSetup) {
                afterGlSetupDone()
            }
        }

        if (!needSetup) {
            onDrawLayer(requested)
            return !isIncomplete
        }
        return false
    }


    open fun onRebound() {
        // do nothing
    }

    @Throws(InterruptedException::class)
    protected abstract fun onDrawLayer(requested: Requested)

    override fun onActivated() {
        super.onActivated()
        // A state change triggers a redraw so the layer appears or disappears.
        render()
    }

    override fun onDeactivated() {
        super.onDeactivated()
        render()
    }

}
