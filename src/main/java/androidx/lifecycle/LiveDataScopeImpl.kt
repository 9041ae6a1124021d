/*
 * Sends each emitted value to the target LiveData, switching to the main thread first.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T> internal constructor(
    internal var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {

    // values are set on the main thread
    private val coroutineContext = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) {
        withContext(coroutineContext) {
            // Drops any previously emitted source, so only the new value reaches observers.
            target.clearSource()
            target.value = value
        }
    }
}
