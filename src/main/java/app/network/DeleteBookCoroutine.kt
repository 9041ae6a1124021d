/*
 * Deletes a book on the server and, if that succeeds, removes its book and saved entries from
 * offline storage. Any failure ends with false posted to deleteBookLiveData.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject

suspend fun deleteBookCoroutine(
    item_id: String, source: DalreVoOnlineDataSource, deleteBookLiveData: MutableLiveData<Boolean>
) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("bookId", item_id)
        val response = source.apiService.deleteBook(jsonObject)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            //success
            deleteBookLiveData.value = true
            // Local entries are cleared only after the server accepts the delete, so a failed call
            // leaves them in place.
            source.offlineDataSource.deletePermanentBookItem(item_id)
            source.offlineDataSource.deletePermanentSavedItem(item_id)
        } else {
            deleteBookLiveData.value = false
            throw Exception(response.body()?.message ?: "Error while delete book")
        }
    } catch (e: Exception) {
        e.logException()
        deleteBookLiveData.value = false
    }
}
