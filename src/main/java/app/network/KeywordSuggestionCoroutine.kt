/*
 * Asks KeywordRepository for suggestions of the keyword, passing 5, and posts each one as an item
 * tagged "search_keyword" and stamped with the current time. An empty result posts an empty list,
 * while an exception is printed and posts nothing.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.util3.KeywordRepository
import com.quanetia.magtapp.data.db.model.SuggestionItem
import java.util.Date

internal class KeywordSuggestionCoroutine(
    private val keyword: String,
    private val liveData: MutableLiveData<List<SuggestionItem>>
) {
    suspend operator fun invoke() {
        try {
            val suggestions = KeywordRepository.getListOfSuggestions(keyword, 5)
            if (suggestions.isNotEmpty()) {
                liveData.postValue(suggestions.map {
                    SuggestionItem(it, Date(), null, "search_keyword", null)
                })
            } else {
                liveData.postValue(emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
