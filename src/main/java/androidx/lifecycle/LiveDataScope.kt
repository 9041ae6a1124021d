/*
 * Receiver of liveData blocks; emit publishes one value to observers.
 */
package androidx.lifecycle

public interface LiveDataScope<T> {
    public suspend fun emit(value: T)
}
