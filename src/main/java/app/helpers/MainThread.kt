/*
 * Keeps the caller's order predictable: on the main thread the block finishes before
 * runOnMainThread returns, and from any other thread it runs later on the main looper.
 */
package app.helpers

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

// Runs block on the main thread: at once when called there, otherwise posted to the main looper.
fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.post(block)
    }
}
