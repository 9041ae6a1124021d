/*
 * Contract for observing, adding to and removing from a search query history.
 */
package search.repository

import androidx.lifecycle.LiveData

interface SearchHistorySource {

    fun getHistory(): LiveData<List<String>>

    fun addQuery(query: String)

    fun removeQuery(query: String)
}
