/*
 * Builds a LiveData that runs the suspending block in the given context while observed, keeping
 * timeoutInMs.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.experimental.ExperimentalTypeInference

@OptIn(ExperimentalTypeInference::class)
public fun <T> liveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    @BuilderInference block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(context, timeoutInMs, block)
