/*
 * One place that hands out kotlinx coroutine dispatchers, so callers name a role instead of a
 * Dispatchers member. Each getter and function returns a shared library dispatcher, and io, io()
 * and dispatcher() all give the same IO pool.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on: io for network and disk work, background for
 * computation, main for the UI thread.
 */
object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO

    val main: CoroutineDispatcher get() = Dispatchers.Main

    fun background(): CoroutineDispatcher = Dispatchers.Default

    // The same dispatchers as calls (the dashboard's listeners ask for them so): io() for disk and
    // database work, dispatcher() for work that touches the database before the UI (IO too).
    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
