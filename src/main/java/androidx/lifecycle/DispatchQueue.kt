package androidx.lifecycle

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.CoroutineContext

/**
 * Queue of runnables that are held while paused and run once the queue
 * is resumed or finished.
 */
class DispatchQueue {
    /**
     * Starts paused, so runnables wait in the queue until resume or finish.
     */
    private var paused = true
    private var finished = false

    /**
     * A runnable that enqueues calls drain again; this flag makes that nested call return, and the
     * outer loop runs the new item.
     */
    private var draining = false
    private val queue: Queue<Runnable> = ArrayDeque()

    /**
     * Enqueues a runnable and drains the queue, so that it runs right away
     * if the queue can currently run.
     *
     * @param runnable the runnable to enqueue.
     */
    private fun enqueue(runnable: Runnable) {
        // ArrayDeque grows as needed, so offer returns true for any non-null runnable.
        check(queue.offer(runnable)) { "cannot enqueue any more runnables" }
        drain()
    }

    /**
     * Whether the runnables in the dispatch queue can currently be executed.
     * @return true if the dispatch queue can currently be executed; false,
     * otherwise.
     */
    fun canRun(): Boolean = finished || !paused

    /**
     * Enqueues the runnable directly when the main dispatcher needs no dispatch
     * for the given context and the queue cannot run now; otherwise posts the
     * enqueueing to the main dispatcher.
     *
     * @param context the coroutine context of the runnable.
     * @param runnable the runnable to run now or once the dispatch queue resumes.
     */
    @SuppressLint("WrongThread")
    fun dispatchAndEnqueue(context: CoroutineContext, runnable: Runnable) =
        Dispatchers.Main.immediate.let { dispatcher ->
            if (dispatcher.isDispatchNeeded(context) || canRun()) {
                // The enqueue itself is posted to the main dispatcher rather than run on the
                // calling thread.
                dispatcher.dispatch(context, Runnable { enqueue(runnable) })
            } else {
                // On the main thread while paused: queued now, run later on resume or finish.
                enqueue(runnable)
            }
        }

    /**
     * Drain the dispatch queue; executing all enqueued runnables
     * sequentially.
     */
    @JvmName("drain")
    fun drain() {
        if (draining) {
            return
        }
        draining = true
        try {
            // canRun is rechecked per item, so a runnable that pauses the queue stops the drain
            // after itself.
            while (queue.isNotEmpty() && canRun()) {
                queue.poll()?.run()
            }
        } finally {
            // Reset even if a runnable throws; the remaining runnables stay queued.
            draining = false
        }
    }

    /**
     * Finish this dispatch queue; enqueued and later runnables then run
     * right away.
     */
    internal fun finish() {
        // Once finished, canRun ignores paused for good and resume throws.
        finished = true
        drain()
    }

    /**
     * Pauses this dispatch queue, temporarily stopping all the runnables
     * from running.
     */
    internal fun pause() {
        // Has no effect once finished, since canRun no longer looks at paused.
        paused = true
    }

    /**
     * Resumes this dispatch queue, allowing all the enqueued runnables
     * to run eagerly until the queue has been drained.
     *
     * @throws IllegalStateException if this dispatch queue has been finished.
     */
    internal fun resume() {
        // This return comes before the finished check, so resuming a queue that is not paused
        // never throws.
        if (!paused) {
            return
        }
        check(!finished) { "Cannot resume a finished dispatcher" }
        paused = false
        drain()
    }
}
