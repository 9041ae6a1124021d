/*
 * Merges two LiveData sources into one whose value block recomputes whenever either source
 * changes.
 */
package app.util5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

// Emits only once both sources hold a value
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T, K) -> R
): MutableLiveData<R> {
    val result = MediatorLiveData<R>()
    // Both observers read each source's current value rather than the emitted one, so block always
    // sees the latest pair, whichever source fired.
    result.addSource(this) {
        val first = this.value
        val second = liveData.value
        if (first != null && second != null) {
            result.value = block(first, second)
        }
    }
    result.addSource(liveData) {
        val first = this.value
        val second = liveData.value
        if (first != null && second != null) {
            result.value = block(first, second)
        }
    }
    return result
}
