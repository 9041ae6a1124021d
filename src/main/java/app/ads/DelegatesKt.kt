package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * [lazyDeferred] is use for lazily initializing the
 * deferred value using KOTLIN co-routines async
 */
fun <T> lazyDeferred(block: suspend CoroutineScope.() -> T): Lazy<Deferred<T>> {
    // CoroutineStart.LAZY delays the block until the Deferred is awaited or started. It runs in
    // GlobalScope, so no caller lifecycle can cancel it.
    return lazy { GlobalScope.async(start = CoroutineStart.LAZY) { block() } }
}
