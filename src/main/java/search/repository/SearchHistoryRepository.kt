/*
 * Keeps past search queries as a LiveData list, loaded once from a comma-joined preference string
 * and rewritten in full after each change. addQuery and removeQuery read the current LiveData
 * value, derive a new list, post it and save the joined text under the same key that init reads,
 * so stored and observed history stay in step.
 */
package search.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util3.AppPreferences

class SearchHistoryRepository(context: Application) : SearchHistorySource {

    private val appContext: Application = context
    private val historyData = MutableLiveData<List<String>>()
    private val history: LiveData<List<String>> = historyData

    init {
        val txt = AppPreferences.getString("magVideoCourseSearchHistory", "", context)
        historyData.postValue((txt ?: "").split(","))
    }
    override fun getHistory(): LiveData<List<String>> {
        return history
    }

    override fun addQuery(query: String) {
        // The value stays null until the list posted by init is delivered on the main thread, so a
        // call made before that is dropped.
        val historyList = history.value
        if (historyList != null && !historyList.contains(query)) {
            val newHistoryList = historyList.plus(query)
            historyData.postValue(newHistoryList)
            val txt = newHistoryList.joinToString(",")
            AppPreferences.setString("magVideoCourseSearchHistory", txt, appContext)
        }
    }

    override fun removeQuery(query: String) {
        val historyList = history.value
        if (historyList != null && historyList.contains(query)) {
            val newHistoryList = historyList.minus(query)
            historyData.postValue(newHistoryList)
            val txt = newHistoryList.joinToString(",")
            AppPreferences.setString("magVideoCourseSearchHistory", txt, appContext)
        }
    }
}
