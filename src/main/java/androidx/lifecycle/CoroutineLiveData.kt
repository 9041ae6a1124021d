package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {
    // use an intermediate supervisor job so that if we cancel individual block runs due to losing
    // observers, it won't cancel the given context as we only cancel w/ the intention of possibly
    // relaunching using the same parent context.
    private var blockRunner: BlockRunner<T>?
    private var emittedSource: EmittedSource? = null
    /**
     * Disposes the previously emitted source before a new value is set; with none, nothing
     * happens.
     */
    internal suspend fun clearSource() {
        emittedSource?.disposeNow()
        emittedSource = null
    }
    init {
        // A null parent is used when the context has no Job; cancelling that Job still cancels
        // block runs.
        val supervisorJob = SupervisorJob(parent = context[Job])

        // this is the scope where we launch new block executions. It has a supervisor job to
        // ensure that if we cancel it, it won't affect the parent context The context includes
        // main dispatcher if it does not have one so that the block can safely call setValue
        val scope = CoroutineScope(
            Dispatchers.Main.immediate + context + supervisorJob
        )
        blockRunner = BlockRunner(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) {
            // Called when the block finishes, so later observers never rerun it.
            blockRunner = null
        }
    }

    override fun onActive() {
        super.onActive()
        // A null runner means the block already finished, so nothing starts.
        blockRunner?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        // Losing the last observer hands cancellation to the runner, which was given timeoutInMs.
        blockRunner?.cancel()
    }
}
