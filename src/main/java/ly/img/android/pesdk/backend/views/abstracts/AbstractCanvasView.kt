/*
 * Registers itself as a SurfaceHolder callback at construction, turning rendering on when a
 * surface is created and recording in an atomic flag when it is destroyed. The protected
 * willDrawUi flag decides whether the view is registered with showState as an overlay. Pausing
 * stops rendering and, for a UI-drawing view, asks showState to refresh the UI layer.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.SurfaceHolder
import java.util.concurrent.atomic.AtomicBoolean
import ly.img.android.opengl.egl.EglEventSource
import ly.img.android.pesdk.backend.views.OverlayDrawable

/**
 * This is a bridge between GL Logic and UI drawing.
 */
@Suppress("LeakingThis")
abstract class AbstractCanvasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EglEventSource(context, attrs, defStyleAttr), OverlayDrawable, SurfaceHolder.Callback {
    /**
     * Cleared in surfaceCreated and set in surfaceDestroyed, so it tells whether the current
     * surface is gone.
     */
    private val surfaceDestroyed: AtomicBoolean = AtomicBoolean(false)

    protected var willDrawUi: Boolean = false
        set(value) {
            field = value
            // The change reaches showState only while canDraw is true; otherwise the value is just
            // stored.
            if (canDraw) {
                if (value) {
                    showState.registerOverlay(this)
                } else {
                    showState.unregisterOverlay(this)
                }
            }
        }

    init {
        this.setUiDensity(resources.displayMetrics.density)
        this.setWillNotDraw(false)
        // From here on, the surface callbacks below drive rendering for the view's whole life.
        this.holder.addCallback(this)
    }

    override fun pause() {
        super.setRenderingEnabled(false);
        // Only a view that draws UI needs its layer refreshed once rendering stops.
        if (this.willDrawUi) {
            updateShowState()
        }
    }

    /**
     * Asks the show state to refresh the UI layer.
     */
    fun updateShowState() {
        showState.invalidateUi()
    }

    /**
     * Call this to add some ui elements to the canvas
     *
     * @param canvas the current canvas
     */
    override fun onDrawUI(canvas: Canvas) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.surfaceDestroyed.set(false)
        // Turns back on the rendering that pause disabled, now that a surface exists again.
        this.setRenderingEnabled(true)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.surfaceDestroyed.set(true)
    }
}
