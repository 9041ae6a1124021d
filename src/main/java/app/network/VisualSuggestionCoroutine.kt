/*
 * Fetches suggestions for a keyword from the API and posts the entries that pass their own isValid
 * check as "visual_search" items with an image. An exception is printed and posts nothing.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.db.model.SuggestionItem

internal class VisualSuggestionCoroutine(
    private val magtappApi: TappService,
    private val keyword: String,
    private val liveData: MutableLiveData<List<SuggestionItem>>
) {
    suspend operator fun invoke() {
        try {
            val service = magtappApi.getVisualSuggestions(keyword)
            // An unsuccessful response, a missing body or a body failing isValid posts an empty
            // list instead.
            if (service.isSuccessful && service.body() != null && service.body()!!.isValid()) {
                val suggestionList = mutableListOf<SuggestionItem>()
                // A null data or suggestions field skips the loop, so an empty list is posted;
                // each kept entry's word becomes the destination and its meaning the title.
                service.body()!!.data?.suggestions?.forEach {
                    if (it.isValid()) {
                        suggestionList.add(
                            SuggestionItem(
                                title = it.wordMeaning.toString(),
                                destinationUri = it.word,
                                image = it.image,
                                itemType = "visual_search"
                            )
                        )
                    }
                }
                liveData.postValue(suggestionList)
            } else {
                liveData.postValue(emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
