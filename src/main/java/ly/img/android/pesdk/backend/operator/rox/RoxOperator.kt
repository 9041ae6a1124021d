/*
 * Builds the preview and export chains of RoxOperation from lists of classes. It keeps one
 * instance per class, and that instance is shared by both chains. Instances are created by
 * reflection, bound to the state handler and registered with it, and their dirty callbacks are
 * forwarded to one listener.
 */
package ly.img.android.pesdk.backend.operator.rox

import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

class RoxOperator(private val stateHandler: StateHandler, private val headlessRendered: Boolean = false) : GlObject(), RoxOperation.OperationCallback{

    interface OperatorListener {
        fun onChanged()
    }

    /**
     * Insertion-ordered and keyed by class, so the same class in both lists gives one object.
     */
    private val operationsByClass: MutableMap<Class<out RoxOperation>, RoxOperation> = LinkedHashMap()
    private var firstOperation: RoxOperation? = null
    private var firstExportOperation: RoxOperation? = null
    private var callback: OperatorListener? = null

    private fun linkOperation(operation: RoxOperation, export: Boolean) {
        if (export) {
            // Appends at the tail of the current chain, or makes the operation the head when the
            // chain is empty.
            firstExportOperation = firstExportOperation?.apply {
                lastAtExport().nextExportOperation = operation
            } ?: operation
        } else {
            firstOperation = firstOperation?.apply {
                last().nextOperation = operation
            } ?: operation
        }
    }

    private fun getOrCreateOperation(clazz: Class<out RoxOperation>): RoxOperation {
        return operationsByClass.getOrPut(clazz) {
            // newInstance needs a public no-argument constructor.
            clazz.newInstance().apply {
                bindStateHandler(this@RoxOperator.stateHandler)
                setCallback(this@RoxOperator)
                isHeadlessRendered = headlessRendered

                this@RoxOperator.stateHandler.register(this)
            }
        }
    }

    private fun applyOperations(operations: Array<out Class<out RoxOperation>>, export: Boolean){
        if (export) firstExportOperation = null else firstOperation = null
        // The whole list is mapped and stripped of successor links for this chain before any
        // linking, so last() cannot follow stale links from an earlier layout.
        operations
            .map { clazz -> getOrCreateOperation(clazz) }
            .onEach { if (export) it.nextExportOperation = null else it.nextOperation = null }
            .forEach { operator -> linkOperation(operator, export) }
    }

    override fun onDirty(operation: RoxOperation){
        callback?.onChanged()
    }

    fun setCallback2(listener: OperatorListener?) {
        callback = listener
    }

    fun setExportOperations(vararg operations: Class<out RoxOperation>) {
        applyOperations(operations, true)
    }

    fun setOperations(vararg operations: Class<out RoxOperation>) {
        applyOperations(operations, false)
    }

    override fun onRebound() {
        super.onRebound()
        operationsByClass.forEach {
            stateHandler.register(it.value)
        }
    }

    override fun onRelease() {
        // Releases each operation's GL context and unregisters it; onRebound registers them again.
        operationsByClass.forEach {
            it.value.releaseGlContext()
            stateHandler.unregister(it.value)
        }
    }

    fun render(z: Boolean){
        ((if (z) firstOperation else firstExportOperation)?.render(z)
                ?: throw RuntimeException("Operator can't render, because it has no Operations"))
    }
}
