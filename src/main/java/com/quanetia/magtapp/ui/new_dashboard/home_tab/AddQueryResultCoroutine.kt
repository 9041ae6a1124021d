/*
 * Waits for a deferred list of query strings, wraps as many as the remaining quota allows into
 * suggestions, and appends that batch to the fragment's suggestion adapter. The caller owns the
 * counter, and this class changes it, so several instances sharing one counter split a single
 * quota of five.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddQueryResultCoroutine(
    private val observable: Deferred<ArrayList<String>>,
    private val counter: Ref.IntRef,
    private val fragment: HomeTabFragment
) {

    suspend fun run() {
        // Suspends until the result is ready; if the deferred failed, await rethrows and nothing
        // is appended.
        val queries = observable.await()

        val queryList = ArrayList<BrowserSearchSuggestion>()

        // The counter is shared between result batches, so at most five suggestions are added in total.
        if (counter.element < 5) {
            for (query in queries) {
                // Checked per item so a batch can stop part-way; with the counter at 3 and four
                // queries, two are added and the counter ends at 5.
                if (counter.element >= 5) break
                queryList.add(BrowserSearchSuggestion(query, null, 1))
                counter.element++

            }
            // Adapter changes run on the main dispatcher, and an empty result still appends an
            // empty batch.
            withContext(Dispatchers.Main) {
                fragment.suggestionAdapter.appendItems(queryList)

            }
        }
    }
}
