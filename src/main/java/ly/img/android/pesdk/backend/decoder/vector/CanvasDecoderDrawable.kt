package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Canvas
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerOwner

/**
 * Base for on-demand drawings; CanvasDecoder passes a Context only through a one-parameter Context
 * constructor.
 */
abstract class CanvasDecoderDrawable(val context: Context? = null) : StateHandlerOwner {
    final override lateinit var stateHandler: StateHandler

    init {
        if (context != null) {
            try {
                // If no handler is found, stateHandler stays unset and reading it throws until it
                // is assigned.
                stateHandler = StateHandler.findInViewContext(context)
            } catch (e: Exception) {
                // No StateHandler found in this context; it can still be set later.
            }
        }
    }

    /**
     * Return the size of the drawing what will contained by the returned Drawable
     * @return the size of the drawing
     */
    abstract fun calculateSize(): ImageSize

    /**
     * Resolved on first use, so stateHandler must be set by then.
     */
    protected val assets by lazy { stateHandler[AssetConfig::class.java] }

    /**
     * The size of the drawing
     */
    val size: ImageSize by lazy { calculateSize() }

    /**
     * The method draws this Drawable onto the given canvas
     * @param canvas where the drawable need to draw
     * @see Canvas
     */
    abstract fun draw(canvas: Canvas)
}
