/*
 * Awaits a deferred list of strings, wraps each one as a BrowserSearchSuggestion with a null
 * second field and 1 as its type, and posts the batch to the fragment on Main. The shared IntRef
 * count limits the total across calls.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryResultLoad(
    observable: Deferred<ArrayList<String>>,
    count: Ref.IntRef,
    fragment: BrowserFragment
) {
    val result = observable.await()
    val suggestions = mutableListOf<BrowserSearchSuggestion>()
    // at most five suggestions are shown in total
    if (count.element < 5) {
        for (item in result) {
            // Example: with count at 3 and six results, two are added, count reaches 5 and the
            // loop breaks. Later calls with the same IntRef then add nothing.
            if (count.element < 5) {
                suggestions.add(BrowserSearchSuggestion(item, null, 1))
                count.element++
            } else {
                break
            }
        }
        withContext(Dispatchers.Main) { //for main thread
            queryResultAdd(fragment, suggestions)
        }
    }
}
