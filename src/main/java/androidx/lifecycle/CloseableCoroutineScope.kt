package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * Internal wrapper class that turns a CoroutineScope into a Closeable; closing it
 * cancels the scope's context.
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    override fun close() {
        // Cancels only the Job in the context; a context with no Job is left running.
        coroutineContext.cancel()
    }
}
