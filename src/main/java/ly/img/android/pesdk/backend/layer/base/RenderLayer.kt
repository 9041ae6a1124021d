/*
 * Throttles redraw requests for layers and holds values that must be rebuilt for each GL context.
 * render invalidates the show state, then blocks further renders until postIdle runs on the idle
 * thread. A request made while blocked is replayed once. SetupBlocks add themselves to setupBlocks
 * when they are built, and subclasses run their initializers when a GL context is prepared.
 */
package ly.img.android.pesdk.backend.layer.base

import android.content.res.Resources

import kotlin.reflect.KProperty
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import ly.img.android.pesdk.utils.ThreadUtils

abstract class RenderLayer(stateHandler: StateHandler) : LayerBase(stateHandler) {

    /**
     * The instance is kept and overwritten in place by onWorldTransformationChanged, so holders of
     * this reference see each update.
     */
    protected var imageToScreenUITransformation: Transformation = showState.createImageToScreenUITransformation()
    protected val isHeadlessRenderer: Boolean by lazy {
        showState.renderer == null
    }

    @Volatile
    private var renderIdle = true

    @Volatile
    private var hasBusyRedrawRequest = false

    /**
     * This reopens render() after idle. Any number of requests made while busy collapse into a
     * single replayed render.
     */
    private val postIdle = object : ThreadUtils.ThreadTask() {
        override fun run() {
            renderIdle = true
            if (hasBusyRedrawRequest) {
                hasBusyRedrawRequest = false
                render()
            }
        }
    }

    val resources: Resources
        get() = PESDK.getAppResource()

    protected val setupBlocks = mutableListOf<SetupBlock<*>>()

    open fun onWorldTransformationChanged(showState: EditorShowState) {
        val transformation = showState.createImageToScreenUITransformation()
        imageToScreenUITransformation.set(transformation)
        transformation.recycle()
    }

    /**
     * Five quick calls give one invalidation now and at most one more after idle, because calls 2
     * to 5 only set hasBusyRedrawRequest.
     */
    open fun render() {
        if (renderIdle) {
            renderIdle = false
            if (willDrawUi) {
                postInvalidateUi()
            }
            showState.invalidate()

            ThreadUtils.runOnIdle(postIdle)
        } else {
            hasBusyRedrawRequest = true
        }
    }

    abstract fun glSetup(): Boolean

    override fun onMotionEvent(event: PooledTouchEvent) = Unit
    override fun doRespondOnClick(event: PooledTouchEvent): Boolean = false

    /**
     * Until initialize() runs, currentValue holds Uninitialized, so value must not be read before
     * the first GL setup.
     */
    inner class SetupBlock<T : Any>(private val initializer: () -> T) {
        private var currentValue: Any? = Uninitialized

        init {
            setupBlocks.add(this)
        }

        @Suppress("UNCHECKED_CAST")
        val value: T
            get() = currentValue as T

        /**
         * Lets a subclass declare a property as "val x by SetupBlock { ... }".
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        /**
         * Each call runs the initializer again and replaces the old value, which rebuilds it for a
         * new GL context.
         */
        fun initialize() {
            currentValue = initializer.invoke()
        }

        override fun toString(): String {
            return value.toString()
        }
    }

    object Uninitialized
}
