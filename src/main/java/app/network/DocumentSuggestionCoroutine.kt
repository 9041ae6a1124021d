/*
 * Looks up document paths that match the keyword through MediaStoreHelper and posts them as
 * suggestion items to the given LiveData. If nothing matches, an empty list is posted; an
 * exception is only printed, so nothing is posted.
 */
package app.network

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import app.storage.MediaStoreHelper
import com.quanetia.magtapp.data.db.model.SuggestionItem
import java.io.File

internal class DocumentSuggestionCoroutine(
    private val resolver: ContentResolver,
    private val keyword: String,
    private val liveData: MutableLiveData<List<SuggestionItem>>
) {
    suspend operator fun invoke() {
        try {
            val suggestions = MediaStoreHelper.findDocumentPaths(resolver, keyword)
            if (suggestions.isNotEmpty()) {
                liveData.postValue(suggestions.map {
                    // Each path is wrapped in a File only to split it: the last segment becomes
                    // the title and the full path the destination.
                    val file = File(it)
                    SuggestionItem(title = file.name, destinationUri = file.path, itemType = "document_search")
                })
            } else {
                liveData.postValue(emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
