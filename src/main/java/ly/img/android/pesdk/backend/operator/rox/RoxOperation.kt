/*
 * Forms one node of two linked rendering chains, one for preview and one for export, in which each
 * operation gets its input by rendering the operation before it. Setting nextOperation or
 * nextExportOperation also sets the successor's back-link. render(Boolean) jumps to the last node,
 * and the request then travels backwards through requestSourceAnswer to the start of the chain.
 * Each node caches its last cacheable result and reuses it while neither it nor any predecessor is
 * dirty. SetupBlock delegates and setup() run on the first render after construction or after
 * onRelease.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.Bitmap
import android.util.Log
import ly.img.android.pesdk.backend.operator.rox.models.SourceResultI
import ly.img.android.pesdk.backend.operator.rox.models.RequestResult
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.models.ResultI
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.RequestI
import app.texture.GlLimits
import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerOwner
import kotlin.reflect.KProperty

abstract class RoxOperation : GlObject(), StateHandlerOwner {

    interface OperationCallback {
        fun onDirty(operation: RoxOperation)
    }

    private var prevOperation: RoxOperation? = null
    private var prevExportOperation: RoxOperation? = null

    var nextOperation: RoxOperation? = null
        set(value) {
            // Keeps the back-link in step so that requestSourceAnswer and the cache checks can
            // walk backwards; assigning null leaves the old successor's back-link as it was.
            field = value?.also { it.prevOperation = this }
        }
    var nextExportOperation: RoxOperation? = null
        set(value) {
            field = value?.also { it.prevExportOperation = this }
        }

    var isHeadlessRendered = false
    private var callback: OperationCallback? = null

    protected val uiDensity = PESDK.getAppResource().displayMetrics.density

    // Caching also requires the previous operation to be cacheable
    protected var canCache = true
        get() = field && prevOperation?.canCache != false
    /**
     * Starts true, so the first render always runs doOperation.
     */
    protected var isDirty = true
    private var needSetup = true

    /**
     * Holds the last cacheable result and the request that produced it; isDirtyFor compares each
     * new request against cachedRequest.
     */
    protected var cache: RequestResult = RequestResult.create()
    protected var cachedRequest = Request.create()
    override lateinit var stateHandler: StateHandler

    /**
     * Takes the largest factor from this node back to the chain start, so factors 1, 3 and 2 give
     * 3.
     */
    protected val necessaryMemory: Float
        get() {
            var operation: RoxOperation? = this
            var maxMemory = 0f
            while (operation != null) {
                maxMemory = Math.max(maxMemory, operation.getEstimatedMemoryConsumptionFactor())
                operation = operation.prevOperation
            }

            return maxMemory
        }

    protected abstract fun getEstimatedMemoryConsumptionFactor(): Float

    fun setCallback(callback: OperationCallback) {
        this.callback = callback
    }

    /** Binds the operation to the editor whose settings it renders. */
    fun bindStateHandler(stateHandler: StateHandler) {
        this.stateHandler = stateHandler
    }

    /**
     * Marks only this node; successors notice because isDirtyFor recurses through prevOperation,
     * and the callback tells the owning operator.
     */
    open fun flagAsDirty() {
        isDirty = true
        callback?.onDirty(this)
    }

    protected open fun isDirtyFor(requested: Requested): Boolean {
        // Reuses the cache only when caching is allowed along the chain, the node is not flagged,
        // the request is cacheable, the cache is not empty, the request equals the cached one, and
        // no predecessor is dirty for it.
        return !canCache || isDirty || !requested.isCacheable() || cache.isEmpty()
                || cachedRequest != requested
                || prevOperation?.isDirtyFor(requested) == true
    }

    /**
     * Follows successor links recursively, so from any node of a three-node chain it returns the
     * third.
     */
    fun last(): RoxOperation = nextOperation?.last() ?: this
    fun lastAtExport(): RoxOperation = nextExportOperation?.lastAtExport() ?: this

    override fun onRelease() {
        // Makes the next render rerun the setup blocks and setup() and skip the cache.
        needSetup = true
        isDirty = true
    }

    protected abstract fun setup()

    protected abstract fun doOperation(dependOn: Requested, assignTo: ResultI)

    protected open fun render(requested: Requested): ResultI {
        if (needSetup) {
            needSetup = false
            // Setup blocks run before setup(), so setup() can read SetupBlock values.
            setupBlocks.forEach { it.runInitializer() }
            setup()
        }

        // A new result is returned on every path, and the caller recycles it, as render(Boolean)
        // does.
        val result = RequestResult.create()

        if (isDirtyFor(requested)) {
            // Cleared before doOperation, so a flagAsDirty raised during rendering keeps the node
            // dirty for the next render.
            isDirty = false
            doOperation(requested, result)
            // Non-cacheable requests leave the existing cache and cachedRequest untouched.
            if (canCache && requested.isCacheable()) {
                cache.copyFrom(result)
                cachedRequest.setRequest(requested)
            }
        } else {
            result.copyFrom(cache)
        }

        return result
    }

    protected open fun requestSourceAnswer(requestI: RequestI): SourceResultI {
        val request = requestI.getRequest()
        // Cacheable requests pull from the preview chain, and all other requests pull from the
        // export chain.
        val prev = if (request.isCacheable()) prevOperation else prevExportOperation

        return prev?.render(request)?.getAnswer()
                ?: run {
                    // With no predecessor, the error is logged and prevOperation is tried anyway;
                    // the !! throws when that is null too.
                    Log.e(
                            "Error", "Missing previous operation for \""
                            + javaClass.getSimpleName()
                            + "\", please specify a start operation e.g. a loader or a " +
                            "content generator"
                    )

                    prevOperation!!.render(request).getAnswer()
                }
    }

    open fun requestSourceAsTexture(requestI: RequestI): GlLimits {
        return requestSourceAnswer(requestI).let {
            val texture = it.getTexture()
            // The answer is recycled as soon as its texture is taken, so the caller keeps only the
            // texture.
            it.recycle()
            texture
        }
    }

    open fun requestSourceAsBitmap(requestI: RequestI): Bitmap {
        return requestSourceAnswer(requestI).let {
            val bitmap = it.getBitmap()
            it.recycle()
            bitmap
        }
    }

    open fun requestSourceAsTextureIfDone(requestI: RequestI): GlLimits? {
        return requestSourceAnswer(requestI).let {
            // Returns null while the source is not done; the answer is recycled in both cases.
            val texture = if (it.isDone()) it.getTexture() else null
            it.recycle()
            texture
        }
    }

    private val sourceTextureId: Int = -1

    fun sourceTextureAsRequested(dependOn: Requested): GlLimits {
        // Wraps the requirements in a new request and recycles that request once the texture is
        // obtained.
        val request = Request.create(dependOn)
        val it = requestSourceAsTexture(request)
        request.recycle()
        return it
    }

    fun requestSourceAsTexture(dependOn: Requested, block: RequestI.() -> Unit): GlLimits {
        val request = Request.create(dependOn)
        // The block can adjust the request before it is sent upstream.
        request.block()
        val it = requestSourceAsTexture(request)
        request.recycle()
        return it
    }

    override fun toString(): String {
        return "RoxOperation{id=${javaClass.name}}"
    }

    fun render(z: Boolean) {
        // z chooses the chain: true for preview and false for export. Rendering always begins at
        // the tail, and its source requests recurse back to the head.
        if ((if (z) nextOperation else nextExportOperation) != null) {
            if (z) last().render(true) else lastAtExport().render(false)
        } else {
            // At the tail, a new request carries the export flag; the result is recycled right
            // away instead of being returned.
            val request = Request.create().also {
                it.setExport(z)
            }
            render(request).recycle()
            request.recycle()
        }
    }

    /**
     * Setup fields that require lateinit
     *
     * ```
     * val bitmap by SetupBlock { null }
     * ```
     * The blocks run again on the next render after [onRelease]
     */
    protected inner class SetupBlock<T>(private val initializer: ()-> T) {
        @Suppress("UNCHECKED_CAST")
        val value: T get() = currentValue as T
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
        /**
         * Holds Uninitialized until runInitializer runs during a render.
         */
        private var currentValue: Any? = Uninitialized

        fun runInitializer() {
            currentValue = initializer()
        }

        init {
            // The block registers itself here so that render can find it. setupBlocks must already
            // exist at this point, which holds for blocks declared in subclasses because the base
            // class finishes initializing first.
            setupBlocks.add(this)
        }

        override fun toString(): String {
            return value.toString()
        }

    }

    private val setupBlocks: MutableList<SetupBlock<*>> = ArrayList()
    object Uninitialized
}
