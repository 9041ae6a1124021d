package ly.img.android.pesdk.backend.layer.base

import android.graphics.Canvas

import androidx.annotation.Keep

import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerOwner
import ly.img.android.pesdk.backend.views.OverlayDrawable

/**
 * Layers are the constitution of a view on the view hierarchy without the actual android views.
 */
abstract class LayerBase @Keep constructor(override var stateHandler: StateHandler) : OverlayDrawable, Layer, StateHandlerOwner {
    /**
     * Do not use this attachment flag for ui related refreshes.
     */
    protected var isAttached: Boolean = false

    protected var isEnabled: Boolean = false

    /**
     * Resolved on first use, so the state model is only looked up once a member actually needs it.
     */
    protected val showState: EditorShowState by lazy { stateHandler.getStateModel(EditorShowState::class.java) }


    protected var uiDensity: Float
    /**
     * Use this flag for a ui operations. It is save to use to decide to draw a ui.
     */
    protected var willDrawUi = false
        set(value) {
            // Only an attached layer is registered with the show state; before attach the flag is
            // just stored and applied by onAttachedToUI.
            field = value
            if (isAttached) {
                if (value) showState.addUiLayer(this)
                else showState.removeUiLayer(this)
            }
        }

    init {
        val metrics = PESDK.getAppResource().displayMetrics
        uiDensity = metrics.density
    }

    override fun onActivated() {
        isEnabled = true
    }

    override fun onDeactivated() {
        isEnabled = false
    }

    /**
     * Returns false on a repeated attach, so the UI registration and stateHandler.attach run once
     * per attach cycle.
     */
    override fun onAttached(): Boolean {
        return if (!isAttached) {
            isAttached = true
            // Runs before stateHandler.attach, so the UI layer registration matches willDrawUi
            // before the layer is attached to the state handler.
            onAttachedToUI(stateHandler)
            stateHandler.attach(this)
            true
        } else false
    }

    @Keep
    protected open fun onAttachedToUI(stateHandler: StateHandler) {
        if (willDrawUi) showState.addUiLayer(this)
        else showState.removeUiLayer(this)
    }

    override fun onDetached(): Boolean {
        return if (isAttached) {
            // The flag is cleared first, so a willDrawUi change made during detach no longer
            // touches the UI layer list.
            isAttached = false
            stateHandler.detach(this)
            onDetachedFromUI(stateHandler)
            true
        } else false
    }

    @Keep
    protected open fun onDetachedFromUI(stateHandler: StateHandler) {
        // Removes unconditionally, since willDrawUi may have changed since the layer was added.
        showState.removeUiLayer(this)
    }

    fun postInvalidateUi() {
        showState.invalidateUi()
    }

    override fun onDrawUI(canvas: Canvas) = Unit
    override fun onSizeChanged(width: Int, height: Int) {
        // do nothing
    }
}
